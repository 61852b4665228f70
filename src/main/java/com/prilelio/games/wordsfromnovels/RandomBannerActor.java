/*
 * Shows a banner that draws a background, a frame and a randomly chosen message image. The drawn
 * box is scaled around its centre using the size saved by setBounds. A new message is chosen each
 * time visibility is set.
 */
package com.prilelio.games.wordsfromnovels;

import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.scenes.scene2d.Actor;

import com.prilelio.games.wordsfromnovels.assets.BackgroundManager;

public class RandomBannerActor extends com.badlogic.gdx.scenes.scene2d.Actor {
    private com.badlogic.gdx.graphics.g2d.TextureRegion currentImage;
    private com.badlogic.gdx.graphics.g2d.TextureRegion bgImage = BackgroundManager.INSTANCE.getAssets().successDialogBgUst;
    private com.badlogic.gdx.graphics.g2d.TextureRegion frameImage = BackgroundManager.INSTANCE.getAssets().border2;
    private float baseWidth;
    private float baseHeight;
    private float drawWidth;
    private float drawHeight;
    private float offsetX;
    private float offsetY;

    @Override
    public void setBounds(float x, float y, float width, float height) {
        super.setBounds(x, y, width, height);
        this.baseWidth = width;
        this.baseHeight = height;
    }

    @Override
    public void setVisible(boolean show) {
        super.setVisible(show);
        // Pick one of the five banner images at random
        int index = (int) (Math.random() * 5.0d);
        if (index == 0) {
            this.currentImage = BackgroundManager.INSTANCE.getAssets().finishMsg0;
        } else if (index == 1) {
            this.currentImage = BackgroundManager.INSTANCE.getAssets().finishMsg1;
        } else if (index == 2) {
            this.currentImage = BackgroundManager.INSTANCE.getAssets().finishMsg2;
        } else if (index == 3) {
            this.currentImage = BackgroundManager.INSTANCE.getAssets().finishMsg3;
        } else if (index == 4) {
            this.currentImage = BackgroundManager.INSTANCE.getAssets().finishMsg4;
        } else {
            this.currentImage = BackgroundManager.INSTANCE.getAssets().finishMsg0;
        }
    }

    @Override
    public void draw(Batch batch, float parentAlpha) {
        // At a scale of 0.8 and a base width of 100, the box is 80 wide and shifted by 10, so its
        // centre stays at x + 50.
        this.drawWidth = this.baseWidth * getScaleX();
        this.drawHeight = this.baseHeight * getScaleY();

        // The centring offset is measured on the base size. At a scale of 0.5 and a base of 100,
        // the offset is 0.25 × 100 = 25.
        this.offsetX = ((1.0f - getScaleX()) * 0.5f) * this.baseWidth;
        this.offsetY = ((1.0f - getScaleY()) * 0.5f) * this.baseHeight;

        float x = getX() + this.offsetX;
        float y = getY() + this.offsetY;
        batch.draw(this.bgImage, x, y, this.drawWidth, this.drawHeight);
        batch.draw(this.frameImage, x, y, this.drawWidth, this.drawHeight);

        float contentHeight = this.drawHeight * 0.5f;
        // The message keeps a fixed width of 8.677966 times its height. With a drawn height of
        // 100, it is 50 high and about 433.9 wide.
        float contentWidth = contentHeight * 8.677966f;
        float contentX = LayoutMath.alignedOffset(this.drawWidth, contentWidth, 0.5f, x);
        float contentY = LayoutMath.alignedOffset(this.drawHeight, contentHeight, 0.5f, y);
        batch.draw(this.currentImage, contentX, contentY, contentWidth, contentHeight);
    }
}
