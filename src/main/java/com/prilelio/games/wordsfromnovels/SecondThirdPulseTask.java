/*
 * Timer task that animates tiles 1 and 2 to full scale over half a second while the screen's
 * active flag is false. Once the flag becomes true, it cancels itself.
 */
package com.prilelio.games.wordsfromnovels;

import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.utils.Timer;


class SecondThirdPulseTask extends Timer.Task {
    final GameScreen screen;

    SecondThirdPulseTask(GameScreen gameScreen) {
        this.screen = gameScreen;
    }

    @Override
    public void run() {
        if (!screen.active) {
            screen.tiles[ 1 ].addAction(Actions.scaleTo(1f, 1f, 0.5f));
            screen.tiles[ 2 ].addAction(Actions.scaleTo(1f, 1f, 0.5f));
        } else
            this.cancel();
    }
}
