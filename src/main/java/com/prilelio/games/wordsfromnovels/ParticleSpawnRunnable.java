/*
 * Runnable that spawns effects around a tile actor. Each run first reads whether the tile is
 * unchanged, then updates its remembered index. While the screen is not active, it emits either a
 * trace from the shared digitOrder cycle or a pooled leaf effect. After that, it spawns one dust
 * effect at a random point over the tile.
 */
package com.prilelio.games.wordsfromnovels;

import com.badlogic.gdx.utils.Array;

class ParticleSpawnRunnable implements Runnable {
    final WordBoardScreen scene;
    final TileActor particles;

    ParticleSpawnRunnable(WordBoardScreen scene, TileActor particleAnchor) {
        this.scene = scene;
        this.particles = particleAnchor;
    }

    @Override
    public void run() {
        // Read before rememberIndex is called, so the value reflects the anchor state prior to that call.
        boolean tilted = this.particles.isTileUnchanged();
        this.particles.rememberIndex();
        // Skips all spawning once the screen has been left.
        if (!this.scene.active) {
            int rand = BaseScreen.randomInt(1, 100);
            // An unchanged tile always gets a trace. Otherwise a random draw of 50 or more also
            // picks the trace, and a lower draw picks a leaf.
            if (tilted || rand >= 50) {
                this.scene.spawnTrace(LayoutMath.offsetByWidth(this.particles, 0.5f, this.particles.getX()), LayoutMath.offsetByWidth(this.particles, 0.5f, this.particles.getY()), this.scene.digitOrder.get(this.scene.digitCursor));
                // Shared cursor with the flicker tasks, kept in 0..5.
                this.scene.digitCursor = (this.scene.digitCursor + 1) % 6;
            } else {
                float x = LayoutMath.offsetByWidth(this.particles, 0.5f, this.particles.getX());
                float y = LayoutMath.offsetByWidth(this.particles, 0.5f, this.particles.getY());
                if (!this.scene.active) {
                    com.badlogic.gdx.graphics.g2d.ParticleEffectPool.PooledEffect sparkle;
                    // Chooses one of four leaf pools. Any value other than 1, 2 or 3 falls to the
                    // fourth pool.
                    int shape = BaseScreen.randomInt(1, 4);
                    if (shape == 1) {
                        sparkle = scene.leafAnim1.obtain();
                    } else if (shape == 2) {
                        sparkle = scene.leafAnim2.obtain();
                    } else if (shape == 3) {
                        sparkle = scene.leafAnim3.obtain();
                    } else {
                        sparkle = scene.leafAnim4.obtain();
                    }
                    // reset(true) also restores the effect's original scale, so the scaling below
                    // does not build up when pooled effects are reused.
                    sparkle.reset(true);
                    // Scale is 2% of the size unit; for example, unit 100 gives 2.
                    float size = this.scene.metrics.getSizeUnit() * 0.02f;
                    sparkle.scaleEffect(size, size, size);
                    sparkle.setPosition(x, y);
                    ((Array) this.scene.traceEffects).add(sparkle);
                }
                // Advanced only on the leaf branch, wrapping through 0..6.
                this.scene.dustCursor = (this.scene.dustCursor + 1) % 7;
            }
            // The random offset for both x and y is scaled by the tile's width, so the point falls
            // in a width-sized square from the tile's origin.
            this.scene.spawnDust(this.particles.getX() + ((float) (Math.random() * ((double) this.particles.getWidth()))), this.particles.getY() + ((float) (Math.random() * ((double) this.particles.getWidth()))));
        }
    }
}
