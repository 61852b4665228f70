package com.prilelio.games.wordsfromnovels;

class ResetPositionRunnable implements Runnable {
    final GameBoard game;

    ResetPositionRunnable(GameBoard board) {
        this.game = board;
    }

    @Override
    public void run() {
        // Moves the sliding actor straight back to its stored home position, without animation.
        this.game.slidingActor.e0(this.game.slidingHomeX, this.game.slidingHomeY);
    }
}
