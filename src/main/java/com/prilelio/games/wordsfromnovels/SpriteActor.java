/*
 * Draws the owning game board's sprite region stretched over this actor's full bounds. The region
 * is read again on every draw, so a change on the board shows on the next frame.
 */
package com.prilelio.games.wordsfromnovels;

import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Actor;

class SpriteActor
  extends com.badlogic.gdx.scenes.scene2d.Actor
{
  final GameBoard owner;
  
  SpriteActor(GameBoard owner)
  {
    this.owner = owner;
  }
  
  @Override
  public void draw(Batch batch, float parentAlpha)
  {
    TextureRegion region = owner.spriteRegion;
    float x = getX();
    float y = getY();
    float width = getWidth();
    float height = getHeight();
    batch.draw(region, x, y, width, height);
  }
}
