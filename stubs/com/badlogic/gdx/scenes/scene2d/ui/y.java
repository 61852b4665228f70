// Adapter: libGDX TextButton under the obfuscated name the game uses; only the members the game calls, with the setBounds (Y) hook bridged and the obfuscated style fields copied when a style is given.
package com.badlogic.gdx.scenes.scene2d.ui;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.scenes.scene2d.EventListener;
import com.badlogic.gdx.scenes.scene2d.utils.Drawable;

public class y extends TextButton {
    /** Adapter: libGDX TextButtonStyle; the game writes a/b/c/o/p, copied into up/down/over/font/fontColor when the style is set on a button. */
    public static class a_2 extends TextButton.TextButtonStyle {
        public Drawable a;
        public Drawable b;
        public Drawable c;
        public BitmapFont o;
        public Color p;

        void sync() {
            up = a;
            down = b;
            over = c;
            font = o;
            fontColor = p;
        }
    }

    public y(String text, a_2 style) {
        super(text, style);
    }

    @Override
    public void setStyle(Button.ButtonStyle style) {
        // TextButton's constructor calls this before it builds the label from font/fontColor.
        if (style instanceof a_2) ((a_2) style).sync();
        super.setStyle(style);
    }

    @Override
    public void setBounds(float x, float y, float width, float height) {
        Y(x, y, width, height);
    }

    public void Y(float x, float y, float width, float height) {
        super.setBounds(x, y, width, height);
    }

    public void g1(boolean disabled) {
        setDisabled(disabled);
    }

    public void h1(Button.ButtonStyle style) {
        setStyle(style);
    }

    @Override
    protected Label newLabel(String text, Label.LabelStyle style) {
        // The game reads the label through the Label adapter's names (i1().v0()).
        return new m(text, style);
    }

    public m i1() {
        return (m) getLabel();
    }

    public CharSequence j1() {
        return getText();
    }

    public void k1(String text) {
        setText(text);
    }

    public float K() {
        return getWidth();
    }

    public void i0(float width, float height) {
        setSize(width, height);
    }

    public void l0(boolean visible) {
        setVisible(visible);
    }

    public boolean m(EventListener listener) {
        return addListener(listener);
    }
}
