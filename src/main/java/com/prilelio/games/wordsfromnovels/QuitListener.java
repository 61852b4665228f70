/*
 * Click listener that plays the menu button sound through the board's controller, then calls
 * exitLevel on the board.
 */
package com.prilelio.games.wordsfromnovels;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.prilelio.games.wordsfromnovels.assets.BackgroundManager;

class QuitListener extends ClickListener {
  final GameBoard panel;

  QuitListener(GameBoard board) {
    panel = board;
  }

  @Override
  public void clicked(final InputEvent event, final float x, final float y) {
    panel.controller.updateAudio(BackgroundManager.INSTANCE.getAssets().menuButtonSound);
    // The sound is requested before exitLevel runs, so it is issued even though the level is being
    // left.
    panel.exitLevel();
  }
}
