/*
 * Repeating timer task that spawns a trace at the screen's first slot point, using the colour or
 * frame from digitOrder. It cancels itself as soon as the screen is active or no longer paused.
 */
package com.prilelio.games.wordsfromnovels;

import com.badlogic.gdx.utils.Timer;

class FlickerTask0 extends Timer.Task {
    final WordBoardScreen scene;

    FlickerTask0(WordBoardScreen scene) {
        this.scene = scene;
    }

    @Override
    public void run() {
        if (this.scene.active || !this.scene.paused) {
            cancel();
            return;
        }
        this.scene.spawnTrace(this.scene.slotPoints[0].getX(), this.scene.slotPoints[0].getY(), this.scene.digitOrder.get(this.scene.digitCursor));
        // digitCursor is shared with the other flicker tasks and the particle runnable, so the
        // wrap keeps it in 0..5; for example, 5 becomes 0.
        this.scene.digitCursor = (this.scene.digitCursor + 1) % 6;
    }
}
