package com.prilelio.games.wordsfromnovels;

import static com.prilelio.games.wordsfromnovels.GameRun.field;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.EventListener;
import com.badlogic.gdx.utils.Base64Coder;
import com.badlogic.gdx.utils.Json;
import com.badlogic.gdx.utils.JsonWriter;
import com.prilelio.games.wordsfromnovels.question.GameData;
import com.prilelio.games.wordsfromnovels.question.WordInfoCross;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.function.Consumer;
import java.util.function.Predicate;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Level play on GameBoard and the guards it rests on. Each test starts the game,
 * taps the cover on the main menu (it opens the first unfinished chapter) and plays by dragging
 * across the letter wheel. A fresh profile plays level 0, BUGS: BUG, BUS, BUGS (SUB is a hidden
 * word). Four of its eight cells carry a gift chosen at random; a gift in slot i pays 8 - 2i coins
 * when a found word opens it, so the expected coins are computed from the gifts on show.
 */
@RunWith(RobolectricTestRunner.class)
public class LevelPlayTest {
    /**
     * This preference key must match the one the game's store writes.
     */
    static final String KEY = "WORDS_FROM_NOVELS_GAME_DATA";

    GameRun run;
    GameBoard board;

    // ---------------------------------------------------------------- shared helpers

    /** Saves a profile as the game saves it (GameDataStore), before the game starts. */
    static void profile(Consumer<GameData> edit) {
        GameData data = new GameData();
        edit.accept(data);
        Json json = new Json();
        json.setOutputType(JsonWriter.OutputType.json);
        // The profile is Base64 of JSON under KEY. commit writes synchronously, so the profile is
        // stored before the game reads it.
        prefs().edit().putString(KEY, Base64Coder.encodeString(json.toJson(data))).commit();
    }

    /** The profile as saved in the preferences. */
    static GameData saved() {
        return new Json().fromJson(GameData.class, Base64Coder.decodeString(prefs().getString(KEY, null)));
    }

    private static android.content.SharedPreferences prefs() {
        return RuntimeEnvironment.getApplication().getSharedPreferences("wordsfromnovels", Context.MODE_PRIVATE);
    }

    /** The visible actor whose listener matches. */
    static Actor withListener(GameRun run, Predicate<EventListener> match) {
        for (Actor actor : run.actors()) for (EventListener l : actor.getListeners()) if (match.test(l)) return actor;
        throw new AssertionError("no actor with such a listener; texts " + run.texts());
    }

    static Actor withListener(GameRun run, Class<?> type) {
        return withListener(run, type::isInstance);
    }

    /** Starts the game and waits for the main menu to finish sliding in. */
    static GameRun toMenu() {
        GameRun run = GameRun.launch();
        assertTrue("main menu", run.runUntil(() -> run.screen() instanceof BookScreen && still(run), 40f));
        return run;
    }

    /** The screen on show has stopped sliding in (every screen slides in over 0.4 s). */
    static boolean still(GameRun run) {
        return run.stage().getRoot().getActions().isEmpty();
    }

    /** Taps the cover and waits for the level. */
    private void openLevel() {
        run.tap(withListener(run, MenuClickListener.class));
        awaitLevel();
    }

    /** Waits until the level screen has slid in and its first word is chosen. */
    private void awaitLevel() {
        // A chosen first word shows the board has been set up, and still() shows the slide-in is
        // over.
        assertTrue("level screen", run.runUntil(() -> run.screen() instanceof GameBoard && selected() != null && still(run), 5f));
        board = (GameBoard) run.screen();
    }

    private WordInfoCross selected() {
        return (WordInfoCross) field(run.screen(), "selectedWord");
    }

    private String text(WordInfoCross info) {
        StringBuilder sb = new StringBuilder();
        // A word's letters are stored as codes, which primeToLetter turns back into letters.
        for (int code : info.getText()) sb.append(board.primeToLetter.get(code));
        return sb.toString();
    }

    private WordInfoCross word(String text) {
        for (WordInfoCross info : board.questionInfo.getWordInfos()) if (text(info).equals(text)) return info;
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
        for (int i = 0; i < board.tiles.length; i++) {
            // A tile index of -1 marks a place outside the grid.
            if (board.tiles[i].getTileIndex() != -1 && board.tiles[i].isTileUnchanged()) out.add(i);
        }
        return out;
    }

    /** Closed cells without a gift: the ones a reveal may open. */
    private int closedPlain() {
        int n = 0;
        // An icon type of -1 means the cell has no gift.
        for (TileActor t : board.tiles) if (t.getTileIndex() != -1 && !t.isTileUnchanged() && t.getIconType() == -1) n++;
        return n;
    }

    /** The coins the gifts still waiting on these cells pay when the cells open. */
    private int gifts(Set<Integer> cells) {
        int coins = 0;
        for (int i = 0; i < board.activeTiles.length; i++) {
            // A gift in slot i pays 8 - 2i: slots 0 to 3 pay 8, 6, 4 and 2, which is 20 when all
            // four open.
            if (board.activeTiles[i] != null && cells.contains(board.activeTiles[i].getSlotId())) coins += 8 - 2 * i;
        }
        return coins;
    }

    /** No found-word, reveal or win steps are pending. */
    private boolean idle() {
        // The sequencer's actions are the steps still pending.
        return ((Actor) field(board, "sequencer")).getActions().isEmpty();
    }

    /** Drags across the wheel letters of the word, then waits for the steps it starts. */
    private void drag(String word) {
        List<float[]> path = new ArrayList<>();
        List<TileActor2> used = new ArrayList<>();
        for (char c : word.toCharArray()) {
            for (TileActor2 t : board.letterActors) {
                // Each wheel tile is used once, so a letter that appears twice in the word takes a
                // second tile.
                if (!used.contains(t) && board.primeToLetter.get(t.getIndex()) == c) {
                    used.add(t);
                    path.add(GameRun.at(t));
                    break;
                }
            }
        }
        // This fails early when the wheel lacks a letter, rather than dragging a shorter word.
        assertEquals("letters of " + word + " on the wheel", word.length(), path.size());
        run.drag(path.toArray(new float[0][]));
        assertTrue(run.runUntil(this::idle, 8f));
    }

    /** Taps and waits for the steps it starts. */
    private void tapAndSettle(Actor actor) {
        run.tap(actor);
        // A tap can leave the board busy after the sequencer empties, so both are waited for.
        assertTrue(run.runUntil(() -> idle() && !board.busy, 5f));
    }

    // ---------------------------------------------------------------- user actions

    /** A right word fills its cells and pays its letters plus the gifts it opens; saved. */
    @Test
    public void aRightWordFillsItsCells() {
        run = toMenu();
        openLevel();
        Set<Integer> bug = cells("BUG");
        // One coin per letter: 3 for BUG, plus the gifts on its cells.
        int coins = 2000 + 3 + gifts(bug);
        drag("BUG");
        assertEquals(bug, open());
        assertEquals(coins, run.game().getCoinCount());
        GameData data = saved();
        assertEquals(coins, data.getCoinCount());
        assertEquals(0, data.getGameState().getLevel());
        // The level and the found word are saved as soon as the word is found.
        assertEquals(Arrays.asList("BUG"), data.getGameState().getFoundWords());
    }

    /** A tap on a cell picks a word through it (alternating at a crossing); a short tap on the wheel picks the next. */
    @Test
    public void tapsChooseTheWord() {
        run = toMenu();
        openLevel();
        assertSame("the first word is chosen at the start", word("BUG"), selected());
        Set<Integer> crossing = cells("BUG");
        crossing.retainAll(cells("BUGS"));
        TileActor crossingCell = board.tiles[crossing.iterator().next()];
        // The crossing cell lies in both BUG and BUGS. A first tap moves from BUG to BUGS, and a
        // second tap moves back.
        run.tap(crossingCell);
        assertSame(word("BUGS"), selected());
        run.tap(crossingCell);
        assertSame(word("BUG"), selected());
        Set<Integer> busOnly = cells("BUS");
        busOnly.removeAll(cells("BUGS"));
        run.tap(board.tiles[busOnly.iterator().next()]);
        assertSame(word("BUS"), selected());
        // A short tap on the wheel's area moves from BUS to the next word, BUGS.
        run.tap(board.tapArea);
        assertSame(word("BUGS"), selected());
    }

    /** The fourth word found in a row pays 10 coins more (level 2: APPLE, LEAP, PALE, PLEA). */
    @Test
    public void fourthWordInARowPaysTheCombo() {
        // Last completed level 1 makes the cover open level 2.
        profile(d -> d.setLastCompletedLevel(1));
        run = toMenu();
        openLevel();
        assertEquals(2, board.level);
        int coins = 2000 + 5 + gifts(cells("APPLE"));
        drag("APPLE");
        // a five-letter word also opens one closed cell for free
        assertEquals(cells("APPLE").size() + 1, open().size());
        assertEquals(coins, run.game().getCoinCount());
        for (String w : new String[] {"LEAP", "PALE"}) {
            // A four-letter word pays 4 coins plus its gifts, and no combo before the fourth word.
            coins += 4 + gifts(cells(w));
            drag(w);
            assertEquals(coins, run.game().getCoinCount());
        }
        // The fourth word in a row adds 10 on top of its letters and gifts.
        coins += 4 + gifts(cells("PLEA")) + 10;
        drag("PLEA");
        assertEquals(coins, run.game().getCoinCount());
    }

    /** 2 cells for 75 coins, up to 6 for 200; a reveal never opens the last plain closed cell. */
    @Test
    public void paidRevealsOpenCells() {
        run = toMenu();
        openLevel();
        // Eight cells minus four gift cells leaves four plain closed cells.
        assertEquals(4, closedPlain());
        tapAndSettle(withListener(run, PanelOpenListener.class));
        assertEquals(2, open().size());
        // The 2-cell reveal: 2000 - 75 = 1925.
        assertEquals(1925, saved().getCoinCount());
        tapAndSettle(withListener(run, ItemPickClickListener.class));
        assertEquals(3, open().size());
        // The 200-coin reveal: 1925 - 200 = 1725. It opens only one of the two plain cells left,
        // because the last one is kept closed.
        assertEquals(1725, saved().getCoinCount());
        tapAndSettle(withListener(run, ItemPickClickListener.class));
        assertEquals(3, open().size());
        // With one plain closed cell left, the reveal opens nothing and charges nothing.
        assertEquals(1725, saved().getCoinCount());
    }

    /** The bomb opens every gift-less cell with the tapped cell's letter for one key. */
    @Test
    public void bombOpensEveryCellOfALetter() {
        run = toMenu();
        openLevel();
        // The bomb is armed first, and the cell tap then sets it off.
        run.tap(withListener(run, HintClickListener.class));
        TileActor target = null;
        for (TileActor t : board.tiles) if (target == null && t.getTileIndex() != -1 && t.getIconType() == -1) target = t;
        Set<Integer> expected = new HashSet<>();
        // The cells expected to open are those with the target's letter and no gift.
        for (TileActor t : board.tiles) if (t.getTileIndex() == target.getTileIndex() && t.getIconType() == -1) expected.add(t.getSlotId());
        tapAndSettle(target);
        assertEquals(expected, open());
        // One key spent: 10 to 9.
        assertEquals(9, run.game().getKeyAmount());
        assertEquals(9, saved().getKeyAmount());
    }

    /** A word the checker knows but the grid lacks is a hidden word: saved and listed. */
    @Test
    public void hiddenWordIsKeptAndListed() {
        run = toMenu();
        openLevel();
        drag("SUB");
        // A hidden word opens no cell and pays no coins.
        assertTrue(open().isEmpty());
        assertEquals(2000, run.game().getCoinCount());
        assertEquals(Arrays.asList("SUB"), saved().getGameState().getFoundWords());
        run.tap(withListener(run, PlayClickListener3.class));
        assertTrue(run.texts().contains(" HIDDEN WORDS "));
        assertTrue(run.texts().contains("SUB\n"));
        run.tap(withListener(run, ClosePanelListener.class));
        assertFalse(run.texts().contains(" HIDDEN WORDS "));
        // Closing the hidden-words panel unpauses the board.
        assertFalse(board.paused);
    }

    /** The tenth level within a day: Next opens the next level with the daily bonus, worth a key. */
    @Test
    public void dailyBonusGivesAKey() {
        profile(d -> {
            // Nine levels today with today's play date, so the next completed level is the tenth
            // of the same day.
            d.setNumberOfLevelsPlayedToday(9);
            d.setLastPlayDate(System.currentTimeMillis());
        });
        run = toMenu();
        openLevel();
        for (String w : new String[] {"BUG", "BUS", "BUGS"}) drag(w);
        assertTrue(run.runUntil(() -> run.screen() instanceof WordsGameScreen && still(run) && hasListener(ActionButtonListener.class), 5f));
        run.tap(withListener(run, ActionButtonListener.class));
        assertTrue(run.runUntil(() -> run.screen() instanceof GameBoard && still(run), 5f));
        board = (GameBoard) run.screen();
        assertEquals(1, board.level);
        Actor dialog = (Actor) field(board, "bonusScroll");
        // A scale of 1 means the bonus dialog has finished scaling in.
        assertTrue(run.runUntil(() -> dialog.getScaleX() == 1f, 2f));
        assertTrue(run.texts().contains(" DAILY BONUS "));
        run.tap(withListener(run, ShowMenuListener.class));
        assertTrue(run.runUntil(() -> selected() != null, 5f));
        // The bonus adds one key to the fresh profile's 10.
        assertEquals(11, run.game().getKeyAmount());
        assertEquals(11, saved().getKeyAmount());
        assertFalse(run.texts().contains(" DAILY BONUS "));
    }

    private boolean hasListener(Class<?> type) {
        for (Actor actor : run.actors()) for (EventListener l : actor.getListeners()) if (type.isInstance(l)) return true;
        return false;
    }

    /** The background strip: Random off, a chosen background kept. */
    @Test
    public void chooseTheBackground() {
        run = toMenu();
        openLevel();
        // This is the first actor whose listener class is declared inside GameBoard, the one that
        // opens the background strip.
        run.tap(withListener(run, l -> l.getClass().getEnclosingClass() == GameBoard.class));
        assertTrue(run.runUntil(() -> board.slidingActor.getActions().isEmpty(), 2f));
        assertTrue(board.paused);
        run.tap(withListener(run, ToggleClickListener3.class));
        assertFalse(saved().isBgRandom());
        // The pick differs from the current background, so the saved index shows a change.
        int pick = run.game().getBgIndex() == 1 ? 2 : 1;
        run.tap(run.actors(LevelButton.class).get(pick));
        assertEquals(pick, saved().getBgIndex());
        run.tap(withListener(run, CloseMenuListener.class));
        assertFalse(board.paused);
    }

    /** Shuffle keeps the wheel's places; back arrow to the chapters, home and BACK to the menu. */
    @Test
    public void otherButtons() {
        run = toMenu();
        openLevel();
        Set<String> places = places();
        run.tap(withListener(run, RetryListener.class));
        assertTrue(run.runUntil(() -> Arrays.stream(board.letterActors).allMatch(t -> t.getActions().isEmpty()), 2f));
        // The set of positions is unchanged: shuffle only swaps the letters among the same places.
        assertEquals(places, places());
        run.tap(withListener(run, QuitListener.class));
        assertTrue(run.screen() instanceof GameScreen);
        assertTrue(run.texts().contains("THE METAMORPHOSIS\n\n1 - 10"));
        // the first chapter's tile, once it has grown in, opens the level again
        Actor chapter = withListener(run, ToggleClickListener.class);
        assertTrue(run.runUntil(() -> chapter.getScaleX() == 1f && chapter.getActions().isEmpty(), 3f));
        run.tap(chapter);
        awaitLevel();
        run.tap(withListener(run, ButtonTouchListener.class));
        assertTrue(run.screen() instanceof BookScreen);
        openLevel();
        run.back();
        assertTrue(run.screen() instanceof BookScreen);
    }

    private Set<String> places() {
        Set<String> out = new HashSet<>();
        for (TileActor2 t : board.letterActors) out.add(t.getX() + "," + t.getY());
        return out;
    }

    /** The last word completes the level: saved as completed, score added, level-complete screen. */
    @Test
    public void lastWordCompletesTheLevel() {
        run = toMenu();
        openLevel();
        for (String w : new String[] {"BUG", "BUS", "BUGS"}) drag(w);
        assertTrue(run.runUntil(() -> run.screen() instanceof WordsGameScreen, 5f));
        GameData data = saved();
        // Level 0 is completed, so the first unfinished level moves to 1, and its score of 10 is
        // also stored as the check point.
        assertTrue(data.isCompleted(0));
        assertEquals(1, data.getFirstNonCompletedLevel());
        assertEquals(10, data.getScore());
        assertEquals(10, data.getLastCheckPoint());
        // Completing the level clears the in-level state from the profile.
        assertNull(data.getGameState());
        // ten letters and the four gifts (8 + 6 + 4 + 2)
        assertEquals(2030, data.getCoinCount());
        assertTrue(run.texts().contains("2030"));
    }

    // ---------------------------------------------------------------- guards

    /** A wrong word and a repeated word open nothing and pay nothing. */
    @Test
    public void wrongAndRepeatedWordsAreRefused() {
        run = toMenu();
        openLevel();
        drag("GUB");
        // The extra second lets the refused word's steps end before the checks.
        run.run(1f);
        assertTrue(open().isEmpty());
        assertEquals(2000, run.game().getCoinCount());
        // A refused word saves no game state at all.
        assertNull(saved().getGameState());
        drag("BUG");
        int coins = run.game().getCoinCount();
        drag("BUG");
        run.run(1f);
        assertEquals(cells("BUG"), open());
        assertEquals(coins, run.game().getCoinCount());
        assertEquals(Arrays.asList("BUG"), saved().getGameState().getFoundWords());
    }

    /** With 74 coins and no key: no paid reveal, and the bomb is not armed (it leaves for the menu). */
    @Test
    public void withTooFewCoinsOrNoKeyTheToolsRefuse() {
        profile(d -> {
            // 74 is one coin short of the 75-coin reveal.
            d.setCoinCount(74);
            d.setKeyAmount(0);
        });
        run = toMenu();
        openLevel();
        tapAndSettle(withListener(run, PanelOpenListener.class));
        tapAndSettle(withListener(run, ItemPickClickListener.class));
        assertTrue(open().isEmpty());
        assertEquals(74, run.game().getCoinCount());
        // The key label is hidden when no key is left.
        assertFalse(((Actor) field(board, "keyLabel")).isVisible());
        run.tap(withListener(run, HintClickListener.class));
        assertFalse(board.selectionInitialized);
        assertTrue(run.screen() instanceof BookScreen);
        assertEquals(0, saved().getKeyAmount());
    }

    /** A cell drawn while it scales, as it does when it opens, keeps its centre (every layer). */
    @Test
    public void scaledCellIsDrawnAboutItsCentre() {
        run = toMenu();
        openLevel();
        TileActor cell = board.tiles[cells("BUG").iterator().next()];
        List<float[]> centres = new ArrayList<>();
        // Half scale, as a cell has while it opens.
        cell.setScale(0.5F);
        cell.draw(new com.badlogic.gdx.graphics.g2d.SpriteBatch() {
            @Override
            public void draw(TextureRegion region, float x, float y, float width, float height) {
                centres.add(new float[] {x + width / 2, y + height / 2});
            }
        }, 1F);
        assertFalse(centres.isEmpty());
        for (float[] c : centres) {
            assertEquals(cell.getX() + cell.getWidth() / 2, c[0], 0.01F);
            assertEquals(cell.getY() + cell.getWidth() / 2, c[1], 0.01F);
        }
    }

    /** Leaving the level and coming back restores its open cells and found words. */
    @Test
    public void leavingAndReenteringRestoresTheLevel() {
        run = toMenu();
        openLevel();
        drag("BUG");
        int coins = run.game().getCoinCount();
        run.tap(withListener(run, ButtonTouchListener.class));
        assertTrue(run.screen() instanceof BookScreen);
        openLevel();
        assertEquals(cells("BUG"), open());
        // BUG is already found, so the restored board chooses another word first.
        assertNotEquals(word("BUG"), selected());
        drag("BUG");
        run.run(1f);
        assertEquals(cells("BUG"), open());
        // Finding BUG again after re-entering pays nothing, and the coins stay as they were.
        assertEquals(coins, run.game().getCoinCount());
    }
}
