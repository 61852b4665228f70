/*
 * Timer task that makes a tile pulse to 1.1 scale and back while the board screen's active flag is
 * false. Once active is true, the task cancels itself and no further pulses are queued.
 */
package com.prilelio.games.wordsfromnovels;

import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.utils.Timer;


class PulseTask extends Timer.Task {
    final WordBoardScreen screen;
    final TileActor actor;
    final float duration;

    PulseTask(WordBoardScreen wordBoardScreen, TileActor tileActor, float duration) {
        super();
        this.screen = wordBoardScreen;
        this.actor = tileActor;
        this.duration = duration;
    }

    @Override
    public void run() {
        if (!this.screen.active) {
            // Actions.after makes each half wait for the actor's other actions to finish, so
            // repeated runs queue up behind one another instead of overlapping.
            this.actor.addAction(Actions.sequence(Actions.after(Actions.scaleTo(1.1f, 1.1f, this.duration)), Actions.after(Actions.scaleTo(1.0f, 1.0f, this.duration))));
        } else {
            cancel();
        }
    }
}
