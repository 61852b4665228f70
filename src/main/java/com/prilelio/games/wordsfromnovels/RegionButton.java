package com.prilelio.games.wordsfromnovels;

/**
 * Button that first draws a fixed texture region stretched to its bounds, then the usual button
 * style over it; the panel argument is not kept.
 */
class RegionButton extends com.badlogic.gdx.scenes.scene2d.ui.c
{
    final com.badlogic.gdx.graphics.g2d.TextureRegion region;
    
    RegionButton(final LetterPanel panel, final com.badlogic.gdx.scenes.scene2d.ui.c.a_2 style, final com.badlogic.gdx.graphics.g2d.TextureRegion region) {
        super(style);
        this.region = region;
    }

    @Override
    public void r(final com.badlogic.gdx.graphics.g2d.Batch batch, final float parentAlpha) {
        final com.badlogic.gdx.graphics.g2d.TextureRegion region = this.region;
        final float x = this.L();
        final float y = this.N();
        final float width = this.K();
        final float height = this.z();
        // The cast assumes the batch passed at draw time is this sprite batch type.
        final com.badlogic.gdx.graphics.g2d.SpriteBatch localBatch = (com.badlogic.gdx.graphics.g2d.SpriteBatch)batch;
        localBatch.draw(region, x, y, width, height);
        super.r(localBatch, parentAlpha);
    }
}
