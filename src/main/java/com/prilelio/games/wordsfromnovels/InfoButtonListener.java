package com.prilelio.games.wordsfromnovels;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.prilelio.games.wordsfromnovels.assets.BackgroundManager;

/**
 * Listener attached to the top button of the word list.
 * Returns to the menu or to the selected level.
 */
class InfoButtonListener extends ClickListener {

    // Reference to the WordListScreen instance:
    final WordListScreen owner;

    /** Constructor for the InfoButtonListener.
     * @param wordListScreen The WordListScreen instance to reference. */
    InfoButtonListener(
        WordListScreen wordListScreen) {
        owner = wordListScreen;
    }

    /** Handles touch down events on the button.
     * Plays a sound and navigates back to the previous screen.
     * @return always true. */
    @Override
    public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {

        owner.view.updateAudio(BackgroundManager.INSTANCE.getAssets().closeSound);

        // A selectedIndex of -1 means no level was chosen, so the menu is shown.
        if (owner.selectedIndex == -1) {
            // Go to main menu:
            GameManager.getInstance().showMenu(false);
        }
        else {

            GameManager.getInstance().startLevel(owner.selectedIndex);
        }
        // Returning true consumes the touch down, so the event goes no further.
        return true;
    }
}
