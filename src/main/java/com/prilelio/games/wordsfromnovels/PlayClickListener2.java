package com.prilelio.games.wordsfromnovels;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.prilelio.games.wordsfromnovels.assets.BackgroundManager;

/**
 * Click listener of the board screen: plays a sound and
 * scatters the answer slots.
 */
class PlayClickListener2 extends ClickListener {
    final WordBoardScreen owner;

    PlayClickListener2(WordBoardScreen gameScreen) {
        owner = gameScreen;
    }
    /**
     * Plays the shuffle sound, then scatters the answer slots on the owning board screen.
     */
    @Override
    public void clicked(InputEvent event, float x, float y) {
        owner.view.updateAudio(
            BackgroundManager.INSTANCE.getAssets().shuffleSound);
        WordBoardScreen.shuffleLetterWheel(owner);
    }
}
