/*
 * Callback to close an overlay; WordListScreen implements it by hiding its dictionary overlay.
 */
package com.prilelio.games.wordsfromnovels;

public interface OverlayListener {
    public void hideOverlay();
}
