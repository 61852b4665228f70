/*
 * When run, it schedules a zero-delay Timer task that sends ten popup actors to (centerX,
 * centerY). Each popup is brought to the front and first snapped to a point 80% across and halfway
 * up leftButton.
 */
package com.prilelio.games.wordsfromnovels;

import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.utils.Timer;

class ParticleBurstRunnable implements Runnable {
    final PlayScreen owner;

    ParticleBurstRunnable(PlayScreen owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        Timer.schedule(new Timer.Task() {
            @Override
            public void run() {
                int amount = 10;
                for (int i =0 ; i < amount; i++) {
                    owner.popups[i].toFront();
                    // Travel time grows with the index, 0.5 + 0.1 × i seconds, so popup 0 arrives
                    // after 0.5 s and popup 9 after 1.4 s.
                    owner.popups[i].addAction(
                            Actions.sequence(Actions.moveTo(owner.leftButton.getX() + owner.leftButton.getWidth() * 0.8f, owner.leftButton.getY() + owner.leftButton.getHeight() * 0.5f, 0.0f),
                                    Actions.moveTo(owner.centerX,owner.centerY, i * 0.1f + 0.5f))
                    );
            }
        }
        }, 0.0f);
    }
}
