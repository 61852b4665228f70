/*
 * Click handler in the shop window. It plays the menu button sound, marks the offer as taken in
 * the shop state, and then asks the navigator to open the reward offer with false.
 */
package com.prilelio.games.wordsfromnovels;

import com.prilelio.games.wordsfromnovels.assets.BackgroundManager;

import com.badlogic.gdx.scenes.scene2d.InputEvent;

class StartLevelListener extends com.badlogic.gdx.scenes.scene2d.utils.ClickListener {
    final ShopWindow window;

    StartLevelListener(ShopWindow window) {
        this.window = window;
    }

    @Override
    public void clicked(InputEvent event, float x, float y) {
        this.window.store.updateAudio(BackgroundManager.INSTANCE.getAssets().menuButtonSound);
        this.window.shopState.markOfferTaken();
        this.window.navigator.openRewardOffer(false);
    }
}
