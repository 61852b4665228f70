package com.prilelio.games.wordsfromnovels;

import com.badlogic.gdx.scenes.scene2d.InputEvent;

/**
 * Touch handler for tile 4: normal style slides, otherwise opens level pageIndex + 4.
 */
class ToggleSlot4Listener extends com.badlogic.gdx.scenes.scene2d.utils.e {
    final GameScreen f;

    ToggleSlot4Listener(GameScreen fS) {
        f = fS;
    }

    @Override
    public boolean i(InputEvent event, float x, float y, int pointer, int button) {
        if (f.tiles[4].getStyle().equals(f.normalTileStyle)) {
            f.tiles[4].startSlide();
        } else {
            GameScreen.onLevelSelected(f, f.pageIndex + 4);
        }
        return true;
    }
}
