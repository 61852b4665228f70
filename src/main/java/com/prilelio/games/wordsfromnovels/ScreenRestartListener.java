/*
 * Click listener that forwards each click to MenuScreen's static onRateClicked handler, passing
 * the screen given at construction.
 */
package com.prilelio.games.wordsfromnovels;

import com.badlogic.gdx.scenes.scene2d.InputEvent;

class ScreenRestartListener extends com.badlogic.gdx.scenes.scene2d.utils.ClickListener {
    final MenuScreen screen;

    ScreenRestartListener(MenuScreen menuScreen) {
        this.screen = menuScreen;
    }

    @Override
    public void clicked(InputEvent event, float x, float y) {
        MenuScreen.onRateClicked(screen);
    }
}
