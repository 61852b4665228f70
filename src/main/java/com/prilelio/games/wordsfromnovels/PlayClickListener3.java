/*
 * Click listener that forwards each click on its actor to the board's handlePlayClick(), ignoring
 * the event and coordinates.
 */
package com.prilelio.games.wordsfromnovels;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

class PlayClickListener3 extends ClickListener {
    final GameBoard screen;

    PlayClickListener3(GameBoard screen) {
        this.screen = screen;
    }

    @Override
    public void clicked (InputEvent event, float x, float y) {
        this.screen.handlePlayClick();
    }
}
