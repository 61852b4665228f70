/*
 * Actor that draws the line region, stretched over its own bounds. It fetches the region from
 * BackgroundManager on every draw, so it always shows the current assets.
 */
package com.prilelio.games.wordsfromnovels;

import com.prilelio.games.wordsfromnovels.assets.BackgroundManager;

class TextureDrawActor4 extends com.badlogic.gdx.scenes.scene2d.Actor {

    TextureDrawActor4(MenuScreen menuPanel) {
    }

    @Override
    public void draw(com.badlogic.gdx.graphics.g2d.Batch batch, float parentAlpha) {
        com.badlogic.gdx.graphics.g2d.TextureRegion texture = BackgroundManager.INSTANCE.getAssets().line;
        batch.draw(texture, getX(), getY(), getWidth(), getHeight());
    }
}
