// Stand-in: gdx-pay's PurchaseManagerGoogleBilling under its obfuscated name pay.g.a.a_2. The real
// one (gdx-pay-android-googlebilling) talks to Google Play's billing service, which is not served
// here and cannot run under Robolectric. This one keeps the offers it is installed with, installs
// (handleInstall posted on the main Looper, as the billing client's callback arrives), knows no
// prices (getInformation = UNAVAILABLE), answers every purchase unpaid the way gdx-pay does for a
// product without store details (handlePurchaseError with an InvalidItemException, on the calling
// thread), and restores nothing (handleRestore with an empty array, posted).
// TEST ONLY: the instance switch testOnlyPurchasesSucceed makes purchase() of an installed offer
// report a paid Transaction. Nothing in src/main sets it; only a test's own code may.
// Obfuscated members: j() dispose, l(String) getInformation, n(..) install, o() installed,
// p(String) purchase, q() purchaseRestore.
package com.badlogic.gdx.pay.g.a;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.badlogic.gdx.pay.Information;
import com.badlogic.gdx.pay.InvalidItemException;
import com.badlogic.gdx.pay.PurchaseManagerConfig;
import com.badlogic.gdx.pay.PurchaseObserver;
import com.badlogic.gdx.pay.Transaction;

import java.util.Date;

public class a_2 implements com.badlogic.gdx.pay.c {
    /** TEST ONLY (see the header): when a test sets it, purchases of installed offers are paid. */
    public boolean testOnlyPurchasesSucceed;

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private PurchaseObserver observer;
    private PurchaseManagerConfig config;
    private boolean installed;
    private int orders;

    /** The real one binds its billing client to the Activity; there is no client here. */
    public a_2(Activity activity) {
    }

    /** dispose() */
    public void j() {
        dispose();
    }

    /** getInformation(String) */
    public com.badlogic.gdx.pay.a_2 l(String identifier) {
        return new com.badlogic.gdx.pay.a_2(getInformation(identifier));
    }

    /** install(PurchaseObserver, PurchaseManagerConfig, boolean) */
    public void n(PurchaseObserver observer, PurchaseManagerConfig config, boolean autoFetchInformation) {
        install(observer, config, autoFetchInformation);
    }

    /** installed() */
    public boolean o() {
        return installed();
    }

    /** purchase(String) */
    public void p(String identifier) {
        purchase(identifier);
    }

    /** purchaseRestore() */
    public void q() {
        purchaseRestore();
    }

    @Override
    public String storeName() {
        return PurchaseManagerConfig.STORE_NAME_ANDROID_GOOGLE;
    }

    @Override
    public void install(final PurchaseObserver observer, PurchaseManagerConfig config, boolean autoFetchInformation) {
        this.observer = observer;
        this.config = config;
        // autoFetchInformation is ignored, where the real manager fetches product details when it
        // is set.
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                if (a_2.this.observer != observer) return;
                installed = true;
                observer.handleInstall();
            }
        });
    }

    @Override
    public boolean installed() {
        return installed;
    }

    @Override
    public void dispose() {
        observer = null;
        config = null;
        installed = false;
    }

    @Override
    public Information getInformation(String identifier) {
        return Information.UNAVAILABLE;
    }

    @Override
    public void purchase(final String identifier) {
        if (!testOnlyPurchasesSucceed || config == null || config.getOffer(identifier) == null) {
            observer.handlePurchaseError(new InvalidItemException(identifier));
            return;
        }
        final PurchaseObserver observer = this.observer;
        final Transaction transaction = new Transaction();
        transaction.setIdentifier(identifier);
        transaction.setStoreName(storeName());
        transaction.setOrderId("TEST-" + (++orders));
        transaction.setPurchaseTime(new Date());
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                observer.handlePurchase(transaction);
            }
        });
    }

    @Override
    public void purchaseRestore() {
        final PurchaseObserver observer = this.observer;
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                observer.handleRestore(new Transaction[0]);
            }
        });
    }
}
