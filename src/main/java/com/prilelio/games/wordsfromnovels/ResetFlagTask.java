/*
 * Timer task that sets the board screen's showSolution flag back to false when the timer fires.
 */
package com.prilelio.games.wordsfromnovels;

import com.badlogic.gdx.utils.Timer;

class ResetFlagTask extends Timer.Task {
    final WordBoardScreen screen;

    ResetFlagTask(WordBoardScreen screen) {
        this.screen = screen;
    }

    @Override
    public void run() {
        this.screen.showSolution = false;
    }
}
