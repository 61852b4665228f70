// Facade: the same Gdx statics and Actions as platform.core.GdxSupport, under the name anim.actions.ActionFactory.
package anim.actions;

public class ActionFactory extends platform.core.GdxSupport {
}
