// Facade: the same Gdx statics and Actions as platform.core.GdxSupport, under the name engine.gdx.GdxAccess.
package engine.gdx;

public class GdxAccess extends platform.core.GdxSupport {
}
