// Adapter: libGDX Sprite under its obfuscated name.
package com.badlogic.gdx.graphics.g2d;

public class k extends Sprite {
    public k(TextureRegion region) {
        super(region);
    }

    public void A(float degrees) {
        setRotation(degrees);
    }

    public void D(float width, float height) {
        setSize(width, height);
    }

    public void l(Batch batch) {
        draw(batch);
    }

    public void y(float originX, float originY) {
        setOrigin(originX, originY);
    }

    public void z(float x, float y) {
        setPosition(x, y);
    }
}
