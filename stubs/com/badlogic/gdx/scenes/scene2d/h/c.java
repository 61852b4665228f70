// Adapter: libGDX DelayAction under the obfuscated name the game uses; only the members the game calls.
package com.badlogic.gdx.scenes.scene2d.h;

import com.badlogic.gdx.scenes.scene2d.actions.DelayAction;

public class c extends DelayAction {
    public void c() {
        restart();
    }

    public void i(float duration) {
        setDuration(duration);
    }
}
