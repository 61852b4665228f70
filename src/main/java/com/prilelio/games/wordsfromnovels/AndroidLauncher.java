package com.prilelio.games.wordsfromnovels;

import android.opengl.GLSurfaceView;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.widget.RelativeLayout;

import com.google.android.gms.internal.ads.HV;
import com.google.android.gms.internal.ads.i7;
import com.google.android.gms.internal.ads.k7;

import support.gdx.GdxSupport;
import com.prilelio.games.wordsfromnovels.assets.BackgroundManager;

public class AndroidLauncher extends com.badlogic.gdx.backends.android.b_2 implements Marker, com.google.android.gms.ads.q.c {
    protected View s;
    private com.google.android.gms.ads.g interstitialAd;
    private com.google.android.gms.ads.q.b_2 rewardedAd;
    private GameController game;

    /**
     * Only shows the interstitial if it has finished loading. Otherwise the call does nothing.
     */
    static void showInterstitialNow(AndroidLauncher launcher) {
        if (launcher.interstitialAd.b()) {
            launcher.interstitialAd.i();
        }
    }

    static void showRewardedNow(AndroidLauncher launcher) {
        if (((k7) launcher.rewardedAd).b()) {
            ((k7) launcher.rewardedAd).g();
        }
    }

    /**
     * Ad calls must run on the UI thread, so calls from the render thread are posted to it.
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
        } else if (interstitialAd.b()) {
            interstitialAd.i();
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
        } else if (((k7) rewardedAd).b()) {
            ((k7) rewardedAd).g();
        }
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        com.badlogic.gdx.backends.android.d config = new com.badlogic.gdx.backends.android.d();
        config.h = false;
        config.j = false;
        String appId = getString(R.string.addmob_app_id);
        // The ads SDK is initialised before the rewarded ad is fetched from it.
        HV.d().c(this, appId, null);
        rewardedAd = HV.d().b(this);
        ((k7) rewardedAd).f(this);
        loadRewardedAd();
        // The controller is created only after the rewarded ad exists, since it can ask for it.
        game = new GameController(this);
        game.purchaseManager = new com.badlogic.gdx.pay.g.a.a_2(this);
        // FEATURE_NO_TITLE has to be requested before any content view is set.
        requestWindowFeature(1);
        e(game, config);
        // FLAG_FULLSCREEN is set and FLAG_FORCE_NOT_FULLSCREEN is cleared, which hides the status
        // bar.
        getWindow().setFlags(1024, 1024);
        getWindow().clearFlags(2048);
        RelativeLayout layout = new RelativeLayout(this);
        layout.setLayoutParams(new RelativeLayout.LayoutParams(-1, -1));
        s = f(game, config);
        // MATCH_PARENT width and WRAP_CONTENT height.
        RelativeLayout.LayoutParams adParams = new RelativeLayout.LayoutParams(-1, -2);
        // Rules 12 and 14 (ALIGN_PARENT_BOTTOM and CENTER_HORIZONTAL, with -1 as TRUE) pin the
        // view to the bottom centre.
        adParams.addRule(12, -1);
        adParams.addRule(14, -1);
        s.setLayoutParams(adParams);
        layout.addView(s);
        // Keeps the GL context across pause, so textures don't have to be reloaded on resume.
        if (s instanceof GLSurfaceView) {
            ((GLSurfaceView) s).setPreserveEGLContextOnPause(true);
        }
        setContentView(layout);
        // The interstitial is built last, once the activity has a window.
        loadInterstitialAd();
    }

    @Override
    public void onDestroy() {
        ((k7) rewardedAd).a(this);
        super.onDestroy();
        // The controller is read into a local before the shared managers are disposed, then used
        // for the purchase cleanup.
        GameController game = this.game;
        GameManager.getInstance().disposeScreens();
        BackgroundManager.INSTANCE.dispose();
        com.badlogic.gdx.pay.c purchaseManager = game.purchaseManager;
        // purchaseManager may be null, so it is only released when it was set.
        if (purchaseManager != null) {
            ((com.badlogic.gdx.pay.g.a.a_2) purchaseManager).j();
        }
    }

    private void buildInterstitialAd() {
        interstitialAd = new com.google.android.gms.ads.g(this);
        interstitialAd.f(getString(R.string.wordsfromnovelsinterstitial));
        // Once the current interstitial is done, this callback requests a fresh ad, so one is
        // normally ready for the next call.
        interstitialAd.d(new com.google.android.gms.ads.a_2() {
            @Override
            public void f() {
                AndroidLauncher.this.interstitialAd.c(new com.google.android.gms.ads.c.a_2().d());
            }

            @Override
            public void g(int i) {
            }

            @Override
            public void j() {
            }
        });
        // Starts the first load. b() stays false until it completes.
        interstitialAd.c(new com.google.android.gms.ads.c.a_2().d());
    }

    private void loadRewardedAd() {
        com.google.android.gms.ads.q.b_2 rewardedAd = this.rewardedAd;
        String string = getString(R.string.wordsfromnovelsrewarded);
        com.google.android.gms.ads.c request = new com.google.android.gms.ads.c.a_2().d();
        ((k7) rewardedAd).c(string, request);
    }

    /**
     * Like the show methods, building the ad is moved onto the UI thread when called from
     * elsewhere.
     */
    public void loadInterstitialAd() {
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
    public void C0() {
        loadRewardedAd();
    }

    @Override
    public void D0(i7 rewardItem) {
        game.grantReward();
    }

    @Override
    public void L() {
    }

    @Override
    public void M() {
    }

    @Override
    public void U() {
    }

    @Override
    public void V() {
    }

    @Override
    public void m0() {
    }

    @Override
    public void onPause() {
        ((k7) rewardedAd).d(this);
        super.onPause();
        ((com.badlogic.gdx.backends.android.x) GdxSupport.input).j();
    }

    @Override
    public void onResume() {
        ((k7) rewardedAd).e(this);
        super.onResume();
    }

    @Override
    public void q0(int i) {
    }
}
