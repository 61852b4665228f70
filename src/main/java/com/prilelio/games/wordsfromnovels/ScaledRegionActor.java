package com.prilelio.games.wordsfromnovels;

/**
 * Draws a texture region using the actor's scale
 */
public class ScaledRegionActor extends com.badlogic.gdx.scenes.scene2d.Actor {
    /**
     * Unscaled size kept from the last bounds call; draw multiplies it by the current scale.
     */
    private float width;
    private float height;
    private float scaledWidth;
    private float scaledHeight;
    private float offsetX;
    private float offsetY;

    /**
     * Remembers the unscaled size so each draw can rescale from it.
     */
    @Override
    public void setBounds(float x, float y, float width, float height) {
        super.setBounds(x, y, width, height);
        this.width = width;
        this.height = height;
    }

    /**
     * Draws the region at its scaled size, shifted by (1 - scale) * half the base size; with
     * width 100 and scale 0.5 that is 50 wide and shifted 25.
     */
    @Override
    public void draw(com.badlogic.gdx.graphics.g2d.Batch batch, float parentAlpha) {
        scaledWidth = width * getScaleX();
        scaledHeight = height * getScaleY();
        offsetX = (1 - getScaleX()) * 0.5f*width;
        offsetY = (1 - getScaleY()) * 0.5f*height;
        batch.draw(region, getX()+offsetX, getY()+offsetY, scaledWidth, scaledHeight);
    }

    public void setRegion(com.badlogic.gdx.graphics.g2d.TextureRegion region) {
        this.region = region;
    }

    /**
     * Stays null until setRegion is called, so setRegion must come before the first draw.
     */
    private com.badlogic.gdx.graphics.g2d.TextureRegion region;
}
