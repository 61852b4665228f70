/*
 * Draws two regions from the owning game board at this actor's position, the frame first and then
 * the glow, so the glow paints over the frame.
 */
package com.prilelio.games.wordsfromnovels;

import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Actor;

class DualImageActor
  extends Actor
{
  final GameBoard owner;
  
  DualImageActor(GameBoard owner)
  {
    this.owner = owner;
  }
  
  @Override
  public void draw(Batch batch, float parentAlpha)
  {
    TextureRegion frame = owner.frameRegion;
    float x = getX();
    float y = getY();
    float size = getHeight();
    float size2 = getHeight();
    Batch spriteBatch = batch;
    // Both draws use the height for the width as well, so each image is a square with sides of the
    // height whatever the actor's width; e.g. a 120x80 actor draws two 80x80 images.
    spriteBatch.draw(frame, x, y, size, size2);
    TextureRegion glow = owner.glowRegion;
    float glowX = getX();
    float glowY = getY();
    float glowSize = getHeight();
    float glowSize2 = getHeight();
    spriteBatch.draw(glow, glowX, glowY, glowSize, glowSize2);
  }
}
