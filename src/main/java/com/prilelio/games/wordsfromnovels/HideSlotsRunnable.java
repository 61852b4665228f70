package com.prilelio.games.wordsfromnovels;

class HideSlotsRunnable implements Runnable {
    final GameBoard screen;

    HideSlotsRunnable(GameBoard screen) {
        this.screen = screen;
    }

    @Override
    public void run() {
    // Hides all six sets of 10 trail drops and parks them at -10000, -10000, well off screen.
    for (int i = 0; i < 10; i++) {
        screen.trailDrops1[i].o();
        screen.trailDrops1[i].e0(-10000, -10000);

        screen.trailDrops2[i].o();
        screen.trailDrops2[i].e0(-10000, -10000);

        screen.trailDrops3[i].o();
        screen.trailDrops3[i].e0(-10000, -10000);

        screen.trailDrops4[i].o();
        screen.trailDrops4[i].e0(-10000, -10000);

        screen.trailDrops5[i].o();
        screen.trailDrops5[i].e0(-10000, -10000);

        screen.trailDrops6[i].o();
        screen.trailDrops6[i].e0(-10000, -10000);
    }
    }
}
