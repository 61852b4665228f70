/*
 * Abstract screen layer that adds nothing to BaseScreen and only passes on the controller and
 * assets.
 */
package com.prilelio.games.wordsfromnovels;

public abstract class GameScreenBase extends com.prilelio.games.wordsfromnovels.BaseScreen {

    public GameScreenBase(GameController controller, GameAssets assets) {
        super(controller, assets);
    }


}
