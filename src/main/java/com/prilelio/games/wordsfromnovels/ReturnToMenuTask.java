package com.prilelio.games.wordsfromnovels;

import com.prilelio.games.wordsfromnovels.assets.BackgroundManager;

class ReturnToMenuTask implements Runnable {
    final WordBoardScreen screen;

    ReturnToMenuTask(WordBoardScreen screen) {
        this.screen = screen;
    }

    @Override
    public void run() {
        // A step of the reveal sequences, right after the cells are chosen: the hint sound. (Read
        // as a change to the menu screen it would leave the puzzle in the middle of a reveal.)
        screen.view.updateAudio(BackgroundManager.INSTANCE.getAssets().hintSound);
    }
}
