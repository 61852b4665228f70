/*
 * Click handler for a game screen's confirm control: each click plays the positive button sound
 * through the screen's view, then opens the word panel through the screen's static helper.
 */
package com.prilelio.games.wordsfromnovels;

import com.prilelio.games.wordsfromnovels.assets.BackgroundManager;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

class ConfirmClickListener
  extends ClickListener
{
  final WordsGameScreen screen;
  
  ConfirmClickListener(WordsGameScreen screen)
  {
    this.screen = screen;
  }
  
  @Override
  public void clicked(InputEvent event, float x, float y)
  {
    screen.view.updateAudio(BackgroundManager.INSTANCE.getAssets().buttonClickPositiveSound);
    WordsGameScreen.openWordPanel(screen);
  }
}
