// Facade: the same Gdx statics and Actions as platform.core.GdxSupport, under the name anim.actions.ActionHelper.
package anim.actions;

public class ActionHelper extends platform.core.GdxSupport {
}
