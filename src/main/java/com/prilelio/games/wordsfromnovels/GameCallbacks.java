package com.prilelio.games.wordsfromnovels;

/**
 * Callbacks from the game to its host for menu visibility, the purchase click sound and game over.
 */
public abstract interface GameCallbacks
{
  public abstract void hideMenu();
  
  public abstract void playPurchaseClickSound(boolean available);
  
  public abstract void showMenu();
  
  public abstract void onGameOver();
}
