/*
 * Timer task that, while the screen is neither active nor showing its menu, plays the trace sound
 * and spawns a trace at 80% of nextButton's width, halfway up.
 */
package com.prilelio.games.wordsfromnovels;

import com.prilelio.games.wordsfromnovels.assets.BackgroundManager;

import com.badlogic.gdx.utils.Timer;

class OffsetBurstTask extends Timer.Task {
  final WordsGameScreen owner;

  OffsetBurstTask(WordsGameScreen gameScreen) {
    owner = gameScreen;
  }

  @Override
  public void run() {
    if (owner.active || owner.menuOpen) {
      // Cancels permanently once active or menuOpen is set, so a later idle period needs a fresh
      // schedule.
      cancel();
    } else {
      owner.view.updateAudio(BackgroundManager.INSTANCE.getAssets().traceSound);
      // spawn towards the right side of the next button
      owner.spawnTrace(
          owner.nextButton.getX() + owner.nextButton.getWidth() * 0.8f,
          owner.nextButton.getY() + owner.nextButton.getHeight() * 0.5f,
          owner.shuffledOrder.get(owner.shuffleIndex));
      // Wraps modulo 6, so shuffledOrder needs at least six entries.
      owner.shuffleIndex = (owner.shuffleIndex + 1) % 6;
    }
  }
}
