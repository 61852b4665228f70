/*
 * Checks the daily reward screen. The test opens it straight from the main menu and confirms that
 * opening it saves the date and the next daily day. Collect then adds 200 coins once, and the
 * button with a MusicToggleListener returns home. The saved profile is read back from the shared
 * preferences.
 */
package com.prilelio.games.wordsfromnovels;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.badlogic.gdx.utils.Base64Coder;
import com.badlogic.gdx.utils.Json;
import com.prilelio.games.wordsfromnovels.question.GameData;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The daily-puzzle reward screen (PlayScreen) pays 200 coins once. */
@RunWith(RobolectricTestRunner.class)
public class DailyRewardTest {

    @Test
    public void collectPaysTheDailyCoinsOnceThenCloseGoesHome() throws Exception {
        GameRun run = GameRun.launch();
        assertTrue(run.runUntil(() -> run.screen() instanceof BookScreen, 40f));
        // Taken before the screen opens, so the saved date must fall between this and the check.
        long before = System.currentTimeMillis();
        int day = run.game().getDailyDay();
        // The user reaches this screen by solving the daily puzzle (DailyPuzzleTest.lastWordFinishesThePuzzle).
        GameManager.getInstance().showDailyReward();
        run.run(0.2f);
        PlayScreen reward = (PlayScreen) run.screen();
        assertTrue(saved().getLastDailyDate() >= before && saved().getLastDailyDate() <= System.currentTimeMillis());
        assertEquals(day + 1, saved().getDailyDay());
        assertTrue(run.texts().contains("2000"));
        run.tap(reward.leftButton);
        assertFalse(reward.leftButton.isVisible());
        // Coins arrive over frames, so the test polls: 2000 at the start plus 200 gives 2200.
        assertTrue(run.runUntil(() -> run.game().getCoinCount() == 2200, 3f));
        assertEquals(2200, saved().getCoinCount());
        assertTrue(run.texts().contains("2200"));
        // The Collect button is gone: a second tap where it was pays nothing.
        run.tap(reward.leftButton).run(2f);
        assertEquals(2200, saved().getCoinCount());
        // Found by listener class: the first visible actor that carries a MusicToggleListener;
        // get() throws if there is none.
        run.tap(run.actors().stream().filter(a -> a.getListeners().select(MusicToggleListener.class::isInstance)
                .iterator().hasNext()).findFirst().get());
        assertTrue(run.screen() instanceof BookScreen);
    }

    /** The profile as saved in the preferences. */
    private static GameData saved() {
        String value = RuntimeEnvironment.getApplication().getSharedPreferences("wordsfromnovels", 0)
                .getString("WORDS_FROM_NOVELS_GAME_DATA", null);
        // The stored value is Base64 text of the JSON profile, decoded before it is parsed.
        return new Json().fromJson(GameData.class, Base64Coder.decodeString(value));
    }
}
