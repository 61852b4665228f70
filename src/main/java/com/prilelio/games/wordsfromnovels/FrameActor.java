package com.prilelio.games.wordsfromnovels;

import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.prilelio.games.wordsfromnovels.assets.BackgroundManager;

class FrameActor extends com.badlogic.gdx.scenes.scene2d.b_2 {
    FrameActor(BookScreen bookScreen) {
    }

    @Override
    public void draw(Batch batch, float parentAlpha) {
        // Stretches the shared overlay region over this actor's bounds, so the texture's aspect
        // ratio is not kept.
        com.badlogic.gdx.graphics.g2d.n textureRegion = BackgroundManager.INSTANCE.getStage().happyNewYear;
        float x = L();
        float y = N();
        float width = K();
        float height = z();
        ((com.badlogic.gdx.graphics.g2d.l) batch).h(textureRegion, x, y, width, height);
    }
}
