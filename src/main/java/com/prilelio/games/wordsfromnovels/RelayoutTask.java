/*
 * A Runnable that handles six tile actors on a WordBoardScreen in a fixed order: left, right, top,
 * bottom, center, then hint. A null tile is skipped. For each tile that exists, it calls
 * spawnTrace three times with indices 0, 1 and 2 and then spawnDust once, all at one point: the
 * tile's x and y, each plus markerOffset. The offset is computed once and reused for every tile.
 */
package com.prilelio.games.wordsfromnovels;

class RelayoutTask implements Runnable {
    final WordBoardScreen screen;

    RelayoutTask(WordBoardScreen screen) {
        this.screen = screen;
    }

    @Override
    public void run() {
        // Falls back to half a size unit. Once leftTile exists, half of its width getWidth() is used for
        // every tile below, which assumes all tiles share that size.
        float markerOffset = ((screen.metrics.getSizeUnit() * 0.5f));
        float markerX, markerY;

        if (screen.leftTile != null) {
            markerOffset = ((screen.leftTile.getWidth() * 0.5f));
            // Three traces at the same point, differing only in their index argument.
            for (int i = 0; i < 3; i++) {
                markerX = screen.leftTile.getX() + markerOffset;
                // E.g. leftTile at (100, 200) with width 60 gives an offset of 30 and the point
                // (130, 230).
                markerY = screen.leftTile.getY() + markerOffset;
                screen.spawnTrace(markerX, markerY, i);
            }
            markerX = screen.leftTile.getX() + markerOffset;
            markerY = screen.leftTile.getY() + markerOffset;
            // Dust comes after the traces, at the same point.
            screen.spawnDust(markerX, markerY);
        }

        // If leftTile was null, the offset here is still half a size unit, e.g. 40 with a unit of
        // 80.
        if (screen.rightTile != null) {
            for (int i = 0; i < 3; i++) {
                markerX = screen.rightTile.getX() + markerOffset;
                markerY = screen.rightTile.getY() + markerOffset;
                screen.spawnTrace(markerX, markerY, i);
            }
            markerX = screen.rightTile.getX() + markerOffset;
            markerY = screen.rightTile.getY() + markerOffset;
            screen.spawnDust(markerX, markerY);
        }

        if (screen.topTile != null) {
            for (int i = 0; i < 3; i++) {
                markerX = screen.topTile.getX() + markerOffset;
                markerY = screen.topTile.getY() + markerOffset;
                screen.spawnTrace(markerX, markerY, i);
            }
            markerX = screen.topTile.getX() + markerOffset;
            markerY = screen.topTile.getY() + markerOffset;
            screen.spawnDust(markerX, markerY);
        }

        if (screen.bottomTile != null) {
            for (int i = 0; i < 3; i++) {
                markerX = screen.bottomTile.getX() + markerOffset;
                markerY = screen.bottomTile.getY() + markerOffset;
                screen.spawnTrace(markerX, markerY, i);
            }
            markerX = screen.bottomTile.getX() + markerOffset;
            markerY = screen.bottomTile.getY() + markerOffset;
            screen.spawnDust(markerX, markerY);
        }

        if (screen.centerTile != null) {
            for (int i = 0; i < 3; i++) {
                markerX = screen.centerTile.getX() + markerOffset;
                markerY = screen.centerTile.getY() + markerOffset;
                screen.spawnTrace(markerX, markerY, i);
            }
            markerX = screen.centerTile.getX() + markerOffset;
            markerY = screen.centerTile.getY() + markerOffset;
            screen.spawnDust(markerX, markerY);
        }

        if (screen.hintTile != null) {
            for (int i = 0; i < 3; i++) {
                markerX = screen.hintTile.getX() + markerOffset;
                markerY = screen.hintTile.getY() + markerOffset;
                screen.spawnTrace(markerX, markerY, i);
            }
            markerX = screen.hintTile.getX() + markerOffset;
            markerY = screen.hintTile.getY() + markerOffset;
            screen.spawnDust(markerX, markerY);
        }
    }
}
