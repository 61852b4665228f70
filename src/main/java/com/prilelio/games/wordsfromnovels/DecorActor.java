package com.prilelio.games.wordsfromnovels;

import com.prilelio.games.wordsfromnovels.assets.BackgroundManager;

/**
 * Same layout as BackdropActor but with the decor region as the inner image.
 */
class DecorActor extends com.badlogic.gdx.scenes.scene2d.b_2 {

    DecorActor(WordBoardScreen screen) {

    }

    @Override
    public void r(com.badlogic.gdx.graphics.g2d.a_2 batch, float parentAlpha) {
        com.badlogic.gdx.graphics.g2d.n backdropRegion = BackgroundManager.INSTANCE.getStage().coinBase;
        float x = L();
        float y = N();
        float width = K();
        float height = z();

        com.badlogic.gdx.graphics.g2d.l spriteBatch = (com.badlogic.gdx.graphics.g2d.l) batch;
        spriteBatch.h(backdropRegion,x, y,width ,height );

        com.badlogic.gdx.graphics.g2d.n iconRegion = BackgroundManager.INSTANCE.getStage().gift2;

        x = L() + K() * 0.25f;
        y = N() + z() * 0.25f;
        width = K() * 0.5f;
        height = z() * 0.5f;

        spriteBatch.h(iconRegion,x, y,width ,height );
    }
}
