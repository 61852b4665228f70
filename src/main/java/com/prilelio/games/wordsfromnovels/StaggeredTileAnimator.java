/*
 * Runnable that starts a 0.3 s PulseTask on each listed cell of the screen, the i-th one delayed
 * by i * 0.1 s, and records the total run time in animTime.
 */
package com.prilelio.games.wordsfromnovels;

import com.badlogic.gdx.utils.Timer;

class StaggeredTileAnimator implements Runnable {
  final WordBoardScreen screen;
  final int[] indices;

  @Override
  public void run() {
    // The last pulse starts at (n - 1) * 0.1 s and lasts 0.3 s; for example, 4 indices give 0.6 s,
    // and an empty array gives 0.2 s.
    screen.animTime = .3f + (indices.length - 1) * .1f;
    // start one pulse per tile, each 0.1s after the previous
    for (int i = 0; i < indices.length; i++) {
      Timer.schedule(new PulseTask(
                      screen, screen.cells[indices[i]], .3f),
              i * .1f);
    }
  }

  StaggeredTileAnimator(WordBoardScreen wordBoardScreen, final int[] tileIndices) {
    screen = wordBoardScreen;
    indices = tileIndices;
  }
}
