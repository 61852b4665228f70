/*
 * Stops all actions on the ten tiles of a WordsGameScreen and parks each one far off-screen at
 * (-10000, -10000).
 */
package com.prilelio.games.wordsfromnovels;

class HideAllTilesRunnable implements Runnable {
    final WordsGameScreen board;

    HideAllTilesRunnable(WordsGameScreen board) {
        this.board = board;
    }

    @Override
    public void run() {
        for (int i = 0; i < 10; i++) {
            this.board.tiles[i].clearActions();
            this.board.tiles[i].setPosition(-10000.0f, -10000.0f);
        }
    }
}
