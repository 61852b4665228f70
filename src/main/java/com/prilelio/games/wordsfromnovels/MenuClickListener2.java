package com.prilelio.games.wordsfromnovels;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

/**
 * Click listener of the exit dialog that forwards to the dialog's owner.
 */
class MenuClickListener2 extends ClickListener {

    final ExitDialog owner;

    MenuClickListener2(ExitDialog exitDialog) {
        owner = exitDialog;
    }

    /**
     * Forwards to the screen that owns the dialog, which returns to the menu.
     */
    @Override
    public void clicked(InputEvent event, float x, float y) {
        owner.owner.hideExitDialog();
    }
}
