package com.prilelio.games.wordsfromnovels;

import com.prilelio.games.wordsfromnovels.assets.BackgroundManager;

/**
 * Actor that draws the divider texture over its bounds; the menu argument is unused.
 */
class TextureDrawActor2 extends com.badlogic.gdx.scenes.scene2d.b_2 {

    TextureDrawActor2(MenuScreen menuPanel) {
    }

    @Override
    public void r(com.badlogic.gdx.graphics.g2d.a_2 batch, float parentAlpha) {
        com.badlogic.gdx.graphics.g2d.n texture = BackgroundManager.INSTANCE.getStage().line;
        ((com.badlogic.gdx.graphics.g2d.l) batch).h(texture, L(), N(), K(), z());
    }
}
