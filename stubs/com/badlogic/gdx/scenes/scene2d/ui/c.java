// Adapter: libGDX Button under the obfuscated name the game uses; only the members the game calls, with the draw (r) and setBounds (Y) hooks bridged and the obfuscated style fields copied in setStyle.
package com.badlogic.gdx.scenes.scene2d.ui;

import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.scenes.scene2d.EventListener;
import com.badlogic.gdx.scenes.scene2d.utils.Drawable;

public class c extends Button {
    /** Adapter: libGDX ButtonStyle; the game writes a/b/c, copied into up/down/over when the style is set on a button. */
    public static class a_2 extends Button.ButtonStyle {
        public Drawable a;
        public Drawable b;
        public Drawable c;

        void sync() {
            up = a;
            down = b;
            over = c;
        }
    }

    public c(Button.ButtonStyle style) {
        super(style);
    }

    @Override
    public void setStyle(Button.ButtonStyle style) {
        if (style instanceof a_2) ((a_2) style).sync();
        if (style instanceof y.a_2) ((y.a_2) style).sync();
        super.setStyle(style);
    }

    @Override
    public void draw(Batch batch, float parentAlpha) {
        r(batch, parentAlpha);
    }

    public void r(com.badlogic.gdx.graphics.g2d.Batch batch, float parentAlpha) {
        super.draw(batch, parentAlpha);
    }

    @Override
    public void setBounds(float x, float y, float width, float height) {
        Y(x, y, width, height);
    }

    public void Y(float x, float y, float width, float height) {
        super.setBounds(x, y, width, height);
    }

    public Button.ButtonStyle d1() {
        return getStyle();
    }

    public void g1(boolean disabled) {
        setDisabled(disabled);
    }

    public void h1(Button.ButtonStyle style) {
        setStyle(style);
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

    public boolean R() {
        return isVisible();
    }

    public void d0(float originX, float originY) {
        setOrigin(originX, originY);
    }

    public void e0(float x, float y) {
        setPosition(x, y);
    }

    public void h0(float scaleXY) {
        setScale(scaleXY);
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

    public boolean m(EventListener listener) {
        return addListener(listener);
    }

    public void n0(float x) {
        setX(x);
    }

    public void r0() {
        toFront();
    }

    public float z() {
        return getHeight();
    }

    public void G0(boolean transform) {
        setTransform(transform);
    }
}
