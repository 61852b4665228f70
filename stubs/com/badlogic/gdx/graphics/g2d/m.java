// Adapter: libGDX TextureAtlas under its obfuscated name; the AssetManager adapter (h.e) loads it.
package com.badlogic.gdx.graphics.g2d;

import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.utils.ObjectSet;

public class m extends TextureAtlas {
    // findRegion, with the region copied into the game's region type; null when there is none.
    public n d(String name) {
        TextureAtlas.AtlasRegion region = findRegion(name);
        return region == null ? null : new n(region);
    }

    public ObjectSet<Texture> g() {
        return getTextures();
    }
}
