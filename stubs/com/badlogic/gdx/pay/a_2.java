// Adapter: gdx-pay Information under its obfuscated name a_2. Information is final, so this wraps
// one; equals() compares the wrapped values (PurchaseButton compares with d = UNAVAILABLE).
// Obfuscated members: static d = Information.UNAVAILABLE, a() = getLocalPricing().
package com.badlogic.gdx.pay;

public final class a_2 {
    /** Information.UNAVAILABLE */
    public static final a_2 d = new a_2(Information.UNAVAILABLE);

    private final Information information;

    public a_2(Information information) {
        this.information = information;
    }

    /** getLocalPricing() */
    public String a() {
        return information.getLocalPricing();
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof a_2 && information.equals(((a_2) other).information);
    }

    @Override
    public int hashCode() {
        return information.hashCode();
    }
}
