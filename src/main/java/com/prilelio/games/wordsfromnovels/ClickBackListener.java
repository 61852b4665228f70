/*
 * On touch down, plays the close sound through the menu's settings, then asks the menu's callbacks
 * to close the game; returning true claims the touch.
 */
package com.prilelio.games.wordsfromnovels;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.prilelio.games.wordsfromnovels.assets.BackgroundManager;

class ClickBackListener extends ClickListener {
    final MenuScreen owner;

    ClickBackListener(MenuScreen owner) {
        this.owner = owner;
    }

    @Override
    public boolean touchDown(InputEvent inputEvent, float x, float y, int pointer, int button) {
        owner.settings.updateAudio( BackgroundManager.INSTANCE.getAssets().closeSound);
        owner.callbacks.closeGame();
        return true;
    }
}
