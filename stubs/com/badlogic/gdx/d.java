// Adapter: libGDX Screen under its obfuscated name.
package com.badlogic.gdx;

public interface d extends Screen {
}
