/*
 * Runnable that marks up to six board targets. For each non-null one it spawns three trace
 * effects, variants 0 to 2, then one dust effect, all at a point offset by tileSize from the
 * target's corner. Null targets are skipped, so any subset can be set.
 */
package com.prilelio.games.wordsfromnovels;

class TileHighlighter implements Runnable {
    final GameBoard screen;

    TileHighlighter(GameBoard screen) {
        this.screen = screen;
    }

    @Override
    public void run() {
        // Fallback offset of half a size unit, e.g. 40 for a unit of 80, used only while
        // firstTarget is null.
        float tileSize = this.screen.layout.getSizeUnit() * 0.5F;
        if (this.screen.firstTarget != null) {
            // The half-width comes from the first target's getWidth() and is reused for targets two to
            // six. This assumes all targets share that size.
            tileSize = this.screen.firstTarget.getWidth() * 0.5F;
            // i selects the trace variant, so each target gets variants 0, 1 and 2 at the same
            // point.
            for (int i = 0; i < 3; ++i) {
                this.screen.spawnTraceEffect(this.screen.firstTarget.getX() + tileSize, this.screen.firstTarget.getY() + tileSize, i);
            }
            // The dust effect is spawned after the traces at that same centre point.
            this.screen.spawnDustEffect(this.screen.firstTarget.getX() + tileSize, this.screen.firstTarget.getY() + tileSize);
        }
        // Example: a first target 64 wide gives an offset of 32, so the second target's effects
        // sit at its corner plus (32, 32).
        if (this.screen.secondTarget != null) {
            for (int i = 0; i < 3; ++i) {
                this.screen.spawnTraceEffect(this.screen.secondTarget.getX() + tileSize, this.screen.secondTarget.getY() + tileSize, i);
            }
            this.screen.spawnDustEffect(this.screen.secondTarget.getX() + tileSize, this.screen.secondTarget.getY() + tileSize);
        }
        if (this.screen.thirdTarget != null) {
            for (int i = 0; i < 3; ++i) {
                this.screen.spawnTraceEffect(this.screen.thirdTarget.getX() + tileSize, this.screen.thirdTarget.getY() + tileSize, i);
            }
            this.screen.spawnDustEffect(this.screen.thirdTarget.getX() + tileSize, this.screen.thirdTarget.getY() + tileSize);
        }
        if (this.screen.fourthTarget != null) {
            for (int i = 0; i < 3; ++i) {
                this.screen.spawnTraceEffect(this.screen.fourthTarget.getX() + tileSize, this.screen.fourthTarget.getY() + tileSize, i);
            }
            this.screen.spawnDustEffect(this.screen.fourthTarget.getX() + tileSize, this.screen.fourthTarget.getY() + tileSize);
        }
        if (this.screen.fifthTarget != null) {
            for (int i = 0; i < 3; ++i) {
                this.screen.spawnTraceEffect(this.screen.fifthTarget.getX() + tileSize, this.screen.fifthTarget.getY() + tileSize, i);
            }
            this.screen.spawnDustEffect(this.screen.fifthTarget.getX() + tileSize, this.screen.fifthTarget.getY() + tileSize);
        }
        // Same pattern as the blocks above, for the sixth and last target.
        if (this.screen.sixthTarget != null) {
            for (int i = 0; i < 3; ++i) {
                this.screen.spawnTraceEffect(this.screen.sixthTarget.getX() + tileSize, this.screen.sixthTarget.getY() + tileSize, i);
            }
            this.screen.spawnDustEffect(this.screen.sixthTarget.getX() + tileSize, this.screen.sixthTarget.getY() + tileSize);
        }
    }
}
