// Stand-in: Google Mobile Ads RewardItem (the argument of the game's onRewarded hook, which reads
// nothing from it). No ads SDK is served here.
package com.google.android.gms.ads.reward;

/**
 * Has no getType or getAmount, unlike the SDK interface.
 */
public interface RewardItem {
}
