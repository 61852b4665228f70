/*
 * Interface through which the reward dialog gets its icons and sounds; its click listeners call
 * nextRound() on each close or video press, and openRewardOffer takes a mode flag.
 */
package com.prilelio.games.wordsfromnovels;

public interface DialogArtSource {
   void openRewardOffer(boolean videoMode);

   com.badlogic.gdx.graphics.g2d.TextureRegion getCloseIcon();

   com.badlogic.gdx.graphics.g2d.TextureRegion getVideoIcon();

   com.badlogic.gdx.audio.Sound getPositiveClickSound();

   com.badlogic.gdx.graphics.g2d.TextureRegion getBombIcon();

   com.badlogic.gdx.graphics.g2d.TextureRegion getActionIcon();

   com.badlogic.gdx.audio.Sound getNoNetworkSound();

   com.badlogic.gdx.audio.Sound getRewardStartSound();

   void nextRound();
}
