package com.prilelio.games.wordsfromnovels;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Label;

/**
 * Small layout formulas the game's own code shares, and its label helper.
 */
public class LayoutMath {
    /**
     * Start of a span of size inner placed in a span of size outer that starts at start, at
     * factor of the free room: with factor 0.5 it is centred, e.g. alignedOffset(100, 60, 0.5, 10) = 30.
     */
    public static float alignedOffset(float outer, float inner, float factor, float start) {
        // Factor 0 puts the span at start and 1 puts it flush with the far end, e.g.
        // alignedOffset(100, 60, 1, 10) = 50. An inner larger than outer gives a start before
        // start.
        return (outer - inner) * factor + start;
    }

    /**
     * A coordinate plus factor times the actor's width; with factor 0.5 and the actor's x this is
     * its centre. Callers pass the y as well, which centres it as if the actor were square.
     */
    public static float offsetByWidth(Actor actor, float factor, float start) {
        return actor.getWidth() * factor + start;
    }

    /**
     * A size less the given number of margins, e.g. the screen width left after two margins.
     */
    public static float insetByMargins(GameAssets assets, float margins, float size) {
        // For example, with a margin of 20, insetByMargins(assets, 2, 480) = 440.
        return size - assets.getMargin() * margins;
    }

    // Takes the plain Label.LabelStyle that every caller passes.
    public static Label createLabel(String text, Label.LabelStyle style, Color color) {
        // The colour goes on the label actor, not on the style, so one style can serve labels of
        // different colours.
        Label label = new Label(text, style);
        label.setColor(color);
        return label;
    }
}
