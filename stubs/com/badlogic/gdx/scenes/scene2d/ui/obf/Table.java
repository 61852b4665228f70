// Adapter: libGDX Table with the obfuscated members the game calls on it (K0 setFillParent, L0 add,
// a1 row), returning the Cell adapter ui.d. The game names this type Table, so the adapter keeps
// that name in its own package and ShopWindow imports it instead of the real one.
package com.badlogic.gdx.scenes.scene2d.ui.obf;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.scenes.scene2d.ui.d;

public class Table extends com.badlogic.gdx.scenes.scene2d.ui.Table {
    public Table(Skin skin) {
        super(skin);
    }

    public void K0(boolean fillParent) {
        setFillParent(fillParent);
    }

    public d L0(Actor actor) {
        return new d(add(actor));
    }

    public d a1() {
        return new d(row());
    }
}
