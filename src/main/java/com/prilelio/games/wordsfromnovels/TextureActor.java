package com.prilelio.games.wordsfromnovels;

import com.prilelio.games.wordsfromnovels.assets.BackgroundManager;

/**
 * Draws the shared book region stretched to the actor's bounds; the screen argument is ignored.
 */
class TextureActor extends com.badlogic.gdx.scenes.scene2d.b_2 {

    TextureActor(BookScreen screen) {
    }

    @Override
    public void r(com.badlogic.gdx.graphics.g2d.a_2 batch, float parentAlpha) {
        com.badlogic.gdx.graphics.g2d.n region = BackgroundManager.INSTANCE.getStage().happyNewYear;
        float x = this.L();
        float y = this.N();
        float width = this.K();
        float height = this.z();
        ((com.badlogic.gdx.graphics.g2d.l)batch).h(region, x, y, width, height);
    }
}
