/*
 * Timer task that, when it fires, schedules a ConditionalFadeTask with argument 0 on the board's
 * popup actor to run at once.
 */
package com.prilelio.games.wordsfromnovels;

import com.badlogic.gdx.utils.Timer;

class DelayedLaunchTask extends Timer.Task {
    final GameBoard screen;

    DelayedLaunchTask(GameBoard screen) {
        this.screen = screen;
    }

    @Override
    public void run() {
        ScaledRegionActor actor = this.screen.popupActor;
        Timer.schedule(new ConditionalFadeTask(actor, 0.0F), 0.0F);
    }
}
