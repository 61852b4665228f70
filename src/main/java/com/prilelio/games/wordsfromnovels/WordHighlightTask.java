/*
 * Runnable that moves each letter of one word from its slot along a built path to a point one
 * letter-height below its tile. Then it sends the letter away and queues TileRemovalTask for that
 * tile. All letters of the word share one duration, which depends on the word's delay index.
 */
package com.prilelio.games.wordsfromnovels;

import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.prilelio.games.wordsfromnovels.question.WordInfoCross;

class WordHighlightTask implements Runnable {
    final GameBoard board;
    final WordInfoCross word;

    @Override
    public void run() {
        int[] indexes = this.word.getIndexes();
        // Words with a higher delay index take longer: an index of 3 gives 3 * 0.1 + 0.5 = 0.8 s
        // for the whole path.
        float duration = GameBoard.getDelayIndex(this.board, this.word) * 0.1F + 0.5F;

        for(int i = 0; i < indexes.length; ++i) {
            TileActor tile = this.board.tiles[indexes[i]];
            com.badlogic.gdx.scenes.scene2d.Actor letter = GameBoard.getLetterActor(this.board, tile.getTileIndex());
            int slot = this.board.findTileIndex(tile.getTileIndex());
            // A tile whose letter has no slot (-1) gets no animation.
            if (slot != -1) {
                com.badlogic.gdx.scenes.scene2d.actions.SequenceAction sequence = new com.badlogic.gdx.scenes.scene2d.actions.SequenceAction();
                BoardPoint[] path;
                GameBoard owner = this.board;
                path = GameBoard.buildPath(owner, owner.letterActors[slot].getX(), this.board.letterActors[slot].getY(), tile.getX(), tile.getY() - this.board.letterActors[slot].getHeight(), duration);

                // The duration is split evenly over the path points, e.g. 0.8 s over 8 points is
                // 0.1 s per step.
                float stepDuration = duration / path.length;
                // With skipAnimations set, the sequence stays empty, so the letter does not move
                // and TileRemovalTask is not queued.
                if (!this.board.skipAnimations) {
                    // This first move has no duration; it snaps the letter to its slot before the
                    // path begins.
                    sequence.addAction(Actions.after(Actions.moveTo(this.board.slotPositions[slot].getX(), this.board.slotPositions[slot].getY())));

                    for(int j = 0; j < path.length; ++j) {
                        sequence.addAction(Actions.after(Actions.moveTo(path[j].getX(), path[j].getY(), stepDuration)));
                    }

                    // Park the letter off screen once it has arrived
                    sequence.addAction(Actions.after(Actions.moveTo(-10000.0F, -10000.0F)));
                    sequence.addAction(Actions.after(Actions.run(new TileRemovalTask(this.board, tile))));
                }

                letter.addAction(Actions.after(sequence));
            }
        }

    }

    WordHighlightTask(GameBoard board, WordInfoCross word) {
        this.board = board;
        this.word = word;
    }
}
