/*
 * On press, plays the menu button sound through the panel's scoreboard and asks wordListScreen to
 * go to the word page with a null argument; returning true keeps the rest of this touch for the
 * listener.
 */
package com.prilelio.games.wordsfromnovels;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.prilelio.games.wordsfromnovels.assets.BackgroundManager;

        class ResultClickListener extends com.badlogic.gdx.scenes.scene2d.utils.ClickListener {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                resultScreen.scoreboard.updateAudio(BackgroundManager.INSTANCE.getAssets().menuButtonSound);
                resultScreen.wordListScreen.goToWordPage(null);
                return true;
            }

            final LetterPanel resultScreen;

            ResultClickListener(LetterPanel letterPanel) {
                this.resultScreen = letterPanel;
            }
        }
