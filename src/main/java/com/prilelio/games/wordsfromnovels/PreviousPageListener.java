package com.prilelio.games.wordsfromnovels;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

class PreviousPageListener extends ClickListener {
    final WordListScreen screen;

    PreviousPageListener(WordListScreen wordListScreen) {
        super();
        this.screen = wordListScreen;
    }

    @Override
    public void clicked(InputEvent event, float x, float y) {
        // Page 0 is the lower bound: clicking here plays the error sound and leaves the index
        // alone. The page is refreshed in both cases.
        if (this.screen.pageIndex == 0) {
            this.screen.game.playSound(Assets.BackgroundManager.INSTANCE.getAssets().errorSound);
        } else {
            this.screen.game.playSound(Assets.BackgroundManager.INSTANCE.getAssets().pageTurnSound);
            this.screen.pageIndex = this.screen.pageIndex - 1;
        }
        this.screen.refreshPage();
    }
}
