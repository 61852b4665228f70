// Facade: the same Gdx statics and Actions as platform.core.GdxSupport, under the name anim.actions.ActorActions.
package anim.actions;

public class ActorActions extends platform.core.GdxSupport {
}
