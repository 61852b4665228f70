/*
 * Robolectric tests that check the saved profile, the word-definition lookup and the level data.
 * The profile test saves coins and a finished level, reads them straight back, relaunches the game
 * to see them restored, then plants bad saved values and expects a fresh profile each time. The
 * definitions test checks exact, upper-case and capitalised matches. The levels test reads words
 * from the level files and checks the word checker and the daily puzzle.
 */
package com.prilelio.games.wordsfromnovels;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.badlogic.gdx.utils.Base64Coder;
import com.prilelio.games.wordsfromnovels.question.GameData;
import com.prilelio.games.wordsfromnovels.question.QuestionInfoCross;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The rules the game rests on: the saved profile, the definitions lookup, the level data. */
@RunWith(RobolectricTestRunner.class)
public class PersistenceRulesTest {
    /**
     * Preferences key of the profile; SettingsTest decodes its value as Base64 JSON.
     */
    private static final String KEY = "WORDS_FROM_NOVELS_GAME_DATA";

    @Test
    public void profileIsSavedAtOnceReadBackOnRelaunchAndFreshWhenTheSavedValueIsBad() {
        GameRun run = created();
        run.game().setCoinCount(1234);
        // Finishing level 14 makes 15 the first unfinished level: ten levels per book gives Book
        // 2, Chapter 6.
        run.game().completeLevel(14, 50);
        // A new store loading the value proves it was written at once, not only on pause or exit.
        assertEquals("saved at once", 1234, new GameDataStore(run.game()).load().getCoinCount());

        // The whole Robolectric lifecycle ends first, so the relaunch can only get its state from
        // the preferences.
        run.controller.pause().stop().destroy();
        GameRun again = GameRun.launch();
        assertTrue(again.runUntil(() -> again.screen() instanceof BookScreen, 30f));
        again.run(0.5f);
        assertEquals(1234, again.game().getCoinCount());
        assertTrue(again.texts().toString(), again.texts().contains("Book: 2  Chapter: 6"));

        // Text that is not Base64, blanks, and valid Base64 of cut-off JSON must each give the
        // defaults below.
        for (String bad : new String[] {"%%% not base64 %%%", "   ", Base64Coder.encodeString("{coinCount:")}) {
            // commit() writes at once, so the load on the next line sees the bad value.
            again.activity.getSharedPreferences("wordsfromnovels", Context.MODE_PRIVATE)
                    .edit().putString(KEY, bad).commit();
            GameData data = new GameDataStore(again.game()).load();
            assertEquals(bad, 2000, data.getCoinCount());
            assertEquals(bad, 10, data.getKeyAmount());
            assertEquals(bad, 0, data.getFirstNonCompletedLevel());
        }
    }

    @Test
    public void definitionsAreFoundByExactUpperOrCapitalisedWordAndUnknownGivesNull() {
        created();
        GameManager manager = GameManager.getInstance();
        List<String> bear = manager.findWords("BEAR");
        // data/a: "BEAR" has two definition lines.
        assertEquals("A large heavy animal with thick fur.", bear.get(0));
        assertTrue(bear.contains("To carry something, or to put up with it."));
        // assertSame shows other spellings return the very same list object.
        assertSame(bear, manager.findWords("bear"));
        assertSame(bear, manager.findWords("Bear"));
        assertNull(manager.findWords("Bearx"));
    }

    @Test
    public void levelsAreReadTenPerFileAndTheCheckerKnowsLevelAndHiddenWords() {
        GameRun run = GameRun.launch();
        QuestionRepository repository = new QuestionRepository();
        // data/questions/novel_0 ends with TRAVELS; novel_1 holds FARM ... HARVEST.
        assertEquals("TRAVELS", firstWord(repository.loadQuestion(9)));
        assertEquals("FARM", firstWord(repository.loadQuestion(10)));
        assertEquals("RABBITS", firstWord(repository.loadQuestion(17)));
        assertEquals("the last level the Books list opens", 6, repository.loadQuestion(1129).getWordInfos().size());

        // getEntry gives "-" for a level word or hidden word and null for any other letters.
        assertEquals("-", repository.getEntry("BUG"));  // a word of level 0 (letters B U G S)
        assertEquals("-", repository.getEntry("SUB"));  // a hidden word of level 0
        assertNull(repository.getEntry("GUBS"));

        // the daily puzzle of the year's last day, as the daily screen loads it
        assertTrue(run.runUntil(() -> run.screen() instanceof BookScreen, 30f));
        GameManager.getInstance().showDailyPuzzle();
        // showDailyPuzzle has already switched the screen by the time it returns, so the cast
        // holds.
        WordBoardScreen daily = (WordBoardScreen) run.screen();
        daily.loadQuestion(365);
        assertEquals(5, ((QuestionInfoCross) GameRun.field(daily, "questionInfo")).getWordInfos().size());
    }

    /** Launches the game and runs until create() has shown the first screen. */
    private static GameRun created() {
        GameRun run = GameRun.launch();
        assertTrue(run.runUntil(() -> run.screen() != null, 2f));
        return run;
    }

    /** Levels store letters as primes, A=11 ... Z=113. */
    private static String firstWord(QuestionInfoCross question) {
        // binarySearch needs this ascending order; code 11 is index 0, giving 'A'.
        int[] primes = {11, 13, 17, 19, 23, 29, 31, 37, 41, 43, 47, 53, 59, 61, 67, 71, 73, 79, 83, 89,
                97, 101, 103, 107, 109, 113};
        StringBuilder word = new StringBuilder();
        for (int code : question.getWordInfos().get(0).getText()) {
            word.append((char) ('A' + java.util.Arrays.binarySearch(primes, code)));
        }
        return word.toString();
    }
}
