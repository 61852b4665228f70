package com.prilelio.games.wordsfromnovels;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

/**
 * Click listener that shows the shop of the board screen.
 */
class ReplayClickListener extends ClickListener {
    final WordBoardScreen owner;

    ReplayClickListener(WordBoardScreen gameScreen) {
        owner = gameScreen;
    }

    /**
     * Shows the shop of the owning board screen.
     */
    @Override
    public void clicked(InputEvent event, float x, float y) {
        owner.showShop();
    }
}
