// Adapter: libGDX Container under the obfuscated name the game uses; only the members the game calls.
package com.badlogic.gdx.scenes.scene2d.ui;

import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.scenes.scene2d.Actor;

public class f<T extends Actor> extends Container<T> {
    public f(T actor) {
        super(actor);
    }

    public void d0(float originX, float originY) {
        setOrigin(originX, originY);
    }

    public void e0(float x, float y) {
        setPosition(x, y);
    }

    public void g0(float scaleX, float scaleY) {
        setScale(scaleX, scaleY);
    }

    public void i0(float width, float height) {
        setSize(width, height);
    }

    public void k(Action action) {
        addAction(action);
    }

    public void l0(boolean visible) {
        setVisible(visible);
    }

    public void r0() {
        toFront();
    }

    public void G0(boolean transform) {
        setTransform(transform);
    }
}
