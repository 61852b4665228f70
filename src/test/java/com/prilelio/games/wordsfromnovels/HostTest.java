package com.prilelio.games.wordsfromnovels;

import static com.prilelio.games.wordsfromnovels.GameRun.field;
import static com.prilelio.games.wordsfromnovels.GameRun.actor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.view.Window;
import android.view.WindowManager;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.prilelio.games.wordsfromnovels.assets.BackgroundManager;


import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** What the host (AndroidLauncher) does, driven through the launched game. */
@RunWith(RobolectricTestRunner.class)
public class HostTest {
    /** BACK is caught everywhere; the splash and the menu ignore it, the lists go back. */
    @Test
    public void backKeyGoesBackOneScreenAndIsIgnoredOnSplashAndMenu() throws Exception {
        GameRun run = GameRun.launch();
        assertTrue(run.runUntil(() -> run.screen() instanceof SplashScreen, 2f));
        assertTrue(Gdx.input.isCatchKey(Input.Keys.BACK));
        // BACK on the splash leaves it in place; the splash still hands over to the menu on its
        // own afterwards.
        run.back();
        assertTrue(run.screen() instanceof SplashScreen);
        assertTrue(run.runUntil(() -> run.screen() instanceof BookScreen, 30f));
        run.run(0.5f);

        BookScreen menu = (BookScreen) run.screen();
        run.tap(actor(menu, "settingsButton")).run(0.5f);
        // BACK while the settings panel is open keeps the same menu instance, and the panel stays
        // shown.
        run.back();
        assertSame(menu, run.screen());
        assertTrue("settings stay open", run.texts().contains(" SETTINGS "));

        run.tap(" Books      ").run(0.5f);
        assertTrue(run.screen() instanceof BookSelectScreen);
        // The list opens scrolled, so the first cell in the array may not be tappable.
        run.tap(firstReachable((Actor[]) field(run.screen(), "cells"))).run(0.5f);
        assertTrue(run.screen() instanceof GameScreen);
        run.back();
        assertTrue(run.screen() instanceof BookSelectScreen);
        run.back();
        assertSame(menu, run.screen());
        // The menu ignores BACK too, and because the key is caught the activity is not closed.
        assertFalse("BACK is caught, the activity stays", run.activity.isFinishing());
    }

    /** After pause and resume the same screen runs on, with its state, and takes input. */
    @Test
    public void pauseAndResumeKeepTheScreenItsStateAndInput() throws Exception {
        GameRun run = menu();
        BookScreen menu = (BookScreen) run.screen();
        run.tap(actor(menu, "settingsButton")).run(0.5f);
        // The frame id is taken here, so any frame rendered between pause and resume would show up
        // as a change.
        long frame = Gdx.graphics.getFrameId();

        // Pause then stop, the order Android uses when the activity leaves view. The 0.5 s run
        // that follows must not render a frame.
        run.controller.pause().stop();
        run.run(0.5f);
        assertEquals("no frames while paused", frame, Gdx.graphics.getFrameId());
        // Restart then resume is the order Android uses to bring a stopped activity back.
        run.controller.restart().resume();
        run.run(0.5f);

        assertTrue(Gdx.graphics.getFrameId() > frame);
        assertSame(menu, run.screen());
        assertTrue(run.texts().contains(" SETTINGS "));
        run.tap(actor(field(menu, "settingsMenu"), "backButton")).run(0.3f);
        assertFalse("a tap after resume closes settings", run.texts().contains(" SETTINGS "));
    }

    /** Destroy disposes the screens, the assets and the purchase manager. */
    @Test
    public void destroyDisposesScreensAssetsAndPurchaseManager() throws Exception {
        GameRun run = menu();
        boolean[] disposed = {false};
        // The subclass only records the call and then passes it on, so the real disposal still
        // runs during destroy.
        run.game().purchaseManager = new com.badlogic.gdx.pay.g.a.a_2(run.activity) {
            @Override
            public void dispose() {
                disposed[0] = true;
                super.dispose();
            }
        };
        GameManager manager = GameManager.getInstance();
        com.badlogic.gdx.graphics.Texture background = ((BookScreen) run.screen()).metrics.getBackgroundTexture();
        com.badlogic.gdx.graphics.Texture atlas = BackgroundManager.INSTANCE.getAssets().covers[0].getTexture();
        // Both handles are nonzero before destroy, so the zero handles checked afterwards show
        // that the textures were disposed, not that they were never loaded.
        assertTrue(background.getTextureObjectHandle() != 0 && atlas.getTextureObjectHandle() != 0);

        run.controller.pause().stop().destroy();

        assertTrue("purchase manager disposed", disposed[0]);
        // A new singleton after destroy shows that the old manager was reset.
        assertNotSame("screens disposed, manager reset", manager, GameManager.getInstance());
        assertEquals(0, background.getTextureObjectHandle());
        assertEquals(0, atlas.getTextureObjectHandle());
    }

    /**
     * showAd stops the music and shows the interstitial, unless ads were removed. showAd is
     * called directly: its one caller, GameBoard.startGame(showAds=true), is reached only from
     * the result screen's next-level step (the results tests' path). Whether the ad was shown is
     * read from the launcher's ad (taken by a show, reloaded when closed): nothing on screen tells.
     */
    @Test
    public void interstitialShowsOnlyWhileAdsAreNotRemoved() throws Exception {
        GameRun run = menu();
        GameController game = run.game();
        com.badlogic.gdx.audio.Music music = BackgroundManager.INSTANCE.getAssets().backgroundMusic;

        game.setAdsRemoved(true);
        // Starting the music by hand avoids waiting out the menu's delay, so there is music for
        // showAd to stop.
        game.startMenuMusic();  // the menu starts it itself after 8 s
        game.showAd();
        assertTrue(music.isPlaying());
        // The ad is still loaded, so no show took it.
        assertTrue("not shown", interstitial(run).isLoaded());

        game.setAdsRemoved(false);
        game.showAd();
        assertFalse(music.isPlaying());
        assertFalse("shown", interstitial(run).isLoaded());
        // The 0.1 s run is enough for the shown ad to close and load again.
        run.run(0.1f);
        assertTrue("closed and reloaded", interstitial(run).isLoaded());
    }

    /**
     * The launcher makes the window full screen without a title bar. The manifest theme does
     * so too, so the activity is started under a plain theme to see the launcher's own part.
     */
    @Test
    public void launcherMakesTheWindowFullScreenWithoutTitle() {
        ActivityController<AndroidLauncher> controller = Robolectric.buildActivity(AndroidLauncher.class);
        // The theme is set before setup so that onCreate runs under it; under the manifest theme
        // the flags could come from the theme rather than from the launcher.
        controller.get().setTheme(android.R.style.Theme_DeviceDefault);
        Window window = controller.setup().get().getWindow();
        int flags = window.getAttributes().flags;
        assertTrue((flags & WindowManager.LayoutParams.FLAG_FULLSCREEN) != 0);
        // FLAG_FORCE_NOT_FULLSCREEN overrides FLAG_FULLSCREEN, so it must stay clear for the
        // window to really be full screen.
        assertEquals(0, flags & WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN);
        assertTrue(window.hasFeature(Window.FEATURE_NO_TITLE));
    }

    private static GameRun menu() {
        GameRun run = GameRun.launch();
        assertTrue(run.runUntil(() -> run.screen() instanceof BookScreen, 30f));
        // The extra 0.5 s covers the menu's 0.4 s slide-in before anything is tapped.
        return run.run(0.5f);
    }

    /** The list opens scrolled, so the first rows may be out of view: the first a tap reaches. */
    private static Actor firstReachable(Actor[] actors) {
        for (Actor actor : actors) {
            com.badlogic.gdx.math.Vector2 centre = actor.localToStageCoordinates(
                    new com.badlogic.gdx.math.Vector2(actor.getWidth() / 2, actor.getHeight() / 2));
            // The stage hit test at the row's centre must return the row itself. A row scrolled
            // out of view or covered by another actor returns something else.
            if (actor.getStage().hit(centre.x, centre.y, true) == actor) return actor;
        }
        throw new AssertionError("no row in view");
    }

    private static com.google.android.gms.ads.InterstitialAd interstitial(GameRun run) throws Exception {
        // The launcher keeps the interstitial in its interstitialAd field.
        return (com.google.android.gms.ads.InterstitialAd) field(run.activity, "interstitialAd");
    }
}
