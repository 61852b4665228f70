/*
 * Actor that draws one texture region at its width and height multiplied by its scale.
 */
package com.prilelio.games.wordsfromnovels;

public class ScaledImageActor extends com.badlogic.gdx.scenes.scene2d.Actor {
    private com.badlogic.gdx.graphics.g2d.TextureRegion texture;
    private float baseWidth;
    private float baseHeight;
    private float drawX;
    private float drawY;
    private float drawWidth;
    private float drawHeight;

    public ScaledImageActor(com.badlogic.gdx.graphics.g2d.TextureRegion bg, float w, float h) {
        texture = bg;
        baseWidth = w;
        baseHeight = h;

    }

    /**
     * Size and position are recomputed every frame, so scale actions show without a new layout.
     * The offset comes from LayoutMath.alignedOffset, given the base size from the constructor,
     * the drawn size, factor 0.5 and the actor's coordinate.
     */
    @Override
    public void draw(com.badlogic.gdx.graphics.g2d.Batch batch, float parentAlpha) {
        drawWidth = getWidth() * getScaleX();
        drawHeight = getHeight() * getScaleY();

        drawX = LayoutMath.alignedOffset(baseWidth, drawWidth, 0.5f, getX());
        drawY = LayoutMath.alignedOffset(baseHeight, drawHeight, 0.5f, getY());
        batch.draw(texture, drawX, drawY, drawWidth,drawHeight);
    }
}
