package com.prilelio.games.wordsfromnovels;

class ManagerDisposer implements Runnable {
    final GameBoard game;

    ManagerDisposer(GameBoard game) {
        this.game = game;
    }

    /**
     * Each trace effect may be null and is skipped; the others are still disposed, in this fixed order.
     */
    @Override
    public void run() {
        if (game.traceEffectOne != null) {
            game.traceEffectOne.dispose();
        }

        if (game.traceEffectTwo != null) {
            game.traceEffectTwo.dispose();
        }
        if (game.traceEffectThree != null) {
            game.traceEffectThree.dispose();
        }
        if (game.traceEffectFour != null) {
            game.traceEffectFour.dispose();
        }
        if (game.traceEffectFive != null) {
            game.traceEffectFive.dispose();
        }
        if (game.traceEffectSix != null) {
            game.traceEffectSix.dispose();
        }
    }
}
