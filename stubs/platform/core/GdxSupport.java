// Facade: the Gdx statics (set by the host) and the scene2d Actions the game reaches under readable names; the other Gdx/Actions facades extend it.
package platform.core;

import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.actions.AfterAction;
import com.badlogic.gdx.scenes.scene2d.actions.MoveByAction;
import com.badlogic.gdx.scenes.scene2d.actions.MoveToAction;
import com.badlogic.gdx.scenes.scene2d.actions.ScaleToAction;
import com.badlogic.gdx.scenes.scene2d.actions.SequenceAction;

public class GdxSupport {
    public static com.badlogic.gdx.backends.android.b_2 app;
    public static com.badlogic.gdx.backends.android.n graphics;
    public static com.badlogic.gdx.backends.android.x input;
    public static com.badlogic.gdx.backends.android.j files;
    public static com.badlogic.gdx.backends.android.q net;

    public static <T extends Action> T action(Class<T> type) {
        return Actions.action(type);
    }

    // Actions.fadeIn, typed AlphaAction.
    public static com.badlogic.gdx.scenes.scene2d.actions.AlphaAction fadeIn(float duration) {
        com.badlogic.gdx.scenes.scene2d.actions.AlphaAction action = Actions.action(com.badlogic.gdx.scenes.scene2d.actions.AlphaAction.class);
        action.setAlpha(1);
        action.setDuration(duration);
        return action;
    }

    // Read as fadeIn: ScoreBonusRunnable places the bonus floater and brings it to the front just
    // as ResultRevealRunnable does with the result overlay before fadeIn(0.3f).
    public static com.badlogic.gdx.scenes.scene2d.actions.AlphaAction timedAction(float duration) {
        return fadeIn(duration);
    }

    // Actions.delay, typed DelayAction.
    public static com.badlogic.gdx.scenes.scene2d.actions.DelayAction delay(float duration) {
        com.badlogic.gdx.scenes.scene2d.actions.DelayAction action = Actions.action(com.badlogic.gdx.scenes.scene2d.actions.DelayAction.class);
        action.setDuration(duration);
        return action;
    }

    // Actions.run, typed RunnableAction.
    public static com.badlogic.gdx.scenes.scene2d.actions.RunnableAction run(Runnable runnable) {
        com.badlogic.gdx.scenes.scene2d.actions.RunnableAction action = Actions.action(com.badlogic.gdx.scenes.scene2d.actions.RunnableAction.class);
        action.setRunnable(runnable);
        return action;
    }

    public static SequenceAction sequence(Action action1, Action action2) {
        return Actions.sequence(action1, action2);
    }

    public static SequenceAction sequence(Action action1, Action action2, Action action3) {
        return Actions.sequence(action1, action2, action3);
    }

    // Actions.after: the step starts once the actor's other actions are done.
    public static AfterAction wrap(Action action) {
        return Actions.after(action);
    }

    public static ScaleToAction scaleTo(float x, float y, float duration) {
        return Actions.scaleTo(x, y, duration);
    }

    public static MoveToAction moveTo(float x, float y, float duration) {
        return Actions.moveTo(x, y, duration);
    }

    public static MoveToAction positionAt(float x, float y) {
        return Actions.moveTo(x, y);
    }

    public static MoveByAction moveBy(float amountX, float amountY, float duration) {
        return Actions.moveBy(amountX, amountY, duration);
    }
}
