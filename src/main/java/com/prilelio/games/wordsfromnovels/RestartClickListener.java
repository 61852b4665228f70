/*
 * Forwards a click to the static MenuScreen.onHomeClicked, passing the owning menu as its
 * argument.
 */
package com.prilelio.games.wordsfromnovels;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

class RestartClickListener extends ClickListener {
    RestartClickListener(MenuScreen owner) {
        this.owner = owner;
    }

    @Override
    public void clicked(InputEvent inputEvent, float x, float y) {
        MenuScreen.onHomeClicked(owner);
    }

    final MenuScreen owner;
}
