package com.prilelio.games.wordsfromnovels;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import java.util.Random;


public abstract class BaseScreen extends com.badlogic.gdx.scenes.scene2d.Stage implements com.badlogic.gdx.Screen {
    protected GameController view;
    protected GameAssets metrics;
    protected boolean active = true;
    protected com.badlogic.gdx.graphics.OrthographicCamera camera;

    protected float width;
    protected float height;

    public BaseScreen(GameController view, GameAssets metrics) {
        this.view = view;
        this.metrics = metrics;

        camera = new com.badlogic.gdx.graphics.OrthographicCamera();
        float screenWidth = Gdx.graphics.getWidth();
        float screenHeight = Gdx.graphics.getHeight();
        // orthographic setup: y up, looking along -z, covering the whole screen
        camera.up.set(0.0f, 1.0f, 0.0f);
        camera.direction.set(0.0f, 0.0f, -1.0f);
        // Centres the view on the screen in world units scaled by the camera's zoom factor, before
        // the viewport size is set and update() recomputes the matrices.
        camera.position.set(camera.zoom * screenWidth / 2.0f, camera.zoom * screenHeight / 2.0f, 0.0f);
        camera.viewportWidth = screenWidth;
        camera.viewportHeight = screenHeight;
        camera.update();
        // Re-centres on half the raw screen size after update(), so the last update uses unscaled
        // pixels until the camera is recomputed again.
        camera.position.set(Gdx.graphics.getWidth() / 2, Gdx.graphics.getHeight() / 2, 0);

        width = Gdx.graphics.getWidth();
        height = Gdx.graphics.getHeight();
    }

    protected void disableSound() {
        GameManager.getInstance().showMenu(false);
    }

    public abstract void render(float delta);

    public void activate() {
        active = true;
    }

    /**
     * Inclusive on both ends: randomInt(0, 5) yields 0 to 5, six values.
     */
    public static int randomInt(int min, int max) {
        Random rand = new Random();
        int range = max - min + 1;
        // A range that overflowed negative, or max far below min, returns 0 instead of letting
        // nextInt throw.
        if (range < 0) return 0;
        return rand.nextInt(range) + min;
    }

    // F1 or back key
    @Override
    public boolean keyDown(int keycode) {
        // Both keycodes route to disableSound, which asks the manager to hide the menu; the event
        // is still reported as unhandled.
        if (keycode == Input.Keys.F1 || keycode == Input.Keys.BACK) {
            disableSound();
        }
        return false;
    }


    public void resize(int width, int height) {
        getViewport().update(width, height);
    }

    public void showScreen() {
        // Slides in from the right edge to the origin over 0.4 seconds.
        addAction(Actions.sequence(Actions.moveTo(width,0.0f), Actions.moveTo(0.0f,0.0f,0.4f)));
        Gdx.input.setInputProcessor(this);
        Gdx.input.setCatchKey(Input.Keys.BACK, true);
        active = false;
    }

    @Override
    public void dispose() {
        super.dispose();
    }

    /**
     * Game.setScreen shows a screen through these: show runs showScreen and hide runs activate,
     * which marks the screen as no longer shown.
     */
    @Override
    public void show() {
        showScreen();
    }

    @Override
    public void hide() {
        activate();
    }

    @Override
    public void pause() {
    }

    @Override
    public void resume() {
    }

    @Override
    public boolean mouseMoved(int screenX, int screenY) {
        return super.mouseMoved(screenX, screenY);
    }

}
