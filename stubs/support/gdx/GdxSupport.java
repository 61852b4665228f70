// Facade: the same Gdx statics and Actions as platform.core.GdxSupport, under the name support.gdx.GdxSupport.
package support.gdx;

public class GdxSupport extends platform.core.GdxSupport {
}
