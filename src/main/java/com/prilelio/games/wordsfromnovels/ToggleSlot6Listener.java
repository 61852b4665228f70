/*
 * Touch listener for tile 6 on the level page. If the tile still has the normal style, it starts
 * that tile's slide; otherwise it selects level pageIndex + 6, so pageIndex 20 gives level 26. It
 * always claims the touch.
 */
package com.prilelio.games.wordsfromnovels;

import com.badlogic.gdx.scenes.scene2d.InputEvent;

class ToggleSlot6Listener extends com.badlogic.gdx.scenes.scene2d.utils.ClickListener {
    final GameScreen screen;

    ToggleSlot6Listener(GameScreen screen) {
        this.screen = screen;
    }

    @Override
    public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
        if (screen.tiles[6].getStyle().equals(screen.normalTileStyle)) {
            screen.tiles[6].startSlide();
        } else {
            GameScreen.onLevelSelected(screen, screen.pageIndex + 6);
        }
        return true;
    }
}
