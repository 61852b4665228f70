/*
 * Gesture listener on a game screen that, on touch up, opens the round end dialog only when the
 * touched actor is a ScaledRegionActor2; touches on any other target are ignored.
 */
package com.prilelio.games.wordsfromnovels;

import com.badlogic.gdx.scenes.scene2d.InputEvent;

class TypeCheckClickListener
  extends com.badlogic.gdx.scenes.scene2d.utils.ActorGestureListener
{
  final WordsGameScreen owner;
  
  TypeCheckClickListener(WordsGameScreen owner)
  {
    this.owner = owner;
  }
  
  @Override
  public void touchUp(InputEvent event, float x, float y, int pointer, int button)
  {
    if ((event.getTarget() instanceof ScaledRegionActor2)) {
      WordsGameScreen.showRoundEndDialog(owner);
    }
  }
}
