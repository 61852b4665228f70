// Adapter: gdx-pay PurchaseObserver under its obfuscated name e. The game implements the
// obfuscated hooks; the real callbacks hand on to them, wrapping each Transaction into f.
package com.badlogic.gdx.pay;

public interface e extends PurchaseObserver {
    /** handlePurchase(Transaction) */
    void a(f transaction);

    /** handleInstall() */
    void b();

    /** handlePurchaseError(Throwable) */
    void c(Throwable error);

    /** handleInstallError(Throwable) */
    void d(Throwable error);

    /** handleRestoreError(Throwable) */
    void e(Throwable error);

    /** handleRestore(Transaction[]) */
    void f(f[] transactions);

    /** handlePurchaseCanceled() */
    void g();

    @Override
    default void handleInstall() {
        b();
    }

    @Override
    default void handleInstallError(Throwable error) {
        d(error);
    }

    @Override
    default void handleRestore(Transaction[] transactions) {
        f[] wrapped = null;
        if (transactions != null) {
            wrapped = new f[transactions.length];
            for (int i = 0; i < transactions.length; i++) wrapped[i] = new f(transactions[i]);
        }
        f(wrapped);
    }

    @Override
    default void handleRestoreError(Throwable error) {
        e(error);
    }

    @Override
    default void handlePurchase(Transaction transaction) {
        a(new f(transaction));
    }

    @Override
    default void handlePurchaseError(Throwable error) {
        c(error);
    }

    @Override
    default void handlePurchaseCanceled() {
        g();
    }
}
