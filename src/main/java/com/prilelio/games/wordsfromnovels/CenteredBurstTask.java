/*
 * Timer task that, while the screen is neither active nor showing its menu, plays the trace sound
 * and spawns a trace at the centre of nextButton using the current shuffledOrder entry.
 */
package com.prilelio.games.wordsfromnovels;

import com.prilelio.games.wordsfromnovels.assets.BackgroundManager;

import com.badlogic.gdx.utils.Timer;

class CenteredBurstTask extends Timer.Task {
  final WordsGameScreen owner;

  CenteredBurstTask(WordsGameScreen gameScreen) {
    owner = gameScreen;
  }

  @Override
  public void run() {
    // Once the screen is active or the menu opens, the task cancels itself for good, so it must be
    // scheduled again to resume.
    if (owner.active || owner.menuOpen) {
      cancel();
    } else {
      owner.view.updateAudio(BackgroundManager.INSTANCE.getAssets().traceSound);
      // spawn from the centre of the next button
      owner.spawnTrace(
          owner.nextButton.getX() + owner.nextButton.getWidth() * 0.5f,
          owner.nextButton.getY() + owner.nextButton.getHeight() * 0.5f,
          owner.shuffledOrder.get(owner.shuffleIndex));
      // Wraps modulo 6, so shuffledOrder must hold at least six entries; for example, index 5 goes
      // back to 0.
      owner.shuffleIndex = (owner.shuffleIndex + 1) % 6;
    }
  }
}
