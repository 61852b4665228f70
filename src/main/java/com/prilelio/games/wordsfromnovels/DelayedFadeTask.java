/*
 * Timer task that grows a tile back to full scale over half a second while the board isn't
 * finished. Once the board's finished flag is set, it cancels itself so a repeating schedule
 * stops.
 */
package com.prilelio.games.wordsfromnovels;

import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.utils.Timer;


class DelayedFadeTask extends Timer.Task {
    final TileActor tileActor;
    final GameBoard game;

    DelayedFadeTask(GameBoard board, TileActor actor) {
        this.game = board;
        this.tileActor = actor;
    }

    @Override
    public void run() {
        if (!game.finished) {
        	// The returned collapse axis is not used.
        	tileActor.getCollapseAxis();
        	tileActor.addAction(Actions.scaleTo(1f, 1f, 0.5f));
        } else
            this.cancel();
    }
}
