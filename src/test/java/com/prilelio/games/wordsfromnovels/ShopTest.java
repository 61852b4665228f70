package com.prilelio.games.wordsfromnovels;

import static com.prilelio.games.wordsfromnovels.GameRun.actor;
import static com.prilelio.games.wordsfromnovels.GameRun.field;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.prilelio.games.wordsfromnovels.question.GameData;

import java.util.Arrays;
import java.util.Collections;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The shop (billing stand-in: no prices, purchases refused unless the test switch is set,
 * nothing to restore), the video offer and the rate popup, from a fresh profile (2000 coins, 10 keys).
 */
@RunWith(RobolectricTestRunner.class)
public class ShopTest {
    private GameRun run;
    private GameController game;
    private WordsGameScreen screen;

    @Before
    public void launch() {
        run = GameRun.launch();
        assertTrue(run.runUntil(() -> run.screen() instanceof BookScreen, 40f));
        game = run.game();
    }

    /** As on a device, the Activity ends: onDestroy clears GameManager's singleton, which would otherwise outlive the test. */
    @After
    public void destroy() {
        run.controller.pause().stop().destroy();
    }

    @Test
    public void buyingAPackOrRemoveAdsGrantsItsReward() {
        ShopWindow shop = shop();
        // Without this switch the store refuses every purchase, so the tap would grant nothing.
        billing().testOnlyPurchasesSucceed = true;
        // priced() enables the button, which stays disabled while the store reports no price.
        run.tap(priced(shop, "starterPackButton"));
        // 2000 starting coins plus the starter pack's 2000 coins; its keys take the 10 to 110.
        assertTrue(run.runUntil(() -> game.getCoinCount() == 4000, 1f));
        assertEquals(110, saved().getKeyAmount());
        assertEquals(4000, saved().getCoinCount());
        // Remove ads also grants keys: 110 becomes 210.
        run.tap(priced(shop, "removeAdsButton"));
        assertTrue(run.runUntil(() -> game.isAdsRemoved(), 1f));
        assertTrue(saved().isAdsRemoved());
        assertEquals(210, saved().getKeyAmount());
        assertTrue(shop.removeAdsButton.isDisabled());
    }

    @Test
    public void restoreAsksTheStoreWhichFindsNothing() {
        int[] restores = {0}; // the billing stand-in, counting the restores the shop asks of it
        // Set before shop() opens the shop, so the shop's restore reaches this counting store.
        game.purchaseManager = new com.badlogic.gdx.pay.g.a.a_2(run.activity) {
            @Override
            public void purchaseRestore() {
                restores[0]++;
                super.purchaseRestore();
            }
        };
        ShopWindow shop = shop();
        run.tap(actor(shop, "restoreButton")).run(0.2f);
        assertEquals(1, restores[0]);
        assertEquals(2000, game.getCoinCount());
        assertEquals(10, game.getKeyAmount());
        assertFalse(game.isAdsRemoved());
        // A restore that finds nothing leaves every reward and the restore flag as they were.
        assertFalse(game.isRestoreChecked());
    }

    @Test
    public void closingTheShopOffersTheCoinVideo() {
        ShopWindow shop = shop();
        run.tap(actor(shop, "backButton"));
        shown("rewardDialogHolder");
        // The shop closes before the video offer shows.
        assertFalse(actor(screen, "shopWindowHolder").isVisible());
        assertTrue(run.texts().containsAll(Arrays.asList(" Watch a video ", " to get 200 coins ")));
        run.tap(actor(field(screen, "rewardDialog"), "closeButton"));
        assertFalse(actor(screen, "rewardDialogHolder").isVisible());
        // the info button offers the video over the open shop; closing the shop then offers nothing more
        run.tap(screen.shopButton);
        shown("shopWindowHolder");
        run.tap(actor(shop, "infoButton"));
        shown("rewardDialogHolder");
        run.tap(actor(field(screen, "rewardDialog"), "closeButton"));
        run.tap(actor(shop, "backButton"));
        assertFalse(actor(screen, "shopWindowHolder").isVisible());
        assertFalse(actor(screen, "rewardDialogHolder").isVisible());
        // The video was declined both times, so the coins stay at the starting 2000.
        assertEquals(2000, game.getCoinCount());
    }

    @Test
    public void theCoinVideoGrants200Coins() {
        run.tap(actor(shop(), "backButton"));
        shown("rewardDialogHolder");
        run.tap(actor(field(screen, "rewardDialog"), "videoButton"));
        // 2000 + 200 = 2200, and the saved profile holds the same.
        assertTrue(run.runUntil(() -> game.getCoinCount() == 2200, 1f));
        assertEquals(2200, saved().getCoinCount());
        assertEquals(10, game.getKeyAmount());
        assertFalse(actor(screen, "rewardDialogHolder").isVisible());
    }

    @Test
    public void ratePopupAnswersSetLeaveMeAlone() {
        // The popup needs a level past 29, a multiple of 15, progress past 14 and no "leave me alone".
        game.completeLevel(29, 0);
        ratePopup();
        assertTrue(run.texts().containsAll(Arrays.asList("Rate Now", "Ask me later", "Leave me alone")));
        run.tap("Ask me later");
        assertFalse(actor(screen, "ratePopupHolder").isVisible());
        assertFalse(saved().isLeaveMeAlone());
        ratePopup();
        run.tap("Leave me alone");
        assertFalse(actor(screen, "ratePopupHolder").isVisible());
        assertTrue(saved().isLeaveMeAlone());
        // Cleared again so that the next popup appears and Rate Now can be tried.
        game.setLeaveMeAlone(false);
        ratePopup();
        run.tap("Rate Now");
        assertFalse(actor(screen, "ratePopupHolder").isVisible());
        // Rate Now also sets leave-me-alone, so the popup does not come back.
        assertTrue(saved().isLeaveMeAlone());
        // Rate Now opens the game's store page in another activity.
        Intent view = shadowOf(run.activity).getNextStartedActivity();
        assertEquals("https://play.google.com/store/apps/details?id=com.prilelio.games.wordsfromnovels", view.getDataString());
    }

    @Test
    public void purchasesWithoutPriceUnpaidOrOfflineGrantNothing() {
        ShopWindow shop = shop();
        for (String id : new String[] {"removeAdsButton", "starterPackButton", "bigPackButton", "superPackButton", "megaPackButton", "ultimatePackButton"}) {
            PurchaseButton button = field(shop, id);
            assertTrue(id, button.isDisabled()); // the stand-in store has no price information
            assertEquals("Bilgi yok", button.getText().toString());
        }
        billing().testOnlyPurchasesSucceed = true;
        PurchaseButton starter = field(shop, "starterPackButton");
        run.tap(starter).run(0.2f); // disabled: nothing is bought
        assertEquals(2000, game.getCoinCount());
        billing().testOnlyPurchasesSucceed = false;
        // The same starter object is now enabled, which it still is at the offline tap.
        run.tap(priced(shop, "starterPackButton")).run(0.2f); // the store refuses an unpaid purchase
        billing().testOnlyPurchasesSucceed = true;
        // A null active network reads as offline.
        shadowOf((ConnectivityManager) run.activity.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        run.tap(starter).run(0.2f); // offline, a tap does not reach the store
        // Read back from storage, so a grant that was only in memory would also fail here.
        assertEquals(2000, saved().getCoinCount());
        assertEquals(10, saved().getKeyAmount());
        assertFalse(game.isAdsRemoved());
    }

    /** Opens the level-complete screen as GameBoard.finishLevel does after the last word (the level-play tests win a level). */
    private void result(int level) {
        GameManager.getInstance().showWordsGame(level, false, Collections.singleton("ROSE"));
        screen = (WordsGameScreen) run.screen();
        assertTrue(run.runUntil(() -> screen.closeButton.isVisible(), 3f)); // the buttons come in after 1.2 s
    }

    private void ratePopup() {
        // Level 30 is past 29 and a multiple of 15, so Next brings up the popup.
        result(30);
        run.tap(screen.nextButton);
        shown("ratePopupHolder");
    }

    /** The shop, opened from the level-complete screen's shop button, once the store has installed. */
    private ShopWindow shop() {
        result(0);
        run.tap(screen.shopButton);
        shown("shopWindowHolder");
        PurchaseButton starter = field(field(screen, "shopWindow"), "starterPackButton");
        // The buttons get their text only once the store has installed.
        assertTrue(run.runUntil(() -> starter.getText().length() > 0, 1f));
        return field(screen, "shopWindow");
    }

    /** The button as a store that knows the product's price would leave it: enabled. */
    private PurchaseButton priced(ShopWindow shop, String name) {
        PurchaseButton button = field(shop, name);
        button.setDisabled(false);
        return button;
    }

    private com.badlogic.gdx.pay.g.a.a_2 billing() {
        return (com.badlogic.gdx.pay.g.a.a_2) game.purchaseManager;
    }

    /** Waits until the dialog holder has scaled in. */
    private void shown(String holder) {
        Actor dialogHolder = actor(screen, holder);
        // No actions left means the scale-in has ended.
        assertTrue(holder, run.runUntil(() -> dialogHolder.isVisible() && !dialogHolder.hasActions(), 2f));
    }

    private GameData saved() {
        // Loads a fresh copy from storage, so asserts on it prove the change was saved.
        return new GameDataStore(game).load();
    }
}
