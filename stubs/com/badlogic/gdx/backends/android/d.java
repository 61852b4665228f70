// Adapter: libGDX AndroidApplicationConfiguration under its obfuscated name d. The game sets the
// primitive fields h (useAccelerometer) and j (useCompass); a subclass cannot alias the real
// fields, so they are kept here with the real defaults and the host (b_2.e/f) copies them onto
// useAccelerometer / useCompass before use.
package com.badlogic.gdx.backends.android;

public class d extends AndroidApplicationConfiguration {
    /** useAccelerometer */
    public boolean h = true;
    /** useCompass */
    public boolean j = true;
}
