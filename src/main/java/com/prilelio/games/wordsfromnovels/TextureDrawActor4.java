package com.prilelio.games.wordsfromnovels;

import com.prilelio.games.wordsfromnovels.assets.BackgroundManager;

/**
 * Draws the divider texture over its bounds, like TextureDrawActor2.
 */
class TextureDrawActor4 extends com.badlogic.gdx.scenes.scene2d.b_2 {

    TextureDrawActor4(MenuScreen menuPanel) {
    }

    @Override
    public void r(com.badlogic.gdx.graphics.g2d.a_2 batch, float parentAlpha) {
        com.badlogic.gdx.graphics.g2d.n texture = BackgroundManager.INSTANCE.getStage().line;
        ((com.badlogic.gdx.graphics.g2d.l) batch).h(texture, L(), N(), K(), z());
    }
}
