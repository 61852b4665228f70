/*
 * Click handler that asks its GameScreen to show the word panel on every click, with no check of
 * the screen's state first.
 */
package com.prilelio.games.wordsfromnovels;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

class ResetClickListener4 extends ClickListener {
    final GameScreen screen;

    ResetClickListener4(GameScreen gameScreen) {
        this.screen = gameScreen;
    }

    @Override
    public void clicked(InputEvent event, float x, float y) {
        this.screen.showWordPanel();
    }
}
