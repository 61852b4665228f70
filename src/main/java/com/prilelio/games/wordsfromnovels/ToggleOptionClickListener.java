package com.prilelio.games.wordsfromnovels;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

/**
 * Advances the round, then branches on network availability.
 */
class ToggleOptionClickListener extends ClickListener {
    final RewardDialog dialog;

    ToggleOptionClickListener(RewardDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void clicked(InputEvent event, float x, float y) {
        this.dialog.assets.nextRound();
        // With the network available, the reward start sound plays and the reward mode follows
        // videoMode. Without it, the no-network sound plays and the handler retries.
        if (this.dialog.store.isNetworkAvailable()) {
            this.dialog.store.updateAudio(this.dialog.assets.getRewardStartSound());
            this.dialog.store.setRewardMode(this.dialog.videoMode);
        } else {
            this.dialog.store.updateAudio(this.dialog.assets.getNoNetworkSound());
            this.dialog.rewardHandler.retry();
        }
    }
}
