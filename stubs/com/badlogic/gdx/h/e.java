// Adapter: libGDX AssetManager under its obfuscated name; loads the obfuscated atlas (g2d.m), Sound (i.b_2) and Music (i.a_2) types.
package com.badlogic.gdx.h;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.assets.AssetDescriptor;
import com.badlogic.gdx.assets.AssetErrorListener;
import com.badlogic.gdx.assets.AssetLoaderParameters;
import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.assets.loaders.FileHandleResolver;
import com.badlogic.gdx.assets.loaders.SynchronousAssetLoader;
import com.badlogic.gdx.assets.loaders.TextureAtlasLoader;
import com.badlogic.gdx.files.FileHandle;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.g2d.m;
import com.badlogic.gdx.utils.Array;

public class e extends AssetManager {
    public e() {
        setLoader(m.class, new AtlasLoader(getFileHandleResolver()));
        setLoader(com.badlogic.gdx.i.b_2.class, new SoundLoader(getFileHandleResolver()));
        setLoader(com.badlogic.gdx.i.a_2.class, new MusicLoader(getFileHandleResolver()));
    }

    public void A(AssetErrorListener listener) {
        setErrorListener(listener);
    }

    public boolean E() {
        return update();
    }

    public void d() {
        clear();
    }

    public void f() {
        finishLoading();
    }

    public <T> T g(String fileName) {
        return get(fileName);
    }

    public <T> T h(String fileName, Class<T> type) {
        return get(fileName, type);
    }

    public <T> void w(String fileName, Class<T> type) {
        load(fileName, type);
    }

    // Loads the atlas with libGDX's TextureAtlasLoader (its pages are loaded as Texture
    // dependencies) and hands its regions and pages on to an m.
    private static class AtlasLoader extends SynchronousAssetLoader<m, AssetLoaderParameters<m>> {
        private final TextureAtlasLoader atlasLoader;

        AtlasLoader(FileHandleResolver resolver) {
            super(resolver);
            atlasLoader = new TextureAtlasLoader(resolver);
        }

        @Override
        public Array<AssetDescriptor> getDependencies(String fileName, FileHandle file, AssetLoaderParameters<m> parameter) {
            return atlasLoader.getDependencies(fileName, file, null);
        }

        @Override
        public m load(AssetManager manager, String fileName, FileHandle file, AssetLoaderParameters<m> parameter) {
            TextureAtlas loaded = atlasLoader.load(manager, fileName, file, null);
            m atlas = new m();
            atlas.getTextures().addAll(loaded.getTextures());
            atlas.getRegions().addAll(loaded.getRegions());
            return atlas;
        }
    }

    // The host's Audio returns Sounds that implement i.b_2.
    private static class SoundLoader extends SynchronousAssetLoader<com.badlogic.gdx.i.b_2, AssetLoaderParameters<com.badlogic.gdx.i.b_2>> {
        SoundLoader(FileHandleResolver resolver) {
            super(resolver);
        }

        @Override
        public Array<AssetDescriptor> getDependencies(String fileName, FileHandle file, AssetLoaderParameters<com.badlogic.gdx.i.b_2> parameter) {
            return null;
        }

        @Override
        public com.badlogic.gdx.i.b_2 load(AssetManager manager, String fileName, FileHandle file, AssetLoaderParameters<com.badlogic.gdx.i.b_2> parameter) {
            return (com.badlogic.gdx.i.b_2) Gdx.audio.newSound(file);
        }
    }

    // The host's Audio returns Music that implements i.a_2.
    private static class MusicLoader extends SynchronousAssetLoader<com.badlogic.gdx.i.a_2, AssetLoaderParameters<com.badlogic.gdx.i.a_2>> {
        MusicLoader(FileHandleResolver resolver) {
            super(resolver);
        }

        @Override
        public Array<AssetDescriptor> getDependencies(String fileName, FileHandle file, AssetLoaderParameters<com.badlogic.gdx.i.a_2> parameter) {
            return null;
        }

        @Override
        public com.badlogic.gdx.i.a_2 load(AssetManager manager, String fileName, FileHandle file, AssetLoaderParameters<com.badlogic.gdx.i.a_2> parameter) {
            return (com.badlogic.gdx.i.a_2) Gdx.audio.newMusic(file);
        }
    }
}
