package com.prilelio.games.wordsfromnovels;

public class SizeAction extends com.badlogic.gdx.scenes.scene2d.h.m {
    private float startWidth;
    private float startHeight;
    private float startX;
    private float startY;
    private float endWidth;
    private float endHeight;

    @Override
    protected void g() {
        // The actor's bounds are captured when the action starts. Each step then interpolates from
        // this snapshot.
        this.startWidth = b_4.getWidth();
        this.startHeight = b_4.getHeight();
        this.startX = b_4.getX();
        this.startY = b_4.getY();
    }

    // Resizes around the actor's centre
    @Override
    protected void j(float percent) {
        // The size change is split evenly on both sides. Growing by 20 moves x back by 10, which
        // keeps the centre fixed.
        float deltaWidth = (this.endWidth - this.startWidth) * percent;
        float deltaHeight = (this.endHeight - this.startHeight) * percent;
        b_4.setBounds(this.startX - (deltaWidth * 0.5f), this.startY - (0.5f * deltaHeight), this.startWidth + deltaWidth, this.startHeight + deltaHeight);
    }

    public void setEndSize(float width, float height) {
        this.endWidth = width;
        this.endHeight = height;
    }

    @Override
    public void reset() {
        super.reset();
    }
}
