/*
 * Adds one key to the saved key count, writes it back, then refreshes the screen's key label so
 * the new total shows.
 */
package com.prilelio.games.wordsfromnovels;

class IncrementRunnable implements Runnable {
    IncrementRunnable(DailyBonusDialog screen) {
        this.screen = screen;
    }

    public void run() {
        int keys = screen.game.getKeyAmount();
        keys++;
        screen.game.saveKeyAmount(keys);
        screen.screen.updateKeyLabel(true);
    }

    final DailyBonusDialog screen;
}
