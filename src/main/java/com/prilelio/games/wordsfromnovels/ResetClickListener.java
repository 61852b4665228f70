/*
 * Forwards a click to the static MenuScreen.onShareClicked, passing the owning menu as its
 * argument.
 */
package com.prilelio.games.wordsfromnovels;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

class ResetClickListener extends ClickListener {
    ResetClickListener(MenuScreen owner) {
        this.owner = owner;
    }

    @Override
    public void clicked(InputEvent inputEvent, float x, float y) {
        MenuScreen.onShareClicked(owner);
    }

    final MenuScreen owner;
}
