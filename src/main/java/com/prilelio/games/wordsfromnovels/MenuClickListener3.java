/*
 * On click, plays the menu button sound through the screen's controller, then calls
 * showMenu(false) on the GameManager, the same call BaseScreen makes on F1 or Back.
 */
package com.prilelio.games.wordsfromnovels;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.prilelio.games.wordsfromnovels.assets.BackgroundManager;

        class MenuClickListener3 extends com.badlogic.gdx.scenes.scene2d.utils.ClickListener {
            @Override
            public void clicked(InputEvent event, float x, float y) {

                menu.view.updateAudio(BackgroundManager.INSTANCE.getAssets().menuButtonSound);
                GameManager.getInstance().showMenu(false);
            }

            final WordsGameScreen menu;

            MenuClickListener3(WordsGameScreen menu) {
                this.menu = menu;
            }
        }
