/*
 * Runnable that schedules a one-off Timer task flying each particle pool from the reveal button to
 * its own tile: flash to leftTile, glow to rightTile, ring to topTile, burst to bottomTile, streak
 * to centerTile and puff to hintTile. A pool whose tile is null is skipped and keeps its current
 * position and actions.
 */
package com.prilelio.games.wordsfromnovels;

import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.utils.Timer;

class ParticleUpdater implements Runnable {
  final WordBoardScreen screen;

  ParticleUpdater(WordBoardScreen wordBoardScreen) {
    screen = wordBoardScreen;
  }

  @Override
  public void run() {
    // Delay 0 runs the work on the Timer's next update rather than inside this run call.
    Timer.schedule(
        new Timer.Task() {
          @Override
          public void run() {
            // each particle jumps to the reveal button, then flies to its tile with a staggered duration
            float bcx = 0;
            if (screen.leftTile != null) {
              // bcx is half of leftTile's width and serves as both the x and y centre offset for
              // every target tile, so each tile is treated as square and as wide as leftTile; when
              // leftTile is null it stays 0, and particles centre on each tile's lower-left
              // corner.
              bcx = screen.leftTile.getWidth() * 0.5f;
              // Each pool holds ten actors. toFront runs before the new sequence is added. Particle i
              // takes 0.1 + i * 0.1 s, so the first takes 0.1 s and the last 1.0 s.
              for (int i = 0; i < 10; i++) {
                screen.flashActors[i].toFront();
                // The zero-length moveTo snaps the actor to the reveal button's lower-left corner;
                // subtracting half the actor's size puts its centre on the tile centre. Example:
                // tile at (100, 200), leftTile width 80, actor 20 square gives a target of (130,
                // 230).
                screen.flashActors[i].addAction(Actions.sequence(Actions.moveTo(screen.revealButton.getX(), screen.revealButton.getY(), 0), Actions.moveTo(screen.leftTile.getX() + bcx - screen.flashActors[i].getWidth() * .5f, screen.leftTile.getY() + bcx - screen.flashActors[i].getHeight() * .5f, (.1f + i * .1f))));
              }
            }
            if (screen.rightTile != null) {
              for (int i = 0; i < 10; i++) {
                screen.glowActors[i].toFront();
                screen.glowActors[i].addAction(Actions.sequence(Actions.moveTo(screen.revealButton.getX(), screen.revealButton.getY(), 0), Actions.moveTo(screen.rightTile.getX() + bcx - screen.glowActors[i].getWidth() * .5f, screen.rightTile.getY() + bcx - screen.glowActors[i].getHeight() * .5f, (.1f + i * .1f))));
              }
            }
            if (screen.topTile != null) {
              for (int i = 0; i < 10; i++) {
                screen.ringActors[i].toFront();
                screen.ringActors[i].addAction(Actions.sequence(Actions.moveTo(screen.revealButton.getX(), screen.revealButton.getY(), 0), Actions.moveTo(screen.topTile.getX() + bcx - screen.ringActors[i].getWidth() * .5f, screen.topTile.getY() + bcx - screen.ringActors[i].getHeight() * .5f, (.1f + i * .1f))));
              }
            }
            if (screen.bottomTile != null) {
              for (int i = 0; i < 10; i++) {
                screen.burstActors[i].toFront();
                screen.burstActors[i].addAction(Actions.sequence(Actions.moveTo(screen.revealButton.getX(), screen.revealButton.getY(), 0), Actions.moveTo(screen.bottomTile.getX() + bcx - screen.burstActors[i].getWidth() * .5f, screen.bottomTile.getY() + bcx - screen.burstActors[i].getHeight() * .5f, (.1f + i * .1f))));
              }
            }
            if (screen.centerTile != null) {
              for (int i = 0; i < 10; i++) {
                screen.streakActors[i].toFront();
                // Streak particles start at 0.5 s instead of 0.1 s, so they take 0.5 to 1.4 s and
                // arrive after the other pools.
                screen.streakActors[i].addAction(Actions.sequence(Actions.moveTo(screen.revealButton.getX(), screen.revealButton.getY(), 0), Actions.moveTo(screen.centerTile.getX() + bcx - screen.streakActors[i].getWidth() * .5f, screen.centerTile.getY() + bcx - screen.streakActors[i].getHeight() * .5f, (.5f + i * .1f))));
              }
            }
            if (screen.hintTile != null) {
              for (int i = 0; i < 10; i++) {
                screen.puffActors[i].toFront();
                screen.puffActors[i].addAction(Actions.sequence(Actions.moveTo(screen.revealButton.getX(), screen.revealButton.getY(), 0), Actions.moveTo(screen.hintTile.getX() + bcx - screen.puffActors[i].getWidth() * .5f, screen.hintTile.getY() + bcx - screen.puffActors[i].getHeight() * .5f, (.1f + i * .1f))));
              }
            }
          }
        },
        0);
  }
}
