/*
 * Hosts the libGDX game in an Android activity and runs interstitial and rewarded video ads around
 * it. onCreate initializes the ads SDK, starts a rewarded load, builds the GameController with its
 * purchase manager, lays the game view into a full-screen RelativeLayout, and finally builds the
 * interstitial. The show and load methods check the current looper, and when called off the main
 * looper they post their work to the UI thread before touching an ad. Closing either ad starts a
 * new load, and the rewarded callback hands the reward to the game through grantReward.
 */
package com.prilelio.games.wordsfromnovels;

import android.opengl.GLSurfaceView;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RelativeLayout;

import com.badlogic.gdx.Gdx;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.reward.RewardItem;

import com.prilelio.games.wordsfromnovels.assets.BackgroundManager;

public class AndroidLauncher extends com.badlogic.gdx.backends.android.AndroidApplication implements Marker, com.google.android.gms.ads.reward.RewardedVideoAdListener {
    protected View gameView;
    private com.google.android.gms.ads.InterstitialAd interstitialAd;
    private com.google.android.gms.ads.reward.RewardedVideoAd rewardedAd;
    private GameController game;

    /**
     * Used by the Runnable posted from showInterstitial; if no interstitial has finished loading,
     * the request is dropped rather than queued.
     */
    static void showInterstitialNow(AndroidLauncher launcher) {
        if (launcher.interstitialAd.isLoaded()) {
            launcher.interstitialAd.show();
        }
    }

    static void showRewardedNow(AndroidLauncher launcher) {
        if (launcher.rewardedAd.isLoaded()) {
            launcher.rewardedAd.show();
        }
    }

    /**
     * Off the main looper both the isLoaded check and the show run later on the UI thread; on the
     * main looper they run immediately.
     */
    public void showInterstitial() {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            final AndroidLauncher launcher = this;
            launcher.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    showInterstitialNow(launcher);
                }
            });
        } else if (interstitialAd.isLoaded()) {
            interstitialAd.show();
        }
    }

    /**
     * Same threading rule as showInterstitial, applied to the rewarded ad.
     */
    public void showRewarded() {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            final AndroidLauncher launcher = this;
            launcher.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    showRewardedNow(launcher);
                }
            });
        } else if (rewardedAd.isLoaded()) {
            rewardedAd.show();
        }
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        com.badlogic.gdx.backends.android.AndroidApplicationConfiguration config = new com.badlogic.gdx.backends.android.AndroidApplicationConfiguration();
        config.useAccelerometer = false;
        config.useCompass = false;
        // The ads SDK is initialized with the resource app id before the rewarded instance is
        // fetched and loaded below.
        String appId = getString(R.string.addmob_app_id);
        MobileAds.initialize(this, appId);
        rewardedAd = MobileAds.getRewardedVideoAdInstance(this);
        // The activity receives the rewarded callbacks itself, so onRewarded and
        // onRewardedVideoAdClosed below grant the reward and start the next load.
        rewardedAd.setRewardedVideoAdListener(this);
        loadRewardedAd();
        game = new GameController(this);
        // The purchase manager is attached before the game is handed to the backend by initialize.
        game.purchaseManager = new com.badlogic.gdx.pay.g.a.a_2(this);
        // requestWindowFeature only takes effect before a content view is set, so it comes ahead
        // of setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        initialize(game, config);
        // Hides the status bar.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN);
        RelativeLayout layout = new RelativeLayout(this);
        layout.setLayoutParams(new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT));
        gameView = initializeForView(game, config);
        // These params are applied to the game view: full width, height wrapped, placed as the
        // only child of the layout.
        RelativeLayout.LayoutParams adParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        // Pins the view to the bottom centre.
        adParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM, RelativeLayout.TRUE);
        adParams.addRule(RelativeLayout.CENTER_HORIZONTAL, RelativeLayout.TRUE);
        gameView.setLayoutParams(adParams);
        layout.addView(gameView);
        // Asks the GL surface to keep its EGL context while the activity is paused.
        if (gameView instanceof GLSurfaceView) {
            ((GLSurfaceView) gameView).setPreserveEGLContextOnPause(true);
        }
        setContentView(layout);
        // The interstitial is built last; until its first load finishes, showInterstitial does
        // nothing.
        loadInterstitialAd();
    }

    @Override
    public void onDestroy() {
        rewardedAd.destroy(this);
        super.onDestroy();
        // Teardown order: the rewarded ad is released first, then the activity; after that come
        // the screens, the shared background assets and the purchase manager.
        GameController game = this.game;
        GameManager.getInstance().disposeScreens();
        BackgroundManager.INSTANCE.dispose();
        com.badlogic.gdx.pay.c purchaseManager = game.purchaseManager;
        // The purchase manager is only disposed when one was attached; it is cast back to the
        // concrete type assigned in onCreate.
        if (purchaseManager != null) {
            ((com.badlogic.gdx.pay.g.a.a_2) purchaseManager).j();
        }
    }

    /**
     * Each call creates a new instance and overwrites the field, so a second loadInterstitialAd
     * discards the first interstitial and its listener.
     */
    private void buildInterstitialAd() {
        interstitialAd = new com.google.android.gms.ads.InterstitialAd(this);
        interstitialAd.setAdUnitId(getString(R.string.wordsfromnovelsinterstitial));
        interstitialAd.setAdListener(new com.google.android.gms.ads.AdListener() {
            @Override
            public void onAdClosed() {
                // Reloads after every close so the next show has an ad ready; a failed load is not
                // retried, and isLoaded stays false until another build.
                AndroidLauncher.this.interstitialAd.loadAd(new com.google.android.gms.ads.AdRequest.Builder().build());
            }

            @Override
            public void onAdFailedToLoad(int errorCode) {
            }

            @Override
            public void onAdLoaded() {
            }
        });
        // Starts the first load. isLoaded() stays false until it completes.
        interstitialAd.loadAd(new com.google.android.gms.ads.AdRequest.Builder().build());
    }

    /**
     * Uses the rewarded unit id from resources; it is called at startup and again after each
     * close.
     */
    private void loadRewardedAd() {
        rewardedAd.loadAd(getString(R.string.wordsfromnovelsrewarded), new com.google.android.gms.ads.AdRequest.Builder().build());
    }

    public void loadInterstitialAd() {
        // When the call comes from another thread, the build is posted to the UI thread and the
        // method returns without building here.
        if (Looper.myLooper() != Looper.getMainLooper()) {
            final AndroidLauncher launcher = this;
            launcher.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    buildInterstitialAd();
                }
            });
            return;
        }
        buildInterstitialAd();
    }

    @Override
    public void onRewardedVideoAdClosed() {
        // Starts loading the next rewarded ad as soon as the current one is dismissed.
        loadRewardedAd();
    }

    @Override
    public void onRewarded(RewardItem rewardItem) {
        // The reward is granted on this callback only, not on completion or close.
        game.grantReward();
    }

    @Override
    public void onRewardedVideoAdLoaded() {
    }

    @Override
    public void onRewardedVideoAdOpened() {
    }

    @Override
    public void onRewardedVideoStarted() {
    }

    @Override
    public void onRewardedVideoCompleted() {
    }

    @Override
    public void onRewardedVideoAdLeftApplication() {
    }

    @Override
    public void onPause() {
        // The rewarded ad follows the activity lifecycle: it is paused here, resumed in onResume
        // and destroyed in onDestroy.
        rewardedAd.pause(this);
        super.onPause();
        ((com.badlogic.gdx.backends.android.AndroidInput) Gdx.input).onPause();
    }

    @Override
    public void onResume() {
        rewardedAd.resume(this);
        super.onResume();
    }

    /**
     * A failed rewarded load is left alone; only a close calls loadRewardedAd again.
     */
    @Override
    public void onRewardedVideoAdFailedToLoad(int errorCode) {
    }
}
