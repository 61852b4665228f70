/*
 * Timer task that spawns a trace at the centre of the word texture. It runs only while the screen
 * is inactive and the shop and menu are closed. It advances the shared shuffleIndex modulo 6.
 */
package com.prilelio.games.wordsfromnovels;

import com.badlogic.gdx.utils.Timer;

class SpriteCycleTask extends Timer.Task {
    final WordsGameScreen screen;

    SpriteCycleTask(WordsGameScreen screen) {
        this.screen = screen;
    }

    @Override
    public void run() {
        if (!screen.active && !screen.shopShown && !screen.menuOpen) {
            screen.spawnTrace(screen.wordTextureX + screen.wordTextureWidth * 0.5f, screen.wordTextureY + screen.wordTextureHeight * 0.5f, screen.shuffledOrder.get(screen.shuffleIndex));
            screen.shuffleIndex = (screen.shuffleIndex + 1) % 6;
        }
    }
}
