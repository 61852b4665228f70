// Adapter: libGDX AndroidNet under its obfuscated name q (HTTP through NetJavaImpl, openURI as an
// ACTION_VIEW intent started by the Activity; both work under Robolectric). Obfuscated member:
// a(String) = openURI(String).
package com.badlogic.gdx.backends.android;

public class q extends AndroidNet {
    public q(AndroidApplicationBase app, AndroidApplicationConfiguration config) {
        super(app, config);
    }

    /** openURI(String) */
    public boolean a(String uri) {
        return openURI(uri);
    }
}
