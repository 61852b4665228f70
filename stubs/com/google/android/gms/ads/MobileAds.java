// Stand-in: Google Mobile Ads MobileAds (legacy API). No ads SDK is served here; the rewarded
// video ad it hands out is the stand-in RewardedVideoAdImpl.
package com.google.android.gms.ads;

import android.content.Context;

import com.google.android.gms.ads.reward.RewardedVideoAd;

public class MobileAds {
    private MobileAds() {
    }

    /** The stand-in ads need nothing from it. */
    public static void initialize(Context context, String applicationCode) {
    }

    public static RewardedVideoAd getRewardedVideoAdInstance(Context context) {
        return new RewardedVideoAdImpl(context);
    }
}
