/*
 * Click listener that sets the board's panel point to baseX, baseY offset by half of panelWidth on
 * both axes, then calls GameBoard.openPanel with 2 and 75.
 */
package com.prilelio.games.wordsfromnovels;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

class PanelOpenListener extends ClickListener {
  final GameBoard panel;

  PanelOpenListener(GameBoard board) {
    panel = board;
  }

  @Override
  public void clicked(final InputEvent event, final float x, final float y) {
    panel.panelX = panel.baseX + panel.panelWidth * .5f;
    panel.panelY = panel.baseY + panel.panelWidth * .5f;
    GameBoard.openPanel(panel, 2, 75);
  }
}
