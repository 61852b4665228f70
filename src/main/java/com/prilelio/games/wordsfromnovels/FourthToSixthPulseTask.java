/*
 * Timer task that animates tiles 3, 4 and 5 to full scale over half a second while the screen's
 * active flag is false, and cancels itself once the flag turns true. The tiles array must hold at
 * least six entries.
 */
package com.prilelio.games.wordsfromnovels;

import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.utils.Timer;


class FourthToSixthPulseTask extends Timer.Task {
    final GameScreen screen;

    FourthToSixthPulseTask(GameScreen gameScreen) {
        this.screen = gameScreen;
    }

    @Override
    public void run() {
        if (!screen.active) {
            screen.tiles[ 3 ].addAction(Actions.scaleTo(1f, 1f, 0.5f));
            screen.tiles[ 4 ].addAction(Actions.scaleTo(1f, 1f, 0.5f));
            screen.tiles[ 5 ].addAction(Actions.scaleTo(1f, 1f, 0.5f));
        } else
            this.cancel();
    }
}
