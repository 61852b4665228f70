/*
 * Stops the actions of the board's first five drop frames before parking them far off screen, so
 * no running tween can pull them back into view.
 */
package com.prilelio.games.wordsfromnovels;

class HideItemsRunnable implements Runnable {
    final GameBoard board;

    HideItemsRunnable(GameBoard gameBoard) {
        this.board = gameBoard;
    }

    @Override
    public void run() {
        for (int i = 0; i < 5; i++) {
            this.board.dropFrames[i].clearActions();
            this.board.dropFrames[i].setPosition(-10000.0f, -10000.0f);
        }
    }
}
