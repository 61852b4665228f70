package com.prilelio.games.wordsfromnovels;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The start command (README): runs the real AndroidLauncher under Robolectric for a few seconds
 * and prints the screen on show and every text it shows. Not a test (surefire skips the name).
 */
@RunWith(RobolectricTestRunner.class)
public class StartProgram {
    @Test
    public void start() {
        GameRun run = GameRun.launch().run(3f);
        // The splash screen hands over once loading is done; loading time varies with the machine.
        run.runUntil(() -> !(run.screen() instanceof SplashScreen), 30f);
        run.run(1f);
        System.out.println("Screen: " + (run.screen() == null ? "none" : run.screen().getClass().getName()));
        for (String text : run.texts()) System.out.println("Text: " + text);
    }
}
