// Adapter: libGDX Image under the obfuscated name the game uses; only the members the game calls, with the setBounds (Y) hook bridged.
package com.badlogic.gdx.scenes.scene2d.ui;

import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.scenes.scene2d.utils.Drawable;
import com.badlogic.gdx.utils.Scaling;

public class j extends Image {
    public j(Drawable drawable, Scaling scaling, int align) {
        super(drawable, scaling, align);
    }

    @Override
    public void setBounds(float x, float y, float width, float height) {
        Y(x, y, width, height);
    }

    public void Y(float x, float y, float width, float height) {
        super.setBounds(x, y, width, height);
    }

    public void d0(float originX, float originY) {
        setOrigin(originX, originY);
    }

    public void g0(float scaleX, float scaleY) {
        setScale(scaleX, scaleY);
    }

    public void k(Action action) {
        addAction(action);
    }

    public void o() {
        clearActions();
    }
}
