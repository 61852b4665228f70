/*
 * Word board click listener that passes every click to the static WordBoardScreen.buyReveal, with
 * the screen given at construction.
 */
package com.prilelio.games.wordsfromnovels;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

class ResetClickListener2 extends ClickListener
{
    final WordBoardScreen owner;

    ResetClickListener2(WordBoardScreen owner)
    {
        this.owner = owner;
    }

    @Override
    public void clicked(InputEvent event, float x, float y)
    {
        WordBoardScreen.buyReveal(owner);
    }
}
