package com.prilelio.games.wordsfromnovels;

import com.badlogic.gdx.scenes.scene2d.ui.Button;
import com.badlogic.gdx.utils.Timer;

/**
 * SlidingButton is a custom button that can move back and forth around its target position.
 * It extends the Button class and provides methods to set its bounds
 * and to initiate a sliding motion around those bounds.
 */
public class SlidingButton extends Button {
    // Variables for sliding behavior:
    float stepSize; // Step size for sliding movement
    long elapsedTime; // Time elapsed since the sliding started
    float targetX, targetY; // Target position for sliding
    private float targetWidth; // Target width for the sliding button
    private Timer.Task slideTask; // Task for sliding the button

    /**
     * Constructor for SlidingButton that initializes the slide task.
     *
     * @param style The style of the button.
     */
    public SlidingButton(com.badlogic.gdx.scenes.scene2d.ui.Button.ButtonStyle style) {
        super(style);
        // Task to perform sliding behavior:
        slideTask = new SlideTimerTask(this);
    }

    /**
     * Sets the bounds and also records them as the target bounds for sliding.
     *
     * @param x      The x-coordinate of the button.
     * @param y      The y-coordinate of the button.
     * @param width  The width of the button.
     * @param height The height of the button.
     */
    @Override
    public void setBounds(
        float x, float y, float width, float height) {
        super.setBounds(x, y, width, height);
        // Set target bounds for sliding:
        this.targetX = x;
        this.targetY = y;
        this.targetWidth = width;
        // Each slide step is one tenth of the width, e.g. 8 units for a button 80 units wide.
        this.stepSize = width * 0.1f;
    }

    /**
     * Initiates the sliding motion of the button around the target position.
     */
    public void startSlide() {
        // Reset the elapsed time for sliding:
        elapsedTime = 0;
        // Cancelling first lets a slide that is already running restart from zero instead of being
        // scheduled twice.
        slideTask.cancel();
        // Schedule the slide task to run every 100 milliseconds:
        Timer.schedule(slideTask, 0, 0.1f);
    }
}
