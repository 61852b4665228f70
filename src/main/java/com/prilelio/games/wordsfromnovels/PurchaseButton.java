/*
 * Text button bound to one product id that starts a purchase through the GameController's purchase
 * manager on each change event and plays a click sound whose argument depends on the ads state.
 * Its label stays empty until refreshStatus is called, which reads the product's entry from the
 * manager and either disables the button or shows that entry's text.
 */
package com.prilelio.games.wordsfromnovels;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.TextButton;
import com.badlogic.gdx.scenes.scene2d.utils.ChangeListener;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

public class PurchaseButton extends TextButton {
    /**
     * Id handed to the purchase manager on every purchase and status lookup; fixed for the
     * button's life.
     */
    private final String productId;
    private GameController store;

    public PurchaseButton(final String productId, TextButton.TextButtonStyle style, final GameController controller, final GameCallbacks callbacks, final boolean dependsOnAds) {
        super("", style);
        this.productId = productId;
        this.store = controller;
        // A change event marks the offer as taken first and then starts the purchase.
        addListener(new ChangeListener() {
            @Override
            public void changed(com.badlogic.gdx.scenes.scene2d.utils.ChangeListener.ChangeEvent event, com.badlogic.gdx.scenes.scene2d.Actor actor) {
                callbacks.markOfferTaken();
                PurchaseButton.purchaseProduct(PurchaseButton.this);
            }
        });
        addListener(new ClickListener() {
            @Override
            public void clicked(InputEvent event, float x, float y) {
                GameCallbacks target;
                boolean available;
                // For ad-dependent products, the purchase sound plays only while ads are not
                // removed; otherwise it always plays.
                if (dependsOnAds) {
                    target = callbacks;
                    available = true ^ controller.isAdsRemoved();
                } else {
                    target = callbacks;
                    available = true;
                }
                target.playPurchaseClickSound(available);
            }
        });
    }

    static void purchaseProduct(PurchaseButton purchaseButton) {
        GameController gameController = purchaseButton.store;
        String id = purchaseButton.productId;
        // Without a network the request is dropped here with no message or retry.
        if (gameController.isNetworkAvailable()) {
            ((com.badlogic.gdx.pay.g.a.a_2) gameController.purchaseManager).p(id);
        }
    }

    public void refreshStatus() {
        String label;
        com.badlogic.gdx.pay.a_2 info = ((com.badlogic.gdx.pay.g.a.a_2) this.store.purchaseManager).l(this.productId);
        // The lookup result is compared by equals with the constant d; on a match the button is
        // disabled and given a fixed label, otherwise it is enabled and labelled with the result
        // of a().
        if (info.equals(com.badlogic.gdx.pay.a_2.d)) {
            setDisabled(true);
            label = "Bilgi yok";
        } else {
            setDisabled(false);
            label = info.a();
        }
        setText(label);
    }
}
