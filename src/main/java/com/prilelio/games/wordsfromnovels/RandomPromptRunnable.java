/*
 * Runnable that, only when wordFound is set, plays a random word-ok sound, may use a hint
 * depending on the word's length, and moves the selection to the next unsolved word.
 */
package com.prilelio.games.wordsfromnovels;

import com.prilelio.games.wordsfromnovels.assets.BackgroundManager;

class RandomPromptRunnable implements Runnable {
    final WordBoardScreen game;

    RandomPromptRunnable(WordBoardScreen game) {
        this.game = game;
    }
    @Override
    public void run() {
        if (this.game.wordFound) {
            int idx = BaseScreen.randomInt(0, 5);
            this.game.view.updateAudio(BackgroundManager.INSTANCE.getAssets().wordOkSounds[idx]);
            // Lengths 5 or 6 pass 1 and lengths 7 or 8 pass 2; other lengths skip tryUseHint.
            if (this.game.currentWord.length() == 5 || this.game.currentWord.length() == 6) {
                WordBoardScreen.tryUseHint(this.game, 1);
            } else if (this.game.currentWord.length() == 7 || this.game.currentWord.length() == 8) {
                WordBoardScreen.tryUseHint(this.game, 2);
            }
            // When no next word is selected, the selection is cleared with nulls.
            if (!WordBoardScreen.selectNextUnsolvedWord(this.game, false)) {
                this.game.selectCell(null, null);
            }
        }
    }
}
