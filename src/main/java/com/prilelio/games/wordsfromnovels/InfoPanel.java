/*
 * A full-screen dialog that shows a novel's title and two text blocks, with a close button. Each
 * constructor stores a color pair and the assets, sets exactly one of the three screen references,
 * then builds the layout. BackClickListener later reads those references to decide which screen
 * hides the panel. setInfo fills the three labels from a single chapter string.
 */
package com.prilelio.games.wordsfromnovels;

import com.prilelio.games.wordsfromnovels.assets.BackgroundManager;

public class InfoPanel extends com.badlogic.gdx.scenes.scene2d.ui.Dialog {
    private com.badlogic.gdx.scenes.scene2d.ui.Label infoTitle;
    private com.badlogic.gdx.scenes.scene2d.ui.Label infoText;
    private com.badlogic.gdx.graphics.Color accentColor;
    private GameAssets resources;
    private com.badlogic.gdx.graphics.Color borderColor;
    /**
     * Package-private so BackClickListener can read them; each constructor sets only one of the
     * three, leaving the other two null.
     */
    GameScreen gameScreen;
    BookScreen bookScreen;
    WordsGameScreen wordsGameScreen;
    private com.badlogic.gdx.scenes.scene2d.ui.Button closeButton;
    private com.badlogic.gdx.scenes.scene2d.ui.Label infoBody;

    /**
     * Sizes come from getPrefWidth() and getPrefHeight(), which return the screen size, so layout needs resources
     * assigned first.
     */
    private void buildLayout() {
        setBackground( new com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable(resources.getHelpTexture()));
        com.badlogic.gdx.scenes.scene2d.ui.Button.ButtonStyle style = new com.badlogic.gdx.scenes.scene2d.ui.Button.ButtonStyle();
        style.up = new com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable( BackgroundManager.INSTANCE.getAssets().close);
        closeButton = new com.badlogic.gdx.scenes.scene2d.ui.Button(style);
        // Places a square of one size unit, centered horizontally and one unit above the bottom;
        // with a width of 720 and a unit of 80, x is (720 - 80) * 0.5 = 320.
        closeButton.setBounds((getPrefWidth() - resources.getSizeUnit()) * 0.5f, resources.getSizeUnit(),  resources.getSizeUnit(),  resources.getSizeUnit());
        closeButton.addListener(new BackClickListener(this));
        addActor(closeButton);
        com.badlogic.gdx.scenes.scene2d.ui.Label.LabelStyle titleStyle = new com.badlogic.gdx.scenes.scene2d.ui.Label.LabelStyle();
        titleStyle.font = resources.tintCaptionFont(borderColor);
        titleStyle.fontColor = borderColor;
        infoTitle = new com.badlogic.gdx.scenes.scene2d.ui.Label(" NOVEL INFO ", titleStyle);
        infoTitle.setColor(borderColor);
        infoTitle.setAlignment(com.badlogic.gdx.utils.Align.topLeft);
        // The title fills the top band, from 85% to 95% of the height, inset 5% on each side.
        infoTitle.setBounds(getPrefWidth() * 0.05f, getPrefHeight() * 0.85f, getPrefWidth() * 0.9f, getPrefHeight() * 0.1f);
        addActor(infoTitle);
        com.badlogic.gdx.scenes.scene2d.ui.Label.LabelStyle descStyle = new com.badlogic.gdx.scenes.scene2d.ui.Label.LabelStyle();
        descStyle.font = resources.tintSmallLabelFont(borderColor);
        descStyle.fontColor = borderColor;
        infoBody = new com.badlogic.gdx.scenes.scene2d.ui.Label(" NOVEL INFO ", descStyle);
        infoBody.setColor(borderColor);
        // This label is only positioned, not sized, so its size comes from its text.
        infoBody.setPosition(resources.getMargin(),  resources.getMargin());
        addActor(infoBody);
        com.badlogic.gdx.scenes.scene2d.ui.Label.LabelStyle infoStyle = new com.badlogic.gdx.scenes.scene2d.ui.Label.LabelStyle();
        infoStyle.font = resources.tintLabelFont(accentColor);
        infoStyle.fontColor = com.badlogic.gdx.graphics.Color.valueOf("0b2228");
        infoText = new com.badlogic.gdx.scenes.scene2d.ui.Label(" NOVEL INFO ", infoStyle);
        infoText.setColor(com.badlogic.gdx.graphics.Color.valueOf("0b2228"));
        infoText.setAlignment(com.badlogic.gdx.utils.Align.topLeft);
        infoText.setWrap(true);
        // The wrapped text fills from 5% to 85% of the height, directly below the title band.
        infoText.setBounds(getPrefWidth() * 0.05f, getPrefHeight() * 0.05f, getPrefWidth() * 0.9f, getPrefHeight() * 0.8f);
        addActor(infoText);
        // The labels are added after the button and may overlap it, so the button is moved to the
        // top of the draw order; it then draws over them and is hit first by touches.
        closeButton.toFront();
    }

    public InfoPanel(com.badlogic.gdx.scenes.scene2d.ui.Window.WindowStyle style, GameAssets layout, BookScreen screen) {
        super("", style);
        accentColor = com.badlogic.gdx.graphics.Color.valueOf("a882c1");
        borderColor = com.badlogic.gdx.graphics.Color.valueOf("a882ff");
        // These fields are set before buildLayout because it reads the colors and resources, and
        // getPrefWidth also needs resources.
        resources = layout;
        bookScreen = screen;
        buildLayout();
    }

    public InfoPanel(com.badlogic.gdx.scenes.scene2d.ui.Window.WindowStyle style, GameAssets layout, WordsGameScreen screen) {
        super("", style);
        accentColor = com.badlogic.gdx.graphics.Color.valueOf("a882c1");
        borderColor = com.badlogic.gdx.graphics.Color.valueOf("a882ff");
        resources = layout;
        wordsGameScreen = screen;
        buildLayout();
    }

    public InfoPanel(com.badlogic.gdx.scenes.scene2d.ui.Window.WindowStyle style, GameAssets layout, GameScreen parent) {
        super("", style);
        accentColor = com.badlogic.gdx.graphics.Color.valueOf("a882c1");
        borderColor = com.badlogic.gdx.graphics.Color.valueOf("a882ff");
        resources  = layout;
        gameScreen = parent;
        buildLayout();
    }

    /**
     * Both preferred sizes return the screen size, so the dialog fills the screen and the
     * percentages in buildLayout are fractions of it.
     */
    @Override
    public float getPrefWidth() {
        return resources.getScreenWidth();
    }

    @Override
    public float getPrefHeight() {
        return resources.getScreenHeight();
    }

    public void setInfo(int level) {
        // The string must hold three parts separated by "!!!"; "A!!!B!!!C" puts A in the title, B
        // in the wrapped text and C in the bottom label, and fewer than three parts throws
        // ArrayIndexOutOfBoundsException.
        String[] tokens = resources.getChapterInfo(level).split("!!!");
        infoTitle.setText(tokens[0]);
        infoText.setText(tokens[1]);
        infoBody.setText(tokens[2]);
    }
}
