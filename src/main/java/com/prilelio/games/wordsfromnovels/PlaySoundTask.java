/*
 * Runnable that, each time it runs, plays the hint sound from the shared assets through the game
 * board's controller.
 */
package com.prilelio.games.wordsfromnovels;

import com.prilelio.games.wordsfromnovels.assets.BackgroundManager;

class PlaySoundTask implements Runnable {
    final GameBoard game;

    PlaySoundTask(GameBoard game) {
        this.game = game;
    }

    @Override
    public void run() {
        game.controller.updateAudio(BackgroundManager.INSTANCE.getAssets().hintSound);
    }
}
