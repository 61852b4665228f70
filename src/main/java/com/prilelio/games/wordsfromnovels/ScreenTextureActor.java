/*
 * Actor that draws the screen's currentIcon stretched to its bounds. The field is read on every
 * draw, so swapping the icon changes what appears on the next frame.
 */
package com.prilelio.games.wordsfromnovels;

class ScreenTextureActor extends com.badlogic.gdx.scenes.scene2d.Actor {
    final WordsGameScreen wordsGameScreen;

    ScreenTextureActor(WordsGameScreen wordsGameScreen) {
        this.wordsGameScreen = wordsGameScreen;
    }

    @Override
    public void draw(com.badlogic.gdx.graphics.g2d.Batch batch, float parentAlpha) {
        batch.draw(wordsGameScreen.currentIcon,
        		getX(), getY(), getWidth(), getHeight());
    }
}
