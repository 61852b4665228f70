package com.prilelio.games.wordsfromnovels;

import com.badlogic.gdx.graphics.g2d.a_2;
import com.badlogic.gdx.scenes.scene2d.b_2;
import com.prilelio.games.wordsfromnovels.assets.BackgroundManager;

/**
 * Draws the title region over the actor's full bounds; the menu argument is not kept.
 */
class TitleFontActor extends b_2  {


    TitleFontActor(MenuScreen menuScreen) {
    }

    @Override
    public void r(a_2 batch, float parentAlpha) {

        batch.h(BackgroundManager.INSTANCE.getStage().line , L(), N(), K(), z());
    }
}
