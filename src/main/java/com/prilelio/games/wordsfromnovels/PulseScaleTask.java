/*
 * Timer task that, while the game screen is not active, pulses a tile by scaling it to 1.1 and
 * back to 1.0, each step taking the given duration. It cancels itself once the screen becomes
 * active.
 */
package com.prilelio.games.wordsfromnovels;

import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.utils.Timer;

class PulseScaleTask extends Timer.Task {
    final GameBoard screen;
    final TileActor particles;
    final float scale;

    PulseScaleTask(GameBoard gameScreen, TileActor particleAnchor, float scaleType) {
        screen = gameScreen;
        particles = particleAnchor;
        scale = scaleType;
    }

    @Override
    public void run() {
        if (!screen.active) {
            // Actions.after waits until the actor's earlier actions finish, so overlapping pulses
            // play one after another.
            particles.addAction(Actions.sequence(Actions.after(Actions.scaleTo(1.1f, 1.1f, scale)), Actions.after(Actions.scaleTo(1.0f, 1.0f, scale))));
        } else {
            cancel();
        }
    }
}
