// Facade: the label helper of LabelFactory and the centring outline b.a.b.a.a_2.a, under the names UiFactory uses.
package widgets.scene.ui.factory;

public class UiFactory extends common.ui.widgets.text.LabelFactory {
    public static float align(float outer, float inner, float factor, float start) {
        return com.prilelio.games.wordsfromnovels.LayoutMath.alignedOffset(outer, inner, factor, start);
    }
}
