package com.prilelio.games.wordsfromnovels;

/**
 * A fixed point on the screen: wheel slot positions, drag-trail points, letter flight paths and
 * spawn offsets, and the level board's drag points.
 */
public class BoardPoint {
    private final float x;
    private final float y;

    /**
     * Both coordinates are final, so the shuffle button can swap points between wheel slots
     * without copying them.
     */
    public BoardPoint(float x, float y) {
        this.x = x;
        this.y = y;
    }

    public float getX() {
        return x;
    }

    public float getY() {
        return y;
    }
}
