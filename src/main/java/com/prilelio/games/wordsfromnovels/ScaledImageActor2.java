/*
 * Square actor whose drawn size is its base size times its scale. With index -1 it draws the
 * invisible-cell region from its origin; otherwise it draws a selected shadow and the wide letter
 * region chosen by index, both centred within the base square.
 */
package com.prilelio.games.wordsfromnovels;

import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.prilelio.games.wordsfromnovels.assets.BackgroundManager;

public class ScaledImageActor2 extends Actor {
    private float baseSize;
    private float offsetX;
    private float offsetY;
    private TextureRegion normalImage;
    private float scaledHeight;
    private float scaledWidth;
    private TextureRegion selectedImage;
    /**
     * -1 means no letter; any other value is used directly as a position in bbLetterWideRegions.
     */
    private int index = -1;

    public ScaledImageActor2(float baseSize) {
        this.baseSize = baseSize;
        this.normalImage = BackgroundManager.INSTANCE.getAssets().cellInvisible;
        this.selectedImage = BackgroundManager.INSTANCE.getAssets().shadowSelected;
        this.index = -1;
    }

    @Override
    public void draw(Batch batch, float parentAlpha) {
        // The scaled size is recomputed on each draw, so scale 0.5 on base 80 gives 40.
        this.scaledWidth = getScaleX() * this.baseSize;
        this.scaledHeight = getScaleY() * this.baseSize;
        // The offset keeps the scaled image centred, for example (1 - 0.5) * 0.5 * 80 = 20.
        this.offsetX = (1.0f - getScaleX()) * 0.5f * this.baseSize;
        this.offsetY = (1.0f - getScaleY()) * 0.5f * this.baseSize;
        // Only this branch applies the centring offset; the -1 branch draws from the unshifted
        // origin, so at scale 0.5 it fills the lower-left quarter.
        if (this.index != -1) {
            Batch drawer = batch;
            drawer.draw(this.selectedImage, getX() + this.offsetX, getY() + this.offsetY, this.scaledWidth, this.scaledHeight);
            drawer.draw(BackgroundManager.INSTANCE.getAssets().bbLetterWideRegions.get(this.index), getX() + this.offsetX, getY() + this.offsetY, this.scaledWidth, this.scaledHeight);
            return;
        }
        batch.draw(this.normalImage, getX(), getY(), this.scaledWidth, this.scaledHeight);
    }

    // The size is always forced to the base size
    @Override
    public void setBounds(float x, float y, float width, float height) {
        float size = this.baseSize;
        super.setBounds(x, y, size, size);
    }

    public int getIndex() {
        return this.index;
    }

    public float getBaseSize() {
        return this.baseSize;
    }

    public void setIndex(int index) {
        this.index = index;
    }
}
