// Adapter: gdx-pay PurchaseManagerConfig under its obfuscated name d. Obfuscated member:
// a(Offer) addOffer.
package com.badlogic.gdx.pay;

public class d extends PurchaseManagerConfig {
    /** addOffer(Offer) */
    public void a(Offer offer) {
        addOffer(offer);
    }
}
