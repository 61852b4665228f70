package com.prilelio.games.wordsfromnovels;

import anim.actions.ActionHelper;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.prilelio.games.wordsfromnovels.assets.BackgroundManager;

/**
 * Plays the reward sound, then queues the daily-bonus steps on the dialog as one sequence.
 */
class ShowMenuListener extends ClickListener {
    final DailyBonusDialog owner;

    @Override
    public void clicked(InputEvent inputEvent, float v, float v1) {
        owner.game.updateAudio(BackgroundManager.INSTANCE.getStage().starGiftSound);
        com.badlogic.gdx.scenes.scene2d.h.l sequence = new com.badlogic.gdx.scenes.scene2d.h.l();
        // Order matters: key effects spawn first, then the key count rises, then the dialog is
        // dismissed and the game resumes.
        sequence.g(ActionHelper.wrap(ActionHelper.run(new ThreeItemRunnable(owner))));
        sequence.g(ActionHelper.wrap(ActionHelper.run(new IncrementRunnable(owner))));
        sequence.g(ActionHelper.wrap(ActionHelper.run(new ResumeRunnable(owner))));
        owner.k(ActionHelper.wrap(sequence));
    }

    ShowMenuListener(DailyBonusDialog owner) {
        this.owner = owner;
    }
}
