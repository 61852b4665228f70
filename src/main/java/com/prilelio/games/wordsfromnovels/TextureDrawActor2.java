package com.prilelio.games.wordsfromnovels;

/**
 * Actor that draws the divider texture over its bounds; the menu argument is unused.
 */
class TextureDrawActor2 extends com.badlogic.gdx.scenes.scene2d.b_2 {

    TextureDrawActor2(MenuScreen menuPanel) {
    }

    @Override
    public void r(com.badlogic.gdx.graphics.g2d.a_2 batch, float parentAlpha) {
        com.badlogic.gdx.graphics.g2d.n texture = Assets.BackgroundManager.INSTANCE.getStage().dividerTexture;
        ((com.badlogic.gdx.graphics.g2d.l) batch).h(texture, L(), N(), K(), z());
    }
}
