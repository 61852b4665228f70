// Stand-in: Google Mobile Ads RewardItem under its obfuscated name i7 (the argument of the
// game's onRewarded hook, which reads nothing from it). No ads SDK is served here.
package com.google.android.gms.internal.ads;

public interface i7 {
}
