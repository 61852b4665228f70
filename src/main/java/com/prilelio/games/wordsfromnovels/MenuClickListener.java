/*
 * A click plays the menu button sound through the BookScreen's view, then asks the GameManager
 * singleton to reload the level.
 */
package com.prilelio.games.wordsfromnovels;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.prilelio.games.wordsfromnovels.assets.BackgroundManager;

class MenuClickListener extends com.badlogic.gdx.scenes.scene2d.utils.ClickListener {
    final BookScreen menu;

    MenuClickListener(BookScreen menuScreen) {
        this.menu = menuScreen;
    }

    @Override
    public void clicked(InputEvent inputEvent, float x, float y) {
        this.menu.view.updateAudio(BackgroundManager.INSTANCE.getAssets().menuButtonSound);
        GameManager.getInstance().reloadLevel();
    }
}
