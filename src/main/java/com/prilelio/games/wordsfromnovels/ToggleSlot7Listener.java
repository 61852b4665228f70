/*
 * Touch listener for tile 7 on the level page. If the tile still has the normal style, it starts
 * that tile's slide; otherwise it selects level pageIndex + 7, so pageIndex 20 gives level 27. It
 * always claims the touch.
 */
package com.prilelio.games.wordsfromnovels;

import com.badlogic.gdx.scenes.scene2d.InputEvent;

class ToggleSlot7Listener extends com.badlogic.gdx.scenes.scene2d.utils.ClickListener {
    final GameScreen screen;

    ToggleSlot7Listener(GameScreen screen) {
        this.screen = screen;
    }

    @Override
    public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
        if (screen.tiles[7].getStyle().equals(screen.normalTileStyle)) {
            screen.tiles[7].startSlide();
        } else {
            GameScreen.onLevelSelected(screen, screen.pageIndex + 7);
        }
        return true;
    }
}
