package com.prilelio.games.wordsfromnovels;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.e;

class NextClickListener extends e {
    final BookScreen owner;
    NextClickListener(BookScreen bookScreen) {
        owner = bookScreen;
    }
    /**
     * Shows the second panel of the owning book screen.
     */
    @Override
    public void l(InputEvent event, float x, float y) {
        owner.showSecondPanel();
    }
}
