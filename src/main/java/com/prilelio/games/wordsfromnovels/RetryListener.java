/*
 * Click listener that plays the menu button sound through the board's controller, then calls
 * layoutTiles on the board.
 */
package com.prilelio.games.wordsfromnovels;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.prilelio.games.wordsfromnovels.assets.BackgroundManager;

class RetryListener extends ClickListener {
  final GameBoard panel;

  RetryListener(GameBoard board) {
    panel = board;
  }

  @Override
  public void clicked(final InputEvent event, final float x, final float y) {
    panel.controller.updateAudio(BackgroundManager.INSTANCE.getAssets().menuButtonSound);
    // The sound is requested first, then layoutTiles is called on the same board.
    panel.layoutTiles();
  }
}
