/*
 * Click handler that forwards every click on its actor to MenuScreen's static onHomeClicked for
 * the menu screen it was built with.
 */
package com.prilelio.games.wordsfromnovels;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

class RestartClickListener2 extends ClickListener {
    final MenuScreen menuScreen;

    RestartClickListener2(MenuScreen menuScreen) {
        this.menuScreen = menuScreen;
    }

    @Override
    public void clicked(InputEvent event, float x, float y) {
        MenuScreen.onHomeClicked(this.menuScreen);
    }
}
