/*
 * Actor that fills its current position and size with the shared line region, fetched from
 * BackgroundManager each time it is drawn.
 */
package com.prilelio.games.wordsfromnovels;

import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.prilelio.games.wordsfromnovels.assets.BackgroundManager;

class PauseIconImage extends Actor {

    PauseIconImage(MenuScreen menuScreen) {
    }

    @Override
    public void draw(Batch batch, float parentAlpha) {
        batch.draw(BackgroundManager.INSTANCE.getAssets().line, getX(), getY(), getWidth(), getHeight());
    }
}
