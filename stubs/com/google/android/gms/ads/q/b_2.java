// Stand-in: Google Mobile Ads RewardedVideoAd (legacy API) under its obfuscated name q.b_2. No ads
// SDK is served here; the game calls every member on the implementation
// com.google.android.gms.internal.ads.k7.
package com.google.android.gms.ads.q;

public interface b_2 {
}
