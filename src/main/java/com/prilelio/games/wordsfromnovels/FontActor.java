/*
 * Draws one texture region stretched to the actor's current position and size, so any region can
 * be placed, moved and scaled like other scene actors.
 */
package com.prilelio.games.wordsfromnovels;

import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Actor;

public class FontActor extends Actor {

    private TextureRegion region;

    public FontActor(TextureRegion region) {

        this.region = region;
    }

    @Override
    public void draw(Batch batch, float parentAlpha){

        batch.draw(region, getX(), getY(), getWidth(), getHeight());

    }
}
