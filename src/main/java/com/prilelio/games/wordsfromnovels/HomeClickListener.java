/*
 * Forwards a click to the static MenuScreen.onPlayClicked, passing the owning menu as its
 * argument.
 */
package com.prilelio.games.wordsfromnovels;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

class HomeClickListener  extends ClickListener {
    final MenuScreen owner;

    HomeClickListener(MenuScreen owner) {
        this.owner = owner;
    }

    @Override
    public void clicked(InputEvent inputEvent, float x, float y) {
        MenuScreen.onPlayClicked(owner);
    }
}
