package com.prilelio.games.wordsfromnovels;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.e;

class ResetClickListener3 extends e {
    final BookScreen owner;
    ResetClickListener3(BookScreen bookScreen) {
        owner = bookScreen;
    }

    /**
     * Opens the fourth panel of the owning book screen.
     */
    @Override
    public void l(InputEvent event, float x, float y) {
        owner.showFourthPanel();
    }
}
