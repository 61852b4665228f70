/*
 * Letter tile with two drawing modes chosen by whether any action is attached: idle, it draws the
 * letter region from setIndex, tinted and optionally over a hover image; while an action runs, it
 * draws a star base and a hint beam frame picked by index modulo 5. Equality and hash code rest
 * only on the constructor id, and hit tests use a shrunk inner rectangle.
 */
package com.prilelio.games.wordsfromnovels;

import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.prilelio.games.wordsfromnovels.assets.BackgroundManager;

public class TileActor2 extends Actor {
    private TextureRegion currentImage;
    private int id;
    private TextureRegion hoverImage;
    private TextureRegion backgroundImage;
    /**
     * Beam frames chosen in draw by index % 5, so index 7 picks hintBeam3.
     */
    private TextureRegion[] images;
    private boolean highlighted = false;
    private int index;

    @Override
    public void draw(Batch batch, float parentAlpha) {
        // Idle mode: the tint times parentAlpha is set first, and afterwards the batch alpha goes
        // back to 1 while this actor's rgb stays on the batch.
        if (getActions().size <= 0) {
            com.badlogic.gdx.graphics.Color color = getColor();
            float red = color.r;
            float green = color.g;
            float blue = color.b;
            float alpha = color.a * parentAlpha;
            Batch drawer = batch;
            drawer.setColor(red, green, blue, alpha);
            if (this.highlighted) {
                // The hover image is drawn first so the letter lands on top; both use the scaled
                // size.
                drawer.draw(this.hoverImage, getX(), getY(), getWidth() * getScaleX(), getHeight() * getScaleY());
            }
            drawer.draw(this.currentImage, getX(), getY(), getWidth() * getScaleX(), getHeight() * getScaleY());
            drawer.setColor(red, green, blue, 1.0f);
            return;
        }
        // While an animation runs, draw the base and the current beam frame
        Batch drawer = batch;
        // This mode uses unscaled width and height and sets no tint of its own.
        drawer.draw(this.backgroundImage, getX(), getY(), getWidth(), getHeight());
        drawer.draw(this.images[this.index % 5], getX(), getY(), getWidth(), getHeight());
    }

    public void setIndex(int index) {
        this.index = index;
        // currentImage is assigned only here, so the idle draw shows the letter region for the
        // last index set.
        this.currentImage = BackgroundManager.INSTANCE.getAssets().bbLetterRegions.get(index);
    }

    public TileActor2(int id) {
        this.id = id;
        this.hoverImage = BackgroundManager.INSTANCE.getAssets().letterBases[0];
        this.backgroundImage = BackgroundManager.INSTANCE.getAssets().star;
        this.images = new TextureRegion[6];
        this.images[0] = BackgroundManager.INSTANCE.getAssets().hintBeam1;
        this.images[1] = BackgroundManager.INSTANCE.getAssets().hintBeam2;
        this.images[2] = BackgroundManager.INSTANCE.getAssets().hintBeam3;
        this.images[3] = BackgroundManager.INSTANCE.getAssets().hintBeam4;
        this.images[4] = BackgroundManager.INSTANCE.getAssets().hintBeam5;
        this.images[5] = BackgroundManager.INSTANCE.getAssets().hintBeam6;
    }

    @Override
    public boolean equals(Object obj) {
        // Tiles are equal when they share a class and an id, whatever their position or letter;
        // hashCode returns the id to match.
        return this == obj || (obj != null && TileActor2.class == obj.getClass() && this.id == ((TileActor2) obj).id);
    }

    @Override
    public int hashCode() {
        return this.id;
    }

    public int getIndex() {
        return this.index;
    }

    // Hit test against the inner area, ignoring a 20% margin on each side
    public boolean containsPoint(float x, float y) {
        float marginX = getWidth() * 0.2f;
        float marginY = getHeight() * 0.2f;
        // A 100×100 tile at (0,0) tests against (20,20) with size 60×60, so a point at (10,50)
        // misses; scale is not taken into account.
        return new Rectangle(getX() + marginX, getY() + marginY, getWidth() - (marginX * 2.0f), getHeight() - (marginY * 2.0f)).contains(x, y);
    }

    public void setHighlighted(boolean highlighted) {
        this.highlighted = highlighted;
    }

    public void setHoverImage(TextureRegion image) {
        this.hoverImage = image;
    }
}
