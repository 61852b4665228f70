/*
 * Keeps the one WordBoardScreen given at construction and ignores the click's event and
 * coordinates when it acts on that screen.
 */
package com.prilelio.games.wordsfromnovels;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

/** Opens the settings menu of the word board. */
class ReturnClickListener extends ClickListener
{
    final WordBoardScreen owner;

    ReturnClickListener(WordBoardScreen owner)
    {
        this.owner = owner;
    }

    @Override
    public void clicked(InputEvent event, float x, float y)
    {
        owner.showSettingsMenu();
    }
}
