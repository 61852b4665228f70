package com.prilelio.games.wordsfromnovels;

/**
 * Draws the shared icon region; the screen argument is not kept.
 */
class ScreenIconActor extends com.badlogic.gdx.scenes.scene2d.b_2 {

    ScreenIconActor(WordsGameScreen wordsGameScreen) {
    }

    @Override
    public void r(com.badlogic.gdx.graphics.g2d.a_2 batch, float parentAlpha) {
        ((com.badlogic.gdx.graphics.g2d.l)batch).h(Assets.BackgroundManager.INSTANCE.getStage().iconRegion,
        		L(), N(), K(), z());
    }
}
