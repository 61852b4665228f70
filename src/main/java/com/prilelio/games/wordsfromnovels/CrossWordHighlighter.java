/*
 * For each board cell of a crossword word, takes the letter tile actor matching that cell. Unless
 * the board marks the word as repeated, it queues a sequence on that tile: jump to its answer
 * slot, slide to the cell over half a second, park far off-screen, then spawn particles at the
 * cell.
 */
package com.prilelio.games.wordsfromnovels;

import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.prilelio.games.wordsfromnovels.question.WordInfoCross;

class CrossWordHighlighter implements Runnable {

        final WordInfoCross word;
        final WordBoardScreen board;

        @Override
        public void run() {
            // Each entry is an index into board.cells, one per letter of the word.
            int[] word = this.word.getIndexes();
            for (int j = 0; j < word.length; ++j) {
                TileActor tile = this.board.cells[word[j]];
                com.badlogic.gdx.scenes.scene2d.Actor tileActor = WordBoardScreen.takeLetterTile(this.board, tile.getTileIndex());
                // A letter no longer on the wheel starts from the first slot, as in takeLetterTile.
                int slotIndex = Math.max(this.board.findTileIndex(tile.getTileIndex()), 0);
                if (slotIndex != -1) {
                    com.badlogic.gdx.scenes.scene2d.actions.SequenceAction seq = new com.badlogic.gdx.scenes.scene2d.actions.SequenceAction();
                    // With wordRepeated set the sequence stays empty, so the tile gets no movement
                    // and no particles.
                    if (!this.board.wordRepeated) {
                        seq.addAction(Actions.after(Actions.moveTo(this.board.answerSlots[slotIndex].getX(), this.board.answerSlots[slotIndex].getY())));
                        seq.addAction(Actions.after(Actions.moveTo(tile.getX(), tile.getY(), 0.5f)));
                        seq.addAction(Actions.after(Actions.moveTo(-10000.0f, -10000.0f)));
                        seq.addAction(Actions.after(Actions.run(new ParticleSpawnRunnable(this.board, tile))));
                    }
                    // Actions.after holds the sequence back until every action already on the tile
                    // has finished.
                    tileActor.addAction(Actions.after(seq));
                }
            }
        }

        CrossWordHighlighter(WordBoardScreen wordBoardScreen, WordInfoCross cross) {
            this.board = wordBoardScreen;
            this.word = cross;
        }
    }
