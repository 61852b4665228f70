package com.prilelio.games.wordsfromnovels;

import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.scenes.scene2d.Actor;

class FrameActor extends Actor {
    FrameActor(BookScreen bookScreen) {
    }

    @Override
    public void draw(Batch batch, float parentAlpha) {
        // Stretches the shared overlay region over this actor's bounds, so the texture's aspect
        // ratio is not kept.
        com.badlogic.gdx.graphics.g2d.n textureRegion = Assets.BackgroundManager.INSTANCE.getAssets().overlayRegion;
        float x = L();
        float y = N();
        float width = K();
        float height = z();
        ((com.badlogic.gdx.graphics.g2d.l) batch).h(textureRegion, x, y, width, height);
    }
}
