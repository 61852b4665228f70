package com.prilelio.games.wordsfromnovels;

import static com.prilelio.games.wordsfromnovels.GameRun.field;
import static com.prilelio.games.wordsfromnovels.GameRun.actor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.net.ConnectivityManager;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Slider;


import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Main menu (BookScreen): cover, novel info, daily button, settings, exit, no-internet notice. */
@RunWith(RobolectricTestRunner.class)
public class MenuTest {
    /**
     * One day in milliseconds, 24 × 60 × 60 × 1000 = 86,400,000.
     */
    private static final long DAY = 24 * 60 * 60 * 1000L;

    /** The cover shows the current book and chapter and opens that level. */
    @Test
    public void coverContinuesTheCurrentChapter() throws Exception {
        GameRun run = menu(13);
        // Ten levels per book, shown one-based: level 13 is book index 1, chapter index 3, so
        // "Book: 2  Chapter: 4".
        assertTrue(run.texts().contains("Book: 2  Chapter: 4"));
        assertTrue(run.texts().contains("OF MICE AND MEN"));
        run.tap(actor(run.screen(), "bookButton"));
        assertTrue(run.runUntil(() -> run.screen() instanceof GameBoard, 2f));
        assertEquals(13, ((GameBoard) run.screen()).level);
    }

    /** The wide button opens the current novel's info; its close button hides it. */
    @Test
    public void novelInfoButtonShowsTheCurrentNovel() throws Exception {
        GameRun run = menu(13);
        BookScreen menu = (BookScreen) run.screen();
        run.tap(actor(menu, "novelInfoButton"));
        Actor panel = opened(run, menu, "infoPanelWrapper");
        assertTrue(run.texts().contains("John Steinbeck"));
        assertTrue(run.texts().contains("1937"));
        run.tap(actor(field(menu, "infoPanel"), "closeButton"));
        assertFalse(panel.isVisible());
    }

    /** A day after the last daily puzzle, the daily button opens today's. */
    @Test
    public void dailyButtonOpensTheDailyPuzzleOnceADayHasPassed() throws Exception {
        GameRun run = menu(0);
        // One second more than a full day, so the check is not sitting on the exact 24-hour
        // boundary.
        run.game().setLastDailyDate(System.currentTimeMillis() - DAY - 1000);
        run.tap(actor(run.screen(), "dailyButton"));
        assertTrue(run.runUntil(() -> run.screen() instanceof WordBoardScreen, 2f));
        // The daily screen loads the puzzle whose id is the game's current daily day.
        assertEquals(run.game().getDailyDay(), (int) field(run.screen(), "questionId"));
    }

    /** The settings button opens SETTINGS, its sliders set from the saved volumes. */
    @Test
    public void settingsButtonOpensSettingsWithTheSavedVolumes() throws Exception {
        GameRun run = menu(0);
        BookScreen menu = (BookScreen) run.screen();
        // Set after the menu is built, so the sliders must read the saved value when the panel
        // opens.
        run.game().setMusicVolume(0.3f);
        run.tap(actor(menu, "settingsButton"));
        opened(run, menu, "settingsMenuWrapper");
        assertTrue(run.texts().contains(" SETTINGS "));
        Object settings = field(menu, "settingsMenu");
        // The effectsSlider carries the music volume: 0.3 is shown on the 0–100 scale as 30.
        assertEquals(30f, ((Slider) field(settings, "effectsSlider")).getValue(), 0f);
        // The sound volume was left at full 1.0, so its slider shows 100.
        assertEquals(100f, ((Slider) field(settings, "volumeSlider")).getValue(), 0f);
    }

    /** The exit button asks first; No closes the dialog, Yes ends the activity. */
    @Test
    public void exitButtonAsksThenLeavesTheGame() throws Exception {
        GameRun run = menu(0);
        BookScreen menu = (BookScreen) run.screen();
        run.tap(actor(menu, "exitButton"));
        Actor dialog = opened(run, menu, "exitDialogWrapper");
        assertTrue(run.texts().contains(" to leave the game? "));
        // The left button is No. It only hides the dialog and must not finish the activity.
        run.tap(actor(field(menu, "exitDialog"), "leftButton"));
        assertFalse(dialog.isVisible());
        assertFalse(run.activity.isFinishing());
        // No hid the dialog, so it is opened again before Yes is tried.
        run.tap(actor(menu, "exitButton"));
        opened(run, menu, "exitDialogWrapper");
        run.tap(actor(field(menu, "exitDialog"), "rightButton"));
        assertTrue(run.activity.isFinishing());
    }

    /** Offline, the Rate row shows the no-internet notice until its close button. */
    @Test
    public void rateWithoutInternetShowsTheNoticeUntilClosed() throws Exception {
        GameRun run = menu(0);
        BookScreen menu = (BookScreen) run.screen();
        // With no active network info the game treats the device as offline.
        shadowOf(run.activity.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
        run.tap(actor(menu, "settingsButton"));
        opened(run, menu, "settingsMenuWrapper");
        run.tap(actor(field(menu, "settingsMenu"), "rateButton"));
        Actor notice = opened(run, menu, "connectionErrorDialogWrapper");
        // The notice replaces the settings panel instead of stacking over it.
        assertFalse(actor(menu, "settingsMenuWrapper").isVisible());
        assertTrue(run.texts().contains(" internet and try again later "));
        run.tap(actor(field(menu, "connectionErrorDialog"), "closeButton"));
        assertFalse(notice.isVisible());
        // The store page was never reached, so "leave me alone" must stay unset.
        assertFalse(run.game().isLeaveMeAlone());
    }

    /** The 24-hour limit: within a day the daily button only opens the "come back tomorrow" dialog. */
    @Test
    public void dailyButtonWithinADayOnlyAsksToComeBackTomorrow() throws Exception {
        GameRun run = menu(0);
        BookScreen menu = (BookScreen) run.screen();
        // One minute short of a full day, so the limit still applies.
        run.game().setLastDailyDate(System.currentTimeMillis() - DAY + 60_000);
        run.tap(actor(menu, "dailyButton"));
        Actor dialog = opened(run, menu, "dailyLimitDialogWrapper");
        assertTrue(run.texts().contains(" Please come back tomorrow "));
        assertTrue(run.screen() instanceof BookScreen);
        run.tap(actor(field(menu, "dailyLimitDialog"), "closeButton"));
        assertFalse(dialog.isVisible());
        assertTrue(run.screen() instanceof BookScreen);
    }

    /** Launches with a saved profile whose first unfinished level is the given one; waits for the menu. */
    private static GameRun menu(int level) {
        // The first unfinished level is one past the last completed one; menu(0) saves -1.
        LevelPlayTest.profile(d -> d.setLastCompletedLevel(level - 1));
        GameRun run = GameRun.launch();
        // Allows up to 40 simulated seconds for the first launch to reach the menu.
        assertTrue(run.runUntil(() -> run.screen() instanceof BookScreen, 40f));
        // A few more frames let the menu's entry animations settle before any tap.
        return run.run(0.3f);
    }

    /** Waits until the menu's panel wrapper has scaled in, and returns it. */
    private static Actor opened(GameRun run, Object menu, String wrapper) throws Exception {
        Actor panel = actor(menu, wrapper);
        // A tap during the scale-in can miss the panel, so wait for full scale. The wrapper name
        // labels a failure.
        assertTrue(wrapper, run.runUntil(() -> panel.isVisible() && panel.getScaleX() == 1f, 1f));
        return panel;
    }
}
