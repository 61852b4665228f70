/*
 * Builds a fixed-layout dialog that asks the user to connect to the internet. It has a square
 * close button in the top-right corner, two centred lines of bold text below it, and a background
 * texture. Every widget is placed with absolute coordinates worked out from the preferred size,
 * which is 80% of the screen width wide and about 0.575 of that width tall. The close button
 * carries a ConfirmTouchListener, which calls the callbacks' confirm and then dismiss, so the
 * dialog holds no hide logic of its own.
 */
package com.prilelio.games.wordsfromnovels;

import com.badlogic.gdx.graphics.Texture;

/**
 * User message dialog when no internet is available
 */
public class ConnectionErrorDialog extends com.badlogic.gdx.scenes.scene2d.ui.Dialog {
    DialogCallbacks callbacks;

    private com.badlogic.gdx.scenes.scene2d.ui.Button closeButton;

    private GameAssets style;

    public ConnectionErrorDialog(com.badlogic.gdx.scenes.scene2d.ui.Window.WindowStyle windowStyle, GameAssets style, DialogCallbacks callbacks, GameController controller) {
        super("", windowStyle);
        // style has to be assigned before the getPrefWidth and getPrefHeight calls below, because
        // both overrides read it.
        this.style = style;
        this.callbacks = callbacks;
        float unitNormal = this.style.getSizeUnit();

        // The button's corner sits one margin inside the top-right corner; with pref width 800,
        // size unit 60 and margin 10, x is 800 - 60 - 10 = 730.
        float buttonMall_X = (this.getPrefWidth()- unitNormal) - this.style.getMargin();
        float buttonMall_Y = (this.getPrefHeight()- unitNormal) - this.style.getMargin();
        com.badlogic.gdx.scenes.scene2d.ui.Button.ButtonStyle closeButtonStyle = new com.badlogic.gdx.scenes.scene2d.ui.Button.ButtonStyle();
        closeButtonStyle.up = new com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable(callbacks.getIcon());
        closeButton = new com.badlogic.gdx.scenes.scene2d.ui.Button(closeButtonStyle);
        closeButton.setBounds(buttonMall_X,buttonMall_Y,unitNormal, unitNormal);
        closeButton.addListener(new ConfirmTouchListener(this));
        addActor(closeButton);


        com.badlogic.gdx.scenes.scene2d.ui.Label.LabelStyle style2_labelCont = new com.badlogic.gdx.scenes.scene2d.ui.Label.LabelStyle();
        com.badlogic.gdx.graphics.Color colorCont = com.badlogic.gdx.graphics.Color.valueOf("34495e");
        style2_labelCont.font = style.tintBoldBodyFont(colorCont);
        style2_labelCont.fontColor = colorCont;

        com.badlogic.gdx.scenes.scene2d.ui.Label contLabel = new com.badlogic.gdx.scenes.scene2d.ui.Label(" Please connect to the ",
                style2_labelCont);
        contLabel.setColor(colorCont);

        float[] contSize = style.measure(" Please connect to the ",style.tintBoldBodyFont(colorCont));

        // Centres the line horizontally: half of the width left over beside the measured text.
        float contX= (this.getPrefWidth() - contSize[0])*0.5f;
        // The first line's bottom sits its own height plus four margins below the button's bottom;
        // with button y 390, text height 30 and margin 10, contY is 320.
        float contY = buttonMall_Y - contSize[1] - this.style.getMargin()*4.f;

        contLabel.setPosition(contX,contY);
        addActor(contLabel);

        com.badlogic.gdx.scenes.scene2d.ui.Label msgLabel = new com.badlogic.gdx.scenes.scene2d.ui.Label(" internet and try again later ",
                style2_labelCont);
        msgLabel.setColor(colorCont);

        float[] msgSize = style.measure(" internet and try again later ",style.tintBoldBodyFont(colorCont));
        float msgX= (this.getPrefWidth() - msgSize[0])*0.5f;
        // The second line sits two margins below the first line.
        float msgY = contY -  msgSize[1] - this.style.getMargin()*2.f;
        msgLabel.setPosition(msgX, msgY);
        addActor(msgLabel);

        Texture reg = this.style.getNoNetworkDialogTexture();

        setBackground(new com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable(reg));
    }

    @Override
    public float getPrefWidth() {
        return  this.style.getScreenWidth()*0.8F;
    }

    @Override
    public float getPrefHeight(){
        // Height follows width at a fixed ratio; a 1000-wide screen gives 800 by about 460.
        return getPrefWidth()*0.5751953f;
    }

}
