/*
 * Timer task that, when the timer fires, sets the board's busy flag back to false.
 */
package com.prilelio.games.wordsfromnovels;

import com.badlogic.gdx.utils.Timer;

class ClearFlagTask extends Timer.Task {
    final GameBoard board;

    ClearFlagTask(GameBoard board) {
        this.board = board;
    }

    @Override
    public void run() {
        this.board.busy = false;
    }
}
