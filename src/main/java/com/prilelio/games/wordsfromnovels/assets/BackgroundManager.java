/*
 * Keeps one shared background texture, loaded synchronously through a private AssetManager that is
 * separate from the game-wide manager given to init. The game-wide manager feeds GameAssets and
 * reports load failures through error. init must run before loadBackground, getAssets or refresh,
 * because it creates both the background manager and GameAssets.
 */
package com.prilelio.games.wordsfromnovels.assets;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.assets.AssetDescriptor;
import com.badlogic.gdx.assets.AssetErrorListener;
import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.utils.Disposable;

public class BackgroundManager implements Disposable, AssetErrorListener {
public Texture background;
public static final BackgroundManager INSTANCE=new BackgroundManager();
private GameAssets gameAssets;
private BackgroundManager(){
}
private AssetManager backgroundAssets;
private AssetManager assetManager;
public GameAssets getAssets() {
	return gameAssets;
}
public Texture loadBackground(int index){
	//Release the previous background before loading the next one.
	if(background!=null){
		backgroundAssets.clear();
		background.dispose();
		background=null;
	}
	// The index wraps modulo 72, so index 73 loads bg1.jpg.
	String path="backgrounds/bg"+index%72+".jpg";
	backgroundAssets.load(path, Texture.class);
	// Blocks until the texture is loaded, so the get below can return it.
	backgroundAssets.finishLoading();
	return background=backgroundAssets.get(path,Texture.class);
}
@Override
public void dispose() {
	assetManager.dispose();
	backgroundAssets.dispose();
}
@Override
public void error(AssetDescriptor asset, Throwable throwable) {
	Gdx.app.error("AssetManager", "Could not load " + asset.fileName, throwable);
}
public void init(AssetManager assetManager){
	this.assetManager=assetManager;
	assetManager.setErrorListener(this);
	gameAssets=new GameAssets(assetManager);
	backgroundAssets=new AssetManager();
}
public void refresh() {
	gameAssets.assignRegions();
}
}
