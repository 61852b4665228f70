// Adapter: gdx-pay PurchaseManager under its obfuscated name c (the type of
// GameController.purchaseManager; the game calls its members on pay.g.a.a_2).
package com.badlogic.gdx.pay;

public interface c extends PurchaseManager {
}
