package com.prilelio.games.wordsfromnovels;

class ManagerDisposer implements Runnable {
    final GameBoard game;

    ManagerDisposer(GameBoard game) {
        this.game = game;
    }

    /**
     * Each manager may be null and is skipped; the others are still disposed, in this fixed order.
     */
    @Override
    public void run() {
        if (game.managerOne != null) {
            game.managerOne.dispose();
        }

        if (game.managerTwo != null) {
            game.managerTwo.dispose();
        }
        if (game.managerThree != null) {
            game.managerThree.dispose();
        }
        if (game.managerFour != null) {
            game.managerFour.dispose();
        }
        if (game.managerFive != null) {
            game.managerFive.dispose();
        }
        if (game.managerSix != null) {
            game.managerSix.dispose();
        }
    }
}
