package com.prilelio.games.wordsfromnovels;

import com.prilelio.games.wordsfromnovels.assets.BackgroundManager;

import com.badlogic.gdx.scenes.scene2d.InputEvent;

/**
 * Starts the intro sequence once per screen; the spritesHidden flag blocks repeated taps.
 */
class StartAnimationListener extends com.badlogic.gdx.scenes.scene2d.utils.e {
    final WordsGameScreen screen;

    @Override
    public void l(InputEvent event, float x, float y) {
        if (!this.screen.spritesHidden) {
            this.screen.spritesHidden = true;
            this.screen.view.updateAudio(BackgroundManager.INSTANCE.getStage().coinSound);
            com.badlogic.gdx.scenes.scene2d.actions.SequenceAction sequence = new com.badlogic.gdx.scenes.scene2d.actions.SequenceAction();
            sequence.addAction(a.a.a_2.b(a.a.a_2.C(new CallbackTask(this.screen))));
            sequence.addAction(a.a.a_2.b(a.a.a_2.C(new LayoutTweenRunnable(this.screen))));
            // A 1.5s pause separates the layout tween from item placement; the steps after it run
            // in the listed order.
            sequence.addAction(a.a.a_2.b(a.a.a_2.q(1.5F)));
            sequence.addAction(a.a.a_2.b(a.a.a_2.C(new PlaceItemsRunnable(this.screen))));
            sequence.addAction(a.a.a_2.b(a.a.a_2.C(new ScoreUpdateTask(this.screen))));
            sequence.addAction(a.a.a_2.b(a.a.a_2.C(new HideAllTilesRunnable(this.screen))));
            sequence.addAction(a.a.a_2.b(a.a.a_2.C(new ResetTask(this.screen))));
            this.screen.addAction(a.a.a_2.b(sequence));
        }

    }

    StartAnimationListener(WordsGameScreen screen) {
        this.screen = screen;
    }
}
