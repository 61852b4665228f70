/*
 * Touch listener for the hidden-words dialog's close button. On touch-down it plays the close
 * sound through the dialog's controller, then asks the play screen to resume.
 */
package com.prilelio.games.wordsfromnovels;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.prilelio.games.wordsfromnovels.assets.BackgroundManager;

class ClosePanelListener extends com.badlogic.gdx.scenes.scene2d.utils.ClickListener {
    final HiddenWordsDialog dialog;

    ClosePanelListener(HiddenWordsDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
        dialog.game.updateAudio(BackgroundManager.INSTANCE.getAssets().closeSound);
        dialog.playScreen.resumeGame();
        // Returning true claims the touch, so the rest of this press is routed to this listener.
        return true;
    }
}
