/*
 * Click handler that, on each click, shows the round-end dialog of the game screen it was built
 * with, through that screen's static helper.
 */
package com.prilelio.games.wordsfromnovels;

import com.badlogic.gdx.scenes.scene2d.InputEvent;

class ActionButtonListener extends com.badlogic.gdx.scenes.scene2d.utils.ClickListener {
    final WordsGameScreen screen;

    ActionButtonListener(WordsGameScreen screen) {
        this.screen = screen;
    }

    @Override
    public void clicked(InputEvent event, float x, float y) {
        WordsGameScreen.showRoundEndDialog(this.screen);
    }
}
