package com.prilelio.games.wordsfromnovels;

import anim.actions.ActionHelper;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.prilelio.games.wordsfromnovels.assets.BackgroundManager;

/**
 * Plays the reward sequence: particle burst, a 1.5-second pause, score bonus, then the particles
 * are hidden.
 */
class ShowSequenceListener extends ClickListener {
    final PlayScreen owner;

    ShowSequenceListener(PlayScreen owner) {
        this.owner = owner;
    }

    @Override
    public void clicked(InputEvent inputEvent, float v, float v1) {
        owner.view.updateAudio( BackgroundManager.INSTANCE.getStage().starGiftSound);
        // The left button is switched off first so the reward cannot be started twice while
        // running.
        owner.leftButton.l0(false);
        com.badlogic.gdx.scenes.scene2d.actions.SequenceAction sequence = new com.badlogic.gdx.scenes.scene2d.actions.SequenceAction();
        sequence.addAction(ActionHelper.wrap(ActionHelper.run(new ParticleBurstRunnable(owner))));
        sequence.addAction(ActionHelper.wrap(ActionHelper.delay(1.5f)));
        sequence.addAction(ActionHelper.wrap(ActionHelper.run(new ScoreIncrementRunnable(owner))));
        sequence.addAction(ActionHelper.wrap(ActionHelper.run(new ParticleHider(owner))));
        owner.addAction(ActionHelper.wrap(sequence));
    }
}
