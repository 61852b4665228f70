/*
 * Actor that draws the shared buttonsPanel texture stretched to its own bounds. The screen passed
 * to its constructor is not kept.
 */
package com.prilelio.games.wordsfromnovels;

import com.prilelio.games.wordsfromnovels.assets.BackgroundManager;

class ScreenIconActor extends com.badlogic.gdx.scenes.scene2d.Actor {

    ScreenIconActor(WordsGameScreen wordsGameScreen) {
    }

    @Override
    public void draw(com.badlogic.gdx.graphics.g2d.Batch batch, float parentAlpha) {
        batch.draw(BackgroundManager.INSTANCE.getAssets().buttonsPanel,
        		getX(), getY(), getWidth(), getHeight());
    }
}
