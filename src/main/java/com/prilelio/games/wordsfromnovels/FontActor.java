package com.prilelio.games.wordsfromnovels;

import com.badlogic.gdx.graphics.g2d.a_2;
import com.badlogic.gdx.graphics.g2d.n;
import com.badlogic.gdx.scenes.scene2d.b_2;

/**
 * Draws the given region stretched over the actor's full bounds.
 */
public class FontActor extends b_2 {

    private n font;

    public FontActor(n font) {

        this.font = font;
    }

    @Override
    public void r(a_2 batch, float parentAlpha){

        batch.h(font, L(), N(), K(), z());

    }
}
