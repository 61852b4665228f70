package com.prilelio.games.wordsfromnovels;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.prilelio.games.wordsfromnovels.assets.BackgroundManager;

class NextQuestionListener extends ClickListener {
    final WordBoardScreen screen;

    @Override
    public void clicked(InputEvent event, float x, float y) {
        // Hint cells are enabled only while a hint is left. With none left, the shop is
        // shown instead.
        if (this.screen.controller.getKeyAmount() > 0) {
            this.screen.controller.updateAudio(BackgroundManager.INSTANCE.getAssets().hintSound);
            WordBoardScreen.enableHintCells(this.screen);
        } else {
            this.screen.showShop();
        }
    }

    NextQuestionListener(WordBoardScreen wordBoardScreen) {
        super();
        this.screen = wordBoardScreen;
    }
}
