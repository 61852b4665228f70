/*
 * Timer task that spawns a trace at the centre of the bonus icon. It runs only while the screen is
 * inactive, the shop and menu are closed, and the daily bonus is on. It advances the shared
 * shuffleIndex modulo 6.
 */
package com.prilelio.games.wordsfromnovels;

import com.badlogic.gdx.utils.Timer;

class SpriteCycleTask2 extends Timer.Task {
    final WordsGameScreen screen;

    SpriteCycleTask2(WordsGameScreen screen) {
        this.screen = screen;
    }

    @Override
    public void run() {
        if (!screen.active && !screen.shopShown && screen.dailyBonusActive && !screen.menuOpen) {
            screen.spawnTrace(screen.bonusIconX + screen.bonusIconWidth * 0.5f, screen.bonusIconY + screen.bonusIconHeight * 0.5f, screen.shuffledOrder.get(screen.shuffleIndex));
            screen.shuffleIndex = (screen.shuffleIndex + 1) % 6;
        }
    }
}
