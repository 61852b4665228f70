package com.prilelio.games.wordsfromnovels;

import com.badlogic.gdx.utils.Timer;

/**
 * Spawns a trace at a random page offset from the page top's x while the daily bonus is active.
 */
class OffsetSpriteTask extends Timer.Task {
    final WordsGameScreen f;

    OffsetSpriteTask(WordsGameScreen fS) {
        f = fS;
    }

    @Override
    public void run() {
        if (!f.active && !f.resultShown && f.dailyBonusActive && !f.menuOpen) {
            BoardPoint point = WordsGameScreen.randomPagePoint(f);
            f.spawnTrace(f.pageTop.getX() + point.getX(), f.pageY + point.getY(), f.shuffledOrder.get(f.shuffleIndex));
            f.shuffleIndex = (f.shuffleIndex + 1) % 6;
        }
    }
}
