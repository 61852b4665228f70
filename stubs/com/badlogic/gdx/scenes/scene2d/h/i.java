// Adapter: libGDX RepeatAction under the obfuscated name the game uses; only the members the game calls.
package com.badlogic.gdx.scenes.scene2d.h;

import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.scenes.scene2d.actions.RepeatAction;

public class i extends RepeatAction {
    public void h(Action action) {
        setAction(action);
    }

    public void i(int count) {
        setCount(count);
    }
}
