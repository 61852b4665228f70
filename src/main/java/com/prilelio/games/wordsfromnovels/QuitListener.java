package com.prilelio.games.wordsfromnovels;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.e;

/**
 * Plays the click sound, then leaves the level.
 */
class QuitListener extends e {
  final GameBoard panel;

  QuitListener(GameBoard f1) {
    panel = f1;
  }

  @Override
  public void l(final InputEvent event, final float x, final float y) {
    panel.stage.K(Assets.BackgroundManager.INSTANCE.getStage().clickSound);
    // The sound plays before the exit.
    panel.exitLevel();
  }
}
