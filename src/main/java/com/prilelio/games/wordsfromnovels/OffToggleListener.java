package com.prilelio.games.wordsfromnovels;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

/**
 * Plays the touch sound, hides the rate popup and sets the leave-me-alone flag to false.
 */
class OffToggleListener
  extends ClickListener
{
  final RatePopup owner;
  
  OffToggleListener(RatePopup owner)
  {
    this.owner = owner;
  }
  
  @Override
  public boolean touchDown(InputEvent event, float x, float y, int pointer, int button)
  {
    owner.controller.updateAudio(owner.gameScreen.getPositiveClickSound());
    WordsGameScreen screen = owner.gameScreen;
    screen.hideRatePopup();
    screen.view.setLeaveMeAlone(false);
    // Returning true claims the touch so it is not passed on.
    return true;
  }
}
