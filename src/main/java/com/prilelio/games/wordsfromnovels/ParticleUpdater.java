package com.prilelio.games.wordsfromnovels;

import com.badlogic.gdx.utils.Timer;
import shared.gdx.GdxStatics;

class ParticleUpdater implements Runnable {
  final WordBoardScreen screen;

  ParticleUpdater(WordBoardScreen y) {
    screen = y;
  }

  @Override
  public void run() {
    // Scheduled with zero delay, so the moves start on the timer thread's next tick rather than
    // inside this call.
    Timer.schedule(
        new Timer.Task() {
          @Override
          public void run() {
            // each particle jumps to the check button, then flies to its tile with a staggered duration
            float bcx = 0;
            if (screen.leftTile != null) {
              bcx = screen.leftTile.K() * 0.5f;
              // Each pool holds ten actors. r0 runs before the new sequence is added. Particle i
              // takes 0.1 + i * 0.1 s, so the first takes 0.1 s and the last 1.0 s.
              for (int i = 0; i < 10; i++) {
                screen.flashActors[i].r0();
                // The y target adds the half width as well, which centres the particle only on a
                // square tile.
                screen.flashActors[i].k(GdxStatics.sequence(GdxStatics.moveTo(screen.checkButton.L(), screen.checkButton.N(), 0), GdxStatics.moveTo(screen.leftTile.L() + bcx - screen.flashActors[i].K() * .5f, screen.leftTile.N() + bcx - screen.flashActors[i].z() * .5f, (.1f + i * .1f))));
              }
            }
            if (screen.rightTile != null) {
              for (int i = 0; i < 10; i++) {
                screen.glowActors[i].r0();
                screen.glowActors[i].k(GdxStatics.sequence(GdxStatics.moveTo(screen.checkButton.L(), screen.checkButton.N(), 0), GdxStatics.moveTo(screen.rightTile.L() + bcx - screen.glowActors[i].K() * .5f, screen.rightTile.N() + bcx - screen.glowActors[i].z() * .5f, (.1f + i * .1f))));
              }
            }
            if (screen.topTile != null) {
              for (int i = 0; i < 10; i++) {
                screen.ringActors[i].r0();
                screen.ringActors[i].k(GdxStatics.sequence(GdxStatics.moveTo(screen.checkButton.L(), screen.checkButton.N(), 0), GdxStatics.moveTo(screen.topTile.L() + bcx - screen.ringActors[i].K() * .5f, screen.topTile.N() + bcx - screen.ringActors[i].z() * .5f, (.1f + i * .1f))));
              }
            }
            if (screen.bottomTile != null) {
              for (int i = 0; i < 10; i++) {
                screen.burstActors[i].r0();
                screen.burstActors[i].k(GdxStatics.sequence(GdxStatics.moveTo(screen.checkButton.L(), screen.checkButton.N(), 0), GdxStatics.moveTo(screen.bottomTile.L() + bcx - screen.burstActors[i].K() * .5f, screen.bottomTile.N() + bcx - screen.burstActors[i].z() * .5f, (.1f + i * .1f))));
              }
            }
            if (screen.centerTile != null) {
              for (int i = 0; i < 10; i++) {
                screen.streakActors[i].r0();
                // The centre tile starts at 0.5 s, so its particles arrive 0.4 s after the same
                // index in the other pools.
                screen.streakActors[i].k(GdxStatics.sequence(GdxStatics.moveTo(screen.checkButton.L(), screen.checkButton.N(), 0), GdxStatics.moveTo(screen.centerTile.L() + bcx - screen.streakActors[i].K() * .5f, screen.centerTile.N() + bcx - screen.streakActors[i].z() * .5f, (.5f + i * .1f))));
              }
            }
            if (screen.hintTile != null) {
              for (int i = 0; i < 10; i++) {
                screen.puffActors[i].r0();
                screen.puffActors[i].k(GdxStatics.sequence(GdxStatics.moveTo(screen.checkButton.L(), screen.checkButton.N(), 0), GdxStatics.moveTo(screen.hintTile.L() + bcx - screen.puffActors[i].K() * .5f, screen.hintTile.N() + bcx - screen.puffActors[i].z() * .5f, (.1f + i * .1f))));
              }
            }
          }
        },
        0);
  }
}
