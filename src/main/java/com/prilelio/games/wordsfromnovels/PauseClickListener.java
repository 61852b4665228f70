/*
 * On touch down, asks the dialog's navigator to hide the daily limit dialog; returning true claims
 * the touch.
 */
package com.prilelio.games.wordsfromnovels;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

class PauseClickListener extends ClickListener {
    final DailyLimitDialog owner;

    PauseClickListener(DailyLimitDialog owner) {
        this.owner = owner;
    }

    @Override
    public boolean touchDown(InputEvent inputEvent, float x, float y, int pointer, int button) {
        owner.navigator.hideDailyLimitDialog();
        return true;
    }
}
