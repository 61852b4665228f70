/*
 * A label whose color switches between gray and the controller's background color; updateColor
 * sets both the actor tint and the style's font color, so the two stay in step.
 */
package com.prilelio.games.wordsfromnovels;

public class ColoredLabel extends com.badlogic.gdx.scenes.scene2d.ui.Label {
    private GameController palette;

    public ColoredLabel(com.badlogic.gdx.scenes.scene2d.ui.Label.LabelStyle style, String text, int tag, GameController controller) {
        super(text, style);
        palette = controller;
    }

    public void updateColor(int activation) {
        // -1 shows gray; any other value reads the controller's background color again on each
        // call.
        if (activation == -1) {
            setColor(com.badlogic.gdx.graphics.Color.GRAY);
            getStyle().fontColor = com.badlogic.gdx.graphics.Color.GRAY;
        } else {
            com.badlogic.gdx.graphics.Color color = palette.getBackgroundColor();
            setColor(color);
            getStyle().fontColor = color;
        }
    }
}
