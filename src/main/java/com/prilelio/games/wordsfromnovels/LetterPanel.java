/*
 * Builds a dialog titled INDEX with a help button in the top right corner and an A to Z grid of
 * letter buttons. Each letter button is named after its letter, so LetterClickListener can pass
 * that name to submitWord, which sends the word list screen to that letter's page. All positions
 * come from getPrefWidth and getPrefHeight, which read the assets, so the constructor stores the
 * assets before it does any layout arithmetic. draw paints a full-screen background first and then
 * the dialog over it.
 */
package com.prilelio.games.wordsfromnovels;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.prilelio.games.wordsfromnovels.assets.BackgroundManager;

public class LetterPanel
  extends com.badlogic.gdx.scenes.scene2d.ui.Dialog
{
  private com.badlogic.gdx.scenes.scene2d.ui.Button helpButton;
  private GameAssets skin;
  GameController scoreboard;
  WordListScreen wordListScreen;
  
  public LetterPanel(com.badlogic.gdx.scenes.scene2d.ui.Window.WindowStyle style, GameAssets assets, WordListScreen words, GameController controller)
  {
    super("", style);
    skin = assets;
    scoreboard = controller;
    wordListScreen = words;
    float buttonSize = assets.getSizeUnit();
    // The help button sits one margin in from the right edge and flush with the top, using the
    // preferred size the dialog reports.
    float buttonX = getPrefWidth() - buttonSize - skin.getMargin();
    float buttonY = getPrefHeight() - buttonSize;
    com.badlogic.gdx.scenes.scene2d.ui.Button.ButtonStyle helpStyle = new com.badlogic.gdx.scenes.scene2d.ui.Button.ButtonStyle();
    helpStyle.up = new com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable(BackgroundManager.INSTANCE.getAssets().settingsHelp);
    helpButton = new com.badlogic.gdx.scenes.scene2d.ui.Button(helpStyle);
    helpButton.setBounds(buttonX, buttonY, buttonSize, buttonSize);
    helpButton.addListener(new ResultClickListener(this));
    addActor(helpButton);
    Character[] letters = new Character[] { Character.valueOf('A'), Character.valueOf('B'), Character.valueOf('C'), Character.valueOf('D'), Character.valueOf('E'), Character.valueOf('F'), Character.valueOf('G'), Character.valueOf('H'), Character.valueOf('I'), Character.valueOf('J'), Character.valueOf('K'), Character.valueOf('L'), Character.valueOf('M'), Character.valueOf('N'), Character.valueOf('O'), Character.valueOf('P'), Character.valueOf('Q'), Character.valueOf('R'), Character.valueOf('S'), Character.valueOf('T'), Character.valueOf('U'), Character.valueOf('V'), Character.valueOf('W'), Character.valueOf('X'), Character.valueOf('Y'), Character.valueOf('Z') };
    // Every letter button uses the same background tile, cell base 0. The letter image drawn on
    // top is chosen by the word list screen's primeOf for that letter.
    TextureRegion tile = BackgroundManager.INSTANCE.getAssets().getCellBase(0);
    float size = skin.getSizeUnit();
    float margin = skin.getMargin();
    // Centres a row of four buttons with three gaps between them; e.g. a preferred width of 680,
    // size 100 and margin 20 give startX = (680 - 400 - 60) / 2 = 110.
    float startX = (getPrefWidth() - 4.0F * size - 3.0F * margin) * 0.5F;
    // Rows start three quarters of the way up and then step downward, because y grows upward on
    // the stage.
    float y = getPrefHeight() * 0.75F;
    float x = startX;
    for (int k = 0; k < 26; k++)
    {
      com.badlogic.gdx.scenes.scene2d.ui.Button.ButtonStyle letterStyle = new com.badlogic.gdx.scenes.scene2d.ui.Button.ButtonStyle();
      letterStyle.up = new com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable(BackgroundManager.INSTANCE.getAssets().getBbLetter(wordListScreen.primeOf(letters[k].charValue())));
      RegionButton letterButton = new RegionButton(this, letterStyle, tile);
      letterButton.setBounds(x, y, size, size);
      letterButton.setName(String.valueOf(letters[k]));
      letterButton.addListener(new LetterClickListener(this));
      addActor(letterButton);
      // four letters per row
      if (k % 4 == 3) {
        y = y - margin - size;
        x = startX;
      } else {
        x = x + size + margin;
      }
    }
    com.badlogic.gdx.scenes.scene2d.ui.Label.LabelStyle titleStyle = new com.badlogic.gdx.scenes.scene2d.ui.Label.LabelStyle();
    titleStyle.font = skin.tintBoldBodyFont(Color.BLACK);
    titleStyle.fontColor = Color.BLACK;
    Actor title = new com.badlogic.gdx.scenes.scene2d.ui.Label(" INDEX ", titleStyle);
    title.setColor(Color.BLACK);
    // Only the first entry of the measured size, the width, is used here, to centre the title
    // horizontally at 93 percent of the preferred height.
    float[] titleSize = skin.measure(" INDEX ", skin.tintBoldBodyFont(Color.valueOf("0b2228")));
    title.setPosition((getPrefWidth() - titleSize[0]) * 0.5F, getPrefHeight() * 0.93F);
    addActor(title);
    setBackground(new com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable(skin.getHelpTexture()));
  }
  
  /**
   * The word passed here is the single letter taken from the clicked button's name.
   */
  static void submitWord(LetterPanel panel, String word)
  {
    panel.wordListScreen.goToWordPage(word);
  }
  
  @Override
  public void draw(Batch batch, float parentAlpha)
  {
    // The background covers the whole screen from the origin before super.draw runs, so the dialog
    // and its children paint over it.
    Texture background = skin.getBgTexture();
    float width = skin.getScreenWidth();
    float height = skin.getScreenHeight();
    Batch spriteBatch = batch;
    spriteBatch.draw(background, 0.0F, 0.0F, width, height);
    super.draw(spriteBatch, parentAlpha);
  }
  
  @Override
  public float getPrefHeight()
  {
    // Height is the width times 16/9 (1.7777778) minus 0.7 of a size unit; e.g. width 720 gives
    // 1280 - 0.7 * unit.
    return getPrefWidth() * 1.7777778F - skin.getSizeUnit() * 0.7F;
  }
  
  @Override
  public float getPrefWidth()
  {
    // Width is 85 percent of the screen width; e.g. 1080 gives 918.
    return skin.getScreenWidth() * 0.85F;
  }
}
