/*
 * Resolves one tile once it is removed. A tile whose state is zero or below and that still sits in
 * the board's activeTiles frees its slot, plays the coin sound, shows and drifts that slot's dust
 * effect, pays coins by slot and, unless power save is on, spawns colour and dust effects. A
 * low-state tile in no slot goes to GameBoard.onTileTapped, and any other tile to
 * GameBoard.advanceTile.
 */
package com.prilelio.games.wordsfromnovels;

import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.prilelio.games.wordsfromnovels.assets.BackgroundManager;

class TileRemovalTask implements Runnable
{
    final TileActor tile;
    final GameBoard board;
    
    TileRemovalTask(final GameBoard model, final TileActor query) {
        this.board = model;
        this.tile = query;
    }
    
    @Override
    public void run() {
        this.tile.isTileUnchanged();
        this.tile.rememberIndex();
        if (this.tile.getState() <= 0) {
            int index = -1;
            // Matches by object identity and stops at the first hit; clearing the slot keeps the
            // same tile from being found and paid again.
            for (int i = 0; i < this.board.activeTiles.length; ++i) {
                if (this.board.activeTiles[i] == this.tile) {
                    index = i;
                    this.board.activeTiles[i] = null;
                    break;
                }
            }
            if (index != -1) {
                this.board.controller.updateAudio(BackgroundManager.INSTANCE.getAssets().coinSound);
                this.board.dustEffects[index].setVisible(true);
                final float dustSize = this.board.assets.getScreenWidth() / 6.0f;
                // Example: screen width 1080 gives a 180-wide, about 300-tall dust box at the
                // tile's position.
                this.board.dustEffects[index].setBounds(this.tile.getX(), this.tile.getY(), dustSize, 1.6660156f * dustSize);
                this.board.dustEffects[index].addAction(Actions.moveBy(0.0f, this.board.jitter, 3.0f));
                // Example: slot 0 adds 8 coins and slot 3 adds 2.
                final int coins = this.board.controller.getCoinCount();
                // Lower slot indexes pay out more coins.
                this.board.controller.setCoinCount(coins + (8 - index * 2));
                this.board.updateLevelLabel();
                if (!this.board.controller.isPowerSaveMode()) {
                    this.board.spawnColoredEffect(LayoutMath.offsetByWidth(this.tile, 0.5f, this.tile.getX()), LayoutMath.offsetByWidth(this.tile, 0.5f, this.tile.getY()), this.board.colors.get(this.board.colorIndex));
                    // Cycles 0 to 6, so colors must hold at least seven entries.
                    this.board.colorIndex = (this.board.colorIndex + 1) % 7;
                    this.board.spawnDustEffect(LayoutMath.offsetByWidth(this.tile, 0.5f, this.tile.getX()), this.tile.getY() + this.tile.getWidth() * 0.5f);
                }
            }
            else {
                GameBoard.onTileTapped(this.board, this.tile);
            }
        }
        else {
            GameBoard.advanceTile(this.board, this.tile);
        }
    }
}
