package com.prilelio.games.wordsfromnovels;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

/**
 * Plays the touch sound, hides the rate popup and sets the leave-me-alone flag to true.
 */
class OnToggleListener
  extends ClickListener
{
  final RatePopup owner;
  
  OnToggleListener(RatePopup owner)
  {
    this.owner = owner;
  }
  
  @Override
  public boolean touchDown(InputEvent event, float x, float y, int pointer, int button)
  {
    owner.controller.updateAudio(owner.gameScreen.getPositiveClickSound());
    WordsGameScreen screen = owner.gameScreen;
    screen.hideRatePopup();
    screen.view.setLeaveMeAlone(true);
    // Returning true claims the touch so it is not passed on.
    return true;
  }
}
