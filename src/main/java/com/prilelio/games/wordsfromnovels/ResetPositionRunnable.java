/*
 * Moves the board's sliding actor back to its stored home coordinates, slidingHomeX and
 * slidingHomeY, when run.
 */
package com.prilelio.games.wordsfromnovels;

class ResetPositionRunnable implements Runnable {
    final GameBoard game;

    ResetPositionRunnable(GameBoard board) {
        this.game = board;
    }

    @Override
    public void run() {
        this.game.slidingActor.setPosition(this.game.slidingHomeX, this.game.slidingHomeY);
    }
}
