/*
 * Timer task that plays finish sound 5 each time it runs while the owner screen's active flag is
 * false, and cancels itself on the first run after that flag turns true.
 */
package com.prilelio.games.wordsfromnovels;

import com.prilelio.games.wordsfromnovels.assets.BackgroundManager;

import com.badlogic.gdx.utils.Timer;

class StatusPollTask extends Timer.Task {
    final WordsGameScreen owner;

    StatusPollTask(WordsGameScreen owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        if (!owner.active) {
            owner.view.playSoundEffect(BackgroundManager.INSTANCE.getAssets().finishSounds[5]);
        } else {
            cancel();
        }
    }
}
