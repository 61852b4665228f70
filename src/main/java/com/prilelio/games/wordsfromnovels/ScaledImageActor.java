package com.prilelio.games.wordsfromnovels;

/**
 * Draws the texture scaled by the actor's scale factors, placed by the helper from the base size,
 * the drawn size, a 0.5 factor and the actor position.
 */
public class ScaledImageActor extends com.badlogic.gdx.scenes.scene2d.b_2 {
    private com.badlogic.gdx.graphics.g2d.n texture;
    private float baseWidth;
    private float baseHeight;
    private float drawX;
    private float drawY;
    private float drawWidth;
    private float drawHeight;

    public ScaledImageActor(com.badlogic.gdx.graphics.g2d.n bg, float w, float h) {
        texture = bg;
        baseWidth = w;
        baseHeight = h;

    }

    @Override
    public void r(com.badlogic.gdx.graphics.g2d.a_2 batch, float parentAlpha) {
        // Recomputed on every draw so scale changes take effect at once.
        drawWidth = K() * F();
        drawHeight = z() * G();

        drawX = b.a.b.a.a_2.a(baseWidth, drawWidth, 0.5f, L());
        drawY = b.a.b.a.a_2.a(baseHeight, drawHeight, 0.5f, N());
        ((com.badlogic.gdx.graphics.g2d.l)batch).h(texture, drawX, drawY, drawWidth,drawHeight);
    }
}
