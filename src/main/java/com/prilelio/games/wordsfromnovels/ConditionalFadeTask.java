/*
 * Timer task that collapses an actor vertically. With a zero amount it snaps the y scale straight
 * to 0; with any other amount it resets the actor to full scale and animates y down to 0 over half
 * a second.
 */
package com.prilelio.games.wordsfromnovels;

import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.utils.Timer;


class ConditionalFadeTask extends Timer.Task {
    final float fadeAmount;
    final ScaledRegionActor songActor;

    ConditionalFadeTask(ScaledRegionActor scaledRegionActor, float song) {
        this.songActor = scaledRegionActor;
        this.fadeAmount = song;
    }

    @Override
    public void run() {
        // Exact float comparison, so only a stored value of exactly 0.0f takes the instant branch;
        // even a tiny nonzero amount animates.
        if (fadeAmount == 0.0f) {
            songActor.setScale(1f, 0.0f);
        } else {
            // Resetting to full scale first means the shrink always starts from full height, even
            // if an earlier run left the actor collapsed.
            songActor.setScale(1f, 1f);
            songActor.addAction(Actions.scaleTo(1f, 0.0f, 0.5f));
        }
    }
}
