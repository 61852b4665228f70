// Adapter: libGDX DelayAction under the obfuscated name the game uses; only a type name (the game calls no member on it).
package com.badlogic.gdx.scenes.scene2d.h;

import com.badlogic.gdx.scenes.scene2d.actions.DelayAction;

public class c extends DelayAction {
}
