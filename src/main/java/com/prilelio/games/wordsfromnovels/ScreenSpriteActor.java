package com.prilelio.games.wordsfromnovels;

/**
 * Draws the screen's sprite region stretched over this actor's bounds.
 */
class ScreenSpriteActor extends com.badlogic.gdx.scenes.scene2d.b_2 {
    final WordsGameScreen wordsGameScreen;

    ScreenSpriteActor(WordsGameScreen wordsGameScreen) {
        this.wordsGameScreen = wordsGameScreen;
    }

    @Override
    public void r(com.badlogic.gdx.graphics.g2d.a_2 batch, float parentAlpha) {
        ((com.badlogic.gdx.graphics.g2d.l)batch).h(wordsGameScreen.dailyBonusRegion,
        		L(), N(), K(), z());
    }
}
