// Adapter: libGDX DefaultAndroidFiles under its obfuscated name j; it reads the app's assets
// through the Android AssetManager, which works under Robolectric. Obfuscated member:
// d(String) = internal(String).
package com.badlogic.gdx.backends.android;

import android.content.ContextWrapper;
import android.content.res.AssetManager;

import com.badlogic.gdx.files.FileHandle;

public class j extends DefaultAndroidFiles {
    public j(AssetManager assets, ContextWrapper contextWrapper, boolean useExternalFiles) {
        super(assets, contextWrapper, useExternalFiles);
    }

    /** internal(String) */
    public FileHandle d(String path) {
        return internal(path);
    }
}
