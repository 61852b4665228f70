package com.prilelio.games.wordsfromnovels;

/**
 * Clears all six particle pools, ten actors each.
 */
class ParticleResetter implements Runnable {
  final WordBoardScreen screen;

  ParticleResetter(WordBoardScreen y) {
    screen = y;
  }

  // stop every particle and park it off-screen
  @Override
  public void run() {
    for (int i = 0; i < 10; i++) {
      screen.flashActors[i].o();
      // Parks each actor far off-screen at -10000, so it stays out of view until it is moved
      // again.
      screen.flashActors[i].e0(-10000f, -10000f);
      screen.glowActors[i].o();
      screen.glowActors[i].e0(-10000f, -10000f);
      screen.ringActors[i].o();
      screen.ringActors[i].e0(-10000f, -10000f);
      screen.burstActors[i].o();
      screen.burstActors[i].e0(-10000f, -10000f);
      screen.streakActors[i].o();
      screen.streakActors[i].e0(-10000f, -10000f);
      screen.puffActors[i].o();
      screen.puffActors[i].e0(-10000f, -10000f);
    }
  }
}
