/*
 * Moves the word list screen forward by one page when clicked. It plays a negative sound instead
 * when pageIndex already equals pageCount, so pages run from 0 to pageCount inclusive.
 */
package com.prilelio.games.wordsfromnovels;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.prilelio.games.wordsfromnovels.assets.BackgroundManager;

class NextPageListener extends ClickListener {
    final WordListScreen screen;

    NextPageListener(WordListScreen wordListScreen) {
        super();
        this.screen = wordListScreen;
    }

    @Override
    public void clicked(InputEvent event, float x, float y) {
        if (this.screen.pageIndex == this.screen.pageCount) {
            this.screen.view.updateAudio(BackgroundManager.INSTANCE.getAssets().buttonClickNegativeSound);
        } else {
            this.screen.view.updateAudio(BackgroundManager.INSTANCE.getAssets().rotateSound);
            this.screen.pageIndex = this.screen.pageIndex + 1;
        }
        // Runs in both branches, so even a refused click redraws the current page.
        this.screen.refreshPage();
    }
}
