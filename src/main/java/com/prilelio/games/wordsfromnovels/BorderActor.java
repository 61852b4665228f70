/*
 * Draws the border texture region stretched over the actor's current position and size on every
 * frame; the screen passed to the constructor is not stored.
 */
package com.prilelio.games.wordsfromnovels;

import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.prilelio.games.wordsfromnovels.assets.BackgroundManager;

class BorderActor extends com.badlogic.gdx.scenes.scene2d.Actor {
    BorderActor(WordBoardScreen wordBoardScreen) {
    }

    @Override
    public void draw(Batch batch, float parentAlpha) {
        // The region is looked up from the shared asset holder on each draw, so it follows
        // whatever those assets currently hold.
        com.badlogic.gdx.graphics.g2d.TextureRegion textureRegion = BackgroundManager.INSTANCE.getAssets().border;
        float x = getX();
        float y = getY();
        float width = getWidth();
        float height = getHeight();
        batch.draw(textureRegion, x, y, width, height);
    }
}
