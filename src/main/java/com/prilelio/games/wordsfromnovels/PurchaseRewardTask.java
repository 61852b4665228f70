/*
 * Applies the rewards of a purchase to the shop's store when run, and changes nothing unless
 * purchase.b() returns true. The remove-ads product turns ads off, disables the shop's remove-ads
 * button and adds 100 keys, whether or not the purchase is a restore. For a new purchase, each
 * pack id adds its own fixed number of coins and keys. For a restore, the pack rewards are skipped
 * and only the restore-checked flag is set.
 */
package com.prilelio.games.wordsfromnovels;

class PurchaseRewardTask
  implements Runnable
{
  final ShopWindow.PurchaseObserver observer;
  final com.badlogic.gdx.pay.f purchase;
  final boolean restored;
  
  PurchaseRewardTask(ShopWindow.PurchaseObserver observer, com.badlogic.gdx.pay.f purchase, boolean restored)
  {
    this.observer = observer;
    this.purchase = purchase;
    this.restored = restored;
  }
  
  @Override
  public void run()
  {
    if (purchase.b())
    {
      if (purchase.a().equals("wordsfromnovels_remove_ads"))
      {
        observer.shop.store.setAdsRemoved(true);
        observer.shop.removeAdsButton.setDisabled(true);
        // The remove-ads reward adds to the current key count; e.g. 35 keys become 135.
        observer.shop.store.setKeyAmount(observer.shop.store.getKeyAmount() + 100);
      }
      // Restores reach only the else branch, which sets the restore-checked flag; any remove-ads
      // handling above has already run for them.
      if (!restored)
      {
        // coin and key rewards per pack
        if (purchase.a().equals("wordsfromnovels_starter_pack"))
        {
          // Each pack adds to the current counts rather than replacing them; e.g. 500 coins and 10
          // keys after a starter pack become 2500 and 110.
          observer.shop.store.setCoinCount(observer.shop.store.getCoinCount() + 2000);
          observer.shop.store.setKeyAmount(observer.shop.store.getKeyAmount() + 100);
        }
        else if (purchase.a().equals("wordsfromnovels_big_pack"))
        {
          observer.shop.store.setCoinCount(observer.shop.store.getCoinCount() + 4000);
          observer.shop.store.setKeyAmount(observer.shop.store.getKeyAmount() + 250);
        }
        else if (purchase.a().equals("wordsfromnovels_super_pack"))
        {
          observer.shop.store.setCoinCount(observer.shop.store.getCoinCount() + 20000);
          observer.shop.store.setKeyAmount(observer.shop.store.getKeyAmount() + 1500);
        }
        else if (purchase.a().equals("wordsfromnovels_mega_pack"))
        {
          observer.shop.store.setCoinCount(observer.shop.store.getCoinCount() + 40000);
          observer.shop.store.setKeyAmount(observer.shop.store.getKeyAmount() + 2250);
        }
        else
        {
          // An id that matches no pack returns here, so nothing changes beyond the remove-ads
          // handling above.
          if (!purchase.a().equals("wordsfromnovels_ultimate_pack")) {
            return;
          }
          observer.shop.store.setCoinCount(observer.shop.store.getCoinCount() + 80000);
          observer.shop.store.setKeyAmount(observer.shop.store.getKeyAmount() + 10000);
        }
      }
      else
      {
        observer.shop.store.setRestoreChecked(true);
      }
    }
  }
}
