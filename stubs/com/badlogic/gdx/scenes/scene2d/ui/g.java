// Adapter: libGDX Dialog under the obfuscated name the game uses; only the members the game calls, with the getPrefWidth (d), getPrefHeight (e) and setBounds (Y) hooks bridged and a G.d style's fields copied before use.
package com.badlogic.gdx.scenes.scene2d.ui;

import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.utils.Drawable;

public class g extends Dialog {
    public g(String title, Window.WindowStyle style) {
        super(title, G.d.synced(style));
    }

    @Override
    public float getPrefWidth() {
        return d();
    }

    public float d() {
        return super.getPrefWidth();
    }

    @Override
    public float getPrefHeight() {
        return e();
    }

    public float e() {
        return super.getPrefHeight();
    }

    @Override
    public void setBounds(float x, float y, float width, float height) {
        Y(x, y, width, height);
    }

    public void Y(float x, float y, float width, float height) {
        super.setBounds(x, y, width, height);
    }

    public void b1(Drawable background) {
        setBackground(background);
    }

    public void d1(boolean movable) {
        setMovable(movable);
    }

    public void k(Action action) {
        addAction(action);
    }

    public void s0(Actor actor) {
        addActor(actor);
    }
}
