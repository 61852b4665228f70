/*
 * Closes whichever screen owns the given InfoPanel when its close button is pressed, checking the
 * owner's three screen references in a fixed order and calling the first matching hide method.
 */
package com.prilelio.games.wordsfromnovels;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

class BackClickListener extends ClickListener {
    final InfoPanel owner;

    BackClickListener(InfoPanel owner) {
        this.owner = owner;
    }

    /**
     * Acts on touchDown rather than on click, so the panel closes on press; true is returned even
     * when no screen is set, which claims the touch for this listener.
     */
    @Override
    public boolean touchDown(InputEvent inputEvent, float x, float y, int pointer, int button) {
        if (owner.bookScreen != null) {
            owner.bookScreen.hideInfoPanel();
            return true;
        }
        if (owner.gameScreen != null) {
            owner.gameScreen.hideWordPanel();
            return true;
        }
        if (owner.wordsGameScreen != null) {
            owner.wordsGameScreen.hideInfoPanel(true);
        }
        return true;
    }
}
