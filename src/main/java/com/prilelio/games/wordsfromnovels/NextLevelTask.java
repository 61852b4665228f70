/*
 * Runnable that, when run, asks the GameManager singleton to start the level after the screen's
 * questionIndex, passing true and the stored animate flag.
 */
package com.prilelio.games.wordsfromnovels;

class NextLevelTask implements Runnable {
    final WordsGameScreen screen;
    final boolean animate;

    NextLevelTask(WordsGameScreen screen, boolean animate) {
        this.screen = screen;
        this.animate = animate;
    }

    @Override
    public void run() {
        // questionIndex is read at run time, not at construction.
        GameManager.getInstance().startLevelOptions(screen.questionIndex + 1, true, animate);
    }
}
