package com.prilelio.games.wordsfromnovels;

import com.badlogic.gdx.scenes.scene2d.actions.TemporalAction;

/**
 * A custom action that scales an actor's width and height over time.
 * This class extends the TemporalAction and animates the actor's dimensions from
 * their start values towards the target values, keeping the actor
 * centred on its original area.
 */
public class ScaleAction extends TemporalAction {
    private float startWidth,
        startHeight, startX, startY, endWidth, endHeight;

    /**
     * Start values are captured when the action begins, so setTarget must be called before the
     * action runs.
     */
    @Override
    protected void begin() {
        // Capture the starting dimensions and position of the actor:
        startWidth = target.getWidth();
        startHeight = target.getHeight();
        startX = target.getX();
        startY = target.getY();
    }

    @Override
    protected void update(float percent) {
        // Apply the scaling progress based on the current percentage:
        float scaledW = (startWidth - endWidth) * percent, scaledH = (startHeight - endHeight) * percent;

        // Keep the actor centred on its original area:
        target.setBounds(
            startX + scaledW*0.5f, startY + scaledH*0.5f,
            startWidth - scaledW, startHeight - scaledH);
    }

    /**
     * Sets the target dimensions for scaling.
     *
     * @param dw The target width.
     * @param dh The target height.
     */
    public void setTarget(float dw, float dh){
        this.endWidth = dw;
        this.endHeight = dh;
    }

    @Override
    public void reset() {
        // Call to the superclass reset method:
        super.reset();
    }
}
