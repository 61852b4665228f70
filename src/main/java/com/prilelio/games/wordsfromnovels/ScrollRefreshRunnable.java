/*
 * Runnable that moves the board's scroll pane to the stored scrollX and scrollY position whenever
 * it runs.
 */
package com.prilelio.games.wordsfromnovels;

class ScrollRefreshRunnable implements Runnable {
    final GameBoard playScreen;

    ScrollRefreshRunnable(GameBoard flowScreen) {
        playScreen = flowScreen;
    }

    @Override
    public void run() {
        playScreen.scrollPane.setPosition(playScreen.scrollX, playScreen.scrollY);
    }
}
