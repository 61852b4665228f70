/*
 * Acts on press rather than release: it calls q() on the store's purchase manager only when
 * isRestoreChecked is false and purchasesRequested is true.
 */
package com.prilelio.games.wordsfromnovels;

import com.badlogic.gdx.scenes.scene2d.InputEvent;

        class PurchaseClickListener extends com.badlogic.gdx.scenes.scene2d.utils.ClickListener {
            final ShopWindow screen;

            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                // Clicks are ignored once a restore was granted or if purchases were never requested.
                if (!this.screen.store.isRestoreChecked()) {
                    if (this.screen.purchasesRequested) {
                        ((com.badlogic.gdx.pay.g.a.a_2) this.screen.store.purchaseManager).q();
                    }
                }
                // Returning true even when nothing was called makes this listener take the rest of
                // the touch and marks the press as handled.
                return true;
            }

            PurchaseClickListener(ShopWindow window) {
                this.screen = window;
            }
        }
