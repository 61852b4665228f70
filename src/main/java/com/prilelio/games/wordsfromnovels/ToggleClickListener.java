/*
 * On touch down, checks the first tile's style: if it differs from normalTileStyle, the level for
 * the current page is selected; otherwise that tile starts its slide.
 */
package com.prilelio.games.wordsfromnovels;

import com.badlogic.gdx.scenes.scene2d.InputEvent;

class ToggleClickListener extends com.badlogic.gdx.scenes.scene2d.utils.ClickListener {
    final GameScreen panel;

    ToggleClickListener(GameScreen panel) {
        this.panel = panel;
    }

    @Override
    public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
        if (!panel.tiles[0].getStyle().equals(panel.normalTileStyle))
            GameScreen.onLevelSelected(panel, panel.pageIndex);
        else
            panel.tiles[0].startSlide();

        // Returning true claims the touch for this listener.
        return true;
    }
}
