/*
 * A repeating timer task that plays finishSounds[5] on each run while the screen is not active,
 * and cancels itself once owner.active becomes true.
 */
package com.prilelio.games.wordsfromnovels;

import com.badlogic.gdx.utils.Timer;
import com.prilelio.games.wordsfromnovels.assets.BackgroundManager;

class HintTimerTask extends Timer.Task {
    HintTimerTask(PlayScreen owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        if (!owner.active)
           owner.view.playSoundEffect( BackgroundManager.INSTANCE.getAssets().finishSounds[5]);
        else
            cancel();
    }

    final PlayScreen owner;
}
