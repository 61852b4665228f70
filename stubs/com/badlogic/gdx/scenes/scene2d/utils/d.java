// Adapter: libGDX ChangeListener under the obfuscated name the game uses; the changed (b) hook bridged.
package com.badlogic.gdx.scenes.scene2d.utils;

import com.badlogic.gdx.scenes.scene2d.Actor;

public abstract class d extends ChangeListener {
    @Override
    public void changed(ChangeListener.ChangeEvent event, Actor actor) {
        b(event, actor);
    }

    public abstract void b(ChangeListener.ChangeEvent event, Actor actor);
}
