// Adapter: libGDX ClickListener under the obfuscated name the game uses; the clicked (l) and touchDown (i) hooks bridged.
package com.badlogic.gdx.scenes.scene2d.utils;

import com.badlogic.gdx.scenes.scene2d.InputEvent;

public class e extends ClickListener {
    @Override
    public void clicked(InputEvent event, float x, float y) {
        l(event, x, y);
    }

    public void l(InputEvent event, float x, float y) {
        super.clicked(event, x, y);
    }

    @Override
    public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
        return i(event, x, y, pointer, button);
    }

    public boolean i(InputEvent event, float x, float y, int pointer, int button) {
        return super.touchDown(event, x, y, pointer, button);
    }
}
