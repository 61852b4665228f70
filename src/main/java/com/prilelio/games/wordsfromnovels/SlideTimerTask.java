package com.prilelio.games.wordsfromnovels;

import com.badlogic.gdx.utils.Timer;

/**
 * A timer task for animating the sliding behavior of a button.
 * This class extends Timer.Task and is designed to manage the
 * position updates of a SlidingButton over time.
 */
class SlideTimerTask extends Timer.Task {
    /** Reference to the SlidingButton that this task will animate. */
    final SlidingButton owner;
    /**
     * Constructor for the SlideTimerTask.
     *
     * @param button The SlidingButton instance to which this task will apply its behavior.
     */
    SlideTimerTask(SlidingButton button) {
        owner = button;
    }

    /**
     * Executes the sliding logic for the button.
     */
    @Override
    public void run() {
        // elapsedTime grows by 100 per run, so the button moves on three runs (0, 100, 200) and is
        // snapped back on the fourth, when elapsedTime reaches 300.
        if (owner.elapsedTime < 300) {
            // Each step moves one stepSize towards targetX. At targetX itself it moves left, so
            // the button swings around the target.
            if (owner.getX() < owner.targetX) {
                owner.setX(owner.getX() + owner.stepSize);
            }
            else {
                owner.setX(owner.getX() - owner.stepSize);
            }

        }
        else {
            // Cancel first, so the snap below runs only once per startSlide.
            this.cancel();
            // Snap back to the target position:
            owner.setBounds(owner.targetX, owner.targetY, owner.getWidth(), owner.getHeight());
        }
        // This counts runs rather than real time. It assumes the 0.1 s repeat interval set in
        // SlidingButton.startSlide.
        owner.elapsedTime += 100;
    }
}
