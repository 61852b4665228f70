/*
 * Draws the screen's currentBackdrop stretched over the actor's bounds; the field is read each
 * frame, so replacing it changes the image on the next draw.
 */
package com.prilelio.games.wordsfromnovels;

class ImageActor extends com.badlogic.gdx.scenes.scene2d.Actor {
    ImageActor(PlayScreen screen) {
        this.owner = screen;
    }

    @Override
    public void draw(com.badlogic.gdx.graphics.g2d.Batch batch, float dt) {
        batch.draw(owner.currentBackdrop, getX(), getY(), getWidth(), getHeight());
    }

    final PlayScreen owner;
}
