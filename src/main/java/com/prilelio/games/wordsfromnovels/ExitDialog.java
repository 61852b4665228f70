/*
 * Builds a fixed-layout confirmation dialog whose size follows the screen width: two image buttons
 * along the bottom, two centred text lines above them, and a background texture. The right button
 * gets an ExitGameListener, which quits the application; the left button gets a
 * MenuClickListener2. Every position is computed once in the constructor from getPrefWidth and
 * getPrefHeight, which both read gameTheme, so that field must be set before any layout maths
 * runs.
 */
package com.prilelio.games.wordsfromnovels;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.scenes.scene2d.Actor;

import com.prilelio.games.wordsfromnovels.assets.BackgroundManager;

public class ExitDialog extends com.badlogic.gdx.scenes.scene2d.ui.Dialog {
    private GameAssets gameTheme;
    GameController controller;
    private com.badlogic.gdx.scenes.scene2d.ui.Button leftButton;
    BookScreen owner;
    private com.badlogic.gdx.scenes.scene2d.ui.Button rightButton;

    public ExitDialog(com.badlogic.gdx.scenes.scene2d.ui.Window.WindowStyle style, GameAssets theme, BookScreen parent, GameController game) {
        super("", style);
        // Must come before the first getPrefWidth call below, because getPrefWidth reads
        // gameTheme.
        this.gameTheme = theme;
        this.controller = game;
        this.owner = parent;
        // Each button is 3/7 of the dialog width. With a width of 700, buttonWidth is 300 and
        // buttonHeight is about 96.7.
        float buttonWidth = getPrefWidth() / 7.0f * 3.0f;
        float buttonHeight = 0.32226562f * buttonWidth;
        float margin = theme.getMargin();
        // The leftover 1/7 of the width is split into three equal gaps: left edge, between the
        // buttons and right edge. For a width of 700 each gap is about 33.3, so the buttons start
        // at 33.3 and 366.7.
        float spacing = (getPrefWidth() - (2.0f * buttonWidth)) / 3.0f;

        com.badlogic.gdx.scenes.scene2d.ui.Button.ButtonStyle leftStyle = new com.badlogic.gdx.scenes.scene2d.ui.Button.ButtonStyle();
        leftStyle.up = new com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable(BackgroundManager.INSTANCE.getAssets().no);
        leftStyle.down = new com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable(BackgroundManager.INSTANCE.getAssets().noOver);
        this.leftButton = new com.badlogic.gdx.scenes.scene2d.ui.Button(leftStyle);
        this.leftButton.setBounds(spacing, margin, buttonWidth, buttonHeight);
        this.leftButton.addListener(new MenuClickListener2(this));
        addActor(this.leftButton);

        com.badlogic.gdx.scenes.scene2d.ui.Button.ButtonStyle rightStyle = new com.badlogic.gdx.scenes.scene2d.ui.Button.ButtonStyle();
        rightStyle.up = new com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable(BackgroundManager.INSTANCE.getAssets().yes);
        rightStyle.down = new com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable(BackgroundManager.INSTANCE.getAssets().yesOver);
        this.rightButton = new com.badlogic.gdx.scenes.scene2d.ui.Button(rightStyle);
        this.rightButton.setBounds((getPrefWidth() - buttonWidth) - spacing, margin, buttonWidth, buttonHeight);
        this.rightButton.addListener(new ExitGameListener(this));
        addActor(this.rightButton);

        com.badlogic.gdx.scenes.scene2d.ui.Label.LabelStyle labelStyle = new com.badlogic.gdx.scenes.scene2d.ui.Label.LabelStyle();
        Color labelColor = Color.valueOf("34495e");
        labelStyle.font = theme.tintBoldBodyFont(labelColor);
        labelStyle.fontColor = labelColor;
        Actor label0 = LayoutMath.createLabel(" Are you sure you want ", labelStyle, labelColor);
        float[] labelSize0 = theme.measure(" Are you sure you want ", theme.tintBoldBodyFont(labelColor));
        // First line is centred in the space left above the buttons
        float label0X = (getPrefWidth() - labelSize0[0]) * 0.5f;
        // With a height of 402.6, buttons 96.7 high, margin 10 and line height 30, freeHeight is
        // 235.9 and the first line sits at y 284.6.
        float freeHeight = getPrefHeight() - buttonHeight - margin - labelSize0[1] * 2.0f;
        float label0Y = getPrefHeight() - freeHeight * 0.5f;
        label0.setPosition(label0X, label0Y);
        addActor(label0);

        Actor label1 = LayoutMath.createLabel(" to leave the game? ", labelStyle, labelColor);
        float[] labelSize1 = theme.measure(" to leave the game? ", theme.tintBoldBodyFont(labelColor));
        float label1X = (getPrefWidth() - labelSize1[0]) * 0.5f;
        // The second line goes below the first by its own height plus two margins.
        label1.setPosition(label1X, label0Y - labelSize1[1] - theme.getMargin() * 2.0f);

        addActor(label1);
        setBackground(new com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable(theme.getNoNetworkDialogTexture()));
    }

    @Override
    public float getPrefWidth() {
        return this.gameTheme.getScreenWidth() * 0.8f;
    }

    @Override
    public float getPrefHeight() {
        return getPrefWidth() * 0.5751953f;
    }
}
