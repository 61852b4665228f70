package com.prilelio.games.wordsfromnovels;

/**
 * Callbacks from the game to its host for menu visibility, mute state and game over.
 */
public abstract interface GameCallbacks
{
  public abstract void hideMenu();
  
  public abstract void setMuted2(boolean muted);
  
  public abstract void showMenu();
  
  public abstract void onGameOver();
}
