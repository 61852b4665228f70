package com.prilelio.games.wordsfromnovels;

import com.badlogic.gdx.utils.Timer;

/**
 * Polls until the stage assets finish loading, then builds the screens once and shows the menu.
 */
class LoadWaitTask extends Timer.Task {
  final GameManager owner;

  LoadWaitTask(GameManager r1) {
    owner = r1;
  }

  @Override
  public void run() {
    if (!Assets.BackgroundManager.INSTANCE.getStage().isLoaded()) {
      return;
    }
    // Cancels before the one-time setup, so a later tick cannot build the screens twice.
    cancel();
    Assets.BackgroundManager.INSTANCE.getStage().load();
    owner.createScreens();
    owner.menuPanel.P0(false);
    owner.game.f(owner.menuPanel);
  }
}
