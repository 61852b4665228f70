package com.prilelio.games.wordsfromnovels;

class FloatingTextSpawner implements Runnable {
    final GameBoard game;

    FloatingTextSpawner(GameBoard board) {
        this.game = board;
    }

    @Override
    public void run() {
        GameBoard board = this.game;
        // Each run adds one pointIncrement to the shown points and then refreshes the level label.
        board.view.setCoinCount(board.view.getCoinCount() + this.game.pointIncrement);
        this.game.updateLevelLabel();
        GameBoard target = this.game;
        // The trace starts at the centre of effectAnchor: its origin plus half of its width on each axis.
        target.spawnTraceEffect(target.effectAnchor.getX() + (this.game.effectAnchor.getWidth() * 0.5f), this.game.effectAnchor.getY() + (this.game.effectAnchor.getWidth() * 0.5f), this.game.effectColors.get(this.game.effectColorIndex));
        GameBoard current = this.game;
        // Cycles 0..5, so effectColors needs at least six entries.
        current.effectColorIndex = (current.effectColorIndex + 1) % 6;
    }
}
