package com.prilelio.games.wordsfromnovels;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.e;

/**
 * Home button handler for the menu screen.
 */
class RestartClickListener2 extends e {
    final MenuScreen menuScreen;

    RestartClickListener2(MenuScreen menuScreen) {
        this.menuScreen = menuScreen;
    }

    @Override
    public void l(InputEvent event, float x, float y) {
        MenuScreen.onHomeClicked(this.menuScreen);
    }
}
