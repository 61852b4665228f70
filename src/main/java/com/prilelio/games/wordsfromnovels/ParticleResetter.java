/*
 * Runnable that clears the actions of ten actors in each of the screen's six particle pools and
 * moves each to (-10000, -10000), far off screen, until ParticleUpdater moves them again.
 */
package com.prilelio.games.wordsfromnovels;

class ParticleResetter implements Runnable {
  final WordBoardScreen screen;

  ParticleResetter(WordBoardScreen wordBoardScreen) {
    screen = wordBoardScreen;
  }

  // stop every particle and park it off-screen
  @Override
  public void run() {
    // Each pool array must hold at least ten actors, or this loop throws
    // ArrayIndexOutOfBoundsException.
    for (int i = 0; i < 10; i++) {
      screen.flashActors[i].clearActions();
      // Clearing actions first stops a running move from pulling the actor back on screen after it
      // is parked.
      screen.flashActors[i].setPosition(-10000f, -10000f);
      screen.glowActors[i].clearActions();
      screen.glowActors[i].setPosition(-10000f, -10000f);
      screen.ringActors[i].clearActions();
      screen.ringActors[i].setPosition(-10000f, -10000f);
      screen.burstActors[i].clearActions();
      screen.burstActors[i].setPosition(-10000f, -10000f);
      screen.streakActors[i].clearActions();
      screen.streakActors[i].setPosition(-10000f, -10000f);
      screen.puffActors[i].clearActions();
      screen.puffActors[i].setPosition(-10000f, -10000f);
    }
  }
}
