package com.prilelio.games.wordsfromnovels;

import static com.prilelio.games.wordsfromnovels.GameRun.actor;
import static com.prilelio.games.wordsfromnovels.GameRun.field;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;

import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.prilelio.games.wordsfromnovels.question.GameData;

import java.util.Arrays;
import java.util.LinkedHashSet;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The level-complete screen (WordsGameScreen), from a fresh profile (2000 coins, 10 keys). */
@RunWith(RobolectricTestRunner.class)
public class LevelCompleteTest {
    private static final String STORE = "https://play.google.com/store/apps/details?id=com.prilelio.games.wordsfromnovels";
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
        // Pause, stop and destroy follow the device's order, so onDestroy runs the same way it
        // does on a device.
        run.controller.pause().stop().destroy();
    }

    @Test
    public void resultShowsCoinsAndCountsTheLevelTowardsTheDailyBonus() {
        result(1122, false, "ROSE"); // a level of the last book, whose bottom page wraps to cover 0
        assertTrue(run.texts().contains("2000"));
        assertTrue(screen.dailyBonusActive);
        // The first counted level of the day sets the counter to 1.
        assertEquals(1, saved().getNumberOfLevelsPlayedToday());
        assertTrue(screen.nextButton.isVisible() && screen.shopButton.isVisible() && screen.shareButton.isVisible());
        assertTrue(screen.bombButton.isVisible()); // the bomb video: every 6th level
        assertFalse(screen.rateButton.isVisible()); // rate: only past the 15th level
    }

    @Test
    public void badgeCollectsTheNovelsScoreAsCoins() {
        game.addToCheckPoint(500); // what GameBoard.finishLevel stores over a novel's chapters
        result(9, false, "ROSE");
        // Opening the result moves the stored score off the check point, so it can be paid only
        // from this screen.
        assertEquals(0, saved().getLastCheckPoint());
        assertTrue(screen.correctBadge.isVisible());
        assertFalse(screen.nextButton.isVisible());
        run.tap(screen.correctBadge);
        // 2000 + 500: the badge pays the check point's score as coins, one for one.
        assertTrue(run.runUntil(() -> game.getCoinCount() == 2500, 4f));
        assertEquals(2500, saved().getCoinCount());
        // Next appears only after the badge has gone.
        assertTrue(run.runUntil(() -> screen.nextButton.isVisible() && !screen.correctBadge.isVisible(), 1f));
        assertTrue(run.texts().contains("2500"));
    }

    @Test
    public void nextOpensTheNextChapterOrTheNextNovelsInfo() {
        result(0, false, "ROSE");
        run.tap(screen.pageTop); // a tap on the book page does what Next does
        assertTrue(run.runUntil(() -> run.screen() instanceof GameBoard, 2f));
        // Next from level 0 opens the following chapter, level 1.
        assertEquals(1, ((GameBoard) run.screen()).level);
        result(9, false, "ROSE"); // a novel's last chapter, no score to collect
        run.tap(screen.nextButton);
        // After level 9, a novel's last chapter, Next shows the next novel's info panel before it
        // plays.
        shown("infoPanelHolder");
        assertTrue(run.texts().contains("John Steinbeck"));
        run.tap(actor(field(screen, "infoPanel"), "closeButton"));
        assertTrue(run.runUntil(() -> run.screen() instanceof GameBoard, 2f));
        // Closing the info opens level 10, the next novel's first chapter.
        assertEquals(10, ((GameBoard) run.screen()).level);
    }

    @Test
    public void dictionaryButtonListsTheFoundWordsWithTheirDefinitions() {
        result(0, false, "BEAR", "APPLE");
        run.tap(actor(screen, "dictionaryButton"));
        shown("wordPanelHolder");
        List<String> texts = run.texts();
        int title = texts.indexOf(" LEVEL DICTIONARY ");
        // The words were passed as BEAR then APPLE, so this order shows they are sorted.
        assertEquals(Arrays.asList("APPLE", "BEAR"), texts.subList(title + 1, title + 3)); // sorted
        assertTrue(shows("A round fruit with red, green or yellow skin.\n\n")); // the first word's
        run.tap("BEAR");
        assertTrue(shows("A large heavy animal with thick fur.\n\nTo carry something, or to put up with it.\n\n"));
        // A tap on the word scroll closes the dictionary panel.
        run.tap(actor(field(screen, "wordPanel"), "wordScroll"));
        assertFalse(actor(screen, "wordPanelHolder").isVisible());
    }

    /** More than twenty found words are all listed, and a row stands inside the pane's height. */
    @Test
    public void dictionaryListsEveryFoundWordInsideItsPane() {
        String[] words = new String[21];
        // WORDA to WORDU: 21 distinct words, one more than twenty.
        for (int i = 0; i < words.length; i++) words[i] = "WORD" + (char) ('A' + i);
        result(0, false, words);
        run.tap(actor(screen, "dictionaryButton"));
        shown("wordPanelHolder");
        assertTrue(run.texts().contains("WORDU"));
        Actor pane = actor(field(screen, "wordPanel"), "wordsPane");
        Actor row = run.find("WORDA");
        Vector2 bottom = row.localToActorCoordinates(pane, new Vector2(0, 0));
        Vector2 top = row.localToActorCoordinates(pane, new Vector2(0, row.getHeight()));
        // Both edges of the first row, in the pane's own coordinates, lie between 0 and the pane's
        // height.
        assertTrue(bottom.y >= 0 && top.y <= pane.getHeight());
    }

    @Test
    public void shopButtonOpensTheShop() {
        result(0, false, "ROSE");
        run.tap(screen.shopButton);
        shown("shopWindowHolder");
        assertTrue(run.texts().contains("SHOP"));
        assertFalse(screen.shopButton.isVisible());
        assertTrue(run.runUntil(() -> game.purchaseManager.installed(), 1f));
    }

    @Test
    public void videoButtonOffersABombAndTheVideoGrantsIt() {
        result(0, false, "ROSE");
        run.tap(screen.bombButton);
        shown("rewardDialogHolder");
        assertFalse(screen.bombButton.isVisible());
        assertTrue(run.texts().containsAll(Arrays.asList(" Watch a video ", " to get a BOMB! ")));
        // The dialog offers the bomb, not the coins offer.
        assertFalse(run.texts().contains(" to get 200 coins "));
        run.tap(actor(field(screen, "rewardDialog"), "videoButton"));
        // The video pays the bomb as one key, 10 to 11, and no coins.
        assertTrue(run.runUntil(() -> game.getKeyAmount() == 11, 1f));
        assertEquals(11, saved().getKeyAmount());
        assertEquals(2000, game.getCoinCount());
        assertFalse(actor(screen, "rewardDialogHolder").isVisible());
    }

    @Test
    public void rateButtonOpensTheStorePage() {
        game.completeLevel(14, 0); // the rate button shows once the first unfinished level is past 14
        result(15, false, "ROSE");
        run.tap(screen.rateButton);
        Intent view = shadowOf(run.activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals(STORE, view.getDataString());
        // Tapping rate also saves leave-me-alone in the profile.
        assertTrue(saved().isLeaveMeAlone());
    }

    @Test
    public void closeButtonBackKeyAndShareButton() {
        result(1, false, "ROSE");
        run.tap(screen.closeButton);
        assertTrue(run.runUntil(() -> run.screen() instanceof BookScreen, 1f));
        result(1, true, "ROSE");
        // A replay's result also goes back to the menu on BACK.
        run.back();
        assertTrue(run.runUntil(() -> run.screen() instanceof BookScreen, 1f));
        result(1, false, "ROSE");
        run.tap(screen.shareButton); // online, it shares the game
        Intent chooser = shadowOf(run.activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).startsWith("Hi. I think you will like this new word game Words From Novels."));
    }

    @Test
    public void dailyBonusIsDueAtTheTenthLevelAndCountingStopsForADay() {
        // Nine counted levels so far, so the next non-replay result is the tenth.
        game.setNumberOfLevelsPlayedToday(9);
        long before = System.currentTimeMillis();
        result(3, false, "ROSE");
        GameData data = saved();
        // Reaching ten counted levels resets the counter to 0 and stamps the bonus date with the
        // current time.
        assertEquals(0, data.getNumberOfLevelsPlayedToday());
        assertTrue(data.getLastBonusDate() >= before && data.getLastBonusDate() <= System.currentTimeMillis());
        run.tap(screen.nextButton); // the next chapter opens with the daily bonus
        assertTrue(run.runUntil(() -> run.screen() instanceof GameBoard && run.texts().contains(" DAILY BONUS "), 2f));
        result(4, false, "ROSE"); // within 24 h of the bonus: not counted, no progress shown
        assertFalse(screen.dailyBonusActive);
        assertEquals(0, saved().getNumberOfLevelsPlayedToday());
        // 86_400_000 ms is 24 h. Moving the bonus a day back rules out the 24 h window, so only
        // the replay flag keeps this level from counting.
        game.setLastBonusDate(before - 86_400_000L); // a day later, a replay is not counted either
        result(5, true, "ROSE");
        assertFalse(screen.dailyBonusActive);
        assertEquals(0, saved().getNumberOfLevelsPlayedToday());
    }

    @Test
    public void novelScoreIsCollectedOnce() {
        game.addToCheckPoint(500);
        result(9, true, "ROSE"); // a replay neither shows nor consumes the score
        assertFalse(screen.correctBadge.isVisible());
        assertEquals(500, saved().getLastCheckPoint());
        result(9, false, "ROSE");
        // The second tap lands while the coins are still flying, and it must not pay the score a
        // second time.
        run.tap(screen.correctBadge).tap(screen.correctBadge); // a second tap while the coins fly
        // Up to 6 s is allowed for every action on the root to finish; only after that is the
        // total final.
        assertTrue(run.runUntil(() -> !screen.getRoot().hasActions() && screen.nextButton.isVisible(), 6f));
        assertEquals(2500, game.getCoinCount());
        result(9, true, "ROSE"); // a replay after the collection shows Next, no score
        assertFalse(screen.correctBadge.isVisible());
        assertTrue(screen.nextButton.isVisible());
        // A new result for the same chapter finds the check point already at 0, so the badge stays
        // hidden.
        result(9, false, "ROSE"); // the same chapter again: the score was read once
        assertFalse(screen.correctBadge.isVisible());
        assertTrue(screen.nextButton.isVisible());
        assertEquals(2500, game.getCoinCount());
    }

    @Test
    public void offlineTheButtonsOpenTheNoNetworkDialog() {
        game.completeLevel(14, 0);
        result(0, false, "ROSE");
        // A null active network info reports no connection. Each of the three buttons must then
        // show the no-network dialog instead of acting.
        shadowOf((ConnectivityManager) run.activity.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        for (Actor button : new Actor[] {screen.shopButton, screen.rateButton, screen.shareButton}) {
            run.tap(button);
            shown("connectionErrorDialogHolder");
            assertTrue(run.texts().contains(" internet and try again later "));
            run.tap(actor(field(screen, "connectionErrorDialog"), "closeButton"));
            assertFalse(actor(screen, "connectionErrorDialogHolder").isVisible());
        }
        // None of the three acted: the shop stayed closed, no activity was started and rate was
        // not recorded.
        assertFalse(actor(screen, "shopWindowHolder").isVisible());
        assertNull(shadowOf(run.activity).getNextStartedActivity());
        assertFalse(game.isLeaveMeAlone());
        run.tap(screen.bombButton);
        shown("rewardDialogHolder");
        run.tap(actor(field(screen, "rewardDialog"), "videoButton"));
        shown("connectionErrorDialogHolder"); // the ad would have paid by now
        // The video failed offline, so the key count stays at the fresh profile's 10.
        assertEquals(10, game.getKeyAmount());
    }

    /** Opens the level-complete screen as GameBoard.finishLevel does after the last word (the level-play tests win a level). */
    private void result(int level, boolean replay, String... words) {
        // LinkedHashSet keeps the words in the given order and drops repeats, which is the
        // found-word set finishLevel passes on.
        GameManager.getInstance().showWordsGame(level, replay, new LinkedHashSet<>(Arrays.asList(words)));
        screen = (WordsGameScreen) run.screen();
        assertTrue(run.runUntil(() -> screen.closeButton.isVisible(), 3f)); // the buttons come in after 1.2 s
    }

    /** Waits until the dialog holder has scaled in. */
    private void shown(String holder) {
        Actor dialogHolder = actor(screen, holder);
        // The holder's name is the failure message, so a failed run shows which dialog did not
        // appear.
        assertTrue(holder, run.runUntil(() -> dialogHolder.isVisible() && !dialogHolder.hasActions(), 2f));
    }

    /** A text on show starts with this (a game left running by an earlier test class adds its dictionary again). */
    private boolean shows(String start) {
        return run.texts().stream().anyMatch(t -> t.startsWith(start));
    }

    private GameData saved() {
        // The profile is read back from storage, so the checks see what was saved, not only what
        // is held in memory.
        return new GameDataStore(game).load();
    }
}
