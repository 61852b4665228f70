/*
 * Click handler that forwards each click to MenuScreen.onBooksClicked with the menu it was built
 * for; the event and the coordinates are ignored.
 */
package com.prilelio.games.wordsfromnovels;

import com.badlogic.gdx.scenes.scene2d.InputEvent;

class ButtonClickListener extends com.badlogic.gdx.scenes.scene2d.utils.ClickListener {
    final MenuScreen menu;

    ButtonClickListener(MenuScreen menu) {
        this.menu = menu;
    }

    @Override
    public void clicked(InputEvent inputEvent, float x, float y) {
        MenuScreen.onBooksClicked(this.menu);
    }
}
