// Adapter: gdx-pay Offer under its obfuscated name b_2. Obfuscated members: d(String)
// setIdentifier, e(OfferType) setType.
package com.badlogic.gdx.pay;

public class b_2 extends Offer {
    /** setIdentifier(String) */
    public Offer d(String identifier) {
        return setIdentifier(identifier);
    }

    /** setType(OfferType) */
    public Offer e(OfferType type) {
        return setType(type);
    }
}
