// Adapter: libGDX Preferences under its obfuscated name (the host's preferences implement it).
package com.badlogic.gdx;

public interface g extends Preferences {
}
