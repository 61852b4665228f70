/*
 * Actor that draws the buttons panel region, stretched over its own bounds. It fetches the region
 * from BackgroundManager on every draw, so it always shows the current assets.
 */
package com.prilelio.games.wordsfromnovels;

import com.prilelio.games.wordsfromnovels.assets.BackgroundManager;

class TextureDrawActor3 extends com.badlogic.gdx.scenes.scene2d.Actor {

    TextureDrawActor3(GameBoard gameScreen) {
    }

    @Override
    public void draw(com.badlogic.gdx.graphics.g2d.Batch batch, float parentAlpha) {
        com.badlogic.gdx.graphics.g2d.TextureRegion texture = BackgroundManager.INSTANCE.getAssets().buttonsPanel;
        batch.draw(texture, getX(), getY(), getWidth(), getHeight());
    }
}
