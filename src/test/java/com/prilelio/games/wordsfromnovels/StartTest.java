package com.prilelio.games.wordsfromnovels;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.prilelio.games.wordsfromnovels.assets.BackgroundManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The host starts the activity, the splash loads the assets, the main menu shows. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Test
    public void launchShowsTheSplashThenTheMenuWhoseSettingsButtonOpensSettings() throws Exception {
        GameRun run = GameRun.launch();
        // No screen exists until the first frames have created the game.
        assertTrue(run.runUntil(() -> run.screen() != null, 2f));
        assertTrue("first screen: " + run.screen(), run.screen() instanceof SplashScreen);

        // Loading time depends on the machine; the menu follows once the assets are in.
        assertTrue(run.runUntil(() -> run.screen() instanceof BookScreen, 30f));
        assertTrue(BackgroundManager.INSTANCE.getAssets().isLoaded());
        run.run(0.5f);
        assertTrue(run.texts().contains("THE METAMORPHOSIS"));
        assertTrue(run.texts().contains("Book: 1  Chapter: 1"));
        // Checked before the tap, so the later check proves the button opened the settings.
        assertFalse(run.texts().contains(" SETTINGS "));

        // The settings button (bottom left) has no text: it is the screen's settingsButton field.
        run.tap(GameRun.actor(run.screen(), "settingsButton")).run(0.5f);
        assertTrue(run.texts().toString(), run.texts().contains(" SETTINGS "));
        // The settings open over the menu; the screen stays the same.
        assertTrue(run.screen() instanceof BookScreen);
    }
}
