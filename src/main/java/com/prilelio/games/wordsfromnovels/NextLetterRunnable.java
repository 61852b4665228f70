/*
 * Each run credits animFrames coins to the controller and redraws the header. It then sends a
 * trace from half the shop button's height in from its lower-left corner, using the next digit
 * from digitOrder.
 */
package com.prilelio.games.wordsfromnovels;

/**
 * Adds coins, refreshes the header and spawns a trace from the shop button.
 */
class NextLetterRunnable implements Runnable {
    final WordBoardScreen board;

    @Override
    public void run() {
        board.view.setCoinCount(board.view.getCoinCount() + board.animFrames);
        board.updateHeaderText();
        float originX = board.shopButton.getX() + board.shopButton.getHeight() * 0.5f;
        float originY = board.shopButton.getY() + board.shopButton.getHeight() * 0.5f;
        board.spawnTrace(originX, originY, board.digitOrder.get(board.digitCursor));
        // The cursor wraps after six runs, 5 becoming 0, so digitOrder needs at least six entries.
        board.digitCursor = (board.digitCursor + 1) % 6;
    }

    NextLetterRunnable(WordBoardScreen board) {
        this.board = board;
    }
}
