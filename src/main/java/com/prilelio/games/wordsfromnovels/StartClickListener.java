package com.prilelio.games.wordsfromnovels;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.e;

/**
 * Play button handler for the menu screen.
 */
class StartClickListener extends e {
    final MenuScreen menuScreen;

    StartClickListener(MenuScreen menuScreen) {
        this.menuScreen = menuScreen;
    }

    @Override
    public void l(InputEvent event, float x, float y) {
        MenuScreen.onPlayClicked(this.menuScreen);
    }
}
