// Stand-in: the Google Mobile Ads SDK's rewarded video ad (legacy RewardedVideoAd implementation),
// handed out by MobileAds.getRewardedVideoAdInstance. No ads SDK is served here and no video can
// play under Robolectric. This ad loads at once (isLoaded is true after loadAd,
// onRewardedVideoAdLoaded follows on the main Looper); show() takes the loaded ad and plays it
// through at once, calling onRewarded, then closed (where the game reloads), on the main Looper.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.reward.RewardItem;
import com.google.android.gms.ads.reward.RewardedVideoAd;
import com.google.android.gms.ads.reward.RewardedVideoAdListener;

class RewardedVideoAdImpl implements RewardedVideoAd {
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private RewardedVideoAdListener listener;
    private boolean loaded;

    RewardedVideoAdImpl(Context context) {
    }

    /** The ad is released and reports nothing more. */
    @Override
    public void destroy(Context context) {
        listener = null;
        loaded = false;
    }

    @Override
    public boolean isLoaded() {
        return loaded;
    }

    @Override
    public void loadAd(String adUnitId, AdRequest request) {
        loaded = true;
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) listener.onRewardedVideoAdLoaded();
            }
        });
    }

    /** No video plays here, so there is nothing to pause. */
    @Override
    public void pause(Context context) {
    }

    /** See pause. */
    @Override
    public void resume(Context context) {
    }

    @Override
    public void setRewardedVideoAdListener(RewardedVideoAdListener listener) {
        this.listener = listener;
    }

    @Override
    public void show() {
        if (!loaded) return;
        loaded = false;
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                if (listener == null) return;
                // onRewardedVideoAdOpened, onRewardedVideoStarted and onRewardedVideoCompleted
                // never fire here, though the SDK calls them around the reward.
                listener.onRewarded(new RewardItem() {
                });
                if (listener != null) listener.onRewardedVideoAdClosed();
            }
        });
    }
}
