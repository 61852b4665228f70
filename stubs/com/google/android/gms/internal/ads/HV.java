// Stand-in: the Google Mobile Ads SDK's internal MobileAds singleton under its obfuscated name HV.
// No ads SDK is served here. Obfuscated members: static d() the instance, c(Context, String,
// Object) initialize(context, appId), b(Context) getRewardedVideoAdInstance(context).
package com.google.android.gms.internal.ads;

import android.content.Context;

public class HV {
    private static final HV INSTANCE = new HV();

    /** The singleton. */
    public static HV d() {
        return INSTANCE;
    }

    /** MobileAds.initialize(Context, String); the stand-in ads need nothing from it. */
    public void c(Context context, String appId, Object listener) {
    }

    /** MobileAds.getRewardedVideoAdInstance(Context) */
    public com.google.android.gms.ads.q.b_2 b(Context context) {
        return new k7(context);
    }
}
