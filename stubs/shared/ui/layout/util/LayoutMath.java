// Facade: the outline b.a.b.a.a_2.m under the name this LayoutMath uses.
package shared.ui.layout.util;

import com.prilelio.games.wordsfromnovels.GameAssets;

public class LayoutMath {
    public static float fitHeight(GameAssets assets, float margins, float size) {
        return com.prilelio.games.wordsfromnovels.LayoutMath.insetByMargins(assets, margins, size);
    }
}
