package com.prilelio.games.wordsfromnovels;

/**
 * Supplies art and sounds for reward dialogs and lets callers advance rounds.
 */
public interface DialogArtSource {
   void setMuted(boolean muted);

   com.badlogic.gdx.graphics.g2d.n getCloseIcon();

   com.badlogic.gdx.graphics.g2d.n getVideoIcon();

   com.badlogic.gdx.i.b_2 getHighlightColor();

   com.badlogic.gdx.graphics.g2d.n getBombIcon();

   com.badlogic.gdx.graphics.g2d.n getActionIcon();

   com.badlogic.gdx.i.b_2 getTextColor();

   com.badlogic.gdx.i.b_2 getBorderColor();

   /**
    * Dialog click handlers call this on every close or option click.
    */
   void nextRound();
}
