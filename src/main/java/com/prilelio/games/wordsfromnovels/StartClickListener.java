/*
 * Click handler that forwards each click to MenuScreen's static onPlayClicked, passing the menu
 * screen given at construction.
 */
package com.prilelio.games.wordsfromnovels;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

class StartClickListener extends ClickListener {
    final MenuScreen menuScreen;

    StartClickListener(MenuScreen menuScreen) {
        this.menuScreen = menuScreen;
    }

    @Override
    public void clicked(InputEvent event, float x, float y) {
        MenuScreen.onPlayClicked(this.menuScreen);
    }
}
