// Adapter: libGDX ParticleEffect under its obfuscated name.
package com.badlogic.gdx.graphics.g2d;

import com.badlogic.gdx.files.FileHandle;

public class f extends ParticleEffect {
    public void g(FileHandle effectFile, FileHandle imagesDir) {
        load(effectFile, imagesDir);
    }
}
