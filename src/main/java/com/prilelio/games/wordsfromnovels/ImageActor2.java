/*
 * Actor that, on every draw, fetches the shared border2 region from the asset manager and
 * stretches it over the actor's current position and size. Because the region is looked up each
 * frame, a replaced asset set shows at once. The constructor keeps nothing from the screen it
 * receives.
 */
package com.prilelio.games.wordsfromnovels;

import com.prilelio.games.wordsfromnovels.assets.BackgroundManager;

class ImageActor2 extends com.badlogic.gdx.scenes.scene2d.Actor {

    ImageActor2(WordBoardScreen screen) {
    }

    @Override
    public void draw(com.badlogic.gdx.graphics.g2d.Batch batch, float parentAlpha) {
        com.badlogic.gdx.graphics.g2d.TextureRegion region = BackgroundManager.INSTANCE.getAssets().border2;
        float x = this.getX();
        float y = this.getY();
        float width = this.getWidth();
        float height = this.getHeight();
        batch.draw(region, x, y, width, height);
    }
}
