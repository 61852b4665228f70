/*
 * Quits the application through Gdx.app.exit when the exit dialog's right button is clicked; the
 * stored dialog reference is not read.
 */
package com.prilelio.games.wordsfromnovels;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;


class ExitGameListener extends ClickListener {
    final ExitDialog dialog;

    ExitGameListener(ExitDialog exitDialog) {
        super();
        this.dialog = exitDialog;
    }

    @Override
    public void clicked(InputEvent event, float x, float y) {
        Gdx.app.exit();
    }
}
