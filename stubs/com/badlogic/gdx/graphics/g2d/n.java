// Adapter: libGDX TextureRegion under its obfuscated name.
package com.badlogic.gdx.graphics.g2d;

import com.badlogic.gdx.graphics.Texture;

public class n extends TextureRegion {
    public n(Texture texture) {
        super(texture);
    }

    public n(TextureRegion region) {
        super(region);
    }
}
