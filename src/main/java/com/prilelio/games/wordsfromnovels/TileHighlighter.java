package com.prilelio.games.wordsfromnovels;

/**
 * Spawns three trace effects and one dust effect centred on each of up to six target tiles. A null
 * target is skipped.
 */
class TileHighlighter implements Runnable {
    final GameBoard screen;

    TileHighlighter(GameBoard screen) {
        this.screen = screen;
    }

    @Override
    public void run() {
        // Half a size unit is the default half-width. Without a first target, it is used to centre
        // the effects on every other target.
        float tileSize = this.screen.layout.getSizeUnit() * 0.5F;
        if (this.screen.firstTarget != null) {
            // The half-width comes from the first target's K() and is reused for targets two to
            // six. This assumes all targets share that size.
            tileSize = this.screen.firstTarget.K() * 0.5F;
            // The index i (0..2) is passed so each of the three traces can differ. The same loop
            // repeats for every target below.
            for (int i = 0; i < 3; ++i) {
                this.screen.spawnTraceEffect(this.screen.firstTarget.L() + tileSize, this.screen.firstTarget.N() + tileSize, i);
            }
            this.screen.spawnDustEffect(this.screen.firstTarget.L() + tileSize, this.screen.firstTarget.N() + tileSize);
        }
        if (this.screen.secondTarget != null) {
            for (int i = 0; i < 3; ++i) {
                this.screen.spawnTraceEffect(this.screen.secondTarget.L() + tileSize, this.screen.secondTarget.N() + tileSize, i);
            }
            this.screen.spawnDustEffect(this.screen.secondTarget.L() + tileSize, this.screen.secondTarget.N() + tileSize);
        }
        if (this.screen.thirdTarget != null) {
            for (int i = 0; i < 3; ++i) {
                this.screen.spawnTraceEffect(this.screen.thirdTarget.L() + tileSize, this.screen.thirdTarget.N() + tileSize, i);
            }
            this.screen.spawnDustEffect(this.screen.thirdTarget.L() + tileSize, this.screen.thirdTarget.N() + tileSize);
        }
        if (this.screen.fourthTarget != null) {
            for (int i = 0; i < 3; ++i) {
                this.screen.spawnTraceEffect(this.screen.fourthTarget.L() + tileSize, this.screen.fourthTarget.N() + tileSize, i);
            }
            this.screen.spawnDustEffect(this.screen.fourthTarget.L() + tileSize, this.screen.fourthTarget.N() + tileSize);
        }
        if (this.screen.fifthTarget != null) {
            for (int i = 0; i < 3; ++i) {
                this.screen.spawnTraceEffect(this.screen.fifthTarget.L() + tileSize, this.screen.fifthTarget.N() + tileSize, i);
            }
            this.screen.spawnDustEffect(this.screen.fifthTarget.L() + tileSize, this.screen.fifthTarget.N() + tileSize);
        }
        if (this.screen.sixthTarget != null) {
            for (int i = 0; i < 3; ++i) {
                this.screen.spawnTraceEffect(this.screen.sixthTarget.L() + tileSize, this.screen.sixthTarget.N() + tileSize, i);
            }
            this.screen.spawnDustEffect(this.screen.sixthTarget.L() + tileSize, this.screen.sixthTarget.N() + tileSize);
        }
    }
}
