/*
 * Lays out a fixed-size dialog with a title, a coin image and a collect button, all placed
 * absolutely from the preferred size, which is six size units wide and 0.8 of that tall. The
 * images come from BackgroundManager's shared assets, and the background reuses
 * getNoNetworkDialogTexture. The button carries a ShowMenuListener built with this dialog. show()
 * resets dismissed, collapses the coin image horizontally and, half a second later, animates it
 * back to full width unless dismissed has become true in the meantime.
 */
package com.prilelio.games.wordsfromnovels;

import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.utils.Align;
import com.badlogic.gdx.utils.Scaling;
import com.badlogic.gdx.utils.Timer;
import com.prilelio.games.wordsfromnovels.assets.BackgroundManager;

/**
 * Dialog showing the daily bonus
 */
public class DailyBonusDialog extends com.badlogic.gdx.scenes.scene2d.ui.Dialog {
    GameController game;
    GameBoard screen;
    private GameAssets style;

    private com.badlogic.gdx.scenes.scene2d.ui.Button closeButton;
    private com.badlogic.gdx.scenes.scene2d.ui.Label titleLabel;
    private com.badlogic.gdx.scenes.scene2d.ui.Image coinImage;
    private float iconWidth;
    private float iconHeight;
    private float iconX;
    private float iconY;
    /**
     * Read by the timer task that show() schedules; setting it true before that task fires stops
     * the coin from unfolding.
     */
    boolean dismissed = false;

    public DailyBonusDialog(com.badlogic.gdx.scenes.scene2d.ui.Window.WindowStyle windowStyle, GameAssets style, GameBoard gameBoard, GameController controller) {
        super("", windowStyle);
        // Assigned before any size call, because getPrefWidth reads style.
        this.style = style;
        this.game = controller;

        this.screen = gameBoard;

        // The button is half the screen width, centred horizontally in the dialog, with its bottom
        // one margin above the dialog's bottom.
        float buttonWidth = style.getScreenWidth()*0.5f;
        float buttonX = (this.getPrefWidth() - buttonWidth) * 0.5f;
        float buttonY = this.style.getMargin();
        com.badlogic.gdx.scenes.scene2d.ui.Button.ButtonStyle textbuttonStyle = new com.badlogic.gdx.scenes.scene2d.ui.Button.ButtonStyle();

        com.badlogic.gdx.graphics.g2d.TextureRegion reg = BackgroundManager.INSTANCE.getAssets().collectGift;
        textbuttonStyle.up = new com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable(reg);;

        textbuttonStyle.down = new com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable(BackgroundManager.INSTANCE.getAssets().collectGiftOver);

        closeButton = new com.badlogic.gdx.scenes.scene2d.ui.Button(textbuttonStyle);
        // Height is a fixed ratio of the width, so a 400-wide button is about 128.9 tall.
        closeButton.setBounds(buttonX, buttonY, buttonWidth, buttonWidth*0.32226562f);

        closeButton.addListener(new ShowMenuListener(this));
        addActor(closeButton);

        com.badlogic.gdx.scenes.scene2d.ui.Label.LabelStyle titleStyle = new com.badlogic.gdx.scenes.scene2d.ui.Label.LabelStyle();
        com.badlogic.gdx.graphics.Color titleColor = com.badlogic.gdx.graphics.Color.valueOf("34495e");
        titleStyle.font = style.tintBoldBodyFont(titleColor);
        titleStyle.fontColor = titleColor;

        titleLabel = new com.badlogic.gdx.scenes.scene2d.ui.Label(" DAILY BONUS ",
                titleStyle);
        titleLabel.setColor(titleColor);
        float[] titleSize = style.measure(" DAILY BONUS ",style.tintBoldBodyFont(titleColor));

        // Centred horizontally, with the title's top edge four margins below the dialog's top.
        titleLabel.setPosition((this.getPrefWidth() -  titleSize[0])*0.5f,
                this.getPrefHeight() - titleSize[1] - this.style.getMargin() * 4.f);

        addActor(titleLabel);

        com.badlogic.gdx.graphics.g2d.TextureRegion coinReg = BackgroundManager.INSTANCE.getAssets().coins;

        com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable coinDrawable = new com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable(coinReg);
        coinImage = new com.badlogic.gdx.scenes.scene2d.ui.Image(coinDrawable, Scaling.stretch, Align.center);


        iconWidth = this.getPrefWidth()*0.55f;
        // The icon is 55% of the dialog width, with height at a fixed ratio; for pref width 600
        // and height 480 this gives 330 by about 128.3, at x 135 and y about 211.
        iconHeight = iconWidth*0.38867188f;
        iconX = (this.getPrefWidth() - iconWidth)*0.5f;
        iconY = (this.getPrefHeight() - iconHeight)*0.6f;

        float xCenter = this.getPrefWidth()*0.5f;
        float yCenter = this.getPrefHeight()*0.5f;

        // The origin is the centre, so the scale set in show() collapses and regrows the coin
        // about its middle.
        coinImage.setOrigin(iconWidth*0.5f, iconHeight*0.5f);
        coinImage.setBounds(iconX, iconY, iconWidth, iconHeight);
        addActor(coinImage);

        //WINDOW BACKGROUND
        setBackground(new com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable(style.getNoNetworkDialogTexture()));
    }

    @Override
    public float getPrefWidth() {
        return  this.style.getSizeUnit()*6.f;
    }

    @Override
    public float getPrefHeight(){
        return getPrefWidth()*0.8f;
    }

    public void show() {
        dismissed = false;

        coinImage.clearActions();
        // X scale 0 makes the coin zero width at the start while keeping its full height.
        coinImage.setScale(0.0f,1.0f);

        // Runs once, half a second after show() is called.
        Timer.schedule(new Timer.Task() {
            @Override
            public void run() {
                if (!dismissed)
                {
                    // The coin unfolds over 0.5 s, so it is fully visible one second after show();
                    // if dismissed is set, the task cancels itself instead and the coin stays
                    // collapsed.
                    coinImage.addAction(Actions.scaleTo(1.0f, 1.0f, 0.5f));
                }
                else
                    this.cancel();
            }

        }, 0.5f);
    }

}
