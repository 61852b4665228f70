package com.prilelio.games.wordsfromnovels;

import com.prilelio.games.wordsfromnovels.assets.BackgroundManager;

/**
 * Draws the button region over the actor's full bounds, then the icon region at half size,
 * centred.
 */
class ButtonShadowActor extends com.badlogic.gdx.scenes.scene2d.Actor {
    ButtonShadowActor(WordBoardScreen game) {
    }

    @Override
    public void draw(com.badlogic.gdx.graphics.g2d.Batch batch, float alpha) {
        com.badlogic.gdx.graphics.g2d.TextureRegion tex = BackgroundManager.INSTANCE.getAssets().coinBase;
        batch.draw(tex, getX(), getY(), getWidth(), getHeight());
        // Inset by a quarter of the size on each axis. Example: getWidth()=80 gives an offset of 20 and
        // a size of 40.
        com.badlogic.gdx.graphics.g2d.TextureRegion df = BackgroundManager.INSTANCE.getAssets().gift3;
        batch.draw(df, getX() + getWidth() * 0.25F, getY() + getHeight() * 0.25F, getWidth() * 0.5F, getHeight() * 0.5F);
    }
}
