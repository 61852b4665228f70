/*
 * Click listener that sends every click on its actor to the board's onBackPressed, so the button
 * does the same thing as the back action.
 */
package com.prilelio.games.wordsfromnovels;

import com.badlogic.gdx.scenes.scene2d.InputEvent;

class ButtonTouchListener extends com.badlogic.gdx.scenes.scene2d.utils.ClickListener {
    final GameBoard board;

    ButtonTouchListener(GameBoard board) {
        this.board = board;
    }

    @Override
    public void clicked(InputEvent event, float x, float y) {
        board.onBackPressed();
    }
}
