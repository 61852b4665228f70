/*
 * Marks the bonus dialog as dismissed, then tells its screen to resume the game; it runs last in
 * ShowMenuListener's sequence.
 */
package com.prilelio.games.wordsfromnovels;

class ResumeRunnable implements Runnable {
    ResumeRunnable(DailyBonusDialog screen) {
        this.screen = screen;
    }

    public void run() {
        screen.dismissed = true;
        screen.screen.resumeGame();
    }

    final DailyBonusDialog screen;
}
