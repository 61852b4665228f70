// Stand-in: Google Mobile Ads AdRequest under its obfuscated name c, with its Builder as c.a_2
// (d() = build()). No ads SDK is served here; the request carries nothing the stand-in ads read.
package com.google.android.gms.ads;

public class c {
    c() {
    }

    /** AdRequest.Builder */
    public static class a_2 {
        /** build() */
        public c d() {
            return new c();
        }
    }
}
