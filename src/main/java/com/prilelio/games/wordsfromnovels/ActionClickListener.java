/*
 * Click handler that keeps one game screen and calls that screen's openStoreRating on every click.
 */
package com.prilelio.games.wordsfromnovels;

import com.badlogic.gdx.scenes.scene2d.InputEvent;

class ActionClickListener extends com.badlogic.gdx.scenes.scene2d.utils.ClickListener {
    final WordsGameScreen screen;

    ActionClickListener(WordsGameScreen screen) {
        this.screen = screen;
    }

    @Override
    public void clicked(InputEvent event, float x, float y) {
        this.screen.openStoreRating();
    }
}
