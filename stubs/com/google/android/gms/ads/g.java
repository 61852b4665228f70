// Stand-in: Google Mobile Ads InterstitialAd (legacy API) under its obfuscated name g. No ads SDK
// is served here and nothing can be shown under Robolectric. This ad loads at once (isLoaded is
// true after loadAd, onAdLoaded follows on the main Looper) and show() takes the loaded ad and
// closes it at once: onAdClosed follows on the main Looper, where the game reloads.
// Obfuscated members: b() isLoaded, c(AdRequest) loadAd, d(AdListener) setAdListener,
// f(String) setAdUnitId, i() show.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class g {
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private a_2 listener;
    private boolean loaded;

    public g(Context context) {
    }

    /** isLoaded() */
    public boolean b() {
        return loaded;
    }

    /** loadAd(AdRequest) */
    public void c(c request) {
        loaded = true;
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) listener.j();
            }
        });
    }

    /** setAdListener(AdListener) */
    public void d(a_2 listener) {
        this.listener = listener;
    }

    /** setAdUnitId(String): the stand-in shows no real ad, so the id is not kept. */
    public void f(String adUnitId) {
    }

    /** show() */
    public void i() {
        if (!loaded) return;
        loaded = false;
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) listener.f();
            }
        });
    }
}
