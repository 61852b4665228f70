/*
 * A repeating timer task that, while the board is paused and not active, spawns a trace at slot
 * point 3 using the next digitOrder entry; once either condition fails, it cancels itself.
 */
package com.prilelio.games.wordsfromnovels;

import com.badlogic.gdx.utils.Timer;

class SequenceTimerTask extends Timer.Task {
    SequenceTimerTask(WordBoardScreen screen) {
        this.board = screen;
    }

    @Override
    public void run() {
        if (!board.active && board.paused) {
            board.spawnTrace(board.slotPoints[3].getX(), board.slotPoints[3].getY(), board.digitOrder.get(board.digitCursor));
            // The cursor runs 0 to 5 and wraps from 5 back to 0; PanelCycleTask advances the same
            // cursor.
            board.digitCursor = ((board.digitCursor + 1) % 6);
        } else {
            cancel();
        }
    }

    final WordBoardScreen board;
}
