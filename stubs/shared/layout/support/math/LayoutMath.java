// Facade: the outlines b.a.b.a.a_2.a and m under the names this LayoutMath uses.
package shared.layout.support.math;

import com.prilelio.games.wordsfromnovels.GameAssets;

public class LayoutMath {
    public static float centerOffset(float outer, float inner, float factor, float start) {
        return com.prilelio.games.wordsfromnovels.LayoutMath.alignedOffset(outer, inner, factor, start);
    }

    public static float insetByMargins(GameAssets assets, float margins, float size) {
        return com.prilelio.games.wordsfromnovels.LayoutMath.insetByMargins(assets, margins, size);
    }
}
