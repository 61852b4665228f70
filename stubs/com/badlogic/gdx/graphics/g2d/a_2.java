// Adapter: libGDX Batch under the obfuscated name the game uses (type of the Actor draw hook); only the members the game calls.
package com.badlogic.gdx.graphics.g2d;

public interface a_2 extends Batch {
    default void h(TextureRegion region, float x, float y, float width, float height) {
        draw(region, x, y, width, height);
    }
}
