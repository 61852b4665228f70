package com.prilelio.games.wordsfromnovels;

import com.badlogic.gdx.graphics.g2d.a_2;
import com.badlogic.gdx.graphics.g2d.l;
import com.badlogic.gdx.graphics.g2d.n;
import com.badlogic.gdx.scenes.scene2d.b_2;
import com.prilelio.games.wordsfromnovels.assets.BackgroundManager;

/**
 * Square cell that shows a selected letter over a shadow, or an empty cell image when the index is
 * -1.
 */
public class ScaledImageActor2 extends b_2 {
    private float baseSize;
    private float offsetX;
    private float offsetY;
    private n normalImage;
    private float scaledHeight;
    private float scaledWidth;
    private n selectedImage;
    private int index = -1;

    public ScaledImageActor2(float baseSize) {
        this.baseSize = baseSize;
        this.normalImage = BackgroundManager.INSTANCE.getStage().cellInvisible;
        this.selectedImage = BackgroundManager.INSTANCE.getStage().shadowSelected;
        this.index = -1;
    }

    @Override
    public void r(a_2 batch, float parentAlpha) {
        // The drawn size follows the scale, so scale 0.5 with base 80 gives a 40 by 40 draw.
        this.scaledWidth = F() * this.baseSize;
        this.scaledHeight = G() * this.baseSize;
        // The offset keeps the scaled image centred, for example (1 - 0.5) * 0.5 * 80 = 20.
        this.offsetX = (1.0f - F()) * 0.5f * this.baseSize;
        this.offsetY = (1.0f - G()) * 0.5f * this.baseSize;
        if (this.index != -1) {
            l drawer = (l) batch;
            drawer.h(this.selectedImage, L() + this.offsetX, N() + this.offsetY, this.scaledWidth, this.scaledHeight);
            // Draws the letter from the wide letter regions, so the index must be valid in that
            // list.
            drawer.h(BackgroundManager.INSTANCE.getStage().bbLetterWideRegions.get(this.index), L() + this.offsetX, N() + this.offsetY, this.scaledWidth, this.scaledHeight);
            return;
        }
        ((l) batch).h(this.normalImage, L(), N(), this.scaledWidth, this.scaledHeight);
    }

    // The size is always forced to the base size
    @Override
    public void Y(float x, float y, float width, float height) {
        // Width and height passed in are ignored, keeping the cell square at the base size.
        float size = this.baseSize;
        super.Y(x, y, size, size);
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
