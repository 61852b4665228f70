package com.prilelio.games.wordsfromnovels;

/**
 * Callbacks from the shop window to its host: closing the shop, its sounds, and a taken offer.
 */
public abstract interface GameCallbacks
{
  public abstract void closeShop();
  
  public abstract void playPurchaseClickSound(boolean available);
  
  public abstract void markOfferTaken();
  
  public abstract void playShopCloseSound();
}
