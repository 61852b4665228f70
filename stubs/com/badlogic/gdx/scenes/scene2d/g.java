// Adapter: libGDX Stage under the obfuscated name the game uses (BaseScreen extends it); it draws with a g2d.l SpriteBatch of its own; only the members the game calls, with the keyDown (E) and mouseMoved (l) hooks bridged.
package com.badlogic.gdx.scenes.scene2d;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.utils.Scaling;
import com.badlogic.gdx.utils.viewport.ScalingViewport;
import com.badlogic.gdx.utils.viewport.Viewport;

public class g extends Stage {
    public g() {
        // The viewport Stage() makes, with a g2d.l batch: the game casts the stage batch to l.
        super(new ScalingViewport(Scaling.stretch, Gdx.graphics.getWidth(), Gdx.graphics.getHeight(), new OrthographicCamera()),
                new com.badlogic.gdx.graphics.g2d.l());
    }

    @Override
    public void dispose() {
        super.dispose();
        // Stage disposes only a batch it made itself.
        getBatch().dispose();
    }

    @Override
    public boolean keyDown(int keyCode) {
        return E(keyCode);
    }

    public boolean E(int keycode) {
        return super.keyDown(keycode);
    }

    @Override
    public boolean mouseMoved(int screenX, int screenY) {
        return l(screenX, screenY);
    }

    public boolean l(int screenX, int screenY) {
        return super.mouseMoved(screenX, screenY);
    }

    public void Z(float delta) {
        act(delta);
    }

    public void a0(Action action) {
        addAction(action);
    }

    public void b0(Actor actor) {
        addActor(actor);
    }

    public boolean c0(EventListener listener) {
        return addListener(listener);
    }

    public void h0() {
        draw();
    }

    public Array<Actor> k0() {
        return getActors();
    }

    public com.badlogic.gdx.graphics.g2d.l l0() {
        return (com.badlogic.gdx.graphics.g2d.l) getBatch();
    }

    public float o0() {
        return getHeight();
    }

    public Viewport s0() {
        return getViewport();
    }

    public float t0() {
        return getWidth();
    }
}
