/*
 * Unit tests of GameData's progress and sound rules; each test builds a fresh GameData, calls its
 * setters and checks the getters that follow from them.
 */
package com.prilelio.games.wordsfromnovels.question;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/** The progress and settings rules every saved profile goes through. */
public class GameDataTest {

    @Test
    public void completedLevelOnlyMovesForwardAndWrapsAfterTheLast() {
        GameData data = new GameData();
        assertEquals(0, data.getFirstNonCompletedLevel());
        data.setLastCompletedLevel(4);
        // Setting 2 after 4 still leaves the first non-completed level at 5, so a lower value does
        // not move progress back.
        data.setLastCompletedLevel(2);
        assertEquals(5, data.getFirstNonCompletedLevel());
        assertTrue(data.isCompleted(4));
        assertFalse(data.isCompleted(5));
        // Completing the last level wraps the first non-completed level back to 0.
        data.setLastCompletedLevel(GameData.LEVEL_COUNT - 1);
        assertEquals(0, data.getFirstNonCompletedLevel());
    }

    @Test
    public void zeroVolumeTurnsSoundAndMusicOff() {
        GameData data = new GameData();
        assertTrue(data.isSoundEnabled());
        data.setSoundVolume(0f);
        data.setMusicVolume(0f);
        // Volume 0 alone turns both flags off, with no separate toggle call.
        assertFalse(data.isSoundEnabled());
        assertFalse(data.isMusicEnabled());
    }
}
