// Stand-in: Google Mobile Ads AdRequest, with its Builder. No ads SDK is served here; the request
// carries nothing the stand-in ads read.
package com.google.android.gms.ads;

public class AdRequest {
    AdRequest() {
    }

    /**
     * The SDK Builder also takes keywords and test devices; this one only builds.
     */
    public static class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
