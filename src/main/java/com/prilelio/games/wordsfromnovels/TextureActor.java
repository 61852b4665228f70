/*
 * Actor that, on every draw, fetches the happyNewYear region from the asset manager and stretches
 * it over the actor's current position and size; the book screen given to the constructor is not
 * kept.
 */
package com.prilelio.games.wordsfromnovels;

import com.prilelio.games.wordsfromnovels.assets.BackgroundManager;

class TextureActor extends com.badlogic.gdx.scenes.scene2d.Actor {

    TextureActor(BookScreen screen) {
    }

    @Override
    public void draw(com.badlogic.gdx.graphics.g2d.Batch batch, float parentAlpha) {
        com.badlogic.gdx.graphics.g2d.TextureRegion region = BackgroundManager.INSTANCE.getAssets().happyNewYear;
        float x = this.getX();
        float y = this.getY();
        float width = this.getWidth();
        float height = this.getHeight();
        batch.draw(region, x, y, width, height);
    }
}
