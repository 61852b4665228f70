/*
 * On click, plays the play-button sound through the book-select screen's view, then has
 * GameManager show the menu with false as its argument.
 */
package com.prilelio.games.wordsfromnovels;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.prilelio.games.wordsfromnovels.assets.BackgroundManager;

class MusicOffListener extends ClickListener {
    @Override
    public void clicked(InputEvent inputEvent, float x, float y) {
        owner.view.updateAudio( BackgroundManager.INSTANCE.getAssets().playButtonSound);
        GameManager.getInstance().showMenu(false);
    }

    final BookSelectScreen owner;

    MusicOffListener(BookSelectScreen owner) {
        this.owner = owner;
    }
}
