package com.prilelio.games.wordsfromnovels;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

class BackButtonListener2 extends ClickListener {
    final WordsGameScreen screen;

    BackButtonListener2(WordsGameScreen wordsGameScreen) {
        super();
        this.screen = wordsGameScreen;
    }

    @Override
    public void clicked(InputEvent event, float x, float y) {
        // An open popup takes priority: the click only closes it and returns without retrying.
        if (this.screen.game.isPopupVisible()) {
            this.screen.game.playSound(Assets.BackgroundManager.INSTANCE.getAssets().closeSound);
            this.screen.game.closePopup();
            return;
        }
        this.screen.retry();
    }
}
