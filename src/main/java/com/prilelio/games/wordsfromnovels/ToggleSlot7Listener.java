package com.prilelio.games.wordsfromnovels;

import com.badlogic.gdx.scenes.scene2d.InputEvent;

/**
 * Touch handler for tile 7: normal style slides, otherwise opens level pageIndex + 7.
 */
class ToggleSlot7Listener extends com.badlogic.gdx.scenes.scene2d.utils.e {
    final GameScreen f;

    ToggleSlot7Listener(GameScreen fS) {
        f = fS;
    }

    @Override
    public boolean i(InputEvent event, float x, float y, int pointer, int button) {
        if (f.tiles[7].getStyle().equals(f.normalTileStyle)) {
            f.tiles[7].startSlide();
        } else {
            GameScreen.onLevelSelected(f, f.pageIndex + 7);
        }
        return true;
    }
}
