package com.prilelio.games.wordsfromnovels;

class ReturnToMenuTask implements Runnable {
    final WordBoardScreen screen;

    ReturnToMenuTask(WordBoardScreen screen) {
        this.screen = screen;
    }

    @Override
    public void run() {
        // Runs later, possibly from a timer, and switches the board screen's view back to the
        // shared menu screen.
        screen.view.changeScreen(Assets.BackgroundManager.INSTANCE.getStage().menuScreen);
    }
}
