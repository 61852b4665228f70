// Adapter: libGDX AssetErrorListener under its obfuscated name; the game's implementer declares no error method, so it logs here.
package com.badlogic.gdx.h;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.assets.AssetDescriptor;
import com.badlogic.gdx.assets.AssetErrorListener;

public interface b_2 extends AssetErrorListener {
    @Override
    default void error(AssetDescriptor asset, Throwable throwable) {
        Gdx.app.error("AssetManager", "Could not load " + asset.fileName, throwable);
    }
}
