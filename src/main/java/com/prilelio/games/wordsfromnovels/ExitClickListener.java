/*
 * Forwards a click to the static MenuScreen.onBooksClicked, passing the owning menu as its
 * argument.
 */
package com.prilelio.games.wordsfromnovels;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

class ExitClickListener extends ClickListener {
    final MenuScreen owner;

    ExitClickListener(MenuScreen owner) {
        this.owner = owner;
    }

    @Override
    public void clicked(InputEvent inputEvent, float x, float y) {
        MenuScreen.onBooksClicked(owner);
    }
}
