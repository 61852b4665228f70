/*
 * Click handler that opens the shop only when a network is reported. It plays the dialog sound,
 * hides the screen's buttons and sprites, and then shows the shop. With no network it calls retry
 * on the screen instead, and nothing is hidden.
 */
package com.prilelio.games.wordsfromnovels;

import com.prilelio.games.wordsfromnovels.assets.BackgroundManager;

import com.badlogic.gdx.scenes.scene2d.InputEvent;

class ToggleClickListener2 extends com.badlogic.gdx.scenes.scene2d.utils.ClickListener {
    final WordsGameScreen screen;

    ToggleClickListener2(WordsGameScreen screen) {
        this.screen = screen;
    }

    @Override
    public void clicked(InputEvent event, float x, float y) {
        if (this.screen.view.isNetworkAvailable()) {
            this.screen.view.updateAudio(BackgroundManager.INSTANCE.getAssets().dialogPopSound);
            this.screen.setButtonsVisible(false);
            this.screen.setSpritesVisible(false);
            this.screen.showShop();
        } else {
            this.screen.retry();
        }
    }
}
