package com.prilelio.games.wordsfromnovels.assets;

import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.h.b_2;
import com.badlogic.gdx.h.e;
import com.badlogic.gdx.utils.Disposable;

public class BackgroundManager implements Disposable, b_2 {
public Texture background;
public static final BackgroundManager INSTANCE=new BackgroundManager();
private GameAssets stage;
private BackgroundManager(){
}
private e assets;
private e game;
public GameAssets getStage() {
	return stage;
}
public Texture loadBackground(int index){
	//Release the previous background before loading the next one.
	if(background!=null){
		assets.d();
		background.dispose();
		background=null;
	}
	// Background files wrap every 72 indexes, so index 73 loads bg1.jpg; a negative index gives a
	// negative remainder and a name such as bg-1.jpg.
	String path="backgrounds/bg"+index%72+".jpg";
	assets.w(path, Texture.class);
	assets.f();
	return background=assets.h(path,Texture.class);
}
@Override
public void dispose() {
	game.dispose();
	assets.dispose();
}
/**
 * Must run before loadBackground, refresh or dispose, since those use fields left null until this
 * is called.
 */
public void init(e game){
	this.game=game;
	game.A(this);
	stage=new GameAssets(game);
	assets=new e();
}
public void refresh() {
	stage.assignRegions();
}
}
