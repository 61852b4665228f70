/*
 * Stops the first ten popups and moves them far off screen to -10000, -10000; popups must hold at
 * least ten entries.
 */
package com.prilelio.games.wordsfromnovels;

class ParticleHider implements Runnable {
    ParticleHider(PlayScreen screen) {
        this.screen = screen;
    }

    @Override
    public void run() {
        for (int i = 0; i < 10; i++) {
            // Actions are cleared first so that a running move cannot pull the popup back on
            // screen after it is repositioned.
            screen.popups[i].clearActions();
            screen.popups[i].setPosition(-10000, -10000);
        }
    }

    final PlayScreen screen;
}
