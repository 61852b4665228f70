// Stand-in: the Google Mobile Ads SDK's rewarded video ad (legacy RewardedVideoAd implementation)
// under its obfuscated name k7. No ads SDK is served here and no video can play under
// Robolectric. This ad loads at once (isLoaded is true after loadAd, onRewardedVideoAdLoaded
// follows on the main Looper); show() takes the loaded ad and plays it through at once, calling
// onRewarded, then closed (where the game reloads), on the main Looper. Obfuscated members: a(Context) destroy, b() isLoaded, c(String, AdRequest)
// loadAd, d(Context) pause, e(Context) resume, f(listener) setRewardedVideoAdListener, g() show.
package com.google.android.gms.internal.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.q.c;

public class k7 implements com.google.android.gms.ads.q.b_2 {
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private c listener;
    private boolean loaded;

    public k7(Context context) {
    }

    /** destroy(Context): the ad is released and reports nothing more. */
    public void a(Context context) {
        listener = null;
        loaded = false;
    }

    /** isLoaded() */
    public boolean b() {
        return loaded;
    }

    /** loadAd(String adUnitId, AdRequest) */
    public void c(String adUnitId, com.google.android.gms.ads.c request) {
        loaded = true;
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) listener.L();
            }
        });
    }

    /** pause(Context): no video plays here, so there is nothing to pause. */
    public void d(Context context) {
    }

    /** resume(Context): see pause. */
    public void e(Context context) {
    }

    /** setRewardedVideoAdListener(RewardedVideoAdListener) */
    public void f(c listener) {
        this.listener = listener;
    }

    /** show() */
    public void g() {
        if (!loaded) return;
        loaded = false;
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                if (listener == null) return;
                listener.D0(new i7() {
                });
                if (listener != null) listener.C0();
            }
        });
    }
}
