// Facade: the same Gdx statics and Actions as platform.core.GdxSupport, under the name support.gdx.GdxAccess.
package support.gdx;

public class GdxAccess extends platform.core.GdxSupport {
}
