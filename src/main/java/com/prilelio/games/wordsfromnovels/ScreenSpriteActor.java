/*
 * Actor that draws the screen's dailyBonusRegion stretched to its bounds. The field is read on
 * every draw, so a replaced region shows on the next frame.
 */
package com.prilelio.games.wordsfromnovels;

class ScreenSpriteActor extends com.badlogic.gdx.scenes.scene2d.Actor {
    final WordsGameScreen wordsGameScreen;

    ScreenSpriteActor(WordsGameScreen wordsGameScreen) {
        this.wordsGameScreen = wordsGameScreen;
    }

    @Override
    public void draw(com.badlogic.gdx.graphics.g2d.Batch batch, float parentAlpha) {
        batch.draw(wordsGameScreen.dailyBonusRegion,
        		getX(), getY(), getWidth(), getHeight());
    }
}
