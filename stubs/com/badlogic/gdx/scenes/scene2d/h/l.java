// Adapter: libGDX SequenceAction under the obfuscated name the game uses; only the members the game calls.
package com.badlogic.gdx.scenes.scene2d.h;

import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.scenes.scene2d.actions.SequenceAction;

public class l extends SequenceAction {
    public void g(Action action) {
        addAction(action);
    }
}
