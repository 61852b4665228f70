/*
 * Schedules a zero-delay timer task that brings the board's first five drop frames to the front,
 * snaps each to (fromX, fromY) and moves it to (toX, toY) over 0.5 + 0.1·i seconds, so frame 4
 * arrives after 0.9 s; the coordinates are read when the task runs, not when run is called.
 */
package com.prilelio.games.wordsfromnovels;

import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.utils.Timer;

class StartTweenRunnable implements Runnable {
    final GameBoard board;

    StartTweenRunnable(GameBoard gameBoard) {
        this.board = gameBoard;
    }

    @Override
    public void run() {
        Timer.schedule(new Timer.Task() {
            @Override
            public void run() {
                for (int i = 0; i < 5; i++) {
                    StartTweenRunnable.this.board.dropFrames[i].toFront();
                    StartTweenRunnable.this.board.dropFrames[i].addAction(Actions.sequence(Actions.moveTo(StartTweenRunnable.this.board.fromX, StartTweenRunnable.this.board.fromY, 0.0f), Actions.moveTo(StartTweenRunnable.this.board.toX, StartTweenRunnable.this.board.toY, (i * 0.1f) + 0.5f)));
                }
            }
        }, 0.0f);
    }
}
