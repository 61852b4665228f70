// Adapter: libGDX AndroidPreferences (over SharedPreferences, which Robolectric keeps) under its
// obfuscated name r; it is also the game's Preferences type com.badlogic.gdx.Preferences. Obfuscated
// members: a() flush, b(String) getString, c(String,String) putString.
package com.badlogic.gdx.backends.android;

import android.content.SharedPreferences;

import com.badlogic.gdx.Preferences;

public class r extends AndroidPreferences {
    public r(SharedPreferences sharedPreferences) {
        super(sharedPreferences);
    }

    /** flush() */
    public void a() {
        flush();
    }

    /** getString(String) */
    public String b(String key) {
        return getString(key);
    }

    /** putString(String, String) */
    public Preferences c(String key, String value) {
        return putString(key, value);
    }
}
