/*
 * Each run, unless the screen is active, the shop or menu is shown, or the daily bonus is off,
 * places one trace at a random point on the page with the next shuffled value.
 */
package com.prilelio.games.wordsfromnovels;

import com.badlogic.gdx.utils.Timer;

class TimedSpawnTask extends Timer.Task {
    final WordsGameScreen screen;

    TimedSpawnTask(WordsGameScreen wordsGameScreen) {
        this.screen = wordsGameScreen;
    }

    @Override
    public void run() {
        if (this.screen.active || this.screen.shopShown || !this.screen.dailyBonusActive || this.screen.menuOpen) {
            return;
        }
        BoardPoint offset = WordsGameScreen.randomPagePoint(this.screen);
        this.screen.spawnTrace(this.screen.pageTop.getX() + offset.getX(), this.screen.pageY + offset.getY(), this.screen.shuffledOrder.get(this.screen.shuffleIndex).intValue());
        // Cycles 0 to 5 and back, so six runs use each shuffled slot once before repeating.
        this.screen.shuffleIndex = (this.screen.shuffleIndex + 1) % 6;
    }
}
