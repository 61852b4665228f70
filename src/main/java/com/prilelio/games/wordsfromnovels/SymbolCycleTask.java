/*
 * Timer task that plays finishSounds[questionIndex % 5] while the scene is not active, cycling
 * through five sounds (index 7 picks sound 2), and cancels itself otherwise.
 */
package com.prilelio.games.wordsfromnovels;

import com.prilelio.games.wordsfromnovels.assets.BackgroundManager;

import com.badlogic.gdx.utils.Timer;

class SymbolCycleTask extends Timer.Task {
    final WordsGameScreen scene;

    SymbolCycleTask(WordsGameScreen scene) {
        this.scene = scene;
    }

    @Override
    public void run() {
        if (!this.scene.active) {
            this.scene.view.playSoundEffect(BackgroundManager.INSTANCE.getAssets().finishSounds[this.scene.questionIndex % 5]);
        } else {
            this.cancel();
        }
    }
}
