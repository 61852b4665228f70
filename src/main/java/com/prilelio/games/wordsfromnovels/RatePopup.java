/*
 * Builds an untitled rating dialog with absolute positioning. It has an image near the top, three
 * text buttons stacked near the bottom, and three centred labels. Every coordinate is derived from
 * getPrefWidth and getPrefHeight, which depend on the theme's screen width. Each button gets its
 * own listener built with this dialog. The controller and game screen are kept in package-visible
 * fields.
 */
package com.prilelio.games.wordsfromnovels;

import com.badlogic.gdx.graphics.Color;
import com.prilelio.games.wordsfromnovels.assets.BackgroundManager;

public class RatePopup extends com.badlogic.gdx.scenes.scene2d.ui.Dialog {
    private GameAssets theme;
    GameController controller;
    WordsGameScreen gameScreen;

    public RatePopup(com.badlogic.gdx.scenes.scene2d.ui.Window.WindowStyle windowStyle, GameAssets theme, WordsGameScreen gameScreen, GameController controller) {
        super("", windowStyle);

        // getPrefWidth reads theme, so theme must be set before any of the layout math below runs.
        this.theme = theme;
        this.controller = controller;
        this.gameScreen = gameScreen;

        com.badlogic.gdx.scenes.scene2d.ui.Button.ButtonStyle iconStyle = new com.badlogic.gdx.scenes.scene2d.ui.Button.ButtonStyle();
        iconStyle.up = new com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable(BackgroundManager.INSTANCE.getAssets().enjoyApp);

        com.badlogic.gdx.scenes.scene2d.ui.Button icon = new com.badlogic.gdx.scenes.scene2d.ui.Button(iconStyle);
        icon.setDisabled(true);

        // The image is 60% of the dialog width, centred horizontally, with its top edge one margin
        // below the dialog top. With a theme screen width of 500 the dialog width is 400, so the
        // image is 240 wide at x 80, and its height is 240 × 0.68359375 = 164.0625.
        float iconWidth = getPrefWidth() * 0.6f;
        float iconHeight = 0.68359375f * iconWidth;

        icon.setBounds((getPrefWidth() - iconWidth) * 0.5f, getPrefHeight() - iconHeight - theme.getMargin(),
                iconWidth, iconHeight);
        addActor(icon);

        Color color = Color.valueOf("34495e");

        // Buttons are stacked upward from the bottom margin
        float buttonWidth = getPrefWidth() * 0.7f;
        // With a size unit of 100 and a margin of 10, each button is 50 high. The bottom button
        // sits at y 10, the middle at 10+50+20 = 80, and the top at 80+50+20 = 150. A dialog width
        // of 400 gives buttons 280 wide at x 60.
        float heightCalc = theme.getSizeUnit() * 0.5f;
        float buttonX = (getPrefWidth() - buttonWidth) * 0.5f;
        float offMarginY = theme.getMargin();
        float onMarginY = offMarginY + heightCalc + theme.getMargin() * 2f;
        float introFeedbackY = onMarginY + heightCalc + theme.getMargin() * 2f;

        com.badlogic.gdx.scenes.scene2d.ui.TextButton.TextButtonStyle buttonStyle = new com.badlogic.gdx.scenes.scene2d.ui.TextButton.TextButtonStyle();
        buttonStyle.up = new com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable(BackgroundManager.INSTANCE.getAssets().button);

        // All three buttons share this one style, so they all use the bold body font tinted with
        // the same colour.
        buttonStyle.font = theme.tintBoldBodyFont(color);
        buttonStyle.fontColor = color;


        // Rate Now is topmost and uses ResumeTouchListener.
        com.badlogic.gdx.scenes.scene2d.ui.TextButton rateNowButton = new com.badlogic.gdx.scenes.scene2d.ui.TextButton("Rate Now", buttonStyle);
        rateNowButton.setBounds(buttonX, introFeedbackY, buttonWidth, heightCalc);
        rateNowButton.addListener(new ResumeTouchListener(this));
        rateNowButton.setBounds(buttonX, introFeedbackY, buttonWidth, heightCalc);
        addActor(rateNowButton);

        com.badlogic.gdx.scenes.scene2d.ui.TextButton askLaterButton = new com.badlogic.gdx.scenes.scene2d.ui.TextButton("Ask me later", buttonStyle);
        askLaterButton.setBounds(buttonX, onMarginY, buttonWidth, heightCalc);
        askLaterButton.addListener(new OffToggleListener(this));
        askLaterButton.setBounds(buttonX, onMarginY, buttonWidth, heightCalc);
        addActor(askLaterButton);

        com.badlogic.gdx.scenes.scene2d.ui.TextButton leaveAloneButton = new com.badlogic.gdx.scenes.scene2d.ui.TextButton("Leave me alone", buttonStyle);
        leaveAloneButton.setBounds(buttonX, offMarginY, buttonWidth, heightCalc);
        leaveAloneButton.addListener(new OnToggleListener(this));
        leaveAloneButton.setBounds(buttonX, offMarginY, buttonWidth, heightCalc);
        addActor(leaveAloneButton);


        com.badlogic.gdx.scenes.scene2d.ui.Label.LabelStyle titleStyle = new com.badlogic.gdx.scenes.scene2d.ui.Label.LabelStyle();
        titleStyle.font = theme.tintLabelFont(color);
        titleStyle.fontColor = color;


        // Labels are created and positioned but never passed to addActor here, so they only appear if
        // added elsewhere.
        com.badlogic.gdx.scenes.scene2d.ui.Label label1 = LayoutMath.createLabel(" Words From Novels ", titleStyle,color);

        // Index 0 of the measured size is used as the width for centring, and index 1 as the
        // height for stacking the next label.
        float[] labelDim =  theme.measure(" Words From Novels ", theme.tintLabelFont(color));

        float labelX = (getPrefWidth() - labelDim[0]) * 0.5f;

        // The title sits five margins above the top button's top edge: with the numbers above, 150
        // + 50 + 50 = 250.
        float labelY = introFeedbackY + heightCalc + theme.getMargin() * 5f;

        label1.setPosition(labelX, labelY);

        com.badlogic.gdx.scenes.scene2d.ui.Label.LabelStyle thanksStyle = new com.badlogic.gdx.scenes.scene2d.ui.Label.LabelStyle();
        thanksStyle.font = theme.tintLabelFont(color);
        thanksStyle.fontColor = color;


        com.badlogic.gdx.scenes.scene2d.ui.Label label2 = LayoutMath.createLabel(" Thank you for playing ", thanksStyle,color);

        float[] thanksDim =  theme.measure(" Thank you for playing ", theme.tintLabelFont(color));

        labelX = (getPrefWidth() - thanksDim[0]) * 0.5f;

        // The thanks label is stacked above the title, at the title's y plus its measured height
        // plus two margins.
        labelY += labelDim[1];

        label2.setPosition(labelX, labelY + theme.getMargin() * 2f);


        com.badlogic.gdx.scenes.scene2d.ui.Label.LabelStyle questionStyle = new com.badlogic.gdx.scenes.scene2d.ui.Label.LabelStyle();
        questionStyle.font = theme.tintBoldBodyFont(color);
        questionStyle.fontColor = color;


        com.badlogic.gdx.scenes.scene2d.ui.Label label3 = LayoutMath.createLabel(" Rate our game? ", questionStyle,color);

        // labelDim is reused here because the title height has already been added to labelY.
        labelDim =  theme.measure(" Rate our game? ", theme.tintBoldBodyFont(color));

        labelX = (getPrefWidth() - labelDim[0]) * 0.5f;

        // The question label is anchored from the dialog top instead of being stacked. Its
        // measured height plus two margins are taken off getPrefHeight.
        label3.setPosition(labelX, getPrefHeight() - labelDim[1] - theme.getMargin() * 2f);

        // The background texture comes from the theme rather than from BackgroundManager, unlike
        // the image and the buttons.
        setBackground(new com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable(theme.getRateDialogTexture()));
    }

    @Override
    public float getPrefWidth() {
        // The width is 80% of the theme screen width, so a screen width of 500 gives 400.
        return theme.getScreenWidth() * 0.8f;
    }

    @Override
    public float getPrefHeight() {
        // The height follows the width, so the dialog keeps a 1:0.85 shape: 400 wide gives 340
        // high.
        return getPrefWidth() * 0.85f;
    }
}
