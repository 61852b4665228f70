package com.prilelio.games.wordsfromnovels;

import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.scenes.scene2d.Actor;

class ShadowActor extends Actor {
    ShadowActor(BookScreen bookScreen) {
    }

    @Override
    public void draw(Batch batch, float parentAlpha) {
        // Same drawing as the other overlay actors: the overlay region is stretched to fill the
        // actor's bounds.
        com.badlogic.gdx.graphics.g2d.n textureRegion = Assets.BackgroundManager.INSTANCE.getAssets().overlayRegion;
        float x = L();
        float y = N();
        float width = K();
        float height = z();
        ((com.badlogic.gdx.graphics.g2d.l) batch).h(textureRegion, x, y, width, height);
    }
}
