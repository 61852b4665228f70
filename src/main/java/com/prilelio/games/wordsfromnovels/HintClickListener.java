package com.prilelio.games.wordsfromnovels;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.prilelio.games.wordsfromnovels.assets.BackgroundManager;

/**
 * Uses a hint when one is left, else falls back to the back action.
 */
class HintClickListener extends com.badlogic.gdx.scenes.scene2d.utils.e {
    final GameBoard f;

    HintClickListener(GameBoard fS) {
        f = fS;
    }

    @Override
    public void l(InputEvent event, float x, float y) {
        if (f.controller.getKeyAmount() > 0) {
            f.controller.updateAudio(BackgroundManager.INSTANCE.getStage().hintSound);
            GameBoard.useHint(f);
            return;
        }
        f.onBackPressed();
    }
}
