// Adapter: libGDX Sound under its obfuscated name (the host's Audio returns Sounds implementing it).
package com.badlogic.gdx.i;

import com.badlogic.gdx.audio.Sound;

public interface b_2 extends Sound {
    default long u(float volume) {
        return play(volume);
    }
}
