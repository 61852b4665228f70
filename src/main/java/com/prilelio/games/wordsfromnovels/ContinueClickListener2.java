/*
 * Forwards each completed click to the static MenuScreen.toggleVibration, passing the menu screen
 * it was built with.
 */
package com.prilelio.games.wordsfromnovels;

import com.badlogic.gdx.scenes.scene2d.InputEvent;

class ContinueClickListener2 extends com.badlogic.gdx.scenes.scene2d.utils.ClickListener {
    final MenuScreen owner;

    ContinueClickListener2(MenuScreen owner) {
        this.owner = owner;
    }

    @Override
    public void clicked(InputEvent event, float x, float y) {
        MenuScreen.toggleVibration(owner);
    }
}
