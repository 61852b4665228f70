/*
 * Splash screen that fades a logo in on a solid background, then starts asset loading. showScreen
 * sets up input, initialises the shared asset manager, centres the logo and chains four actions on
 * it: instant transparency, a 0.5 s fade-in, a 0.5 s pause, and a runnable that queues assets and
 * starts a LoadWaitTask every 0.2 s. activate disposes the screen, and the logo texture with it.
 */
package com.prilelio.games.wordsfromnovels;

import android.opengl.GLES20;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.utils.Align;
import com.badlogic.gdx.utils.Scaling;
import com.badlogic.gdx.utils.Timer;

import com.prilelio.games.wordsfromnovels.assets.BackgroundManager;

public class SplashScreen extends BaseScreen {
    private Texture logoTexture;
    private Image logoImage;

    @Override
    protected void disableSound() {
    }

    public SplashScreen(GameController game, GameAssets theme) {
        super(game, theme);
        // The texture loads with no explicit format and no mipmaps.
        Texture texture = new Texture(Gdx.files.internal("eegameslogo.png"), null, false);
        this.logoTexture = texture;
        Image image = new Image(new com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable(new com.badlogic.gdx.graphics.g2d.TextureRegion(texture)),
                Scaling.stretch, Align.center);
        this.logoImage = image;
    }

    @Override
    public void render(float delta) {
        // Clears to a solid colour each frame before the stage draws.
        GLES20.glClearColor(1.0f, 0.4f, 0.0f, 1.0f);
        GLES20.glClear(GLES20.GL_COLOR_BUFFER_BIT);
        // Caps the frame step at about 1/30 s, so one long stall cannot jump the fade to its end.
        act(Math.min(Gdx.graphics.getDeltaTime(), 0.033333335f));
        draw();
    }

    @Override
    public void showScreen() {
        Gdx.input.setInputProcessor(this);
        Gdx.input.setCatchKey(Input.Keys.BACK, true);
        this.active = false;
        // Must run before the sequence's runnable calls getAssets().queueAssets().
        BackgroundManager.INSTANCE.init(new com.badlogic.gdx.assets.AssetManager());
        float imageWidth = this.width * 0.6f;
        // On a screen 1000 wide, the logo is 600 by about 477, placed at x 200.
        float imageHeight = 0.7949219f * imageWidth;
        float dx = (this.width - imageWidth) * 0.5f;
        float dy = (this.height - imageHeight) * 0.5f;
        this.logoImage.setBounds(dx, dy, imageWidth, imageHeight);
        addActor(this.logoImage);

        // Start fully transparent, then fade in
        com.badlogic.gdx.scenes.scene2d.actions.AlphaAction transparent = Actions.action(com.badlogic.gdx.scenes.scene2d.actions.AlphaAction.class);
        transparent.setAlpha(0.0f);
        transparent.setDuration(0.0f);
        transparent.setInterpolation(null);
        com.badlogic.gdx.scenes.scene2d.actions.AlphaAction fadeIn = Actions.fadeIn(0.5f);
        com.badlogic.gdx.scenes.scene2d.actions.DelayAction delay = Actions.delay(0.5f);
        com.badlogic.gdx.scenes.scene2d.actions.RunnableAction action = Actions.run(new Runnable() {
            @Override
            public void run() {
                GameManager gameManager = GameManager.getInstance();
                BackgroundManager.INSTANCE.getAssets().queueAssets();
                Timer.schedule(new LoadWaitTask(gameManager), 0.0f, 0.2f);
            }
        });
        com.badlogic.gdx.scenes.scene2d.actions.SequenceAction sequenceAction = Actions.action(com.badlogic.gdx.scenes.scene2d.actions.SequenceAction.class);
        sequenceAction.addAction(transparent);
        sequenceAction.addAction(fadeIn);
        sequenceAction.addAction(delay);
        sequenceAction.addAction(action);
        this.logoImage.addAction(sequenceAction);
    }

    @Override
    public void activate() {
        dispose();
    }

    @Override
    public void dispose() {
        super.dispose();
        this.logoTexture.dispose();
    }

    @Override
    public void resize(int width, int height) {
    }
}
