/*
 * Click handler that starts a one-time chain of steps on a game screen. The first click sets
 * spritesHidden, plays the coin sound and queues, in order: a callback, a layout tween, a 1.5 s
 * pause, item placement, a score update, hiding all tiles, and a reset.
 */
package com.prilelio.games.wordsfromnovels;

import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.prilelio.games.wordsfromnovels.assets.BackgroundManager;

import com.badlogic.gdx.scenes.scene2d.InputEvent;

class StartAnimationListener extends com.badlogic.gdx.scenes.scene2d.utils.ClickListener {
    final WordsGameScreen screen;

    @Override
    public void clicked(InputEvent event, float x, float y) {
        // This guard stops a double click from queuing the chain twice; this listener never clears
        // the flag itself.
        if (!this.screen.spritesHidden) {
            this.screen.spritesHidden = true;
            this.screen.view.updateAudio(BackgroundManager.INSTANCE.getAssets().coinSound);
            com.badlogic.gdx.scenes.scene2d.actions.SequenceAction sequence = new com.badlogic.gdx.scenes.scene2d.actions.SequenceAction();
            // Actions.after makes each step wait for the screen's other running actions to finish,
            // so the steps run strictly in this order.
            sequence.addAction(Actions.after(Actions.run(new CallbackTask(this.screen))));
            sequence.addAction(Actions.after(Actions.run(new LayoutTweenRunnable(this.screen))));
            sequence.addAction(Actions.after(Actions.delay(1.5F)));
            sequence.addAction(Actions.after(Actions.run(new PlaceItemsRunnable(this.screen))));
            sequence.addAction(Actions.after(Actions.run(new ScoreUpdateTask(this.screen))));
            sequence.addAction(Actions.after(Actions.run(new HideAllTilesRunnable(this.screen))));
            sequence.addAction(Actions.after(Actions.run(new ResetTask(this.screen))));
            this.screen.addAction(Actions.after(sequence));
        }

    }

    StartAnimationListener(WordsGameScreen screen) {
        this.screen = screen;
    }
}
