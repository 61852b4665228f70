// Adapter: libGDX TemporalAction under the obfuscated name the game uses (ScaleAction, SizeAction extend it); begin (g) and update (j) hooks bridged, target kept in b_4.
package com.badlogic.gdx.scenes.scene2d.h;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.actions.TemporalAction;

public abstract class m extends TemporalAction {
    protected Actor b_4;

    @Override
    public void setTarget(Actor target) {
        super.setTarget(target);
        b_4 = target;
    }

    @Override
    protected void begin() {
        g();
    }

    protected void g() {
        super.begin();
    }

    @Override
    protected void update(float percent) {
        j(percent);
    }

    protected abstract void j(float percent);

    public void h(float duration) {
        setDuration(duration);
    }
}
