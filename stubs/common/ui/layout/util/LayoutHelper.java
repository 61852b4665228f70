// Facade: the outlines b.a.b.a.a_2.a/m and the label helper of LabelFactory, under the names LayoutHelper uses.
package common.ui.layout.util;

import com.prilelio.games.wordsfromnovels.GameAssets;

public class LayoutHelper extends common.ui.widgets.text.LabelFactory {
    public static float alignedOffset(float outer, float inner, float factor, float start) {
        return com.prilelio.games.wordsfromnovels.LayoutMath.alignedOffset(outer, inner, factor, start);
    }

    public static float availableWidth(GameAssets assets, float margins, float size) {
        return com.prilelio.games.wordsfromnovels.LayoutMath.insetByMargins(assets, margins, size);
    }
}
