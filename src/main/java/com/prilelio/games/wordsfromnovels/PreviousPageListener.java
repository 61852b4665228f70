/*
 * Moves the word list screen back by one page when clicked. It plays a negative sound instead at
 * page 0, so the index never goes below zero.
 */
package com.prilelio.games.wordsfromnovels;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.prilelio.games.wordsfromnovels.assets.BackgroundManager;

class PreviousPageListener extends ClickListener {
    final WordListScreen screen;

    PreviousPageListener(WordListScreen wordListScreen) {
        super();
        this.screen = wordListScreen;
    }

    @Override
    public void clicked(InputEvent event, float x, float y) {
        if (this.screen.pageIndex == 0) {
            this.screen.view.updateAudio(BackgroundManager.INSTANCE.getAssets().buttonClickNegativeSound);
        } else {
            this.screen.view.updateAudio(BackgroundManager.INSTANCE.getAssets().rotateSound);
            this.screen.pageIndex = this.screen.pageIndex - 1;
        }
        // Runs in both branches, so even a refused click redraws the current page.
        this.screen.refreshPage();
    }
}
