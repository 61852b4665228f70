// Adapter: libGDX Event under the obfuscated name the game uses; only a type name (libGDX never creates one).
package com.badlogic.gdx.scenes.scene2d;

public class c extends Event {
}
