// Adapter: libGDX ScrollPane under the obfuscated name the game uses; only the members the game calls, with the setBounds (Y) hook bridged.
package com.badlogic.gdx.scenes.scene2d.ui;

import com.badlogic.gdx.scenes.scene2d.Actor;

public class s extends ScrollPane {
    public s(Actor widget) {
        super(widget);
    }

    @Override
    public void setBounds(float x, float y, float width, float height) {
        Y(x, y, width, height);
    }

    public void Y(float x, float y, float width, float height) {
        super.setBounds(x, y, width, height);
    }

    public void J0() {
        layout();
    }

    public void O0(boolean fadeScrollBars) {
        setFadeScrollBars(fadeScrollBars);
    }

    public void P0(boolean flickScroll) {
        setFlickScroll(flickScroll);
    }

    public void Q0(float pixels) {
        setScrollX(pixels);
    }

    public void R0(float pixels) {
        setScrollY(pixels);
    }

    public void T0(boolean x, boolean y) {
        setScrollingDisabled(x, y);
    }

    public void e0(float x, float y) {
        setPosition(x, y);
    }
}
