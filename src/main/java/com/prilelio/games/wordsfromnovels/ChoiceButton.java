/*
 * A level cover button that draws a cover image plus a status overlay chosen by selectedIndex. A
 * click either plays the negative sound, or plays the play sound and asks GameManager to open the
 * level page for this button's index and word.
 */
package com.prilelio.games.wordsfromnovels;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.prilelio.games.wordsfromnovels.assets.BackgroundManager;

public class ChoiceButton extends SlidingButton {
    private int index;
    /**
     * Starts at -1, so until setSelectedIndex is called the button draws the coming-soon overlay
     * and a click only plays the negative sound.
     */
    private int selectedIndex = -1;

    public ChoiceButton(final int i, final String word, final GameController controller) {
        super(new com.badlogic.gdx.scenes.scene2d.ui.Button.ButtonStyle());
        index = i;
        addListener(new ClickListener() {
            public void clicked(InputEvent inputEvent, float x, float y) {
                // A locked button only plays the locked sound and never opens the level page.
                if (selectedIndex == -1) {
                    controller.updateAudio( BackgroundManager.INSTANCE.getAssets().buttonClickNegativeSound);
                    return;
                }
                controller.updateAudio( BackgroundManager.INSTANCE.getAssets().playButtonSound);
                GameManager.getInstance().showLevelPage(index, word);
            }
        });
    }

    public void setSelectedIndex(int i) {
        selectedIndex = i;
    }

    @Override
    public void draw(com.badlogic.gdx.graphics.g2d.Batch batch, float alpha) {
        // Covers are drawn only for indexes below 113; higher indexes draw just the overlay.
        if (index < 113) {
            batch.draw( BackgroundManager.INSTANCE.getAssets().covers[index], getX(), getY(), getWidth(), getHeight());
        }
        // Overlay by state: -1 is coming soon, 0 is locked and 1 is completed; any other value
        // draws no overlay.
        int i = selectedIndex;
        if (i == -1) {
            batch.draw( BackgroundManager.INSTANCE.getAssets().comingSoon, getX(), getY(), getWidth(), getHeight());
        } else if (i == 0) {
            batch.draw( BackgroundManager.INSTANCE.getAssets().locked, getX(), getY(), getWidth(), getHeight());
        } else if (i == 1) {
            batch.draw( BackgroundManager.INSTANCE.getAssets().completed, getX(), getY(), getWidth(), getHeight());
        }
    }
}
