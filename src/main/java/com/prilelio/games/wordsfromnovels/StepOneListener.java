package com.prilelio.games.wordsfromnovels;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

/**
 * Touch on tile 1 slides when it has the normal style, and otherwise opens the level
 * at pageIndex + 1.
 */
class StepOneListener extends ClickListener {
  final GameScreen board;

  StepOneListener(GameScreen gameScreen) {
    board = gameScreen;
  }

  @Override
  public boolean touchDown(final InputEvent event, final float x, final float y, final int pointer, final int button) {
    if (board.tiles[1].getStyle().equals(board.normalTileStyle)) {
      board.tiles[1].startSlide();
    } else {
      GameScreen.onLevelSelected(board, board.pageIndex + 1);
    }
    // Returns true so the event is handled here and this listener gets the touch.
    return true;
  }
}
