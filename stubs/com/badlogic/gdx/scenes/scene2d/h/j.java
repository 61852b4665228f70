// Adapter: libGDX RunnableAction under the obfuscated name the game uses; only a type name (the game calls no member on it).
package com.badlogic.gdx.scenes.scene2d.h;

import com.badlogic.gdx.scenes.scene2d.actions.RunnableAction;

public class j extends RunnableAction {
}
