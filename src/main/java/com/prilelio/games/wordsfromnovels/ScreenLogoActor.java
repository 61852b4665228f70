/*
 * Actor that draws the screen's wordTexture stretched to its own position and size. The field is
 * read at each draw, so a replaced texture shows on the next frame.
 */
package com.prilelio.games.wordsfromnovels;

class ScreenLogoActor extends com.badlogic.gdx.scenes.scene2d.Actor {
    final WordsGameScreen wordsGameScreen;

    ScreenLogoActor(WordsGameScreen wordsGameScreen) {
        this.wordsGameScreen = wordsGameScreen;
    }

    @Override
    public void draw(com.badlogic.gdx.graphics.g2d.Batch batch, float parentAlpha) {
        batch.draw(wordsGameScreen.wordTexture,
        		getX(), getY(), getWidth(), getHeight());
    }
}
