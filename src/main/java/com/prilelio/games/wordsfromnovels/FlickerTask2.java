/*
 * Repeating timer task that spawns a trace at the screen's third slot point from digitOrder. It
 * cancels itself once the screen is active or no longer paused.
 */
package com.prilelio.games.wordsfromnovels;

import com.badlogic.gdx.utils.Timer;

class FlickerTask2 extends Timer.Task {
    final WordBoardScreen scene;

    FlickerTask2(WordBoardScreen scene) {
        this.scene = scene;
    }

    @Override
    public void run() {
        if (this.scene.active || !this.scene.paused) {
            cancel();
            return;
        }
        this.scene.spawnTrace(this.scene.slotPoints[2].getX(), this.scene.slotPoints[2].getY(), this.scene.digitOrder.get(this.scene.digitCursor));
        // The cursor is shared with the sibling tasks and wraps modulo 6, so it stays in 0..5; for
        // example, 5 becomes 0.
        this.scene.digitCursor = (this.scene.digitCursor + 1) % 6;
    }
}
