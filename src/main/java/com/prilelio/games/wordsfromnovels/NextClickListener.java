package com.prilelio.games.wordsfromnovels;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

class NextClickListener extends ClickListener {
    final BookScreen owner;
    NextClickListener(BookScreen bookScreen) {
        owner = bookScreen;
    }
    /**
     * Shows the info panel of the owning book screen.
     */
    @Override
    public void clicked(InputEvent event, float x, float y) {
        owner.showInfoPanel();
    }
}
