package com.prilelio.games.wordsfromnovels;

import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.utils.Timer;

/**
 * Sends five corner actors from the banner to the shop button. Each one starts 0.1s later than the
 * one before, taking 0.5s to 0.9s.
 */
class TileAnimationTask implements Runnable {
    final WordBoardScreen screen;

    TileAnimationTask(WordBoardScreen screen) {
        this.screen = screen;
    }

    @Override
    public void run() {
        Timer.schedule(new Timer.Task() {
            @Override
            public void run() {
                // Assumes cornerActors holds at least five actors.
                for(int i = 0; i < 5; ++i) {
                    // Brings it to the front before the new move is queued.
                    TileAnimationTask.this.screen.cornerActors[i].toFront();
                    TileAnimationTask.this.screen.cornerActors[i].addAction(Actions.sequence(Actions.moveTo(TileAnimationTask.this.screen.bannerX, TileAnimationTask.this.screen.bannerY, 0.0F), Actions.moveTo(TileAnimationTask.this.screen.shopButtonX, TileAnimationTask.this.screen.shopButtonTopY, i * 0.1F + 0.5F)));
                }

            }
        }, 0.0F);
    }
}
