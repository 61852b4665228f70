/*
 * Starts each tile's PulseScaleTask 0.1 seconds after the one before it. It stores in waveDuration
 * the last start time plus the 0.3 given to each task.
 */
package com.prilelio.games.wordsfromnovels;

import com.badlogic.gdx.utils.Timer;

/** Pulses the tiles at the given indexes one after another. **/
class TileWaveRunnable implements Runnable {
    final GameBoard screen;
    final int[] indexes;

    @Override
    public void run() {
        // For four indexes this gives 3 * 0.1 + 0.3 = 0.6. An empty array schedules nothing yet
        // still sets 0.2.
        this.screen.waveDuration = (this.indexes.length - 1) * 0.1f + 0.3f;
        for (int i = 0; i < this.indexes.length; ++i) {
            TileActor tile = this.screen.tiles[this.indexes[i]];
            GameBoard gameBoard = this.screen;
            float delay = i * 0.1f;
            Timer.schedule(new PulseScaleTask(gameBoard, tile, 0.3f), delay);
        }
    }

    TileWaveRunnable(GameBoard screen, int[] indexes) {
        this.screen = screen;
        this.indexes = indexes;
    }
}
