/*
 * Timer task that spawns a trace at a random page point. It runs only while the screen is
 * inactive, the shop and menu are closed, and the daily bonus is on.
 */
package com.prilelio.games.wordsfromnovels;

import com.badlogic.gdx.utils.Timer;

class OffsetSpriteTask2 extends Timer.Task {
    final WordsGameScreen screen;

    OffsetSpriteTask2(WordsGameScreen screen) {
        this.screen = screen;
    }

    @Override
    public void run() {
        if (!screen.active && !screen.shopShown && screen.dailyBonusActive && !screen.menuOpen) {
            BoardPoint point = WordsGameScreen.randomPagePoint(screen);
            // The point is relative to the page, so pageTop's x and pageY shift it onto the
            // screen.
            screen.spawnTrace(screen.pageTop.getX() + point.getX(), screen.pageY + point.getY(), screen.shuffledOrder.get(screen.shuffleIndex));
            // shuffleIndex is shared with the other sprite tasks and wraps to 0..5.
            screen.shuffleIndex = (screen.shuffleIndex + 1) % 6;
        }
    }
}
