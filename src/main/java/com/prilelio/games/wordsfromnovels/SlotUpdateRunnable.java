/*
 * Calls rememberIndex on each of the board's six tile slots that is set; the null checks are
 * needed because ShuffleRunnable leaves slots null when too few cells exist.
 */
package com.prilelio.games.wordsfromnovels;

class SlotUpdateRunnable implements Runnable {
    SlotUpdateRunnable(WordBoardScreen screen) {
        this.board = screen;
    }

    public void run() {
        if (board.leftTile != null)
            board.leftTile.rememberIndex();

        if (board.rightTile != null)
            board.rightTile.rememberIndex();

        if (board.topTile != null)
            board.topTile.rememberIndex();

        if (board.bottomTile != null)
            board.bottomTile.rememberIndex();

        if (board.centerTile != null)
            board.centerTile.rememberIndex();

        if (board.hintTile != null)
            board.hintTile.rememberIndex();
    }

    final WordBoardScreen board;
}
