/*
 * Click handler for a GameScreen's back button: on each click it passes the menu button sound to
 * the screen's view, then asks GameManager to show book selection.
 */
package com.prilelio.games.wordsfromnovels;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.prilelio.games.wordsfromnovels.assets.BackgroundManager;

class BackButtonListener extends com.badlogic.gdx.scenes.scene2d.utils.ClickListener {
    final GameScreen screen;

    BackButtonListener(GameScreen screen) {
        this.screen = screen;
    }

    @Override
    public void clicked(InputEvent inputEvent, float x, float y) {
        this.screen.view.updateAudio(BackgroundManager.INSTANCE.getAssets().menuButtonSound);
        // Leaves through the book select screen, the same path disableSound takes.
        GameManager.getInstance().showBookSelect();
    }
}
