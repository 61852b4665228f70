package com.prilelio.games.wordsfromnovels;

import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.utils.Timer;

/**
 * Draws its region scaled by the actor's scale, about the centre of a square based on the width
 * set in setBounds.
 */
public class ScaledRegionActor2 extends com.badlogic.gdx.scenes.scene2d.Actor {
    private com.badlogic.gdx.graphics.g2d.TextureRegion region;
    private float size;
    private float width;
    private float height;
    private float offsetX;
    private float offsetY;

    @Override
    public void setBounds(float x, float y, float width, float height) {
        super.setBounds(x, y, width, height);
        // Only the width is kept, so the drawn size ignores the height passed to setBounds.
        this.size = width;
    }

    @Override
    public void draw(com.badlogic.gdx.graphics.g2d.Batch batch, float parentAlpha) {
        this.width = this.getScaleX() * this.size;
        this.height = this.getScaleY() * this.size;
        // Centres the scaled image. Example: size 100 at scale 0.5 gives width 50 and offset
        // 0.5*0.5*100 = 25.
        this.offsetX = (1.0F - this.getScaleX()) * 0.5F * this.size;
        this.offsetY = (1.0F - this.getScaleY()) * 0.5F * this.size;
        batch.draw(this.region, this.getX() + this.offsetX, this.getY() + this.offsetY, this.width, this.height);
    }

    /**
     * The scale-in is not tied to any screen state and runs even if the screen has changed.
     */
    public void scaleInAfter(float delay) {
        Timer.schedule(new Timer.Task() {
            @Override
            public void run() {
                ScaledRegionActor2.this.addAction(Actions.scaleTo(1.0F, 1.0F, 0.5F));
            }
        }, delay);
    }

    public void setRegion(com.badlogic.gdx.graphics.g2d.TextureRegion region) {
        this.region = region;
    }
}
