/*
 * Draws a decorative tile in two layers through the given batch. The coinBase region is stretched
 * over the actor's full bounds, then the gift2 region is drawn at half size in the middle. Both
 * regions are fetched from the shared BackgroundManager assets each frame.
 */
package com.prilelio.games.wordsfromnovels;

import com.prilelio.games.wordsfromnovels.assets.BackgroundManager;

class DecorActor extends com.badlogic.gdx.scenes.scene2d.Actor {

    DecorActor(WordBoardScreen screen) {

    }

    @Override
    public void draw(com.badlogic.gdx.graphics.g2d.Batch batch, float parentAlpha) {
        com.badlogic.gdx.graphics.g2d.TextureRegion backdropRegion = BackgroundManager.INSTANCE.getAssets().coinBase;
        float x = getX();
        float y = getY();
        float width = getWidth();
        float height = getHeight();

        com.badlogic.gdx.graphics.g2d.Batch spriteBatch = batch;
        spriteBatch.draw(backdropRegion,x, y,width ,height );

        com.badlogic.gdx.graphics.g2d.TextureRegion iconRegion = BackgroundManager.INSTANCE.getAssets().gift2;

        // Insetting by a quarter of each side and halving the size centres the icon: a 60x60 actor
        // at (10,10) gets a 30x30 icon at (25,25).
        x = getX() + getWidth() * 0.25f;
        y = getY() + getHeight() * 0.25f;
        width = getWidth() * 0.5f;
        height = getHeight() * 0.5f;

        spriteBatch.draw(iconRegion,x, y,width ,height );
    }
}
