/*
 * On click, plays the close sound through the play screen's view, then has GameManager show the
 * menu with false as its argument.
 */
package com.prilelio.games.wordsfromnovels;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.prilelio.games.wordsfromnovels.assets.BackgroundManager;

class MusicToggleListener extends ClickListener {
    @Override
    public void clicked(InputEvent inputEvent, float x, float y) {
        owner.view.updateAudio( BackgroundManager.INSTANCE.getAssets().closeSound);
        GameManager.getInstance().showMenu(false);
    }

    final PlayScreen owner;

    MusicToggleListener(PlayScreen owner) {
        this.owner = owner;
    }
}
