package com.prilelio.games.wordsfromnovels;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

/**
 * Plays the touch sound, hides the rate popup and opens the store rating.
 */
class ResumeTouchListener
  extends ClickListener
{
  final RatePopup owner;
  
  ResumeTouchListener(RatePopup owner)
  {
    this.owner = owner;
  }
  
  @Override
  public boolean touchDown(InputEvent event, float x, float y, int pointer, int button)
  {
    owner.controller.updateAudio(owner.gameScreen.getPositiveClickSound());
    owner.gameScreen.hideRatePopup();
    owner.gameScreen.openStoreRating();
    // Returning true claims the touch so it is not passed on.
    return true;
  }
}
