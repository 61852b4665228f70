/*
 * Each completed click is passed to MenuScreen.toggleVibration together with the owning screen.
 */
package com.prilelio.games.wordsfromnovels;

import com.badlogic.gdx.scenes.scene2d.InputEvent;

class ResumeClickListener extends com.badlogic.gdx.scenes.scene2d.utils.ClickListener {
    final MenuScreen owner;

    ResumeClickListener(MenuScreen owner) {
        this.owner = owner;
    }

    @Override
    public void clicked(InputEvent event, float x, float y) {
        MenuScreen.toggleVibration(owner);
    }
}
