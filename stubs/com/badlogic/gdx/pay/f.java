// Adapter: gdx-pay Transaction under its obfuscated name f. Transaction is final, so this wraps
// one. Obfuscated members: a() getIdentifier, b() isPurchased.
package com.badlogic.gdx.pay;

public final class f {
    private final Transaction transaction;

    public f(Transaction transaction) {
        this.transaction = transaction;
    }

    /** getIdentifier() */
    public String a() {
        return transaction.getIdentifier();
    }

    /** isPurchased() */
    public boolean b() {
        return transaction.isPurchased();
    }
}
