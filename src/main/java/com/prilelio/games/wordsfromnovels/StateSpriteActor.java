/*
 * Draws one of three ball images, chosen by a frame index fixed at construction, and switches to
 * the matching gift image while the pressed flag set through setPressed is true. Frames 0, 1 and 2
 * map to the first, second and third image, and any other frame draws nothing.
 */
package com.prilelio.games.wordsfromnovels;

import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.prilelio.games.wordsfromnovels.assets.BackgroundManager;

public class StateSpriteActor
  extends com.badlogic.gdx.scenes.scene2d.Actor
{
  private int frame;
  private boolean pressed;
  
  public StateSpriteActor(int frame)
  {
    this.frame = frame;
    // New actors start unpressed, so the plain ball image shows first.
    pressed = false;
  }
  
  @Override
  public void draw(Batch batch, float parentAlpha)
  {
    TextureRegion region;
    // The pressed state selects the gift set; e.g. frame 1 draws ballGift2 when pressed and ball2
    // when not.
    if (pressed)
    {
      if (frame == 0)
      {
        region = BackgroundManager.INSTANCE.getAssets().ballGift1;
      }
      else if (frame == 1)
      {
        region = BackgroundManager.INSTANCE.getAssets().ballGift2;
      }
      else
      {
        // An out-of-range frame returns before the draw call, so the actor stays invisible rather
        // than drawing a region that was never set.
        if (frame != 2) {
          return;
        }
        region = BackgroundManager.INSTANCE.getAssets().ballGift3;
      }
    }
    else
    {
      if (frame == 0)
      {
        region = BackgroundManager.INSTANCE.getAssets().ball1;
      }
      else if (frame == 1)
      {
        region = BackgroundManager.INSTANCE.getAssets().ball2;
      }
      else
      {
        if (frame != 2) {
          return;
        }
        region = BackgroundManager.INSTANCE.getAssets().ball3;
      }
    }
    float x = getX();
    float y = getY();
    float width = getWidth();
    float height = getHeight();
    batch.draw(region, x, y, width, height);
  }
  
  public void setPressed(boolean pressed)
  {
    this.pressed = pressed;
  }
}
