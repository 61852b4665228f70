/*
 * Timer task that animates tiles 6 through 9 to full scale over half a second while the screen's
 * active flag is false. The tiles array must hold at least ten entries.
 */
package com.prilelio.games.wordsfromnovels;

import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.utils.Timer;


class SeventhToTenthPulseTask extends Timer.Task {
    final GameScreen screen;

    SeventhToTenthPulseTask(GameScreen gameScreen) {
        this.screen = gameScreen;
    }

    @Override
    public void run() {
        if (!screen.active) {
            screen.tiles[ 6 ].addAction(Actions.scaleTo(1f, 1f, 0.5f));
            screen.tiles[ 7 ].addAction(Actions.scaleTo(1f, 1f, 0.5f));
            screen.tiles[ 8 ].addAction(Actions.scaleTo(1f, 1f, 0.5f));
            screen.tiles[ 9 ].addAction(Actions.scaleTo(1f, 1f, 0.5f));
        } else {
            // Stops any repeats once the screen becomes active.
            this.cancel();
        }
    }
}
