package com.prilelio.games.wordsfromnovels;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.prilelio.games.wordsfromnovels.assets.BackgroundManager;

/** Starts the daily reward once a day has passed since the last one, otherwise shows the panel. */
class DailyRewardListener extends ClickListener
{
    final BookScreen owner;

    DailyRewardListener(BookScreen owner)
    {
        this.owner = owner;
    }

    @Override
    public void clicked(InputEvent event, float x, float y)
    {
        // Uses a fixed 24-hour span in milliseconds, 86,400,000, not calendar days; a clock moved
        // back keeps the reward locked.
        if (System.currentTimeMillis() - owner.view.getLastDailyDate() >= 24 * 60 * 60 * 1000)
        {
            owner.view.updateAudio(BackgroundManager.INSTANCE.getAssets().starGiftSound);
            GameManager.getInstance().showDailyPuzzle();
        }
        else owner.showDailyLimitDialog();
    }
}
