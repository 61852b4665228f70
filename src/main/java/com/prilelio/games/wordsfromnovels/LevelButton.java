/*
 * A level-select button that opens its level on click, or plays a negative click sound through the
 * board's controller while it is locked. The lock state is set from outside with setLocked and is
 * read by both the click listener and draw, so a change applies to the next click and the next
 * frame. Drawing stacks the button style, then a selection border over the full bounds, then, for
 * a locked button, a centred lock icon and a full-size locked overlay.
 */
package com.prilelio.games.wordsfromnovels;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.prilelio.games.wordsfromnovels.assets.BackgroundManager;

public class LevelButton extends SlidingButton {
    private boolean locked;

    public LevelButton(final int levelIndex, final com.badlogic.gdx.scenes.scene2d.ui.Button.ButtonStyle style, final GameBoard board) {
        super(style);
        addListener(new ClickListener() {
            @Override
            public void clicked(InputEvent event, float x, float y) {
                // locked is read when the click happens rather than captured at construction, so
                // setLocked also affects the listener that is already attached.
                if (!locked) {
                    board.openLevel(levelIndex);
                } else {
                    board.controller.updateAudio(BackgroundManager.INSTANCE.getAssets().buttonClickNegativeSound);
                }
            }
        });
    }

    public void setLocked(boolean locked) {
        this.locked = locked;
    }

    @Override
    public void draw(com.badlogic.gdx.graphics.g2d.Batch batch, float parentAlpha) {
        // The style is drawn first so the border and the lock layers land on top of it.
        super.draw(batch, parentAlpha);

        com.badlogic.gdx.graphics.g2d.TextureRegion buttonTexture = BackgroundManager.INSTANCE.getAssets().bgSelectionBorder;
        float x = getX();
        float y = getY();
        float width = getWidth();
        float height = getHeight();

        com.badlogic.gdx.graphics.g2d.Batch spriteBatch = batch;
        spriteBatch.draw(buttonTexture,x, y,width ,height );

        if(locked) {
            // Lock icon centred on the button, then a full-size overlay
            float iconWidth = getWidth() * 0.2f;
            // The icon is square, with a side of 20% of the width, and it is centred on both axes
            // using that side: a 100x60 button at (0,0) gives side 20 at (40,20).
            float iconX = getX() + (getWidth() - iconWidth) * 0.5f;
            float iconY = getY() + (getHeight() - iconWidth) * 0.5f;
            spriteBatch.draw(BackgroundManager.INSTANCE.getAssets().lock,iconX, iconY,iconWidth ,iconWidth );
            // The overlay is drawn after the icon, so it covers it.
            spriteBatch.draw(BackgroundManager.INSTANCE.getAssets().levelLocked,getX(), getY(),getWidth() ,getHeight() );
        }
    }
}
