// Adapter: libGDX SpriteBatch under the obfuscated name the game uses (the Stage adapter draws with one); only the members the game calls.
package com.badlogic.gdx.graphics.g2d;

import com.badlogic.gdx.graphics.Texture;

public class l extends SpriteBatch implements a_2 {
    public void c() {
        begin();
    }

    public void d(Texture texture, float x, float y, float width, float height) {
        draw(texture, x, y, width, height);
    }

    public void l() {
        end();
    }

    public void t(float r, float g, float b, float a) {
        setColor(r, g, b, a);
    }
}
