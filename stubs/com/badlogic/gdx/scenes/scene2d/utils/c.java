// Adapter: libGDX Drawable under the obfuscated name the game uses; only the members the game calls.
package com.badlogic.gdx.scenes.scene2d.utils;

public interface c extends Drawable {
    default void c(float minHeight) {
        setMinHeight(minHeight);
    }

    default void j(float minWidth) {
        setMinWidth(minWidth);
    }
}
