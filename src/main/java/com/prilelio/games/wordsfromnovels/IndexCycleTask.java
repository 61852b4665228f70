/*
 * Timer task that spawns a trace at labelX, labelY and advances shuffleIndex modulo 6 on each
 * tick, skipping ticks while active, shopShown or menuOpen; it never cancels itself.
 */
package com.prilelio.games.wordsfromnovels;

import com.badlogic.gdx.utils.Timer;

class IndexCycleTask extends Timer.Task {
  final WordsGameScreen owner;

  IndexCycleTask(WordsGameScreen gameScreen) {
    owner = gameScreen;
  }

  @Override
  public void run() {
    if (!owner.active 
      && !owner.shopShown
      && !owner.menuOpen) {
      owner.spawnTrace(owner.labelX, owner.labelY, owner.shuffledOrder.get(owner.shuffleIndex));
      owner.shuffleIndex = (owner.shuffleIndex + 1) % 6;
    }
  }
}
