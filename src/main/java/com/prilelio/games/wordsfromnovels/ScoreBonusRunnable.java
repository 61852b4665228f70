/*
 * Runnable that grants a one-time combo bonus on the game board. It acts only when the bonus
 * hasn't been shown, the board isn't paused and the combo count is exactly 4. Then it plays a coin
 * sound, fades in the score floater, adds ten coins to the controller's total and refreshes the
 * level label. Unless power-save mode is on, it also spawns two effects with rotating colors. It
 * reads and writes the board's fields directly, so that state is shared with the board.
 */
package com.prilelio.games.wordsfromnovels;

import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.prilelio.games.wordsfromnovels.assets.BackgroundManager;

class ScoreBonusRunnable implements Runnable {
    final GameBoard game;

    ScoreBonusRunnable(GameBoard game) {
        this.game = game;
    }

    @Override
    public void run() {
        // Fourth combo: award 10 coins once and play the bonus effects
        if (!game.bonusShown && !game.paused && game.comboCount == 4) {
            game.controller.updateAudio(BackgroundManager.INSTANCE.getAssets().coinSound);
            game.scoreFloater.setPosition(game.floaterX, game.floaterY);
            // Brought to front so the floater draws above the board's other actors.
            game.scoreFloater.toFront();
            game.scoreFloater.addAction(Actions.fadeIn(0.3f));
            // Clearing the combo count and setting bonusShown make any later run skip the bonus
            // until the board resets these fields.
            game.comboCount = 0;
            game.bonusShown = true;
            // Read, add, write back: a total of 25 becomes 35.
            int coinTotal = game.controller.getCoinCount();
            coinTotal += 10;
            game.controller.setCoinCount(coinTotal);
            game.updateLevelLabel();
            if (!game.controller.isPowerSaveMode()) {
            	float centerX = game.scoreTarget.getX() + game.scoreTarget.getWidth() * 0.5f;
            	float centerY = game.scoreTarget.getY() + game.scoreTarget.getWidth() * 0.5f;
                game.spawnTraceEffect(centerX, centerY, game.traceColors.get(game.traceColorIndex));
                // Cycles through six trace colors, so index 5 wraps to 0; traceColors needs at
                // least six entries.
                game.traceColorIndex = (game.traceColorIndex + 1) % 6;
                game.spawnColoredEffect(game.boardWidth * 0.5f, game.boardHeight * 0.5f,
                        game.spawnColors.get(game.spawnColorIndex));
                // Cycles through seven spawn colors, wrapping from 6 to 0.
                game.spawnColorIndex = (game.spawnColorIndex + 1) % 7;
            }
        }
    }
}
