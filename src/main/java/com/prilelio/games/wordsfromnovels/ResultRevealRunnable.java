/*
 * Reveals the round result: plays the secret-found sound on a win or the negative click otherwise,
 * then places resultOverlay at its stored position, brings it to the front and fades it in over
 * 0.3 s.
 */
package com.prilelio.games.wordsfromnovels;

import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.prilelio.games.wordsfromnovels.assets.BackgroundManager;

class ResultRevealRunnable implements Runnable {
    final GameBoard screen;
    final boolean won;

    ResultRevealRunnable(GameBoard screen, boolean won) {
        this.screen = screen;
        this.won = won;
    }


    @Override
    public void run() {
        if (won)
            screen.controller.updateAudio(BackgroundManager.INSTANCE.getAssets().secretFoundSound);
        else
            screen.controller.updateAudio(BackgroundManager.INSTANCE.getAssets().buttonClickNegativeSound);

        screen.resultOverlay.setPosition(screen.resultOverlayX, screen.resultOverlayY);
        screen.resultOverlay.toFront();
        screen.resultOverlay.addAction(Actions.fadeIn(0.3f));
        // The coloured effect appears only for a win outside power-save mode. The colour index
        // cycles 0 to 6 and wraps from 6 back to 0, so effectColors needs at least seven entries.
        if (!screen.controller.isPowerSaveMode()) {
            if (won) {
                screen.spawnColoredEffect(screen.effectX, screen.effectY, screen.effectColors.get(screen.effectColorIndex));
                screen.effectColorIndex = (screen.effectColorIndex + 1) % 7;
            }
        }
    }
}
