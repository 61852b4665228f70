/*
 * Repeating timer task that polls asset loading; once it is loaded, it cancels itself, calls
 * assignRegions, builds the screens and shows bookScreen.
 */
package com.prilelio.games.wordsfromnovels;

import com.badlogic.gdx.utils.Timer;
import com.prilelio.games.wordsfromnovels.assets.BackgroundManager;

class LoadWaitTask extends Timer.Task {
  final GameManager owner;

  LoadWaitTask(GameManager manager) {
    owner = manager;
  }

  @Override
  public void run() {
    if (!BackgroundManager.INSTANCE.getAssets().isLoaded()) {
      // Returning without cancelling lets the task fire again on its next tick.
      return;
    }
    cancel();
    BackgroundManager.INSTANCE.getAssets().assignRegions();
    owner.createScreens();
    owner.bookScreen.setAltMusic(false);
    owner.game.setScreen(owner.bookScreen);
  }
}
