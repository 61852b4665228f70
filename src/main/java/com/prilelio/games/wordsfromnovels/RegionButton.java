/*
 * A Button that paints one fixed texture region stretched over its bounds, underneath whatever its
 * style and children draw.
 */
package com.prilelio.games.wordsfromnovels;

class RegionButton extends com.badlogic.gdx.scenes.scene2d.ui.Button
{
    final com.badlogic.gdx.graphics.g2d.TextureRegion region;
    
    RegionButton(final LetterPanel panel, final com.badlogic.gdx.scenes.scene2d.ui.Button.ButtonStyle style, final com.badlogic.gdx.graphics.g2d.TextureRegion region) {
        super(style);
        this.region = region;
    }

    @Override
    public void draw(final com.badlogic.gdx.graphics.g2d.Batch batch, final float parentAlpha) {
        final com.badlogic.gdx.graphics.g2d.TextureRegion region = this.region;
        final float x = this.getX();
        final float y = this.getY();
        final float width = this.getWidth();
        final float height = this.getHeight();
        final com.badlogic.gdx.graphics.g2d.Batch localBatch = batch;
        // The region is drawn first so super.draw paints the style drawables and children over it;
        // neither the actor color nor parentAlpha is applied to this region.
        localBatch.draw(region, x, y, width, height);
        super.draw(localBatch, parentAlpha);
    }
}
