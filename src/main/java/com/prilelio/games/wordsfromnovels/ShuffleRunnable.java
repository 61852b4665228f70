/*
 * Shuffles the board's hint cells in place and assigns the first ones to the six tile slots, in
 * the order left, right, top, bottom, center, hint, leaving unfilled slots null. The number filled
 * is the list size, or one less when index is at least the size, capped at six; index then trims
 * the result.
 */
package com.prilelio.games.wordsfromnovels;

import java.util.Collections;

class ShuffleRunnable implements Runnable {
    final int index;

    ShuffleRunnable(WordBoardScreen screen, int i) {
        this.board = screen;
        index = i;
    }

    public void run() {
        // With 3 cells and an index of 5, index is not below the size, so the count becomes 2 and
        // only left and right are filled; with 0 cells and an index of 0, the count is -1 and
        // every slot stays null.
        int currentCount = board.hintCells.size();
        if (index >= board.hintCells.size())
            currentCount = board.hintCells.size() - 1;
        Collections.shuffle(board.hintCells);
        // Every slot is cleared first, so tiles from an earlier run do not remain when fewer cells
        // are available.
        board.leftTile = null;
        board.rightTile = null;
        board.topTile = null;
        board.bottomTile = null;
        board.centerTile = null;
        board.hintTile = null;
        // Each branch fills the first N slots in order; seven or more cells still fill only six.
        if (currentCount > 5) {
            board.leftTile = board.hintCells.get(0);
            board.rightTile = board.hintCells.get(1);
            board.topTile = board.hintCells.get(2);
            board.bottomTile = board.hintCells.get(3);
            board.centerTile = board.hintCells.get(4);
            board.hintTile = board.hintCells.get(5);

        } else {
            if (currentCount > 4) {
                board.leftTile = board.hintCells.get(0);
                board.rightTile = board.hintCells.get(1);
                board.topTile = board.hintCells.get(2);
                board.bottomTile = board.hintCells.get(3);
                board.centerTile = board.hintCells.get(4);
            } else {
                if (currentCount > 3) {
                    board.leftTile = board.hintCells.get(0);
                    board.rightTile = board.hintCells.get(1);
                    board.topTile = board.hintCells.get(2);
                    board.bottomTile = board.hintCells.get(3);
                } else {
                    if (currentCount > 2) {
                        board.leftTile = board.hintCells.get(0);
                        board.rightTile = board.hintCells.get(1);
                        board.topTile = board.hintCells.get(2);
                    } else {
                        if (currentCount > 1) {
                            board.leftTile = board.hintCells.get(0);
                            board.rightTile = board.hintCells.get(1);
                        } else {
                            if (currentCount == 1)
                                board.leftTile = board.hintCells.get(0);

                        }
                    }
                }
            }
        }
        // index 1 keeps only the first tile, index 2 the first two; other values keep all
        if (index == 1) {
            board.rightTile = null;
        } else if (index != 2) {
            return;
        }
        // With 4 cells and an index of 2, four slots are filled above, and top and bottom are then
        // cleared here, leaving left and right.
        board.topTile = null;
        board.bottomTile = null;
        board.centerTile = null;
        board.hintTile = null;
    }

    final WordBoardScreen board;
}
