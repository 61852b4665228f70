// Facade: the same Gdx statics and Actions as platform.core.GdxSupport, under the name shared.gdx.GdxStatics.
package shared.gdx;

public class GdxStatics extends platform.core.GdxSupport {
}
