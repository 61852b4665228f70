// Adapter: libGDX DefaultAndroidInput (AndroidInput) under its obfuscated name x. The real class
// works under Robolectric: it listens to the host View's touch and key events, queues them, and
// hands them to the input processor when the host's frame loop calls processEvents() at the
// start of each frame. Obfuscated members: l(int,boolean) setCatchKey, m(InputProcessor)
// setInputProcessor, j() onPause (AndroidLauncher.onPause calls it after super.onPause()).
package com.badlogic.gdx.backends.android;

import android.content.Context;

import com.badlogic.gdx.Application;
import com.badlogic.gdx.InputProcessor;

public class x extends DefaultAndroidInput {
    public x(Application app, Context context, Object view, AndroidApplicationConfiguration config) {
        super(app, context, view, config);
    }

    /** setCatchKey(int, boolean) */
    public void l(int keycode, boolean catchKey) {
        setCatchKey(keycode, catchKey);
    }

    /** setInputProcessor(InputProcessor) */
    public void m(InputProcessor processor) {
        setInputProcessor(processor);
    }

    /** onPause() */
    public void j() {
        onPause();
    }
}
