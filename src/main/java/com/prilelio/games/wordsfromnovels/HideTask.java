/*
 * Timer task that hides the board's hint bar when one exists, but cancels its own schedule once
 * the board is finished, so a repeating schedule ends there.
 */
package com.prilelio.games.wordsfromnovels;

import com.badlogic.gdx.utils.Timer;

class HideTask extends Timer.Task {
    final GameBoard board;

    HideTask(GameBoard gameBoard) {
        this.board = gameBoard;
    }

    @Override
    public void run() {
        if (this.board.finished) {
            cancel();
        } else if (this.board.hintBar != null) {
            this.board.hintBar.setVisible(false);
        }
    }
}
