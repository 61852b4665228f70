/*
 * Timer task that, while the board's active flag is clear, scales a tile actor to full size over
 * half a second; once the flag is set, it cancels its own schedule.
 */
package com.prilelio.games.wordsfromnovels;

import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.utils.Timer;

class ActorFadeInTask extends Timer.Task {
    final WordBoardScreen game;
    final TileActor target;
    ActorFadeInTask(WordBoardScreen game, TileActor target) {
        this.game = game;
        this.target = target;
    }
    @Override
    public void run() {
        if (!this.game.active) {
            this.target.getCollapseAxis();
            this.target.addAction(Actions.scaleTo(1.0F, 1.0F, 0.5F));
        } else {
            this.cancel();
        }
    }
}
