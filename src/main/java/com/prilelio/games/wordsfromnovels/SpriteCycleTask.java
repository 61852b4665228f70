package com.prilelio.games.wordsfromnovels;

import com.badlogic.gdx.utils.Timer;

/**
 * Timer task that spawns a trace at the centre of the base area while the screen is idle.
 */
class SpriteCycleTask extends Timer.Task {
    final WordsGameScreen f;

    SpriteCycleTask(WordsGameScreen fS) {
        f = fS;
    }

    @Override
    public void run() {
        if (!f.active && !f.resultShown && !f.menuOpen) {
            f.spawnTrace(f.baseX + f.baseWidth * 0.5f, f.baseY + f.baseHeight * 0.5f, f.shuffledOrder.get(f.orderIndex));
            // Cursor wraps at 6, so shuffledOrder must hold at least six entries.
            f.orderIndex = (f.orderIndex + 1) % 6;
        }
    }
}
