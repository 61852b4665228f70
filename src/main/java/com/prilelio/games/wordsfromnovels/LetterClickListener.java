/*
 * Sends a click on a letter button to the letter panel, passing the clicked actor's name, which
 * LetterPanel sets to that button's letter.
 */
package com.prilelio.games.wordsfromnovels;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

class LetterClickListener
  extends ClickListener
{
  final LetterPanel panel;
  
  LetterClickListener(LetterPanel panel)
  {
    this.panel = panel;
  }
  
  @Override
  public void clicked(InputEvent event, float x, float y)
  {
    LetterPanel.submitWord(panel, event.getTarget().getName());
  }
}
