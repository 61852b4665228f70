/*
 * Timer task that, while the scene is neither active nor showing its menu, plays the rocket sound
 * and spawns a trace 20% across and halfway up the next button, using shuffledOrder's entry at
 * shuffleIndex; otherwise it cancels itself.
 */
package com.prilelio.games.wordsfromnovels;

import com.prilelio.games.wordsfromnovels.assets.BackgroundManager;

import com.badlogic.gdx.utils.Timer;

class ItemDropTask extends Timer.Task {
    final WordsGameScreen scene;

    ItemDropTask(WordsGameScreen scene) {
        this.scene = scene;
    }

    @Override
    public void run() {
        if (!this.scene.active && !this.scene.menuOpen) {
            this.scene.view.updateAudio(BackgroundManager.INSTANCE.getAssets().rocketSound);
            this.scene.spawnTrace(this.scene.nextButton.getX() + this.scene.nextButton.getWidth() * 0.2F, this.scene.nextButton.getY() + this.scene.nextButton.getHeight() * 0.5F, this.scene.shuffledOrder.get(this.scene.shuffleIndex));
            // Wraps after 6, e.g. 5 becomes 0.
            this.scene.shuffleIndex = (this.scene.shuffleIndex + 1) % 6;
        } else {
            this.cancel();
        }
    }
}
