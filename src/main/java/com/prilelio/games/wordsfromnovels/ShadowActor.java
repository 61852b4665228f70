/*
 * Draws the happyNewYear texture region stretched over the actor's bounds each frame. The batch
 * colour is not set here, so neither the actor's colour nor parentAlpha changes the result.
 */
package com.prilelio.games.wordsfromnovels;

import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.prilelio.games.wordsfromnovels.assets.BackgroundManager;

class ShadowActor extends com.badlogic.gdx.scenes.scene2d.Actor {
    ShadowActor(BookScreen bookScreen) {
    }

    @Override
    public void draw(Batch batch, float parentAlpha) {
        com.badlogic.gdx.graphics.g2d.TextureRegion textureRegion = BackgroundManager.INSTANCE.getAssets().happyNewYear;
        float x = getX();
        float y = getY();
        float width = getWidth();
        float height = getHeight();
        batch.draw(textureRegion, x, y, width, height);
    }
}
