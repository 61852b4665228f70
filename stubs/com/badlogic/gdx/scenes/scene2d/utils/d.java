// Adapter: libGDX ChangeListener under the obfuscated name the game uses; the changed (b) hook bridged.
package com.badlogic.gdx.scenes.scene2d.utils;

import com.badlogic.gdx.scenes.scene2d.Actor;

public abstract class d extends ChangeListener {
    /** Adapter: libGDX ChangeEvent; only a type name (libGDX never creates one). */
    public static class a_2 extends ChangeListener.ChangeEvent {
    }

    @Override
    public void changed(ChangeListener.ChangeEvent event, Actor actor) {
        b(event, actor);
    }

    public abstract void b(ChangeListener.ChangeEvent event, Actor actor);
}
