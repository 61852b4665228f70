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
            f.spawnTrace(f.wordTextureX + f.wordTextureWidth * 0.5f, f.wordTextureY + f.wordTextureHeight * 0.5f, f.shuffledOrder.get(f.shuffleIndex));
            // Cursor wraps at 6, so shuffledOrder must hold at least six entries.
            f.shuffleIndex = (f.shuffleIndex + 1) % 6;
        }
    }
}
