/*
 * Handles touches on entry 9 of the shared GameScreen tile array, reading that tile's style anew
 * on each press, so restyling the tile elsewhere changes what a tap does.
 */
package com.prilelio.games.wordsfromnovels;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

/**
 * Tap handler for tile 9: a normal-styled tile only slides, any other opens level pageIndex +
 * 9.
 */
class CellNineClickListener extends ClickListener {
    final GameScreen screen;

    CellNineClickListener(GameScreen gameScreen) {
        this.screen = gameScreen;
    }

    @Override
    public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
        if (this.screen.tiles[9].getStyle().equals(this.screen.normalTileStyle)) {
            this.screen.tiles[9].startSlide();
            return true;
        }
        GameScreen gameScreen = this.screen;
        // With pageIndex 20 this opens level 29; both branches return true, so the touch is always
        // consumed.
        GameScreen.onLevelSelected(gameScreen, gameScreen.pageIndex + 9);
        return true;
    }
}
