/*
 * Timer task that, while the panel is inactive, turns off transform and zeroes the origin on the
 * first ten tiles; once the panel is active, it cancels itself so later repeats stop.
 */
package com.prilelio.games.wordsfromnovels;

import com.badlogic.gdx.utils.Timer;

class SlotResetTask extends Timer.Task {
    final GameScreen panel;

    SlotResetTask(GameScreen panel) {
        this.panel = panel;
    }

    @Override
    public void run() {
        if (!panel.active) {
            for (int i = 0; i < 10; i++) {
                panel.tiles[i].setTransform(false);
                panel.tiles[i].setOrigin(0.0f, 0.0f);
            }
        }
        else
            this.cancel();
    }
}
