// Adapter: libGDX Music under its obfuscated name (the host's Audio returns Music implementing it).
package com.badlogic.gdx.i;

import com.badlogic.gdx.audio.Music;

public interface a_2 extends Music {
    default void P() {
        play();
    }

    default void Q(boolean isLooping) {
        setLooping(isLooping);
    }

    default boolean R() {
        return isPlaying();
    }

    default void S(float volume) {
        setVolume(volume);
    }

    default void z() {
        stop();
    }
}
