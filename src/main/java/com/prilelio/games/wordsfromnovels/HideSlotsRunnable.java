/*
 * Stops and hides every trail actor: for the first ten entries of each of GameBoard's six trail
 * arrays, it clears pending actions and moves the actor far off-screen to (-10000, -10000).
 */
package com.prilelio.games.wordsfromnovels;

class HideSlotsRunnable implements Runnable {
    final GameBoard screen;

    HideSlotsRunnable(GameBoard screen) {
        this.screen = screen;
    }

    @Override
    public void run() {
    for (int i = 0; i < 10; i++) {
        // Actions are cleared before moving, so a running moveTo cannot drag the actor back on the
        // next frame.
        screen.trailDrops1[i].clearActions();
        screen.trailDrops1[i].setPosition(-10000, -10000);

        screen.trailDrops2[i].clearActions();
        screen.trailDrops2[i].setPosition(-10000, -10000);

        screen.trailDrops3[i].clearActions();
        screen.trailDrops3[i].setPosition(-10000, -10000);

        screen.trailDrops4[i].clearActions();
        screen.trailDrops4[i].setPosition(-10000, -10000);

        screen.trailDrops5[i].clearActions();
        screen.trailDrops5[i].setPosition(-10000, -10000);

        screen.trailDrops6[i].clearActions();
        screen.trailDrops6[i].setPosition(-10000, -10000);
    }
    }
}
