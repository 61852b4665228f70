package com.prilelio.games.wordsfromnovels;

class BonusCheckListener extends com.badlogic.gdx.scenes.scene2d.utils.ChangeListener {
    final MenuScreen owner;

    BonusCheckListener(MenuScreen owner) {
        this.owner = owner;
    }

    /**
     * Saves the slider value as a volume from 0 to 1, 100 giving 1.0, only when isDragging() is false, so
     * the save is skipped while that flag is set.
     */
    @Override
    public void changed(com.badlogic.gdx.scenes.scene2d.utils.ChangeListener.ChangeEvent event, com.badlogic.gdx.scenes.scene2d.Actor actor) {
        com.badlogic.gdx.scenes.scene2d.ui.Slider src = (com.badlogic.gdx.scenes.scene2d.ui.Slider) actor;
        if (!src.isDragging()) {
            owner.settings.setMusicVolume(src.getValue() / 100.0f);
            owner.settings.updateMusicVolume();
        }
    }
}
