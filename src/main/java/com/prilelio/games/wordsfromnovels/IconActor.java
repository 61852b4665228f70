package com.prilelio.games.wordsfromnovels;

import com.prilelio.games.wordsfromnovels.assets.BackgroundManager;

class IconActor extends com.badlogic.gdx.scenes.scene2d.b_2 {


    /**
     * The screen argument is not kept; the icon comes from the shared stage assets.
     */
    IconActor(PlayScreen playScreen) {
    }

    /**
     * Draws the stage icon region stretched to this actor's bounds.
     */
    @Override
    public void r(com.badlogic.gdx.graphics.g2d.a_2 batch, float parentAlpha) {
        ((com.badlogic.gdx.graphics.g2d.l) batch).h(BackgroundManager.INSTANCE.getStage().coin,
                L(), N(),
                K(), z());
    }
}
