package com.prilelio.games.wordsfromnovels;

/**
 * Hides the corner actors and moves them off screen.
 */
class HideTilesRunnable implements Runnable {
    final WordBoardScreen board;

    @Override
    public void run() {
        // Assumes cornerActors holds at least five entries.
        for (int i = 0; i < 5; ++i) {
            board.cornerActors[i].clearActions();
            // Placed far off screen so hidden actors cannot take touches.
            board.cornerActors[i].setPosition(-10000.0f, -10000.0f);
        }
    }

    HideTilesRunnable(WordBoardScreen board) {
        this.board = board;
    }
}
