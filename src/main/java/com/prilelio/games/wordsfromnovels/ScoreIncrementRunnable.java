/*
 * Adds the screen's remaining time to the coin count and shows the new total; with 100 coins and a
 * timeLeft of 30, the count becomes 130.
 */
package com.prilelio.games.wordsfromnovels;

class ScoreIncrementRunnable implements Runnable {
    ScoreIncrementRunnable(PlayScreen screen) {
        this.screen = screen;
    }

    public void run() {
        int coinCount = screen.view.getCoinCount();
        coinCount += screen.timeLeft;
        screen.view.setCoinCount(coinCount);
        screen.updateScoreLabel(coinCount);
    }

    final PlayScreen screen;
}
