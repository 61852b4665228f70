/*
 * Click listener for the connection error dialog's close button: on touch down it calls the
 * dialog's confirm callback, then dismiss, and consumes the touch.
 */
package com.prilelio.games.wordsfromnovels;

import com.badlogic.gdx.scenes.scene2d.InputEvent;

class ConfirmTouchListener extends com.badlogic.gdx.scenes.scene2d.utils.ClickListener {
    final ConnectionErrorDialog menu;

    ConfirmTouchListener(ConnectionErrorDialog menu) {
        this.menu = menu;
    }

    @Override
    public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
        menu.callbacks.confirm();
        menu.callbacks.dismiss();
        return true;
    }
}
