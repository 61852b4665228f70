// Adapter: the Gdx statics (set by the host) and scene2d Actions under their obfuscated names.
package a.a;

import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.actions.AfterAction;
import com.badlogic.gdx.scenes.scene2d.actions.MoveByAction;
import com.badlogic.gdx.scenes.scene2d.actions.MoveToAction;
import com.badlogic.gdx.scenes.scene2d.actions.ScaleToAction;
import com.badlogic.gdx.scenes.scene2d.actions.SequenceAction;
import platform.core.GdxSupport;

public class a_2 {
    public static com.badlogic.gdx.backends.android.b_2 a;
    public static com.badlogic.gdx.backends.android.x d_2;
    public static com.badlogic.gdx.backends.android.j e;
    public static com.badlogic.gdx.backends.android.q f;

    public static MoveToAction A(float x, float y, float duration) {
        return Actions.moveTo(x, y, duration);
    }

    public static com.badlogic.gdx.scenes.scene2d.actions.RunnableAction C(Runnable runnable) {
        return GdxSupport.run(runnable);
    }

    public static ScaleToAction D(float x, float y, float duration) {
        return Actions.scaleTo(x, y, duration);
    }

    public static SequenceAction E(Action action1, Action action2) {
        return Actions.sequence(action1, action2);
    }

    public static SequenceAction F(Action action1, Action action2, Action action3) {
        return Actions.sequence(action1, action2, action3);
    }

    public static <T extends Action> T a(Class<T> type) {
        return Actions.action(type);
    }

    // Actions.after: the step starts once the actor's other actions are done.
    public static AfterAction b(Action action) {
        return Actions.after(action);
    }

    public static com.badlogic.gdx.scenes.scene2d.actions.DelayAction q(float duration) {
        return GdxSupport.delay(duration);
    }

    public static MoveByAction y(float amountX, float amountY, float duration) {
        return Actions.moveBy(amountX, amountY, duration);
    }

    public static MoveToAction z(float x, float y) {
        return Actions.moveTo(x, y);
    }
}
