/*
 * Change listener for the sound-volume slider. It saves the slider's value divided by 100 to the
 * screen's settings, so 75 becomes 0.75.
 */
package com.prilelio.games.wordsfromnovels;

class VolumeSliderListener extends com.badlogic.gdx.scenes.scene2d.utils.ChangeListener {
    final MenuScreen screen;

    VolumeSliderListener(MenuScreen menuScreen) {
        this.screen = menuScreen;
    }

    @Override
    public void changed(com.badlogic.gdx.scenes.scene2d.utils.ChangeListener.ChangeEvent event, com.badlogic.gdx.scenes.scene2d.Actor actor) {
        // The cast requires that this listener be attached only to a Slider.
        com.badlogic.gdx.scenes.scene2d.ui.Slider slider = (com.badlogic.gdx.scenes.scene2d.ui.Slider)actor;
        // Changes during a drag are skipped, so the setting is written only by change events fired
        // while not dragging.
        if (!slider.isDragging()) {
            float volume = slider.getValue()/ 100.0f;
            screen.settings.setSoundVolume(volume);
        }
    }
}
