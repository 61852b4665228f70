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
            f.spawnTrace(f.bonusIconX + f.bonusIconWidth * 0.5f, f.bonusIconY + f.bonusIconHeight * 0.5f, f.shuffledOrder.get(f.shuffleIndex));
            f.shuffleIndex = (f.shuffleIndex + 1) % 6;
        }
    }
}
