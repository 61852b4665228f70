/*
 * Timer task that animates an actor back to full scale on both axes over half a second, with no
 * condition and no cancellation.
 */
package com.prilelio.games.wordsfromnovels;

import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.utils.Timer;


class FadeOutTask extends Timer.Task {
    final ScaledRegionActor songActor;

    FadeOutTask(ScaledRegionActor scaledRegionActor) {
        this.songActor = scaledRegionActor;
    }

    @Override
    public void run() {
        songActor.addAction(Actions.scaleTo(1f, 1f, 0.5f));
    }
}
