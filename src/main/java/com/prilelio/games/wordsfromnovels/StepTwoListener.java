/*
 * Touch listener for tile 2: if that tile still has normalTileStyle it starts the tile's slide,
 * otherwise it selects the level at pageIndex + 2. Returning true makes the listener receive the
 * rest of the touch.
 */
package com.prilelio.games.wordsfromnovels;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

class StepTwoListener extends ClickListener {
  final GameScreen board;

  StepTwoListener(GameScreen gameScreen) {
    board = gameScreen;
  }

  @Override
  public boolean touchDown(final InputEvent event, final float x, final float y, final int pointer, final int button) {
    if (board.tiles[2].getStyle().equals(board.normalTileStyle)) {
      board.tiles[2].startSlide();
    } else {
      GameScreen.onLevelSelected(board, board.pageIndex + 2);
    }
    return true;
  }
}
