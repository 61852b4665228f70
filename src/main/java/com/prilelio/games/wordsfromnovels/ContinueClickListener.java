/*
 * Click listener for the dictionary panel's close button. On touch down it plays the menu button
 * sound through the panel's controller, then asks the panel's overlay listener to hide the
 * overlay.
 */
package com.prilelio.games.wordsfromnovels;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.prilelio.games.wordsfromnovels.assets.BackgroundManager;

class ContinueClickListener extends com.badlogic.gdx.scenes.scene2d.utils.ClickListener {
    final DictionaryPanel dictionaryPanel;

    ContinueClickListener(DictionaryPanel dictionaryPanel) {
        this.dictionaryPanel = dictionaryPanel;
    }

    @Override
    public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
        dictionaryPanel.gameController.updateAudio(BackgroundManager.INSTANCE.getAssets().menuButtonSound);
        dictionaryPanel.navigator.hideOverlay();
        // Returning true claims the touch for this listener, and the panel closes on press rather
        // than waiting for release.
        return true;
    }
}
