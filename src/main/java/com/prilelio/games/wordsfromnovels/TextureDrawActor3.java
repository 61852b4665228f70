package com.prilelio.games.wordsfromnovels;

import com.prilelio.games.wordsfromnovels.assets.BackgroundManager;

/**
 * Actor that draws the panel texture over its bounds; the board argument is unused.
 */
class TextureDrawActor3 extends com.badlogic.gdx.scenes.scene2d.b_2 {

    TextureDrawActor3(GameBoard gameScreen) {
    }

    @Override
    public void r(com.badlogic.gdx.graphics.g2d.a_2 batch, float parentAlpha) {
        com.badlogic.gdx.graphics.g2d.n texture = BackgroundManager.INSTANCE.getStage().buttonsPanel;
        ((com.badlogic.gdx.graphics.g2d.l) batch).h(texture, L(), N(), K(), z());
    }
}
