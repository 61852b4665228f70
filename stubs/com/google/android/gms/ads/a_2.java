// Stand-in: Google Mobile Ads (legacy API) AdListener under its obfuscated name a_2. No ads SDK is
// served here. Hooks the game overrides: f() onAdClosed, g(int) onAdFailedToLoad, j() onAdLoaded;
// as in the SDK, each does nothing unless overridden.
package com.google.android.gms.ads;

public abstract class a_2 {
    /** onAdClosed() */
    public void f() {
    }

    /** onAdFailedToLoad(int errorCode) */
    public void g(int errorCode) {
    }

    /** onAdLoaded() */
    public void j() {
    }
}
