/*
 * Click handler for the menu dialog's random-background toggle. It first passes the menu button
 * sound to store.updateAudio, then inverts the stored random-background flag and gives
 * toggleButton the style that matches the new value.
 */
package com.prilelio.games.wordsfromnovels;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.prilelio.games.wordsfromnovels.assets.BackgroundManager;

class ToggleClickListener3 extends ClickListener {
    final GameMenuDialog outerScreen;

    ToggleClickListener3(GameMenuDialog outerScreen) {
        this.outerScreen = outerScreen;
    }

    @Override
    public void clicked(InputEvent event, float x, float y) {
        outerScreen.store.updateAudio(BackgroundManager.INSTANCE.getAssets().menuButtonSound);
        // The button style is chosen from the flag just written, so the stored setting and the
        // shown style stay in step.
        if (outerScreen.store.isBgRandom()) {
            outerScreen.store.setBgRandom(false);
            outerScreen.toggleButton.setStyle(outerScreen.offStyle);
        } else {
            outerScreen.store.setBgRandom(true);
            outerScreen.toggleButton.setStyle(outerScreen.onStyle);
        }
    }
}
