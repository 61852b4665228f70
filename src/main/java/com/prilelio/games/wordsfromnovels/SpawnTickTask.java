/*
 * Timer task that works only while the scene's active flag is clear and otherwise cancels itself.
 * It reveals the shop, share and close buttons. It shows the rate button, with three centred
 * traces when the menu is closed, once hasEnoughProgress() holds. It also chooses between the
 * correct badge and the next button.
 */
package com.prilelio.games.wordsfromnovels;

import com.badlogic.gdx.utils.Timer;

class SpawnTickTask extends Timer.Task {
    final WordsGameScreen scene;

    SpawnTickTask(WordsGameScreen scene) {
        this.scene = scene;
    }

    @Override
    public void run() {
        if (!this.scene.active) {
            this.scene.shopButton.setVisible(true);
            this.scene.shareButton.setVisible(true);
            // The rate button is highlighted with traces only when there is enough progress and
            // the menu is closed.
            if (this.scene.hasEnoughProgress()) {
                this.scene.rateButton.setVisible(true);
                if (!this.scene.menuOpen) {
                    for (int i = 0; i < 3; ++i) {
                        this.scene.spawnTrace(this.scene.rateButton.getX() + this.scene.rateButton.getWidth() * 0.5F, this.scene.rateButton.getY() + this.scene.rateButton.getHeight() * 0.5F, i);
                    }
                }
            }
            // The badge replaces the next button for a positive score on question indexes 9, 19,
            // 29 and so on; index 20 shows the next button.
            if (this.scene.score > 0 && this.scene.questionIndex % 10 == 9) {
                this.scene.hintShown = true;
                this.scene.correctBadge.setVisible(true);
                this.scene.nextButton.setVisible(false);
            } else {
                this.scene.hintShown = false;
                this.scene.correctBadge.setVisible(false);
                this.scene.nextButton.setVisible(true);
            }
            this.scene.closeButton.setVisible(true);
        } else {
            this.cancel();
        }
    }
}
