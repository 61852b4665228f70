package com.prilelio.games.wordsfromnovels;

/**
 * Draws the play screen's current backdrop at this actor's bounds.
 */
class ImageActor extends com.badlogic.gdx.scenes.scene2d.b_2 {
    ImageActor(PlayScreen screen) {
        this.owner = screen;
    }

    @Override
    public void r(com.badlogic.gdx.graphics.g2d.a_2 batch, float dt) {
        ((com.badlogic.gdx.graphics.g2d.l) batch).h(owner.currentBackdrop, L(), N(), K(), z());
    }

    final PlayScreen owner;
}
