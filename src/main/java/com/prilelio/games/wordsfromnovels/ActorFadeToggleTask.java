package com.prilelio.games.wordsfromnovels;

import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.utils.Timer;

/**
 * Collapses the tile along the axis chosen by setCollapseAxis(). This runs only while the game is not
 * active.
 */
class ActorFadeToggleTask extends Timer.Task {
    final WordBoardScreen game;
    final TileActor target;

    ActorFadeToggleTask(WordBoardScreen game, TileActor target) {
        this.game = game;
        this.target = target;
    }
    @Override
    public void run() {
        if (!this.game.active) {
            if (this.target.getCollapseAxis() == 1) {
                // Resets to full scale first, so the collapse always starts from a full-size tile.
                this.target.setScale(1.0F, 1.0F);
                // State 1 squashes the width to 0. Any other state squashes the height to 0.
                this.target.addAction(Actions.scaleTo(0.0F, 1.0F, 0.5F));
            } else {
                this.target.setScale(1.0F, 1.0F);
                this.target.addAction(Actions.scaleTo(1.0F, 0.0F, 0.5F));
            }
        } else {
            this.cancel();
        }
    }
}
