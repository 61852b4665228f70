// Adapter: libGDX OrthographicCamera under its obfuscated name; j/k/n are copied into viewportWidth/viewportHeight/zoom by e().
package com.badlogic.gdx.graphics;

import com.badlogic.gdx.math.Matrix4;
import com.badlogic.gdx.math.Vector3;

public class h extends OrthographicCamera {
    public final Vector3 a_5 = position;
    public final Vector3 b = direction;
    public final Vector3 c = up;
    public final Matrix4 f = combined;
    public float j = viewportWidth;
    public float k = viewportHeight;
    public float n = zoom;

    public void e() {
        viewportWidth = j;
        viewportHeight = k;
        zoom = n;
        update();
    }

    public Vector3 c(Vector3 screenCoords) {
        return unproject(screenCoords);
    }
}
