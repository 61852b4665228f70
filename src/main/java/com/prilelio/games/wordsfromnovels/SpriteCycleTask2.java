package com.prilelio.games.wordsfromnovels;

import com.badlogic.gdx.utils.Timer;

/**
 * Like SpriteCycleTask but centred on the anchor rectangle and only while the daily bonus is
 * active.
 */
class SpriteCycleTask2 extends Timer.Task {
    final WordsGameScreen f;

    SpriteCycleTask2(WordsGameScreen fS) {
        f = fS;
    }

    @Override
    public void run() {
        if (!f.active && !f.resultShown && f.dailyBonusActive && !f.menuOpen) {
            f.spawnTrace(f.anchorX + f.anchorWidth * 0.5f, f.anchorY + f.anchorHeight * 0.5f, f.shuffledOrder.get(f.orderIndex));
            f.orderIndex = (f.orderIndex + 1) % 6;
        }
    }
}
