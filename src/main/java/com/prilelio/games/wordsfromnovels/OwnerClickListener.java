/*
 * Forwards each completed click to the static MenuScreen.toggleMusic, passing the owning menu
 * screen.
 */
package com.prilelio.games.wordsfromnovels;

import com.badlogic.gdx.scenes.scene2d.InputEvent;

class OwnerClickListener extends com.badlogic.gdx.scenes.scene2d.utils.ClickListener {
    final MenuScreen owner;

    OwnerClickListener(MenuScreen owner) {
        this.owner = owner;
    }

    @Override
    public void clicked(InputEvent event, float x, float y) {
        MenuScreen.toggleMusic(owner);
    }
}
