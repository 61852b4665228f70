package com.prilelio.games.wordsfromnovels;

import com.prilelio.games.wordsfromnovels.assets.BackgroundManager;

import com.badlogic.gdx.scenes.scene2d.InputEvent;

class MenuClickListener4 extends com.badlogic.gdx.scenes.scene2d.utils.ClickListener
{
    final WordsGameScreen owner;
    
    MenuClickListener4(final WordsGameScreen menu) {
        this.owner = menu;
    }
    
    @Override
    public void clicked(final InputEvent event, final float x, final float y) {
        owner.view.playSoundEffect(BackgroundManager.INSTANCE.getAssets().openingFromGameSound);
        // Hides the bomb button and opens the video offer after playing the click sound.
        owner.bombButton.setVisible(false);
        owner.openRewardOffer(true);
    }
}
