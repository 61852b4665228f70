package com.prilelio.games.wordsfromnovels;

import com.badlogic.gdx.scenes.scene2d.InputEvent;

/**
 * Touch handler for tile 6: normal style slides, otherwise opens level pageIndex + 6.
 */
class ToggleSlot6Listener extends com.badlogic.gdx.scenes.scene2d.utils.e {
    final GameScreen f;

    ToggleSlot6Listener(GameScreen fS) {
        f = fS;
    }

    @Override
    public boolean i(InputEvent event, float x, float y, int pointer, int button) {
        if (f.tiles[6].getStyle().equals(f.normalTileStyle)) {
            f.tiles[6].startSlide();
        } else {
            GameScreen.onLevelSelected(f, f.pageIndex + 6);
        }
        return true;
    }
}
