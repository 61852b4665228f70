// Adapter: libGDX ActorGestureListener under the obfuscated name the game uses; the handle (a), touchDown (e) and touchUp (f) hooks bridged.
package com.badlogic.gdx.scenes.scene2d.utils;

import com.badlogic.gdx.scenes.scene2d.Event;
import com.badlogic.gdx.scenes.scene2d.InputEvent;

public class b_2 extends ActorGestureListener {
    @Override
    public boolean handle(Event e) {
        return a(e);
    }

    public boolean a(Event e) {
        return super.handle(e);
    }

    @Override
    public void touchDown(InputEvent event, float x, float y, int pointer, int button) {
        e(event, x, y, pointer, button);
    }

    public void e(InputEvent event, float x, float y, int pointer, int button) {
        super.touchDown(event, x, y, pointer, button);
    }

    @Override
    public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
        f(event, x, y, pointer, button);
    }

    public void f(InputEvent event, float x, float y, int pointer, int button) {
        super.touchUp(event, x, y, pointer, button);
    }
}
