package com.prilelio.games.wordsfromnovels;

import com.badlogic.gdx.graphics.g2d.a_2;
import com.badlogic.gdx.graphics.g2d.l;
import com.badlogic.gdx.scenes.scene2d.b_2;
import com.prilelio.games.wordsfromnovels.assets.BackgroundManager;

/**
 * Draws the shared line image stretched to the actor's bounds; the menu screen argument is not
 * kept.
 */
class HintIconImage extends b_2 {

    HintIconImage(MenuScreen menuScreen) {
    }

    @Override
    public void r(a_2 batch, float parentAlpha) {
        ((l) batch).h(BackgroundManager.INSTANCE.getStage().line, L(), N(), K(), z());
    }
}
