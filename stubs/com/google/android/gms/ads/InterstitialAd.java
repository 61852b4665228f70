// Stand-in: Google Mobile Ads InterstitialAd (legacy API). No ads SDK is served here and nothing
// can be shown under Robolectric. This ad loads at once (isLoaded is true after loadAd, onAdLoaded
// follows on the main Looper) and show() takes the loaded ad and closes it at once: onAdClosed
// follows on the main Looper, where the game reloads.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class InterstitialAd {
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private AdListener listener;
    private boolean loaded;

    public InterstitialAd(Context context) {
    }

    public boolean isLoaded() {
        return loaded;
    }

    public void loadAd(AdRequest request) {
        loaded = true;
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) listener.onAdLoaded();
            }
        });
    }

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    /** The stand-in shows no real ad, so the id is not kept. */
    public void setAdUnitId(String adUnitId) {
    }

    public void show() {
        if (!loaded) return;
        loaded = false;
        // Only onAdClosed follows, where the SDK calls onAdOpened first.
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) listener.onAdClosed();
            }
        });
    }
}
