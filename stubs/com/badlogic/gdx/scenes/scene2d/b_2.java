// Adapter: libGDX Actor under the obfuscated name the game uses; only the members the game calls, with the draw (r) and setBounds (Y) hooks bridged.
package com.badlogic.gdx.scenes.scene2d;

import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.utils.Array;

public class b_2 extends Actor {
    @Override
    public void draw(Batch batch, float parentAlpha) {
        r((com.badlogic.gdx.graphics.g2d.a_2) batch, parentAlpha);
    }

    public void r(com.badlogic.gdx.graphics.g2d.a_2 batch, float parentAlpha) {
        super.draw(batch, parentAlpha);
    }

    @Override
    public void setBounds(float x, float y, float width, float height) {
        Y(x, y, width, height);
    }

    public void Y(float x, float y, float width, float height) {
        super.setBounds(x, y, width, height);
    }

    public float F() {
        return getScaleX();
    }

    public float G() {
        return getScaleY();
    }

    public float K() {
        return getWidth();
    }

    public float L() {
        return getX();
    }

    public float N() {
        return getY();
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

    public void k(Action action) {
        addAction(action);
    }

    public void l0(boolean visible) {
        setVisible(visible);
    }

    public void o() {
        clearActions();
    }

    public void r0() {
        toFront();
    }

    public Array<Action> w() {
        return getActions();
    }

    public com.badlogic.gdx.graphics.b_2 x() {
        return new com.badlogic.gdx.graphics.b_2(getColor());
    }

    public float z() {
        return getHeight();
    }
}
