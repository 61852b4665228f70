/*
 * Draws the board's titleRegion at the actor's position as a square whose sides both equal the
 * actor's height, so a 300 by 100 actor draws a 100 by 100 image.
 */
package com.prilelio.games.wordsfromnovels;

class BackgroundActor extends com.badlogic.gdx.scenes.scene2d.Actor {
    BackgroundActor(WordBoardScreen screen) {
        super();
        board = screen;
    }

    @Override
    public void draw(com.badlogic.gdx.graphics.g2d.Batch batch, float alpha) {
        batch.draw(board.titleRegion, getX(), getY(), getHeight(), getHeight());
    }

    final WordBoardScreen board;
}
