/*
 * Timer task that animates the first tile to full scale over half a second while the screen's
 * active flag is false. Once that flag turns true, it cancels itself.
 */
package com.prilelio.games.wordsfromnovels;

import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.utils.Timer;


class FirstCellPulseTask extends Timer.Task {
    final GameScreen screen;

    FirstCellPulseTask(GameScreen gameScreen) {
        this.screen = gameScreen;
    }

    @Override
    public void run() {
        if (!screen.active)
            screen.tiles[ 0 ].addAction(Actions.scaleTo(1f, 1f, 0.5f));
        else
            this.cancel();
    }
}
