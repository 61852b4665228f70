package com.prilelio.games.wordsfromnovels;

import static com.prilelio.games.wordsfromnovels.GameRun.field;
import static com.prilelio.games.wordsfromnovels.GameRun.actor;
import static com.prilelio.games.wordsfromnovels.GameRun.hits;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;

import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The WORD LIST, opened through Settings > Word List (SettingsTest.wordListRowOpensTheWordList)
 * with a saved profile that has finished the 20 levels of the shipped data: 95 words, 32 tiles a page.
 */
@RunWith(RobolectricTestRunner.class)
public class WordListTest {

    /** The collected words, sorted, a page at a time. */
    @Test
    public void pagesThroughTheCollectedWords() throws Exception {
        GameRun run = wordList();
        WordListScreen list = (WordListScreen) run.screen();
        assertTrue(run.texts().contains("You have collected 95 of 12900 words."));
        // 95 words at 32 a page make 3 pages: 32, 32 and 31.
        assertPage(run, "1 / 3", 0, "AFTER");
        run.tap(actor(list, "nextPageButton"));
        assertPage(run, "2 / 3", 0, "FEAR");
        run.tap(actor(list, "prevPageButton"));
        // Tile 31 is the last of page 1, and FATHER sorts just before FEAR, the first word of page
        // 2.
        assertPage(run, "1 / 3", 31, "FATHER");
    }

    /** The INDEX jumps to the page of a letter's first word; its top button only closes it. */
    @Test
    public void letterIndexJumpsToTheLettersPage() throws Exception {
        GameRun run = wordList();
        WordListScreen list = (WordListScreen) run.screen();
        run.tap(actor(list, "menuButton"));
        Actor index = actor(list, "wordGridScroll");
        // The index has fully scaled in only at scale 1.
        assertTrue(run.runUntil(() -> index.isVisible() && index.getScaleX() == 1f, 2f));
        assertTrue(run.texts().contains(" INDEX "));
        run.tap(((Group) field(list, "wordGrid")).findActor("H"));
        assertFalse(index.isVisible());
        // HAND is word 40 of the list: 32 on page 1, then tile 8 of page 2.
        assertPage(run, "2 / 3", 8, "HAND");
        run.tap(actor(list, "menuButton"));
        assertTrue(run.runUntil(() -> index.isVisible() && index.getScaleX() == 1f, 2f));
        // Closing through the help button keeps the page the index left.
        run.tap(actor(field(list, "wordGrid"), "helpButton"));
        assertFalse(index.isVisible());
        assertPage(run, "2 / 3", 8, "HAND");
    }

    /** A word tile opens the dictionary panel with the word's definition. */
    @Test
    public void wordTileShowsItsDefinition() throws Exception {
        GameRun run = wordList();
        WordListScreen list = (WordListScreen) run.screen();
        run.tap(tile(list, 0));
        Actor overlay = actor(list, "overlayPane");
        assertTrue(run.runUntil(() -> overlay.isVisible() && overlay.getScaleX() == 1f, 2f));
        assertTrue(run.texts().stream().anyMatch(t -> t.startsWith("Later in time than something else.\n\n")));
        run.tap(actor(field(list, "overlay"), "wordScroll"));
        assertFalse(overlay.isVisible());
    }

    /** The top-right button returns to the menu. */
    @Test
    public void topButtonReturnsToTheMenu() throws Exception {
        GameRun run = wordList();
        run.tap(actor(run.screen(), "infoButton"));
        assertTrue(run.screen() instanceof BookScreen);
    }

    /** Paging stops at both ends; the blank tiles after the last word open nothing. */
    @Test
    public void pagingStopsAtBothEndsAndBlankTilesOpenNothing() throws Exception {
        GameRun run = wordList();
        WordListScreen list = (WordListScreen) run.screen();
        run.tap(actor(list, "prevPageButton"));
        assertPage(run, "1 / 3", 0, "AFTER");
        // Three taps from page 1 try to go past the last page; the list stays on page 3.
        for (int i = 0; i < 3; i++) run.tap(actor(list, "nextPageButton"));
        assertPage(run, "3 / 3", 30, "WANDERS");
        // Page 3 holds 31 words, in tiles 0 to 30, so tile 31 is blank.
        assertEquals("", tile(list, 31).getText().toString());
        // The blank tile still takes the tap; it just opens nothing.
        assertTrue(hits(run, tile(list, 31)));
        run.tap(tile(list, 31)).run(0.5f);
        assertFalse(actor(list, "overlayPane").isVisible());
    }

    /** A word the dictionary has no entry for shows "No definition found". */
    @Test
    public void wordWithoutAnEntryShowsNoDefinitionFound() throws Exception {
        GameRun run = wordList();
        // Every word of the shipped levels has an entry, so one is taken out of the loaded dictionary.
        ((Map<?, ?>) field(GameManager.getInstance(), "wordIndex")).remove("AFTER");
        run.tap(tile((WordListScreen) run.screen(), 0));
        assertTrue(run.runUntil(() -> run.texts().contains("No definition found"), 2f));
    }

    private static void assertPage(GameRun run, String page, int tile, String word) throws Exception {
        assertTrue(run.texts().toString(), run.texts().contains(page));
        assertEquals(word, tile((WordListScreen) run.screen(), tile).getText().toString());
    }

    private static WordChoiceButton tile(WordListScreen list, int i) throws Exception {
        return ((WordChoiceButton[]) field(list, "tiles"))[i];
    }

    /** Launches with levels 0-19 finished, opens the word list from the settings and waits for its buttons. */
    private static GameRun wordList() throws Exception {
        // A last completed level of 19 means levels 0 to 19 are finished.
        LevelPlayTest.profile(d -> d.setLastCompletedLevel(19));
        GameRun run = GameRun.launch();
        assertTrue(run.runUntil(() -> run.screen() instanceof BookScreen, 40f));
        run.run(0.3f).tap(actor(run.screen(), "settingsButton"));
        Actor wrapper = actor(run.screen(), "settingsMenuWrapper");
        assertTrue(run.runUntil(() -> wrapper.isVisible() && wrapper.getScaleX() == 1f, 1f));
        // The row text is matched exactly, trailing spaces included.
        run.tap(" Word List      ");
        Object list = run.screen();
        assertTrue(list instanceof WordListScreen);
        Actor next = actor(list, "nextPageButton");
        Actor menu = actor(list, "menuButton");
        float restY = (float) field(list, "navButtonY");
        // The nav buttons slide in; wait until they rest at navButtonY and no longer animate.
        assertTrue(run.runUntil(() -> next.getY() == restY && !next.hasActions() && !menu.hasActions(), 3f));
        return run;
    }
}
