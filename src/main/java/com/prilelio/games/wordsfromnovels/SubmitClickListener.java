package com.prilelio.games.wordsfromnovels;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

/** Shows the word grid of the word list screen. */
class SubmitClickListener extends ClickListener
{
    final WordListScreen owner;

    SubmitClickListener(WordListScreen owner)
    {
        this.owner = owner;
    }

    @Override
    public void clicked(InputEvent event, float x, float y)
    {
        // Reacts to any click, with no check of position or button.
        owner.showWordGrid();
    }
}
