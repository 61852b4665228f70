package com.prilelio.games.wordsfromnovels;

import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.prilelio.games.wordsfromnovels.assets.BackgroundManager;

/**
 * Draws the base region with the second dot region scaled to half size on top.
 */
class CoinHeaderActor
  extends com.badlogic.gdx.scenes.scene2d.Actor
{
  CoinHeaderActor(WordBoardScreen screen) {}
  
  @Override
  public void draw(Batch batch, float parentAlpha)
  {
    TextureRegion base = BackgroundManager.INSTANCE.getAssets().coinBase;
    float x = getX();
    float y = getY();
    float width = getWidth();
    float height = getHeight();
    Batch spriteBatch = batch;
    spriteBatch.draw(base, x, y, width, height);
    TextureRegion dot = BackgroundManager.INSTANCE.getAssets().coin;
    // A quarter of the width each side keeps a half-width dot centred horizontally, e.g. width 80
    // gives dotX = x + 20; a quarter of the height does the same vertically.
    float dotX = getX() + getWidth() * 0.25F;
    float dotY = getY() + getHeight() * 0.25F;
    float dotWidth = getWidth() * 0.5F;
    float dotHeight = getHeight() * 0.5F;
    spriteBatch.draw(dot, dotX, dotY, dotWidth, dotHeight);
  }
}
