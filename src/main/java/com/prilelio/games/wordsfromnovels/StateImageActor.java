/*
 * Actor that draws one of five gift coin regions over its bounds, chosen by an int state set from
 * outside: states 1 to 5 pick giftCoin1 to giftCoin5, and any other value, including the initial
 * -1, draws nothing.
 */
package com.prilelio.games.wordsfromnovels;

import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.prilelio.games.wordsfromnovels.assets.BackgroundManager;

public class StateImageActor extends Actor {
    private int state;

    public StateImageActor() {
        this.state = -1;
        this.state = -1;
    }

    @Override
    public void draw(Batch batch, float parentAlpha) {
        TextureRegion region;
        int current = this.state;
        if (current == 1) {
            region = BackgroundManager.INSTANCE.getAssets().giftCoin1;
        } else if (current == 2) {
            region = BackgroundManager.INSTANCE.getAssets().giftCoin2;
        } else if (current == 3) {
            region = BackgroundManager.INSTANCE.getAssets().giftCoin3;
        } else if (current == 4) {
            region = BackgroundManager.INSTANCE.getAssets().giftCoin4;
        } else if (current != 5) {
            return;
        } else {
            region = BackgroundManager.INSTANCE.getAssets().giftCoin5;
        }
        batch.draw(region, getX(), getY(), getWidth(), getHeight());
    }

    public void setState(int state) {
        this.state = state;
    }
}
