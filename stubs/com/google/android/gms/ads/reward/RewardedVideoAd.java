// Stand-in: Google Mobile Ads RewardedVideoAd (legacy API), with the members the game calls. No
// ads SDK is served here; MobileAds hands out the stand-in implementation.
package com.google.android.gms.ads.reward;

import android.content.Context;

import com.google.android.gms.ads.AdRequest;

public interface RewardedVideoAd {
    void destroy(Context context);

    boolean isLoaded();

    void loadAd(String adUnitId, AdRequest request);

    void pause(Context context);

    void resume(Context context);

    void setRewardedVideoAdListener(RewardedVideoAdListener listener);

    void show();
}
