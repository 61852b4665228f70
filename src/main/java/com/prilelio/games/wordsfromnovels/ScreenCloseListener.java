/*
 * Click listener that forwards each click to MenuScreen's static onShareClicked handler, passing
 * the screen it was built with.
 */
package com.prilelio.games.wordsfromnovels;

import com.badlogic.gdx.scenes.scene2d.InputEvent;

class ScreenCloseListener extends com.badlogic.gdx.scenes.scene2d.utils.ClickListener {
    final MenuScreen screen;

    ScreenCloseListener(MenuScreen menuScreen) {
        this.screen = menuScreen;
    }

    @Override
    public void clicked(InputEvent event, float x, float y) {
    	MenuScreen.onShareClicked(screen);
    }
}
