/*
 * Unless the menu is open, spawns three traces at the screen's label position, passing 0, 1 and 2
 * as the last argument so the calls differ only in that value.
 */
package com.prilelio.games.wordsfromnovels;

class PlaceItemsRunnable implements Runnable {
    final WordsGameScreen screen;

    PlaceItemsRunnable(WordsGameScreen wordsGameScreen) {
        this.screen = wordsGameScreen;
    }

    @Override
    public void run() {
        if (this.screen.menuOpen) {
            return;
        }
        for (int i = 0; i < 3; i++) {
            WordsGameScreen wordsGameScreen = this.screen;
            wordsGameScreen.spawnTrace(wordsGameScreen.labelX, this.screen.labelY, i);
        }
    }
}
