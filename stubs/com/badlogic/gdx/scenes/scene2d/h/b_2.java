// Adapter: libGDX AlphaAction under the obfuscated name the game uses; only the members the game calls.
package com.badlogic.gdx.scenes.scene2d.h;

import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.scenes.scene2d.actions.AlphaAction;

public class b_2 extends AlphaAction {
    public void h(float duration) {
        setDuration(duration);
    }

    public void i(Interpolation interpolation) {
        setInterpolation(interpolation);
    }

    public void k(float alpha) {
        setAlpha(alpha);
    }
}
