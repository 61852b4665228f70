/*
 * Click listener for the hint button. While the controller reports more than zero keys, it plays
 * the hint sound and applies a hint to the board. Otherwise it falls back to the board's back
 * action.
 */
package com.prilelio.games.wordsfromnovels;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.prilelio.games.wordsfromnovels.assets.BackgroundManager;

class HintClickListener extends com.badlogic.gdx.scenes.scene2d.utils.ClickListener {
    final GameBoard board;

    HintClickListener(GameBoard board) {
        this.board = board;
    }

    @Override
    public void clicked(InputEvent event, float x, float y) {
        if (board.controller.getKeyAmount() > 0) {
            board.controller.updateAudio(BackgroundManager.INSTANCE.getAssets().hintSound);
            GameBoard.useHint(board);
            return;
        }
        board.onBackPressed();
    }
}
