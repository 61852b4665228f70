/*
 * Full-screen dialog that lists hidden words in a wrapping, vertically scrolling label, under a
 * title and a close button. Its preferred size is the layout config's screen size, and the
 * constructor places the button, title and label from getPrefWidth and getPrefHeight. The close
 * button's ClosePanelListener reaches back through the package-visible game and playScreen fields
 * to play a sound and resume play. setWords replaces the label text.
 */
package com.prilelio.games.wordsfromnovels;

import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.prilelio.games.wordsfromnovels.assets.BackgroundManager;

public class HiddenWordsDialog extends com.badlogic.gdx.scenes.scene2d.ui.Dialog {

	private GameAssets layoutConfig;
	GameController game;

	private com.badlogic.gdx.scenes.scene2d.ui.Button closeButton;

	private com.badlogic.gdx.scenes.scene2d.ui.Label titleLabel;

	private com.badlogic.gdx.scenes.scene2d.ui.Label secretLabel;

	private float closeY;
	
	GameBoard playScreen;

	public HiddenWordsDialog(com.badlogic.gdx.scenes.scene2d.ui.Window.WindowStyle windowStyle, GameAssets config, GameBoard board, GameController controller) {
		super("",windowStyle);
		
		// Must be set before any getPrefWidth or getPrefHeight call below, because both read
		// layoutConfig.
		layoutConfig = config;
		this.playScreen = board;
		
		this.game = controller;
		
		
		
		com.badlogic.gdx.scenes.scene2d.ui.Button.ButtonStyle buttonStyle = new com.badlogic.gdx.scenes.scene2d.ui.Button.ButtonStyle();

		buttonStyle.up = new com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable(BackgroundManager.INSTANCE.getAssets().close);
		closeButton = new com.badlogic.gdx.scenes.scene2d.ui.Button(buttonStyle);
		float unit = layoutConfig.getSizeUnit();
		
		float width = unit;
		// Right-aligned square one size unit wide. For example, with width 480, unit 60 and margin
		// 10, x = 410.
		float x = getPrefWidth() - width - layoutConfig.getMargin();
		
		float height = unit;
		// Top-aligned the same way. With height 800, unit 60 and margin 10, y = 730.
		float y = getPrefHeight() - height - layoutConfig.getMargin();
		closeY = y;
		
		closeButton.setBounds(x, y, width, height);
		
		closeButton.addListener(new ClosePanelListener(this));

		addActor(closeButton);
		
	
		setBackground(new com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable(config.getHelpTexture()));
		
        com.badlogic.gdx.scenes.scene2d.ui.Label.LabelStyle style4 = new com.badlogic.gdx.scenes.scene2d.ui.Label.LabelStyle();
        style4.font = layoutConfig.tintBoldBodyFont(com.badlogic.gdx.graphics.Color.valueOf("0b2228"));
        style4.fontColor = com.badlogic.gdx.graphics.Color.valueOf("0b2228");
		titleLabel = new com.badlogic.gdx.scenes.scene2d.ui.Label(" HIDDEN WORDS ",style4);
		titleLabel.setColor(com.badlogic.gdx.graphics.Color.valueOf("0b2228"));
		// Centred horizontally. Its y is the close button's y plus half the label height, which
		// lifts it to the button's row.
		float titleX =(this.getPrefWidth() - titleLabel.getWidth())*0.5f ;
        float titleY =closeButton.getY() + titleLabel.getHeight()*0.5f;
        titleLabel.setPosition(titleX,titleY);

        addActor(titleLabel);
        
        
		
		com.badlogic.gdx.scenes.scene2d.ui.Label.LabelStyle style = new com.badlogic.gdx.scenes.scene2d.ui.Label.LabelStyle();
		style.font = layoutConfig.tintBoldBodyFont(com.badlogic.gdx.graphics.Color.BLACK);
		style.fontColor = com.badlogic.gdx.graphics.Color.BLACK;
		
		secretLabel = new com.badlogic.gdx.scenes.scene2d.ui.Label("secret",style);
		secretLabel.setAlignment(com.badlogic.gdx.utils.Align.topLeft);
		secretLabel.setColor(com.badlogic.gdx.graphics.Color.valueOf("0b2228"));
		
		
		// Initial bounds for the label: inset 5% from the left and bottom, 90% of the width and
		// 80% of the height.
		secretLabel.setBounds(getPrefWidth() * 0.05f, getPrefHeight()*0.05f, getPrefWidth()*0.9f, getPrefHeight()*0.8f);

		// Wrapping breaks long word lists at the label's width instead of widening it.
		secretLabel.setWrap(true);
		
		float ax = config.getMargin();
		// Scroll area is the screen width minus a margin on each side. For example, 480 with
		// margin 10 gives 380. Its height is the screen height minus two size units.
		float aw = config.getScreenWidth()-config.getMargin()*2;
		float ah = config.getScreenHeight()-config.getSizeUnit()*2;
		float ay = config.getMargin();

		
		
		com.badlogic.gdx.scenes.scene2d.ui.Cell cell = new Table(null).add(secretLabel);
		cell.expand();
		cell.padLeft(config.getMargin());
		cell.padRight(config.getMargin());
		com.badlogic.gdx.scenes.scene2d.ui.ScrollPane pane = new com.badlogic.gdx.scenes.scene2d.ui.ScrollPane(secretLabel);
		pane.setBounds(ax, ay, aw, ah);
		

		// Horizontal scrolling is off and vertical is on, so the wrapped text moves only up and
		// down.
		pane.setScrollingDisabled(true, false);
		// Scroll bars stay visible instead of fading out after a scroll.
		pane.setFadeScrollBars(false);
		pane.setFlickScroll(true);
			
		addActor(pane);


		
	}

	

	/**
	 * The hidden words found so far, one a line.
	 */
	public void setWords(String words) {
		// Replaces the whole text; it does not append.
		secretLabel.setText(words);
	}

	@Override
	public float getPrefWidth() {
		return layoutConfig.getScreenWidth();
	}

	@Override
	public float getPrefHeight() {
		return layoutConfig.getScreenHeight();
	}


}
