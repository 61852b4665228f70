/*
 * Spawns three key effects at the screen's key target position, passing 0, 1 and 2 as the last
 * argument.
 */
package com.prilelio.games.wordsfromnovels;

class ThreeItemRunnable implements Runnable {
    ThreeItemRunnable(DailyBonusDialog screen) {
        this.screen = screen;
    }

    public void run() {
        for (int i = 0; i < 3; ++i) {
            screen.screen.spawnKeyEffect(screen.screen.getKeyTargetX(), screen.screen.getKeyTargetY(), i);
        }
    }

    final DailyBonusDialog screen;
}
