package com.prilelio.games.wordsfromnovels;

import com.badlogic.gdx.scenes.scene2d.InputEvent;

/**
 * Touch handler for tile 5: normal style slides, otherwise opens level pageIndex + 5.
 */
class ToggleSlot5Listener extends com.badlogic.gdx.scenes.scene2d.utils.e {
    final GameScreen f;

    ToggleSlot5Listener(GameScreen fS) {
        f = fS;
    }

    @Override
    public boolean i(InputEvent event, float x, float y, int pointer, int button) {
        if (f.tiles[5].getStyle().equals(f.normalTileStyle)) {
            f.tiles[5].startSlide();
        } else {
            GameScreen.onLevelSelected(f, f.pageIndex + 5);
        }
        return true;
    }
}
