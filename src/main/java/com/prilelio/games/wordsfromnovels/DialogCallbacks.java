/*
 * Calls that a dialog makes back to its owner, plus the icon region it draws.
 */
package com.prilelio.games.wordsfromnovels;

public interface DialogCallbacks {
    void dismiss();
    void retry();
    void confirm();
    com.badlogic.gdx.graphics.g2d.TextureRegion getIcon();
}
