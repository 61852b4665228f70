/*
 * On click, plays the gift sound, hides leftButton, and queues on the play screen a particle
 * burst, a 1.5 second wait, the time bonus added to the coins, and then the hiding of the popups.
 */
package com.prilelio.games.wordsfromnovels;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.prilelio.games.wordsfromnovels.assets.BackgroundManager;

class ShowSequenceListener extends ClickListener {
    final PlayScreen owner;

    ShowSequenceListener(PlayScreen owner) {
        this.owner = owner;
    }

    @Override
    public void clicked(InputEvent inputEvent, float x, float y) {
        owner.view.updateAudio( BackgroundManager.INSTANCE.getAssets().starGiftSound);
        owner.leftButton.setVisible(false);
        com.badlogic.gdx.scenes.scene2d.actions.SequenceAction sequence = new com.badlogic.gdx.scenes.scene2d.actions.SequenceAction();
        sequence.addAction(Actions.after(Actions.run(new ParticleBurstRunnable(owner))));
        // Because of this wait, coins update and the popups are hidden only 1.5 seconds after the
        // burst starts.
        sequence.addAction(Actions.after(Actions.delay(1.5f)));
        sequence.addAction(Actions.after(Actions.run(new ScoreIncrementRunnable(owner))));
        sequence.addAction(Actions.after(Actions.run(new ParticleHider(owner))));
        owner.addAction(Actions.after(sequence));
    }
}
