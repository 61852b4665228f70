/*
 * Click listener that opens the exit dialog of its book screen on each click.
 */
package com.prilelio.games.wordsfromnovels;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

class ResetClickListener3 extends ClickListener {
    /**
     * Book screen whose showExitDialog runs on every click; set once by the constructor.
     */
    final BookScreen owner;
    ResetClickListener3(BookScreen bookScreen) {
        owner = bookScreen;
    }

    /**
     * Opens the exit dialog of the owning book screen.
     */
    @Override
    public void clicked(InputEvent event, float x, float y) {
        owner.showExitDialog();
    }
}
