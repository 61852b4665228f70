package com.prilelio.games.wordsfromnovels;

import static com.prilelio.games.wordsfromnovels.GameRun.field;
import static com.prilelio.games.wordsfromnovels.GameRun.actor;
import static com.prilelio.games.wordsfromnovels.GameRun.hits;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.ScrollPane;


import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The BOOKS list and a book's chapter page, reached from the menu through Settings > Books
 * (SettingsTest.booksRowOpensTheBooksList), with a saved profile whose first unfinished level
 * is 13: book 2, chapter 4.
 */
@RunWith(RobolectricTestRunner.class)
public class BooksTest {

    /** Rows are marked done, in progress, open or locked; a row opens its chapters; back leads home. */
    @Test
    public void bookRowOpensItsChaptersAndBackLeadsHome() throws Exception {
        GameRun run = books();
        ChoiceButton[] rows = (ChoiceButton[]) field(run.screen(), "cells");
        // selectedIndex 1 is done, 2 in progress, 0 open and -1 locked. Row 0 holds levels 1-10,
        // row 1 holds level 13, and rows 113 and 214 are past the open range.
        int[] states = {1, 2, 0, 0, -1, -1};
        int[] rowIndex = {0, 1, 2, 112, 113, 214};
        for (int i = 0; i < states.length; i++) assertEquals(states[i], (int) field(rows[rowIndex[i]], "selectedIndex"));
        run.tap(rows[1]);
        assertTrue(run.screen() instanceof GameScreen);
        // Book index 1 opens page 10, the level count before its first level 11.
        assertEquals(10, ((GameScreen) run.screen()).pageIndex);
        assertTrue(run.texts().contains("OF MICE AND MEN\n\n11 - 20"));
        run.back();
        assertTrue(run.screen() instanceof BookSelectScreen);
        // The home button has no field, so it is found by its MusicOffListener.
        run.tap(withListener(run, MusicOffListener.class));
        assertTrue(run.screen() instanceof BookScreen);
    }

    /** Tiles are styled done, current or locked; the current one starts its level. */
    @Test
    public void currentChapterTileStartsItsLevel() throws Exception {
        GameRun run = books();
        GameScreen chapters = chapters(run, 1);
        // In book 2, tiles[3] is level 13, so tiles[2] is done and tiles[4] is still locked.
        assertEquals(field(chapters, "doneTileStyle"), chapters.tiles[2].getStyle());
        assertEquals(field(chapters, "activeTileStyle"), chapters.tiles[3].getStyle());
        assertEquals(chapters.normalTileStyle, chapters.tiles[4].getStyle());
        run.tap(chapters.tiles[3]);
        assertTrue(run.screen() instanceof GameBoard);
        assertEquals(13, ((GameBoard) run.screen()).level);
    }

    /** The centre button shows the novel's info; the back button returns to the list. */
    @Test
    public void chapterPageShowsTheNovelInfoAndGoesBackToBooks() throws Exception {
        GameRun run = books();
        GameScreen chapters = chapters(run, 1);
        run.tap(actor(chapters, "menuButton"));
        Actor panel = actor(chapters, "wordScrollPane");
        // Wait until the scale-in has ended, so the close tap lands on the full-size panel.
        assertTrue(run.runUntil(() -> panel.isVisible() && panel.getScaleX() == 1f, 1f));
        assertTrue(run.texts().contains("John Steinbeck"));
        run.tap(actor(field(chapters, "infoPanel"), "closeButton"));
        assertFalse(panel.isVisible());
        run.tap(withListener(run, BackButtonListener.class));
        assertTrue(run.screen() instanceof BookSelectScreen);
    }

    /** Locks: a book from 114 on and a chapter past the current one open nothing; a done chapter replays. */
    @Test
    public void lockedBooksAndChaptersOpenNothingDoneChaptersReplay() throws Exception {
        GameRun run = books();
        // Index 113 is book 114, the first locked row.
        ChoiceButton locked = ((ChoiceButton[]) field(run.screen(), "cells"))[113];
        ScrollPane pane = (ScrollPane) field(run.screen(), "scrollPane");
        // Row 114 is some 7,800 pixels down the list: scrolled there directly rather than by many drags.
        pane.scrollTo(locked.getX(), locked.getY(), locked.getWidth(), locked.getHeight());
        pane.updateVisualScroll();
        // Checking the hit first shows that staying on the list comes from the lock and not from a
        // tap that missed.
        assertTrue(hits(run.run(0.1f), locked));
        run.tap(locked);
        assertTrue(run.screen() instanceof BookSelectScreen);
        // In scene2d, y runs up, so the list actor's height is its top. This scrolls back to row
        // 1.
        pane.scrollTo(0, pane.getActor().getHeight(), 1, 1);
        pane.updateVisualScroll();
        GameScreen chapters = chapters(run.run(0.1f), 1);
        SlidingButton later = chapters.tiles[5];
        run.tap(later);
        // A change in elapsedTime shows the tap reached the tile. The unchanged screen shows it
        // opened nothing.
        assertTrue(run.runUntil(() -> later.elapsedTime > 0, 1f));
        assertTrue(run.screen() == chapters);
        run.tap(chapters.tiles[1]);
        // tiles[1] is level 11, already done, so it starts as a replay.
        assertEquals(11, ((GameBoard) run.screen()).level);
        assertTrue((boolean) field(run.screen(), "replay"));
    }

    /** Launches with first unfinished level 13 and opens the Books list through the settings. */
    private static GameRun books() throws Exception {
        // With 12 completed, 13 is the first unfinished level.
        LevelPlayTest.profile(d -> d.setLastCompletedLevel(12));
        GameRun run = GameRun.launch();
        // The long limit covers the first load of the assets.
        assertTrue(run.runUntil(() -> run.screen() instanceof BookScreen, 40f));
        run.run(0.3f).tap(actor(run.screen(), "settingsButton"));
        Actor wrapper = actor(run.screen(), "settingsMenuWrapper");
        assertTrue(run.runUntil(() -> wrapper.isVisible() && wrapper.getScaleX() == 1f, 1f));
        // find compares the whole text, so the padding spaces must match.
        run.tap(" Books      ");
        assertTrue(run.screen() instanceof BookSelectScreen);
        // The list opens scrolled four units down: drag it back to its top, as a user does to see row 1.
        ScrollPane pane = (ScrollPane) field(run.screen(), "scrollPane");
        float[] p = GameRun.at(pane);
        // In view pixels y runs down, so dragging down pulls the list toward its top.
        run.drag(p, new float[] {p[0], p[1] + 100}, new float[] {p[0], p[1] + 200});
        // Waiting for the fling to end keeps later row positions steady.
        assertTrue(run.runUntil(() -> pane.getVisualScrollY() == 0f && !pane.isFlinging(), 3f));
        return run;
    }

    /** Taps a book's row and waits until the chapter tiles have slid and grown in. */
    private static GameScreen chapters(GameRun run, int book) throws Exception {
        run.tap(((ChoiceButton[]) field(run.screen(), "cells"))[book]);
        GameScreen chapters = (GameScreen) run.screen();
        // Root x 0 means the slide is done, and tiles[9] at scale 1 is taken as the end of the
        // grow-in.
        assertTrue(run.runUntil(() -> chapters.getRoot().getX() == 0f && chapters.tiles[9].getScaleX() == 1f, 3f));
        return chapters;
    }

    /** The visible actor that has a listener of the given class (the back buttons have no field). */
    private static Actor withListener(GameRun run, Class<?> listener) {
        // get() fails the test when no visible actor has such a listener.
        return run.actors().stream().filter(a -> a.getListeners().select(listener::isInstance).iterator().hasNext())
                .findFirst().get();
    }
}
