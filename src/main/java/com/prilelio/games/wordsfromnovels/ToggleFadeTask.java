package com.prilelio.games.wordsfromnovels;

import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.utils.Timer;


/**
 * Resets the actor to full scale, then shrinks it along x if its collapse axis was 1, otherwise along y;
 * cancels when the game is finished.
 */
class ToggleFadeTask extends Timer.Task {
    final TileActor tileActor;
    final GameBoard game;

    ToggleFadeTask(GameBoard board, TileActor actor) {
        this.game = board;
        this.tileActor = actor;
    }

    @Override
    public void run() {
        if (!game.finished) {
            if (tileActor.getCollapseAxis() == 1) {
            	tileActor.setScale(1f, 1f);
            	tileActor.addAction(Actions.scaleTo(0f, 1f, 0.5f));
            } else {
            	tileActor.setScale(1f, 1f);
            	tileActor.addAction(Actions.scaleTo(1f, 0f, 0.5f));
            }
        } else {
            this.cancel();
        }
    }
}
