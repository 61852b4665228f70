// Adapter: libGDX Label under the obfuscated name the game uses; only the members the game calls, with the setBounds (Y) hook bridged and the obfuscated style fields copied when the style is set and at draw time.
package com.badlogic.gdx.scenes.scene2d.ui;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.Batch;

public class m extends Label {
    /** Adapter: libGDX LabelStyle; the game writes a/b, copied into font/fontColor when the style is set and before each draw. */
    public static class a_2 extends Label.LabelStyle {
        public BitmapFont a;
        public Color b;

        void sync() {
            font = a;
            fontColor = b;
        }
    }

    public m(CharSequence text, Label.LabelStyle style) {
        super(text, style);
    }

    @Override
    public void setStyle(Label.LabelStyle style) {
        if (style instanceof a_2) ((a_2) style).sync();
        super.setStyle(style);
    }

    @Override
    public void draw(Batch batch, float parentAlpha) {
        // The game writes u0().b after construction (ColoredLabel).
        if (getStyle() instanceof a_2) ((a_2) getStyle()).sync();
        super.draw(batch, parentAlpha);
    }

    @Override
    public void setBounds(float x, float y, float width, float height) {
        Y(x, y, width, height);
    }

    public void Y(float x, float y, float width, float height) {
        super.setBounds(x, y, width, height);
    }

    public void A0(CharSequence newText) {
        setText(newText);
    }

    public void B0(boolean wrap) {
        setWrap(wrap);
    }

    public a_2 u0() {
        return (a_2) getStyle();
    }

    public com.badlogic.gdx.utils.StringBuilder v0() {
        return getText();
    }

    public void x0(int alignment) {
        setAlignment(alignment);
    }

    public float K() {
        return getWidth();
    }

    public float N() {
        return getY();
    }

    public void Z(Color color) {
        setColor(color);
    }

    public void e0(float x, float y) {
        setPosition(x, y);
    }

    public void l0(boolean visible) {
        setVisible(visible);
    }

    public void r0() {
        toFront();
    }

    public float z() {
        return getHeight();
    }
}
