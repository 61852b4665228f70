/*
 * Draws the shared line image from the asset manager stretched over the actor's bounds, looking
 * the image up again on every draw instead of storing it.
 */
package com.prilelio.games.wordsfromnovels;

import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.prilelio.games.wordsfromnovels.assets.BackgroundManager;

class TitleFontActor extends Actor  {


    TitleFontActor(MenuScreen menuScreen) {
    }

    @Override
    public void draw(Batch batch, float parentAlpha) {

        batch.draw(BackgroundManager.INSTANCE.getAssets().line , getX(), getY(), getWidth(), getHeight());
    }
}
