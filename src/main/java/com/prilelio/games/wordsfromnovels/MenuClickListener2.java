package com.prilelio.games.wordsfromnovels;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.e;

/**
 * Click listener of the exit dialog that forwards to the dialog's owner.
 */
class MenuClickListener2 extends e {

    final ExitDialog owner;

    MenuClickListener2(ExitDialog exitDialog) {
        owner = exitDialog;
    }

    /**
     * Forwards to the screen that owns the dialog, which returns to the menu.
     */
    @Override
    public void l(InputEvent event, float x, float y) {
        owner.owner.hideFourthPanel();
    }
}
