/*
 * On click, plays the gift sound and queues a sequence on the bonus dialog: three key effects,
 * then one key added to the saved count, then dismissal of the dialog and resumption of the game.
 */
package com.prilelio.games.wordsfromnovels;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.prilelio.games.wordsfromnovels.assets.BackgroundManager;

class ShowMenuListener extends ClickListener {
    final DailyBonusDialog owner;

    @Override
    public void clicked(InputEvent inputEvent, float x, float y) {
        owner.game.updateAudio(BackgroundManager.INSTANCE.getAssets().starGiftSound);
        com.badlogic.gdx.scenes.scene2d.actions.SequenceAction sequence = new com.badlogic.gdx.scenes.scene2d.actions.SequenceAction();
        sequence.addAction(Actions.after(Actions.run(new ThreeItemRunnable(owner))));
        sequence.addAction(Actions.after(Actions.run(new IncrementRunnable(owner))));
        sequence.addAction(Actions.after(Actions.run(new ResumeRunnable(owner))));
        // Wrapping the sequence in after makes it wait until the actions already running on the
        // dialog have finished.
        owner.addAction(Actions.after(sequence));
    }

    ShowMenuListener(DailyBonusDialog owner) {
        this.owner = owner;
    }
}
