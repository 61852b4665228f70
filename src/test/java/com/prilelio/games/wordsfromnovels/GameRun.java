package com.prilelio.games.wordsfromnovels;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.TextButton;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

/**
 * Test helper: starts the real AndroidLauncher under Robolectric (call from a Robolectric test)
 * and drives it as a user would: frames, taps on the view, the BACK key.
 */
public final class GameRun {
    /** Looper time between frames, as the host posts them. */
    public static final long FRAME_MILLIS = 16;

    public final ActivityController<AndroidLauncher> controller;
    public final AndroidLauncher activity;

    private GameRun(ActivityController<AndroidLauncher> controller) {
        this.controller = controller;
        this.activity = controller.get();
    }

    /** Creates, starts, resumes and shows the launcher (the first frame runs on the next run()). */
    public static GameRun launch() {
        return new GameRun(Robolectric.buildActivity(AndroidLauncher.class).setup());
    }

    /**
     * Runs frames for the given seconds of looper time, one frame per 16 ms step. Real time is kept
     * in step, so libGDX Timer tasks (which run on real time) fire as they would on a device.
     */
    public GameRun run(float seconds) {
        runUntil(() -> false, seconds);
        return this;
    }

    /** Runs frames until the condition holds (checked after each step) or maxSeconds pass. */
    public boolean runUntil(BooleanSupplier condition, float maxSeconds) {
        // For example, 1 s gives round(1000 / 16) = round(62.5) = 63 steps.
        long steps = Math.round(maxSeconds * 1000 / FRAME_MILLIS);
        long start = System.nanoTime();
        for (long i = 1; i <= steps; i++) {
            // This advances the looper clock one frame and runs what the host posted for it.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(FRAME_MILLIS));
            if (condition.getAsBoolean()) return true;
            // ahead is how far looper time leads real time. Sleeping that long keeps real-time
            // Timer tasks in pace, and a run that is behind does not sleep.
            long ahead = i * FRAME_MILLIS - (System.nanoTime() - start) / 1_000_000;
            if (ahead > 0) {
                try {
                    Thread.sleep(ahead);
                } catch (InterruptedException e) {
                    // Restore the interrupt flag before failing, so callers can still see it.
                    Thread.currentThread().interrupt();
                    throw new AssertionError(e);
                }
            }
        }
        // This also covers limits under half a frame, where the loop runs no step.
        return condition.getAsBoolean();
    }

    public GameController game() {
        return (GameController) activity.getApplicationListener();
    }

    public Screen screen() {
        return game().getScreen();
    }

    /** The stage on show: the current screen, or else the stage that receives input. */
    public Stage stage() {
        // Some screens are Stages themselves; others hand input to a separate Stage.
        if (screen() instanceof Stage) return (Stage) screen();
        if (Gdx.input.getInputProcessor() instanceof Stage) return (Stage) Gdx.input.getInputProcessor();
        return null;
    }

    /** Every visible actor of the stage, parents before children. */
    public List<Actor> actors() {
        List<Actor> out = new ArrayList<>();
        Stage stage = stage();
        if (stage != null) for (Actor actor : stage.getActors()) collect(actor, out, false);
        return out;
    }

    /** The texts of the visible Labels and TextButtons, in stage order. */
    public List<String> texts() {
        List<Actor> shown = new ArrayList<>();
        Stage stage = stage();
        if (stage != null) for (Actor actor : stage.getActors()) collect(actor, shown, true);
        List<String> texts = new ArrayList<>();
        for (Actor actor : shown) {
            if (actor instanceof TextButton) texts.add(((TextButton) actor).getText().toString());
            else if (actor instanceof Label) texts.add(((Label) actor).getText().toString());
        }
        return texts;
    }

    private static void collect(Actor actor, List<Actor> out, boolean stopAtTextButton) {
        // A hidden actor hides its whole subtree, so the walk does not descend.
        if (!actor.isVisible()) return;
        out.add(actor);
        // This stops before the TextButton's own Label, which would repeat its text.
        if (stopAtTextButton && actor instanceof TextButton) return;
        if (actor instanceof Group) {
            for (Actor child : ((Group) actor).getChildren()) collect(child, out, stopAtTextButton);
        }
    }

    /** The visible actors of the given type. */
    public <T extends Actor> List<T> actors(Class<T> type) {
        List<T> out = new ArrayList<>();
        for (Actor actor : actors()) if (type.isInstance(actor)) out.add(type.cast(actor));
        return out;
    }

    /** The first visible TextButton or Label showing exactly this text. */
    public Actor find(String text) {
        for (Actor actor : actors()) {
            if (actor instanceof TextButton && ((TextButton) actor).getText().toString().equals(text)) return actor;
            if (actor instanceof Label && ((Label) actor).getText().toString().equals(text)) return actor;
        }
        throw new AssertionError("No actor shows \"" + text + "\"; texts: " + texts());
    }

    /** The host's View, which receives the touch and key events. */
    public View view() {
        return activity.getGraphics().getView();
    }

    /** The view coordinates (pixels, y down) of the actor's centre. */
    public static float[] at(Actor actor) {
        // Local centre to stage, then to screen, which gives view pixels with y down.
        Vector2 point = actor.localToStageCoordinates(new Vector2(actor.getWidth() / 2, actor.getHeight() / 2));
        actor.getStage().stageToScreenCoordinates(point);
        return new float[] {point.x, point.y};
    }

    /** Touches down and up on the view at the centre of the actor, running frames in between. */
    public GameRun tap(Actor actor) {
        float[] point = at(actor);
        return tapAt(point[0], point[1]);
    }

    public GameRun tap(String text) {
        return tap(find(text));
    }

    /** Touches down and up at view coordinates (pixels, y down). */
    public GameRun tapAt(float x, float y) {
        long down = SystemClock.uptimeMillis();
        // The whole gesture shares one down time, as Android pairs the events of a touch by it.
        view().dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, y, 0));
        // Frames run while the finger is down, so the game sees the press before the release.
        run(0.05f);
        view().dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, x, y, 0));
        return run(0.1f);
    }

    /**
     * Drags a finger across the view: down at the first point, one move to each further point and
     * up at the last (view pixels, y down, e.g. from at(actor)), running frames after each event.
     */
    public GameRun drag(float[]... points) {
        long down = SystemClock.uptimeMillis();
        view().dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, points[0][0], points[0][1], 0));
        run(0.05f);
        for (int i = 1; i < points.length; i++) {
            view().dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_MOVE, points[i][0], points[i][1], 0));
            run(0.05f);
        }
        float[] last = points[points.length - 1];
        view().dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, last[0], last[1], 0));
        return run(0.1f);
    }

    /** Presses and releases BACK through the Activity, as the device does. */
    public GameRun back() {
        // Dispatching through the Activity lets the host's own key handling run, as on a device.
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        return run(0.1f);
    }

    /** A field of a screen or panel, private or inherited, for controls that no visible text names. */
    @SuppressWarnings("unchecked")
    public static <T> T field(Object owner, String name) {
        // getDeclaredField sees one class's own fields only, so the walk goes up the superclasses.
        for (Class<?> c = owner.getClass(); c != null; c = c.getSuperclass()) {
            try {
                java.lang.reflect.Field f = c.getDeclaredField(name);
                f.setAccessible(true);
                return (T) f.get(owner);
            } catch (NoSuchFieldException e) {
                // look in the superclass
            } catch (IllegalAccessException e) {
                throw new AssertionError(e);
            }
        }
        // No class in the chain declares the field.
        throw new AssertionError("no field " + name);
    }

    public static Actor actor(Object owner, String name) {
        return field(owner, name);
    }

    /** Whether a touch at the actor's centre lands on it, so a tap that changes nothing did reach it. */
    public static boolean hits(GameRun run, Actor actor) {
        Vector2 p = actor.localToStageCoordinates(new Vector2(actor.getWidth() / 2, actor.getHeight() / 2));
        // hit takes stage coordinates. isDescendantOf counts the actor itself, so a hit on a child
        // of it also counts.
        Actor hit = run.stage().hit(p.x, p.y, true);
        return hit != null && hit.isDescendantOf(actor);
    }
}
