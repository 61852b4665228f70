/*
 * Temporal action that animates an actor's size to the values from setEndSize, moving its position
 * so the centre stays put. begin captures the start bounds once per run, and update interpolates
 * from them.
 */
package com.prilelio.games.wordsfromnovels;

public class SizeAction extends com.badlogic.gdx.scenes.scene2d.actions.TemporalAction {
    private float startWidth;
    private float startHeight;
    private float startX;
    private float startY;
    private float endWidth;
    private float endHeight;

    @Override
    protected void begin() {
        this.startWidth = target.getWidth();
        this.startHeight = target.getHeight();
        this.startX = target.getX();
        this.startY = target.getY();
    }

    // Resizes around the actor's centre
    @Override
    protected void update(float percent) {
        float deltaWidth = (this.endWidth - this.startWidth) * percent;
        float deltaHeight = (this.endHeight - this.startHeight) * percent;
        // From 100 wide at x 50 to 200 wide at percent 0.5, the width becomes 150 and x becomes
        // 25, keeping the centre at 100.
        target.setBounds(this.startX - (deltaWidth * 0.5f), this.startY - (0.5f * deltaHeight), this.startWidth + deltaWidth, this.startHeight + deltaHeight);
    }

    /**
     * Must be called before the action runs; otherwise the end size keeps Java's default of zero,
     * or the values from an earlier use.
     */
    public void setEndSize(float width, float height) {
        this.endWidth = width;
        this.endHeight = height;
    }

    @Override
    public void reset() {
        // Leaves the start and end fields untouched; begin overwrites the start fields on the next
        // run.
        super.reset();
    }
}
