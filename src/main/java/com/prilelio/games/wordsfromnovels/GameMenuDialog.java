/*
 * Builds a full-width panel one quarter of the screen high. It holds a close button, a "Random"
 * toggle with its label, and a horizontally scrolling single row of 72 background buttons. All
 * geometry is computed once in the constructor from getPrefWidth() and getPrefHeight(), which read
 * the screen size from GameAssets, so these sizes are fixed at construction. refreshButtons()
 * later matches the toggle's look to the controller's isBgRandom() flag and unlocks every cell.
 */
package com.prilelio.games.wordsfromnovels;

import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.prilelio.games.wordsfromnovels.assets.BackgroundManager;

public class GameMenuDialog extends com.badlogic.gdx.scenes.scene2d.ui.Dialog {
   GameBoard screen;
   GameController store;
   private GameAssets layout;
   private com.badlogic.gdx.scenes.scene2d.ui.Button backButton;
   com.badlogic.gdx.scenes.scene2d.ui.Button.ButtonStyle onStyle;
   com.badlogic.gdx.scenes.scene2d.ui.Button.ButtonStyle offStyle;
   com.badlogic.gdx.scenes.scene2d.ui.Button toggleButton;
   private com.badlogic.gdx.scenes.scene2d.ui.Label randomLabel;
   private float paneX;
   private float paneWidth;
   private float paneHeight;
   private float paneY;
   private float gridHeight;
   private float cellSize;
   private Table gridTable;
   private com.badlogic.gdx.scenes.scene2d.ui.ScrollPane scrollPane;
   /**
    * Indexed 0 to 71; each index is also the bgRegions entry drawn on that button and the number
    * passed to its LevelButton.
    */
   private LevelButton[] cells;

   public GameMenuDialog(com.badlogic.gdx.scenes.scene2d.ui.Window.WindowStyle style, final GameAssets layout, GameBoard screen, GameController store) {
      super("", style);
      // layout must be set before the first getPrefWidth() call below, because that override reads
      // this.layout and would throw a NullPointerException while it is still null.
      this.layout = layout;
      this.store = store;
      this.screen = screen;
      float iconSize = layout.getSizeUnit();
      // The close button sits one margin in from the right edge of the dialog width getPrefWidth().
      float closeX = this.getPrefWidth() - iconSize - layout.getMargin();
      // scene2d measures y up from the bottom, so the close button sits in the bottom-right corner
      // and the toggle, also at y = margin, sits in the bottom-left.
      float closeY = layout.getMargin();
      com.badlogic.gdx.scenes.scene2d.ui.Button.ButtonStyle closeStyle = new com.badlogic.gdx.scenes.scene2d.ui.Button.ButtonStyle();
      closeStyle.up = new com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable(BackgroundManager.INSTANCE.getAssets().close);
      this.backButton = new com.badlogic.gdx.scenes.scene2d.ui.Button(closeStyle);
      this.backButton.setBounds(closeX, closeY, iconSize, iconSize);
      this.backButton.addListener(new CloseMenuListener(this));
      this.addActor(this.backButton);
      this.onStyle = new com.badlogic.gdx.scenes.scene2d.ui.Button.ButtonStyle();
      this.onStyle.up = new com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable(BackgroundManager.INSTANCE.getAssets().bgFixOn);
      this.offStyle = new com.badlogic.gdx.scenes.scene2d.ui.Button.ButtonStyle();
      this.offStyle.up = new com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable(BackgroundManager.INSTANCE.getAssets().bgFixOff);
      // Starts with the on look whatever the stored setting is; refreshButtons() picks the real
      // style.
      this.toggleButton = new com.badlogic.gdx.scenes.scene2d.ui.Button(this.onStyle);
      this.toggleButton.addListener(new ToggleClickListener3(this));
      float toggleX = layout.getMargin();
      float toggleWidth = layout.getSizeUnit() * 0.7F;
      // The width and height passed to setBounds are swapped. The larger value, 2.714 times the base (e.g.
      // 70 -> 190), is used as the width.
      float toggleHeight = 2.7142856F * toggleWidth;
      float toggleY = layout.getMargin();
      this.toggleButton.setBounds(toggleX, toggleY, toggleHeight, toggleWidth);
      this.addActor(this.toggleButton);
      com.badlogic.gdx.scenes.scene2d.ui.Label.LabelStyle randomLabelStyle = new com.badlogic.gdx.scenes.scene2d.ui.Label.LabelStyle();
      randomLabelStyle.font = layout.tintBoldBodyFont(com.badlogic.gdx.graphics.Color.valueOf("34495e"));
      randomLabelStyle.fontColor = com.badlogic.gdx.graphics.Color.valueOf("34495e");
      this.randomLabel = new com.badlogic.gdx.scenes.scene2d.ui.Label("Random", randomLabelStyle);
      this.randomLabel.setColor(com.badlogic.gdx.graphics.Color.valueOf("34495e"));
      float[] tg = layout.measure("Random", layout.tintBoldBodyFont(com.badlogic.gdx.graphics.Color.valueOf("34495e")));
      // The label starts one margin right of the toggle. Its y is centred on the toggle's height
      // getHeight() using the measured text height tg[1].
      this.randomLabel.setPosition(toggleX + toggleHeight + layout.getMargin(), LayoutMath.alignedOffset(this.toggleButton.getHeight(), tg[1], 0.5F, toggleY) - tg[1] * 0.5F);
      this.addActor(this.randomLabel);
      this.paneX = 0.0F;
      this.paneWidth = this.getPrefWidth();
      // The scroll pane fills the top 70% of the dialog height getPrefHeight(), leaving the lower 30% for the
      // toggle and close button.
      this.paneHeight = this.getPrefHeight() * 0.7F;
      // Example: a preferred height of 400 gives paneHeight 280 and paneY 120.
      this.paneY = this.getPrefHeight() - this.paneHeight;
      this.gridHeight = this.paneHeight;
      // Each cell is 70% as wide as the row is tall, e.g. a row 280 high gives cells 196 wide.
      this.cellSize = 0.7F * this.gridHeight;
      this.gridTable = new Table(null);
      this.scrollPane = new com.badlogic.gdx.scenes.scene2d.ui.ScrollPane(this.gridTable);
      this.scrollPane.setBounds(this.paneX, this.paneY, this.paneWidth, this.paneHeight);
      // Horizontal scrolling stays on and vertical scrolling is off, matching the one-row grid.
      this.scrollPane.setScrollingDisabled(false, true);
      this.scrollPane.setFadeScrollBars(false);
      this.scrollPane.setFlickScroll(true);
      this.addActor(this.scrollPane);
      this.cells = new LevelButton[72];

      // Needs bgRegions to hold at least 72 regions, or the lookup throws.
      for(int i = 0; i < 72; ++i) {
         com.badlogic.gdx.scenes.scene2d.ui.Button.ButtonStyle cStyle = new com.badlogic.gdx.scenes.scene2d.ui.Button.ButtonStyle();
         cStyle.up = new com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable(BackgroundManager.INSTANCE.getAssets().bgRegions[i]);
         LevelButton container = new LevelButton(i, cStyle, this.screen);
         this.cells[i] = container;
         // No row() call is made, so every button lands in the same table row.
         com.badlogic.gdx.scenes.scene2d.ui.Cell cell = this.gridTable.add(container);
         cell.width(this.cellSize);
         cell.height(this.gridHeight);
      }

      // setScrollX clamps to the scroll range that layout computes from the content width, so
      // without this call the offset could be clamped to zero.
      this.scrollPane.layout();
      // Starts scrolled by a tenth of the dialog width, e.g. 108 pixels for a 1080-wide screen.
      this.scrollPane.setScrollX(this.getPrefWidth() * 0.1F);
      setBackground(new com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable(layout.getHelpTexture()));
   }

   @Override
   public float getPrefWidth() {
      return this.layout.getScreenWidth();
   }

   @Override
   public float getPrefHeight() {
      // Example: a 1920-high screen gives a 480-high dialog.
      return this.layout.getScreenHeight() * 0.25F;
   }

   public void refreshButtons() {
      this.toggleButton.setStyle(this.store.isBgRandom() ? this.onStyle : this.offStyle);
      // The first cell is unlocked on its own and the loop covers the rest, so every cell ends
      // unlocked.
      this.cells[0].setLocked(false);

      for(int i = 1; i < this.cells.length; ++i) {
         this.cells[i].setLocked(false);
      }

   }
}
