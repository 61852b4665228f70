/*
 * A scene2d click listener that, on every click, hands the MenuScreen it was built with to
 * MenuScreen.onRateClicked.
 */
package com.prilelio.games.wordsfromnovels;

import com.badlogic.gdx.scenes.scene2d.InputEvent;

class BackClickListener2 extends com.badlogic.gdx.scenes.scene2d.utils.ClickListener {
    final MenuScreen target;

    BackClickListener2(MenuScreen screen) {
        target = screen;
    }

    @Override
    public void clicked(InputEvent event, float x, float y) {
        MenuScreen.onRateClicked(target);
    }
}
