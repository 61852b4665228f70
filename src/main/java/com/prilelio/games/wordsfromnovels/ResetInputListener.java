/*
 * Listener that closes the shop on touch down rather than on click release. It plays the close
 * sound, closes the shop state, and returns true so that it keeps the rest of the touch.
 */
package com.prilelio.games.wordsfromnovels;

import com.badlogic.gdx.scenes.scene2d.InputEvent;

class ResetInputListener extends com.badlogic.gdx.scenes.scene2d.utils.ClickListener {
    final ShopWindow window;

    ResetInputListener(ShopWindow window) {
        this.window = window;
    }

    @Override
    public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
        this.window.shopState.playShopCloseSound();
        this.window.shopState.closeShop();
        return true;
    }


}
