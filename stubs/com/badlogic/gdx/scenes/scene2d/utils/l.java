// Adapter: libGDX TextureRegionDrawable under the obfuscated name the game uses (also a utils.c Drawable); only the constructors the game calls.
package com.badlogic.gdx.scenes.scene2d.utils;

import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.TextureRegion;

public class l extends TextureRegionDrawable implements c {
    public l(TextureRegion region) {
        super(region);
    }

    public l(Texture texture) {
        super(texture);
    }
}
