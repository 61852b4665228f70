// Stand-in: Google Mobile Ads (legacy API) AdListener. No ads SDK is served here. Hooks the game
// overrides: onAdClosed, onAdFailedToLoad, onAdLoaded; as in the SDK, each does nothing unless
// overridden.
package com.google.android.gms.ads;

/**
 * The SDK class has further hooks, such as onAdOpened, that this one leaves out.
 */
public abstract class AdListener {
    public void onAdClosed() {
    }

    public void onAdFailedToLoad(int errorCode) {
    }

    public void onAdLoaded() {
    }
}
