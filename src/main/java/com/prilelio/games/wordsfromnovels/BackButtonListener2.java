/*
 * Handles clicks on a back button of the words game screen. When the network is available it plays
 * the close sound and shares the game; otherwise it hands over to the screen's retry.
 */
package com.prilelio.games.wordsfromnovels;

import com.prilelio.games.wordsfromnovels.assets.BackgroundManager;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

class BackButtonListener2 extends ClickListener {
    final WordsGameScreen screen;

    BackButtonListener2(WordsGameScreen wordsGameScreen) {
        super();
        this.screen = wordsGameScreen;
    }

    @Override
    public void clicked(InputEvent event, float x, float y) {
        // Online, the click shares the game and returns; offline it shows the connection dialog.
        if (this.screen.view.isNetworkAvailable()) {
            // The close sound is queued before the share call, so it starts even if sharing takes
            // the app elsewhere.
            this.screen.view.updateAudio(BackgroundManager.INSTANCE.getAssets().closeSound);
            this.screen.view.shareGame();
            return;
        }
        this.screen.retry();
    }
}
