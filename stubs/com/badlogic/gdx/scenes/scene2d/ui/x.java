// Adapter: libGDX Stack (a WidgetGroup) under the obfuscated name the game uses; only the members the game calls.
package com.badlogic.gdx.scenes.scene2d.ui;

import com.badlogic.gdx.scenes.scene2d.Actor;

public class x extends Stack {
    public void i0(float width, float height) {
        setSize(width, height);
    }

    public void s0(Actor actor) {
        addActor(actor);
    }
}
