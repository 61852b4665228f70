package com.prilelio.games.wordsfromnovels;

import com.badlogic.gdx.utils.Timer;

/**
 * Same behaviour as OffsetSpriteTask, sharing the screen's order cursor.
 */
class OffsetSpriteTask2 extends Timer.Task {
    final WordsGameScreen f;

    OffsetSpriteTask2(WordsGameScreen fS) {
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
