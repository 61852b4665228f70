/*
 * Actor that draws the coin region from BackgroundManager's assets at its position, stretched to
 * its width and height; scale, rotation and tint are not applied.
 */
package com.prilelio.games.wordsfromnovels;

import com.prilelio.games.wordsfromnovels.assets.BackgroundManager;

class IconActor extends com.badlogic.gdx.scenes.scene2d.Actor {


    IconActor(PlayScreen playScreen) {
    }

    @Override
    public void draw(com.badlogic.gdx.graphics.g2d.Batch batch, float parentAlpha) {
        batch.draw(BackgroundManager.INSTANCE.getAssets().coin,
                getX(), getY(),
                getWidth(), getHeight());
    }
}
