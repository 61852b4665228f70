package com.prilelio.games.wordsfromnovels;

import com.prilelio.games.wordsfromnovels.assets.BackgroundManager;

/**
 * Draws the button region over the actor's full bounds, then the icon region at half size,
 * centred.
 */
class ButtonShadowActor extends com.badlogic.gdx.scenes.scene2d.b_2 {
    ButtonShadowActor(WordBoardScreen game) {
    }

    @Override
    public void r(com.badlogic.gdx.graphics.g2d.a_2 batch, float alpha) {
        com.badlogic.gdx.graphics.g2d.n tex = BackgroundManager.INSTANCE.getStage().coinBase;
        ((com.badlogic.gdx.graphics.g2d.l) batch).h(tex, L(), N(), K(), z());
        // Inset by a quarter of the size on each axis. Example: K()=80 gives an offset of 20 and
        // a size of 40.
        com.badlogic.gdx.graphics.g2d.n df = BackgroundManager.INSTANCE.getStage().gift3;
        ((com.badlogic.gdx.graphics.g2d.l) batch).h(df, L() + K() * 0.25F, N() + z() * 0.25F, K() * 0.5F, z() * 0.5F);
    }
}
