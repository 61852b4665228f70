/*
 * When run, schedules a zero-delay timer task that flies the first ten screen tiles from a point
 * on the correct badge to the label position, each tile slower than the last so they arrive
 * staggered.
 */
package com.prilelio.games.wordsfromnovels;

import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.utils.Timer;

class LayoutTweenRunnable implements Runnable {
    final WordsGameScreen screen;

    LayoutTweenRunnable(WordsGameScreen wordsGameScreen) {
        this.screen = wordsGameScreen;
    }

    @Override
    public void run() {
        Timer.schedule(new Timer.Task() {
            @Override
            public void run() {
                // Needs at least ten tiles; each is first brought to the front.
                for (int i = 0; i < 10; i++) {
                    LayoutTweenRunnable.this.screen.tiles[i].toFront();
                    com.badlogic.gdx.scenes.scene2d.Actor tile = LayoutTweenRunnable.this.screen.tiles[i];
                    float left = LayoutTweenRunnable.this.screen.correctBadge.getX();
                    float width = LayoutTweenRunnable.this.screen.correctBadge.getWidth();
                    // The start point is 80% across the badge and at half its height; a badge at x
                    // 100 with width 50 gives startX 140.
                    float startX = left + (width * 0.8f);
                    float bottom = LayoutTweenRunnable.this.screen.correctBadge.getY();
                    float height = LayoutTweenRunnable.this.screen.correctBadge.getHeight();
                    // The zero-duration first move snaps the tile to the start; tile 0 then takes
                    // 0.5 s and tile 9 takes 1.4 s.
                    tile.addAction(Actions.sequence(Actions.moveTo(startX, bottom + (height * 0.5f), 0.0f), Actions.moveTo(LayoutTweenRunnable.this.screen.labelX, LayoutTweenRunnable.this.screen.labelY, (i * 0.1f) + 0.5f)));
                }
            }
        }, 0.0f);
    }
}
