package com.prilelio.games.wordsfromnovels;

import static com.prilelio.games.wordsfromnovels.GameRun.field;
import static com.prilelio.games.wordsfromnovels.LevelPlayTest.profile;
import static com.prilelio.games.wordsfromnovels.LevelPlayTest.saved;
import static com.prilelio.games.wordsfromnovels.LevelPlayTest.still;
import static com.prilelio.games.wordsfromnovels.LevelPlayTest.toMenu;
import static com.prilelio.games.wordsfromnovels.LevelPlayTest.withListener;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.os.SystemClock;
import android.view.MotionEvent;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.prilelio.games.wordsfromnovels.question.GameData;
import com.prilelio.games.wordsfromnovels.question.QuestionInfoCross;
import com.prilelio.games.wordsfromnovels.question.WordInfoCross;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The daily puzzle (WordBoardScreen) and the guards it rests on. Each test starts the
 * game and taps the daily button on the main menu (BookScreen dailyButton, DailyRewardListener).
 * A fresh profile plays day 2, wbq2: GARDEN, DANGER, RANGE, GRAND, READ on a 6x6 grid. The wheel
 * holds the letters of the word being worked on; a found word opens its cells, and the selected
 * word's length gives 1 (5-6 letters) or 2 (7-8) free cells.
 */
@RunWith(RobolectricTestRunner.class)
public class DailyPuzzleTest {
    private static final String ABC = "ABCDEFGHIJKLMNOPQRSTUVWXYZ";
    /**
     * Letter codes are these primes, with A = 11 through Z = 113. The table must stay sorted for
     * the binary search in letter().
     */
    private static final int[] PRIMES = {11, 13, 17, 19, 23, 29, 31, 37, 41, 43, 47, 53, 59, 61, 67, 71, 73, 79, 83, 89, 97, 101, 103, 107, 109, 113};

    GameRun run;
    WordBoardScreen board;

    /** Taps the daily button and waits until the screen has slid in and chosen its first word. */
    private void openDaily() {
        run.tap(withListener(run, DailyRewardListener.class));
        // Only once the screen is still and a word is chosen does the wheel hold that word's
        // letters.
        assertTrue("daily puzzle", run.runUntil(() -> run.screen() instanceof WordBoardScreen && still(run)
                && field(run.screen(), "selectedWord") != null, 5f));
        board = (WordBoardScreen) run.screen();
    }

    private static char letter(int code) {
        // A code missing from the table gives a negative index, and charAt then throws.
        return ABC.charAt(Arrays.binarySearch(PRIMES, code));
    }

    private static String text(WordInfoCross info) {
        StringBuilder sb = new StringBuilder();
        for (int code : info.getText()) sb.append(letter(code));
        return sb.toString();
    }

    private String selected() {
        return text((WordInfoCross) field(board, "selectedWord"));
    }

    private WordInfoCross word(String text) {
        for (WordInfoCross info : ((QuestionInfoCross) field(board, "questionInfo")).getWordInfos()) if (text(info).equals(text)) return info;
        // The word is not in this puzzle, so the test fails.
        throw new AssertionError(text);
    }

    private Set<Integer> cells(String text) {
        Set<Integer> out = new HashSet<>();
        for (int i : word(text).getIndexes()) out.add(i);
        return out;
    }

    /** The grid cells that show their letter. */
    private Set<Integer> open() {
        Set<Integer> out = new HashSet<>();
        for (int i = 0; i < board.cells.length; i++) {
            // Cells with tileIndex -1 hold no letter and never count as open.
            if (board.cells[i].getTileIndex() != -1 && board.cells[i].isTileUnchanged()) out.add(i);
        }
        return out;
    }

    private TileActor2[] wheel() {
        return (TileActor2[]) field(board, "answerTiles");
    }

    /** The wheel's letters, sorted. */
    private String wheelLetters() {
        char[] out = new char[wheel().length];
        for (int i = 0; i < out.length; i++) out[i] = letter(wheel()[i].getIndex());
        // The letters are sorted so that a shuffle, which reorders the tiles, does not change the
        // result.
        Arrays.sort(out);
        return new String(out);
    }

    private static String sorted(String word) {
        char[] out = word.toCharArray();
        Arrays.sort(out);
        return new String(out);
    }

    /** No found-word, reveal or win steps are pending. */
    private boolean idle() {
        // Every pending step runs as an action on the overlay, so an empty queue means idle.
        return ((Actor) field(board, "overlay")).getActions().isEmpty();
    }

    /** Drags across the wheel letters of the word, then waits for the steps it starts. */
    private void drag(String word) {
        run.drag(path(word));
        assertTrue(run.runUntil(this::idle, 8f));
    }

    /** The view points of the wheel letters of the word, in order. */
    private float[][] path(String word) {
        List<float[]> path = new ArrayList<>();
        List<TileActor2> used = new ArrayList<>();
        for (char c : word.toCharArray()) {
            for (TileActor2 t : wheel()) {
                // Each used tile is skipped afterwards, so a repeated letter takes a second tile.
                if (!used.contains(t) && letter(t.getIndex()) == c) {
                    used.add(t);
                    path.add(GameRun.at(t));
                    break;
                }
            }
        }
        // Fewer points than letters means the wheel lacks one of them.
        assertEquals("letters of " + word + " on the wheel", word.length(), path.size());
        return path.toArray(new float[0][]);
    }

    /** Waits until the panel held in the field has scaled in (0.35 s). */
    private void popped(String field) {
        Actor panel = (Actor) field(board, field);
        // Both checks are needed: visible alone is true while the scale-in still runs.
        assertTrue(field, run.runUntil(() -> panel.isVisible() && panel.getActions().isEmpty(), 2f));
    }

    private void tapAndSettle(Actor actor) {
        run.tap(actor);
        assertTrue(run.runUntil(this::idle, 5f));
    }

    // ---------------------------------------------------------------- user actions

    /** The selected word dragged on the wheel opens its cells and one free cell; nothing is paid or saved. */
    @Test
    public void dragTheWordFillsItsCells() {
        run = toMenu();
        openDaily();
        assertEquals("GARDEN", selected());
        assertEquals(sorted("GARDEN"), wheelLetters());
        drag("GARDEN");
        Set<Integer> open = open();
        assertTrue(open.containsAll(cells("GARDEN")));
        // The +1 is the one free cell a six-letter word gives.
        assertEquals(cells("GARDEN").size() + 1, open.size());
        assertEquals("DANGER", selected());
        // A fresh profile starts with 2000 coins and 10 keys. A found word changes neither.
        assertEquals(2000, run.game().getCoinCount());
        assertEquals(10, run.game().getKeyAmount());
        GameData data = saved();
        assertEquals(2000, data.getCoinCount());
        // No game state is saved, so daily progress does not persist.
        assertNull(data.getGameState());
    }

    /** A tap on a cell picks a word through it (alternating at a crossing), a short tap on the wheel the next; shuffle keeps the letters. */
    @Test
    public void tapsChooseTheWordAndShuffleKeepsTheLetters() {
        run = toMenu();
        openDaily();
        Set<Integer> crossing = cells("GARDEN");
        crossing.retainAll(cells("DANGER"));
        // This is any cell shared by GARDEN and DANGER.
        TileActor crossingCell = board.cells[crossing.iterator().next()];
        run.tap(crossingCell);
        // The first tap on the crossing switches to the other word through it, and the second tap
        // switches back.
        assertEquals("DANGER", selected());
        run.tap(crossingCell);
        assertEquals("GARDEN", selected());
        Set<Integer> grandOnly = cells("GRAND");
        grandOnly.removeAll(cells("DANGER"));
        run.tap(board.cells[grandOnly.iterator().next()]);
        assertEquals("GRAND", selected());
        assertEquals(sorted("GRAND"), wheelLetters());
        // A short tap on the wheel moves to the next word: GRAND, then READ.
        run.tap(board.highlightActor);
        assertEquals("READ", selected());
        assertEquals(sorted("READ"), wheelLetters());
        Set<String> places = new HashSet<>();
        for (TileActor2 t : wheel()) places.add(t.getX() + "," + t.getY());
        run.tap(withListener(run, PlayClickListener2.class));
        // Wait for the shuffle moves to end before reading positions.
        assertTrue(run.runUntil(() -> Arrays.stream(wheel()).allMatch(t -> t.getActions().isEmpty()), 2f));
        Set<String> after = new HashSet<>();
        for (TileActor2 t : wheel()) after.add(t.getX() + "," + t.getY());
        // The same set of places means the shuffle only swaps tiles among their places.
        assertEquals(places, after);
        assertEquals(sorted("READ"), wheelLetters());
    }

    /** The hint opens up to 6 closed cells for 200 coins. */
    @Test
    public void hintOpensCellsFor200Coins() {
        run = toMenu();
        openDaily();
        tapAndSettle(withListener(run, ResetClickListener2.class));
        int opened = open().size();
        // The hint opens up to 6 cells, so the count is between 1 and 6.
        assertTrue("opened " + opened, opened >= 1 && opened <= 6);
        // 2000 - 200 = 1800.
        assertEquals(1800, run.game().getCoinCount());
        assertEquals(1800, saved().getCoinCount());
    }

    /** The bomb opens every cell with the tapped cell's letter for one key. */
    @Test
    public void bombOpensEveryCellOfALetter() {
        run = toMenu();
        openDaily();
        run.tap(withListener(run, NextQuestionListener.class));
        // The bomb button only arms the bomb. The key is taken when a cell is tapped.
        assertTrue(board.hintActive);
        TileActor target = board.cells[cells("GARDEN").iterator().next()];
        Set<Integer> expected = new HashSet<>();
        // This compares slot ids with open(), which yields array indexes, so the two must agree.
        for (TileActor t : board.cells) if (t.getTileIndex() == target.getTileIndex()) expected.add(t.getSlotId());
        tapAndSettle(target);
        assertEquals(expected, open());
        assertFalse(board.hintActive);
        // 10 - 1 = 9.
        assertEquals(9, run.game().getKeyAmount());
        assertEquals(9, saved().getKeyAmount());
    }

    /** The shop button opens the shop (closing it offers a video); settings opens SETTINGS, whose Home goes to the menu. */
    @Test
    public void shopAndSettingsButtons() {
        run = toMenu();
        openDaily();
        // The shop button carries ReplayClickListener, and its close button carries
        // ResetInputListener.
        run.tap(withListener(run, ReplayClickListener.class));
        popped("shopWindowHolder");
        assertTrue(run.texts().contains("SHOP"));
        // Closing the shop brings up the coin video offer.
        run.tap(withListener(run, ResetInputListener.class));
        assertFalse(run.texts().contains("SHOP"));
        popped("rewardDialogHolder");
        assertTrue(run.texts().contains(" to get 200 coins "));
        run.tap(withListener(run, ContinueClickListener3.class));
        assertFalse(run.texts().contains(" to get 200 coins "));
        run.tap(withListener(run, ReturnClickListener.class));
        popped("settingsMenuHolder");
        assertTrue(run.texts().contains(" SETTINGS "));
        // The padding spaces are part of the text, and find matches whole text.
        run.tap(" Home      ");
        assertTrue(run.screen() instanceof BookScreen);
    }

    /** The last word finishes the puzzle: 50 coins and the daily-reward screen. */
    @Test
    public void lastWordFinishesThePuzzle() {
        run = toMenu();
        openDaily();
        // There is one drag per word, and the loop stops once the board gives way to the reward
        // screen.
        for (int i = 0; i < 5 && run.screen() == board; i++) drag(selected());
        assertTrue(run.runUntil(() -> run.screen() instanceof PlayScreen, 5f));
        // 2000 + 50 for finishing.
        assertEquals(2050, run.game().getCoinCount());
        assertEquals(2050, saved().getCoinCount());
    }

    // ---------------------------------------------------------------- guards

    /** A word of the wheel's letters that the grid lacks, and a word found before, open nothing. */
    @Test
    public void wrongAndRepeatedWordsAreRefused() {
        run = toMenu();
        openDaily();
        drag("GARDEN");
        Set<Integer> open = open();
        assertEquals(sorted("GARDEN"), wheelLetters());
        // DANGER's wheel has GARDEN's letters, so GANDER (not in the grid) and GARDEN again can
        // both be dragged.
        drag("GANDER");
        // The extra second lets any delayed opening show up before the compare.
        run.run(1f);
        assertEquals(open, open());
        drag("GARDEN");
        run.run(1f);
        assertEquals(open, open());
        // A refused word leaves the selection and the coins as they were.
        assertEquals("DANGER", selected());
        assertEquals(2000, run.game().getCoinCount());
    }

    /** With only the chosen word left, a short tap on the wheel keeps it chosen (no found word). */
    @Test
    public void wheelTapWithOneWordLeftKeepsIt() {
        run = toMenu();
        openDaily();
        run.tap(board.cells[14]); // an E of READ alone
        // READ, GARDEN, DANGER and RANGE are found in turn, leaving only GRAND.
        drag("READ");
        run.tap(board.cells[18]); // a G of GARDEN alone
        drag("GARDEN");
        drag("DANGER");
        drag("RANGE");
        assertEquals("GRAND", selected());
        run.tap(board.highlightActor);
        assertEquals("GRAND", selected());
    }

    /**
     * A word dragged while the last word's steps still run opens all its cells, though the next
     * word's wheel (RANGE) lacks its D; a drag held while that wheel comes is dropped.
     */
    @Test
    public void wordsDraggedWhileTheWheelChanges() {
        run = toMenu();
        openDaily();
        run.tap(board.cells[29]); // an A of DANGER alone
        // There is no wait here, so READ is dragged while GARDEN's found-word steps still run.
        run.drag(path("GARDEN"));
        drag("READ");
        assertTrue(open().containsAll(cells("READ")));

        run.tap(board.cells[29]);
        run.drag(path("GRAND"));
        float[][] held = path("DANGER");
        // The held drag is sent by hand, so the finger stays down across the wheel change. It is
        // lifted only after RANGE is chosen.
        long down = SystemClock.uptimeMillis();
        for (int i = 0; i < held.length; i++) {
            int action = i == 0 ? MotionEvent.ACTION_DOWN : MotionEvent.ACTION_MOVE;
            run.view().dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), action, held[i][0], held[i][1], 0));
            run.run(0.05f);
        }
        // RANGE being selected means its wheel has come in while the finger is still down.
        assertTrue(run.runUntil(() -> "RANGE".equals(selected()), 3f));
        run.run(0.1f);
        // held[5] is the last letter, R, of DANGER.
        run.view().dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, held[5][0], held[5][1], 0));
        run.run(1f);
        // The held drag is dropped, so DANGER is not recorded as found.
        assertFalse(((Set<?>) field(board, "foundWordInfos")).contains(word("DANGER")));
    }

    /** The hint never opens the last closed cell, and takes no coins when only that one is left. */
    @Test
    public void hintLeavesTheLastClosedCell() {
        run = toMenu();
        openDaily();
        // G stands at no crossing: with every other letter bombed, only G cells stay closed
        for (char c : "NREAD".toCharArray()) {
            for (TileActor t : board.cells) {
                // Cells already opened by an earlier bomb are skipped, so no key is spent on them.
                if (t.getTileIndex() == PRIMES[c - 'A'] && !t.isTileUnchanged()) {
                    run.tap(withListener(run, NextQuestionListener.class));
                    tapAndSettle(t);
                }
            }
        }
        Actor hint = withListener(run, ResetClickListener2.class);
        tapAndSettle(hint); // opens all closed G cells but one
        // With one closed cell left, this hint is refused.
        tapAndSettle(hint);
        // Let any delayed steps of the refused hint run out.
        run.run(1.5f);
        int closed = 0;
        for (TileActor t : board.cells) if (t.getTileIndex() != -1 && !t.isTileUnchanged()) closed++;
        assertEquals(1, closed);
        // Only the first hint was paid: 2000 - 200.
        assertEquals(1800, saved().getCoinCount());
        // The puzzle is not finished while that cell stays closed.
        assertTrue(run.screen() == board);
    }

    /** With 199 coins and no key, the hint and the bomb open the shop instead. */
    @Test
    public void withTooFewCoinsOrNoKeyTheShopOpens() {
        profile(d -> {
            // One coin below the 200 a hint costs.
            d.setCoinCount(199);
            d.setKeyAmount(0);
        });
        run = toMenu();
        openDaily();
        tapAndSettle(withListener(run, ResetClickListener2.class));
        popped("shopWindowHolder");
        assertTrue(run.texts().contains("SHOP"));
        assertTrue(open().isEmpty());
        assertEquals(199, run.game().getCoinCount());
        run.tap(withListener(run, ResetInputListener.class));
        popped("rewardDialogHolder");
        run.tap(withListener(run, ContinueClickListener3.class));
        // the bomb button comes back 0.5 s after the other buttons
        assertTrue(run.runUntil(() -> board.bombButton.isVisible(), 2f));
        run.tap(board.bombButton);
        popped("shopWindowHolder");
        assertTrue(run.texts().contains("SHOP"));
        // With no key, the bomb does not arm.
        assertFalse(board.hintActive);
        assertEquals(0, run.game().getKeyAmount());
    }

    /** BACK leaves the daily puzzle without saving it: the next visit starts over. */
    @Test
    public void progressIsNotSavedOnBack() {
        run = toMenu();
        openDaily();
        drag("GARDEN");
        run.back();
        assertTrue(run.screen() instanceof BookScreen);
        GameData data = saved();
        assertNull(data.getGameState());
        // Back neither records a finished day nor advances the day.
        assertEquals(2, data.getDailyDay());
        assertEquals(0, data.getLastDailyDate());
        // The menu must settle before the daily button is tapped again.
        assertTrue(run.runUntil(() -> still(run), 2f));
        openDaily();
        assertTrue(open().isEmpty());
        assertEquals("GARDEN", selected());
    }
}
