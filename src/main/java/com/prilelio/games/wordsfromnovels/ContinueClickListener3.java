package com.prilelio.games.wordsfromnovels;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

/**
 * The audio update reads getPositiveClickSound() before nextRound() is called, so it sees the state
 * before the round advances.
 */
class ContinueClickListener3 extends ClickListener {
    final RewardDialog dialog;

    ContinueClickListener3(RewardDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
        this.dialog.store.updateAudio(this.dialog.assets.getPositiveClickSound());
        this.dialog.assets.nextRound();
        // Returning true claims the touch, so this listener handles the close action on press
        // rather than on release.
        return true;
    }
}
