package com.prilelio.games.wordsfromnovels;

/**
 * Draws the title region as a square using the actor's second size value for both sides.
 */
class BackgroundActor extends com.badlogic.gdx.scenes.scene2d.b_2 {
    BackgroundActor(WordBoardScreen screen) {
        super();
        board = screen;
    }

    @Override
    public void r(com.badlogic.gdx.graphics.g2d.a_2 batch, float alpha) {
        ((com.badlogic.gdx.graphics.g2d.l) batch).h(board.titleRegion, L(), N(), z(), z());
    }

    final WordBoardScreen board;
}
