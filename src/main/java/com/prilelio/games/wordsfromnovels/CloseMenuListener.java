/*
 * Closes the game menu on press: on touch down it plays the close sound through the menu's store,
 * then tells the menu's screen that the menu closed.
 */
package com.prilelio.games.wordsfromnovels;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.prilelio.games.wordsfromnovels.assets.BackgroundManager;

class CloseMenuListener extends ClickListener {
    final GameMenuDialog menu;

    CloseMenuListener(GameMenuDialog menu) {
        this.menu = menu;
    }

    @Override
    public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
        menu.store.updateAudio(BackgroundManager.INSTANCE.getAssets().closeSound);
        menu.screen.onMenuClosed();
        // Returning true claims the press, so the action fires on touch down rather than on
        // release.
        return true;
    }

}
