package com.prilelio.games.wordsfromnovels;

import static com.prilelio.games.wordsfromnovels.GameRun.field;
import static com.prilelio.games.wordsfromnovels.GameRun.actor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.SystemClock;
import android.view.MotionEvent;

import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Slider;
import com.badlogic.gdx.utils.Base64Coder;
import com.badlogic.gdx.utils.Json;
import com.prilelio.games.wordsfromnovels.assets.BackgroundManager;
import com.prilelio.games.wordsfromnovels.question.GameData;


import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The SETTINGS dialog (MenuScreen), opened from the main menu's settings button. */
@RunWith(RobolectricTestRunner.class)
public class SettingsTest {
    /**
     * Rate opens this page, and the share text must contain it.
     */
    private static final String STORE =
            "https://play.google.com/store/apps/details?id=com.prilelio.games.wordsfromnovels";

    /** The toggles save sound and music off at volume 0 and on at full volume; music plays again. */
    @Test
    public void soundAndMusicTogglesSaveOnOffAndVolume() throws Exception {
        GameRun run = settings();
        MenuScreen settings = panel(run);
        run.tap(actor(settings, "soundToggle"));
        assertFalse(saved().isSoundEnabled());
        assertEquals(0f, saved().getSoundVolume(), 0f);
        // The volumeSlider carries the sound volume; turning sound off moves it to 0.
        assertEquals(0f, ((Slider) actor(settings, "volumeSlider")).getValue(), 0f);
        run.tap(actor(settings, "soundToggle"));
        assertTrue(saved().isSoundEnabled());
        assertEquals(1f, saved().getSoundVolume(), 0f);
        run.tap(actor(settings, "musicToggle"));
        assertFalse(saved().isMusicEnabled());
        assertEquals(0f, saved().getMusicVolume(), 0f);
        run.tap(actor(settings, "musicToggle"));
        assertTrue(saved().isMusicEnabled());
        assertEquals(1f, saved().getMusicVolume(), 0f);
        // The effectsSlider carries the music volume and returns to 100 when music is turned back
        // on.
        assertEquals(100f, ((Slider) actor(settings, "effectsSlider")).getValue(), 0f);
        assertTrue(BackgroundManager.INSTANCE.getAssets().backgroundMusic.isPlaying());
    }

    /** The power-save toggle saves the mode on, then off. */
    @Test
    public void powerSaveToggleSwitchesPowerSaveOnAndOff() throws Exception {
        GameRun run = settings();
        // The actor named vibrationToggle drives power-save mode.
        Actor toggle = actor(panel(run), "vibrationToggle");
        run.tap(toggle);
        assertTrue(saved().isPowerSaveMode());
        run.tap(toggle);
        assertFalse(saved().isPowerSaveMode());
    }

    /** The Books row opens the BOOKS list. */
    @Test
    public void booksRowOpensTheBooksList() throws Exception {
        GameRun run = settings();
        run.tap(actor(panel(run), "booksButton"));
        assertTrue(run.screen() instanceof BookSelectScreen);
        assertTrue(run.texts().contains("BOOKS"));
    }

    /** The Word List row opens the word list, set to return to the menu. */
    @Test
    public void wordListRowOpensTheWordList() throws Exception {
        GameRun run = settings();
        run.tap(actor(panel(run), "wordListButton"));
        assertTrue(run.screen() instanceof WordListScreen);
        // selectedIndex -1 makes the word list return to the menu; a fresh profile has collected
        // none of the 12900 words.
        assertEquals(-1, ((WordListScreen) run.screen()).selectedIndex);
        assertTrue(run.texts().contains("You have collected 0 of 12900 words."));
    }

    /** Online, the Rate row opens the store page and sets "leave me alone". */
    @Test
    public void rateRowOpensTheStorePage() throws Exception {
        GameRun run = settings();
        run.tap(actor(panel(run), "rateButton"));
        Intent intent = shadowOf(run.activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals(STORE, intent.getDataString());
        // Opening the store sets "leave me alone" and closes the settings panel.
        assertTrue(saved().isLeaveMeAlone());
        assertFalse(actor(run.screen(), "settingsMenuWrapper").isVisible());
    }

    /** Online, the Share row sends the share text through a chooser. */
    @Test
    public void shareRowSendsTheShareText() throws Exception {
        GameRun run = settings();
        run.tap(actor(panel(run), "shareButton"));
        Intent chooser = shadowOf(run.activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser wraps the actual send intent under EXTRA_INTENT.
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).contains(STORE));
        assertFalse(actor(run.screen(), "settingsMenuWrapper").isVisible());
    }

    /** The back arrow closes the settings; in the daily puzzle's settings Home goes to the menu. */
    @Test
    public void backArrowClosesSettingsAndHomeLeavesTheDailyPuzzle() throws Exception {
        GameRun run = settings();
        BookScreen menu = (BookScreen) run.screen();
        run.tap(actor(panel(run), "backButton"));
        assertFalse(actor(menu, "settingsMenuWrapper").isVisible());
        // The daily puzzle's settings have the Home row; MenuTest covers the daily button.
        run.tap(actor(menu, "dailyButton"));
        assertTrue(run.runUntil(() -> run.screen() instanceof WordBoardScreen, 2f));
        Object daily = run.screen();
        Actor gear = actor(daily, "settingsButton");
        float restX = (float) field(daily, "leftButtonX");
        // The gear slides in after the daily screen opens; a tap before it rests at leftButtonX
        // can miss it.
        assertTrue(run.runUntil(() -> gear.getX() == restX && !gear.hasActions(), 3f));
        run.tap(gear);
        Actor wrapper = actor(daily, "settingsMenuHolder");
        assertTrue(run.runUntil(() -> wrapper.isVisible() && wrapper.getScaleX() == 1f, 2f));
        run.tap(actor(field(daily, "settingsMenu"), "homeButton"));
        // Home goes back to the same menu instance, not a new one, with altMusic set.
        assertTrue(run.screen() == menu);
        assertTrue((boolean) field(menu, "altMusic"));
    }

    /** Sliders save only when the drag ends; a volume dragged to zero counts as sound off. */
    @Test
    public void slidersSaveOnReleaseAndZeroVolumeMeansOff() throws Exception {
        GameRun run = settings();
        MenuScreen settings = panel(run);
        Slider sound = (Slider) actor(settings, "volumeSlider");
        // Every event of one gesture shares this down time, as MotionEvent expects.
        long down = SystemClock.uptimeMillis();
        // Each slider is a third of its width tall, so on this 320x470 screen the music slider (added
        // later) lies over the lower half of the sound slider: the drag starts on its upper part.
        touch(run, sound, 0.5f, 0.8f, MotionEvent.ACTION_DOWN, down);
        // Dragging to the slider's left edge moves its value to 0.
        touch(run, sound, 0f, 0.8f, MotionEvent.ACTION_MOVE, down);
        assertTrue(sound.isDragging());
        // While the drag is still held, nothing is saved yet.
        assertEquals(1f, saved().getSoundVolume(), 0f);
        touch(run, sound, 0f, 0.8f, MotionEvent.ACTION_UP, down);
        assertEquals(0f, saved().getSoundVolume(), 0f);
        // Releasing at zero saves volume 0 and also turns sound off.
        assertFalse(run.game().isSoundEnabled());
        Slider music = (Slider) actor(settings, "effectsSlider");
        // A tap on the middle of the slider lands strictly between 0 and 100.
        run.tap(music);
        assertTrue(music.getValue() > 0f && music.getValue() < 100f);
        // The saved music volume is the slider value divided by 100, e.g. 50 → 0.5.
        assertEquals(music.getValue() / 100f, saved().getMusicVolume(), 1e-6f);
    }

    /** Without a network the Share row (like Rate, MenuTest) only shows the no-internet notice. */
    @Test
    public void shareWithoutInternetShowsTheNotice() throws Exception {
        GameRun run = settings();
        shadowOf(run.activity.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
        run.tap(actor(panel(run), "shareButton"));
        assertTrue(run.runUntil(() -> run.texts().contains(" Please connect to the "), 1f));
        // Offline, no share intent is started at all.
        assertEquals(null, shadowOf(run.activity).getNextStartedActivity());
    }

    /**
     * Each row's label does what its icon does (the icons are the tests above). The " Power Save "
     * label is left out: on this screen the sound slider lies over it and takes its taps.
     */
    @Test
    public void rowLabelsDoWhatTheirIconsDo() throws Exception {
        GameRun run = settings();
        // Labels are matched by their exact text, trailing spaces included.
        run.tap(" Rate      ");
        assertEquals(STORE, shadowOf(run.activity).getNextStartedActivity().getDataString());
        // Each row closes the panel or leaves the menu, so the panel is reopened before the next
        // label.
        reopen(run);
        run.tap(" Share      ");
        assertEquals(Intent.ACTION_CHOOSER, shadowOf(run.activity).getNextStartedActivity().getAction());
        reopen(run);
        run.tap(" Word List      ");
        assertTrue(run.screen() instanceof WordListScreen);
        // Back returns from the word list to the menu, which reopen requires.
        run.back();
        reopen(run);
        run.tap(" Books      ");
        assertTrue(run.screen() instanceof BookSelectScreen);
    }

    /** Launches a fresh profile, waits for the menu and opens the settings with its button. */
    private static GameRun settings() throws Exception {
        GameRun run = GameRun.launch();
        assertTrue(run.runUntil(() -> run.screen() instanceof BookScreen, 40f));
        return reopen(run.run(0.3f));
    }

    private static GameRun reopen(GameRun run) throws Exception {
        // The settings button is looked up on the menu, so the menu must be the current screen.
        assertTrue(run.screen() instanceof BookScreen);
        run.tap(actor(run.screen(), "settingsButton"));
        Actor wrapper = actor(run.screen(), "settingsMenuWrapper");
        assertTrue(run.runUntil(() -> wrapper.isVisible() && wrapper.getScaleX() == 1f, 1f));
        return run;
    }

    private static MenuScreen panel(GameRun run) throws Exception {
        return (MenuScreen) field(run.screen(), "settingsMenu");
    }

    /** The profile as saved in the preferences. */
    private static GameData saved() {
        // Mode 0 is Context.MODE_PRIVATE, the same file the game writes.
        String value = RuntimeEnvironment.getApplication().getSharedPreferences("wordsfromnovels", 0)
                .getString("WORDS_FROM_NOVELS_GAME_DATA", null);
        // The profile is stored as Base64-encoded JSON.
        return new Json().fromJson(GameData.class, Base64Coder.decodeString(value));
    }

    /** Sends one touch event on the view at fractions of the actor's size, then runs a few frames. */
    private static void touch(GameRun run, Actor actor, float fx, float fy, int action, long down) {
        // The fractions pick a point inside the actor. It is mapped from local to stage to screen
        // coordinates, and the screen y axis runs downward.
        Vector2 p = actor.localToStageCoordinates(new Vector2(actor.getWidth() * fx, actor.getHeight() * fy));
        actor.getStage().stageToScreenCoordinates(p);
        // The event goes through the Android view, as a real touch does. The frames that follow
        // let the stage process it.
        run.view().dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), action, p.x, p.y, 0));
        run.run(0.05f);
    }
}
