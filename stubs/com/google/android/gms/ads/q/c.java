// Stand-in: Google Mobile Ads RewardedVideoAdListener (legacy API) under its obfuscated name q.c,
// implemented by AndroidLauncher. No ads SDK is served here. Hooks: C0() closed, D0(i7) rewarded,
// L() loaded, M() opened, U() started, V() completed, m0() left application, q0(int) failed to load.
package com.google.android.gms.ads.q;

import com.google.android.gms.internal.ads.i7;

public interface c {
    /** onRewardedVideoAdClosed() */
    void C0();

    /** onRewarded(RewardItem) */
    void D0(i7 reward);

    /** onRewardedVideoAdLoaded() */
    void L();

    /** onRewardedVideoAdOpened() */
    void M();

    /** onRewardedVideoStarted() */
    void U();

    /** onRewardedVideoCompleted() */
    void V();

    /** onRewardedVideoAdLeftApplication() */
    void m0();

    /** onRewardedVideoAdFailedToLoad(int errorCode) */
    void q0(int errorCode);
}
