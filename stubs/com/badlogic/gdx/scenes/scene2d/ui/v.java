// Adapter: libGDX Slider under the obfuscated name the game uses; only the members the game calls.
package com.badlogic.gdx.scenes.scene2d.ui;

import com.badlogic.gdx.scenes.scene2d.EventListener;

public class v extends Slider {
    public v(float min, float max, float stepSize, boolean vertical, Slider.SliderStyle style) {
        super(min, max, stepSize, vertical, style);
    }

    public boolean A0(float value) {
        return setValue(value);
    }

    public boolean C0() {
        return isDragging();
    }

    public float y0() {
        return getValue();
    }

    public void Y(float x, float y, float width, float height) {
        setBounds(x, y, width, height);
    }

    public boolean m(EventListener listener) {
        return addListener(listener);
    }
}
