/*
 * Timer task that snaps an actor to full scale and then shrinks it to nothing over half a second,
 * with no state check first.
 */
package com.prilelio.games.wordsfromnovels;

import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.utils.Timer;

class ActorFadeOutTask extends Timer.Task {
    final ScaledRegionActor2 target;
    ActorFadeOutTask(ScaledRegionActor2 target) {
        this.target = target;
    }
    @Override
    public void run() {
        this.target.setScale(1.0F, 1.0F);
        this.target.addAction(Actions.scaleTo(0.0F, 0.0F, 0.5F));
    }
}
