package com.prilelio.games.wordsfromnovels;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.prilelio.games.wordsfromnovels.assets.BackgroundManager;

/**
 * Close handler that restores the words screen audio and resumes the paused board.
 */
class ClosePanelListener extends com.badlogic.gdx.scenes.scene2d.utils.e {
    final HiddenWordsDialog f;

    ClosePanelListener(HiddenWordsDialog fS) {
        f = fS;
    }

    @Override
    public boolean i(InputEvent event, float x, float y, int pointer, int button) {
        f.game.updateAudio(BackgroundManager.INSTANCE.getStage().closeSound);
        f.playScreen.resumeGame();
        return true;
    }
}
