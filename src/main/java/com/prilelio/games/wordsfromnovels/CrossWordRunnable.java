/*
 * Runs after a cross word is found on a GameBoard: it places a letter by the word's first tile,
 * counts the fly, plays a word sound, shows feedback by word length and continues the round unless
 * the board is complete.
 */
package com.prilelio.games.wordsfromnovels;

import com.prilelio.games.wordsfromnovels.assets.BackgroundManager;
import com.prilelio.games.wordsfromnovels.question.WordInfoCross;

class CrossWordRunnable implements Runnable {
    final GameBoard screen;
    final WordInfoCross cross;

    @Override
    public void run() {
        GameBoard.prepareFrame(this.screen);
        if (!this.screen.running) {
            return;
        }
        float curLetterY = this.screen.tiles[this.cross.getIndexes()[0]].getY();
        float newLetterY = curLetterY - this.screen.metrics.getSizeUnit() * 0.25f - this.screen.tileMargin;
        float prevTop = this.screen.topY + this.screen.boardHeight * 0.5f - this.screen.metrics.getSizeUnit();
        // The letter goes just below the first tile unless that tile is under prevTop; then it
        // goes 1.25 size units above it instead.
        if (curLetterY < prevTop)
            newLetterY = curLetterY + this.screen.metrics.getSizeUnit() * 1.25f;
        GameBoard.setLetterX(this.screen, newLetterY);
        ++this.screen.flyCount;
        // randomInt includes both ends, so n runs from 0 to 5 and picks one of six sounds.
        int n = BaseScreen.randomInt(0, 5);
        this.screen.view.updateAudio(BackgroundManager.INSTANCE.getAssets().wordOkSounds[n]);
        // Word lengths 5, 6 to 7 and 8 give feedback 1, 2 and 3; any other length gives none.
        if (this.screen.lastWord.length() == 5) {
            GameBoard.showFeedback(this.screen, 1);
        } else if (this.screen.lastWord.length() == 6 || this.screen.lastWord.length() == 7) {
            GameBoard.showFeedback(this.screen, 2);
        } else if (this.screen.lastWord.length() == 8) {
            GameBoard.showFeedback(this.screen, 3);
        }
        if (!GameBoard.isComplete(this.screen, false)) {
            GameBoard.continueRound(this.screen, null, null);
        }
    }

    CrossWordRunnable(GameBoard screen, WordInfoCross cross) {
        this.screen = screen;
        this.cross = cross;
    }
}
