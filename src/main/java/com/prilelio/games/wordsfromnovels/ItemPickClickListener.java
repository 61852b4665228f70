/*
 * Click listener that sets the board's effect point to the centre of the item, then calls
 * GameBoard.grantReward with 6 and 200.
 */
package com.prilelio.games.wordsfromnovels;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

class ItemPickClickListener extends ClickListener {
    final GameBoard screen;

    ItemPickClickListener(GameBoard screen) {
        this.screen = screen;
    }

    @Override
    public void clicked (InputEvent event, float x, float y) {
        // Example: itemX 100 and itemSize 60 give effectX 130.
        this.screen.effectX = this.screen.itemX + this.screen.itemSize * 0.5F;
        this.screen.effectY = this.screen.itemY + this.screen.itemSize * 0.5F;
        GameBoard.grantReward(this.screen, 6, 200);
    }
}
