/*
 * Touch listener for tile 4 on the level page. If the tile still has the normal style, it starts
 * that tile's slide; otherwise it selects level pageIndex + 4, so pageIndex 20 gives level 24. It
 * always claims the touch.
 */
package com.prilelio.games.wordsfromnovels;

import com.badlogic.gdx.scenes.scene2d.InputEvent;

class ToggleSlot4Listener extends com.badlogic.gdx.scenes.scene2d.utils.ClickListener {
    final GameScreen screen;

    ToggleSlot4Listener(GameScreen screen) {
        this.screen = screen;
    }

    @Override
    public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
        if (screen.tiles[4].getStyle().equals(screen.normalTileStyle)) {
            screen.tiles[4].startSlide();
        } else {
            GameScreen.onLevelSelected(screen, screen.pageIndex + 4);
        }
        return true;
    }
}
