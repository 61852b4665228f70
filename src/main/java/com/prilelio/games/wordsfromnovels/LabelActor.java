/*
 * Draws an icon stretched over the actor's bounds with a line of text on top of it. The caller
 * supplies the text, its measured width and a vertical offset through setLabelText, and draw uses
 * whatever values were last set there.
 */
package com.prilelio.games.wordsfromnovels;

import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Actor;

public class LabelActor
  extends com.badlogic.gdx.scenes.scene2d.Actor
{
  private BitmapFont font;
  private TextureRegion icon;
  private String text;
  private float textOffset;
  private float textWidth;
  
  public LabelActor(TextureRegion icon, BitmapFont font)
  {
    this.icon = icon;
    this.font = font;
  }
  
  @Override
  public void draw(Batch batch, float parentAlpha)
  {
    TextureRegion region = icon;
    float x = getX();
    float y = getY();
    float width = getWidth();
    float height = getHeight();
    Batch spriteBatch = batch;
    spriteBatch.draw(region, x, y, width, height);
    BitmapFont labelFont = font;
    String str = text;
    // centre the text inside the icon
    float textX = getX() + (getWidth() - 1.1F * textWidth) * 0.5F;
    float textY = getY();
    // The offset is kept free at the bottom, and the text sits at the middle of the remaining
    // height; e.g. height 100 and offset 20 give y + 20 + 40 = y + 60.
    float freeHeight = getHeight() - textOffset;
    labelFont.draw(spriteBatch, str, textX, freeHeight * 0.5F + textY + textOffset);
  }
  
  public BitmapFont getFont()
  {
    return font;
  }
  
  public void setLabelText(String text, float textWidth, float textOffset)
  {
    this.text = text;
    this.textWidth = textWidth;
    this.textOffset = textOffset;
  }
}
