package com.prilelio.games.wordsfromnovels;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

class PlayClickListener extends ClickListener
{
    final BookScreen owner;

    PlayClickListener(BookScreen owner)
    {
        this.owner = owner;
    }

    @Override
    public void clicked(InputEvent event, float x, float y)
    {
        // Any click opens the settings menu of the book screen.
        owner.showSettingsMenu();
    }
}
