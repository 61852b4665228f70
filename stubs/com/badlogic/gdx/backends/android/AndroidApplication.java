// Stand-in: libGDX AndroidApplication (the game's AndroidLauncher extends it); it takes the place
// of the backend jar's class of the same name, which comes later on the class path. The real
// AndroidApplication drives the game from a GLSurfaceView's GL thread, and there is no GL surface
// or EGL under Robolectric. This Activity does the same bookkeeping on the main Looper instead:
// initialize / initializeForView set up graphics (AndroidGraphics), input (DefaultAndroidInput),
// files (DefaultAndroidFiles), net (AndroidNet), audio (SilentAudio) and a renderer that draws
// nothing (NoDrawGL20), publish them in Gdx, and return a View; once that View is laid out, the
// listener gets create() and resize(), then one render() per frame posted on the main Looper
// about 16 ms apart, each frame first running the postRunnable() queue and handing the View's
// queued touch and key events to the input processor.
package com.badlogic.gdx.backends.android;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;

import com.badlogic.gdx.Application;
import com.badlogic.gdx.ApplicationListener;
import com.badlogic.gdx.ApplicationLogger;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.LifecycleListener;
import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.utils.Clipboard;
import com.badlogic.gdx.utils.GdxNativesLoader;
import com.badlogic.gdx.utils.SharedLibraryLoader;
import com.badlogic.gdx.utils.SnapshotArray;

public class AndroidApplication extends Activity implements AndroidApplicationBase {
    /** Time from the start of one frame to the start of the next, in looper milliseconds. */
    static final long FRAME_MILLIS = 16;

    protected AndroidGraphics graphics;
    protected DefaultAndroidInput input;
    protected SilentAudio audio;
    protected DefaultAndroidFiles files;
    protected AndroidNet net;
    protected ApplicationListener listener;
    protected final Handler handler = new Handler(Looper.getMainLooper());
    protected AndroidClipboard clipboard;
    protected final Array<Runnable> runnables = new Array<Runnable>();
    protected final Array<Runnable> executedRunnables = new Array<Runnable>();
    protected final SnapshotArray<LifecycleListener> lifecycleListeners =
            new SnapshotArray<LifecycleListener>(LifecycleListener.class);
    private ApplicationLogger applicationLogger;
    private int logLevel = LOG_INFO;

    private boolean created;
    private boolean disposed;
    private boolean resumed;
    private boolean firstResume = true;
    private int lastWidth = -1;
    private int lastHeight = -1;
    private final Runnable frame = new Runnable() {
        @Override
        public void run() {
            renderFrame();
        }
    };

    // ---- the AndroidApplication members the game calls ----

    /** The View becomes the content view. */
    public void initialize(ApplicationListener listener, AndroidApplicationConfiguration config) {
        init(listener, config);
        setContentView(graphics.getView(), new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    /** The caller places the returned View. */
    public View initializeForView(ApplicationListener listener, AndroidApplicationConfiguration config) {
        init(listener, config);
        return graphics.getView();
    }

    // ---- set-up, as AndroidApplication.init does it ----

    private void init(ApplicationListener listener, AndroidApplicationConfiguration config) {
        GdxNativesLoader.load();
        new SharedLibraryLoader().load("gdx-freetype");
        setApplicationLogger(new AndroidApplicationLogger());
        graphics = new AndroidGraphics(this, config, new View(this));
        input = createInput(this, this, graphics.getView(), config);
        audio = createAudio(this, config);
        files = new DefaultAndroidFiles(getAssets(), this, true);
        net = new AndroidNet(this, config);
        this.listener = listener;
        clipboard = new AndroidClipboard(this);
        addLifecycleListener(new LifecycleListener() {
            @Override
            public void resume() {
            }

            @Override
            public void pause() {
                audio.pause();
            }

            @Override
            public void dispose() {
                audio.dispose();
            }
        });
        publish();
    }

    /** Puts this application's parts into Gdx. */
    private void publish() {
        Gdx.app = this;
        Gdx.graphics = graphics;
        Gdx.input = input;
        Gdx.audio = audio;
        Gdx.files = files;
        Gdx.net = net;
        Gdx.gl = graphics.getGL20();
        Gdx.gl20 = graphics.getGL20();
        Gdx.gl30 = null;
    }

    // ---- the frame loop (AndroidGraphics.onSurfaceChanged / onDrawFrame) ----

    private void renderFrame() {
        if (!resumed || disposed || graphics == null) return;
        long frameStart = SystemClock.uptimeMillis();
        int width = graphics.getWidth();
        int height = graphics.getHeight();
        if (width > 0 && height > 0) {
            if (!created) {
                listener.create();
                created = true;
                graphics.startFrames(frameStart);
            }
            if (width != lastWidth || height != lastHeight) {
                lastWidth = width;
                lastHeight = height;
                listener.resize(width, height);
            }
            graphics.frameStarted(frameStart);
            synchronized (runnables) {
                executedRunnables.clear();
                executedRunnables.addAll(runnables);
                runnables.clear();
            }
            for (int i = 0; i < executedRunnables.size; i++) {
                executedRunnables.get(i).run();
            }
            input.processEvents();
            listener.render();
        }
        // The surface only exists once the View is laid out; until then the loop just waits.
        if (resumed && !disposed) handler.postAtTime(frame, frameStart + FRAME_MILLIS);
    }

    private void disposeListener() {
        if (disposed) return;
        disposed = true;
        handler.removeCallbacks(frame);
        if (!created) return;
        LifecycleListener[] items = lifecycleListeners.begin();
        for (int i = 0, count = lifecycleListeners.size; i < count; i++) items[i].dispose();
        lifecycleListeners.end();
        listener.dispose();
    }

    @Override
    protected void onResume() {
        publish();
        input.onResume();
        if (!firstResume && created && !disposed) {
            audio.resume();
            LifecycleListener[] items = lifecycleListeners.begin();
            for (int i = 0, count = lifecycleListeners.size; i < count; i++) items[i].resume();
            lifecycleListeners.end();
            listener.resume();
            graphics.startFrames(SystemClock.uptimeMillis());
        }
        firstResume = false;
        resumed = true;
        handler.removeCallbacks(frame);
        handler.post(frame);
        super.onResume();
    }

    @Override
    protected void onPause() {
        resumed = false;
        handler.removeCallbacks(frame);
        if (created && !disposed) {
            LifecycleListener[] items = lifecycleListeners.begin();
            for (int i = 0, count = lifecycleListeners.size; i < count; i++) items[i].pause();
            lifecycleListeners.end();
            listener.pause();
        }
        input.onPause();
        if (isFinishing()) disposeListener();
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        // The real backend disposes in onPause when the Activity is finishing; an Activity that
        // is destroyed without finishing (as Robolectric's destroy() does) is disposed here.
        if (listener != null) disposeListener();
        super.onDestroy();
    }

    // ---- Application ----

    @Override
    public ApplicationListener getApplicationListener() {
        return listener;
    }

    @Override
    public AndroidGraphics getGraphics() {
        return graphics;
    }

    @Override
    public SilentAudio getAudio() {
        return audio;
    }

    @Override
    public DefaultAndroidInput getInput() {
        return input;
    }

    @Override
    public DefaultAndroidFiles getFiles() {
        return files;
    }

    @Override
    public AndroidNet getNet() {
        return net;
    }

    @Override
    public void log(String tag, String message) {
        getApplicationLogger().log(tag, message);
    }

    @Override
    public void log(String tag, String message, Throwable exception) {
        getApplicationLogger().log(tag, message, exception);
    }

    @Override
    public void error(String tag, String message) {
        getApplicationLogger().error(tag, message);
    }

    @Override
    public void error(String tag, String message, Throwable exception) {
        getApplicationLogger().error(tag, message, exception);
    }

    @Override
    public void debug(String tag, String message) {
        getApplicationLogger().debug(tag, message);
    }

    @Override
    public void debug(String tag, String message, Throwable exception) {
        getApplicationLogger().debug(tag, message, exception);
    }

    @Override
    public void setLogLevel(int logLevel) {
        this.logLevel = logLevel;
    }

    @Override
    public int getLogLevel() {
        return logLevel;
    }

    @Override
    public void setApplicationLogger(ApplicationLogger applicationLogger) {
        this.applicationLogger = applicationLogger;
    }

    @Override
    public ApplicationLogger getApplicationLogger() {
        return applicationLogger;
    }

    @Override
    public ApplicationType getType() {
        return ApplicationType.Android;
    }

    @Override
    public int getVersion() {
        return Build.VERSION.SDK_INT;
    }

    @Override
    public long getJavaHeap() {
        // Always 0 in this stub; libGDX's AndroidApplication reports the Java heap in use from
        // Runtime.
        return 0;
    }

    @Override
    public long getNativeHeap() {
        // Always 0 here, where libGDX reports the allocated native heap from Debug.
        return 0;
    }

    @Override
    public AndroidPreferences getPreferences(String name) {
        return new AndroidPreferences(getSharedPreferences(name, Context.MODE_PRIVATE));
    }

    @Override
    public Clipboard getClipboard() {
        return clipboard;
    }

    @Override
    public void postRunnable(Runnable runnable) {
        synchronized (runnables) {
            runnables.add(runnable);
        }
    }

    @Override
    public void exit() {
        handler.post(new Runnable() {
            @Override
            public void run() {
                finish();
            }
        });
    }

    @Override
    public void addLifecycleListener(LifecycleListener listener) {
        synchronized (lifecycleListeners) {
            lifecycleListeners.add(listener);
        }
    }

    @Override
    public void removeLifecycleListener(LifecycleListener listener) {
        synchronized (lifecycleListeners) {
            lifecycleListeners.removeValue(listener, true);
        }
    }

    // ---- AndroidApplicationBase (AndroidNet and DefaultAndroidInput talk to the app through it) ----

    @Override
    public Context getContext() {
        return this;
    }

    @Override
    public Array<Runnable> getRunnables() {
        return runnables;
    }

    @Override
    public Array<Runnable> getExecutedRunnables() {
        return executedRunnables;
    }

    @Override
    public SnapshotArray<LifecycleListener> getLifecycleListeners() {
        return lifecycleListeners;
    }

    @Override
    public Window getApplicationWindow() {
        return getWindow();
    }

    /**
     * Does nothing in this stub; libGDX's AndroidApplication hides the system bars in immersive
     * mode.
     */
    @Override
    public void useImmersiveMode(boolean use) {
    }

    @Override
    public Handler getHandler() {
        return handler;
    }

    @Override
    public SilentAudio createAudio(Context context, AndroidApplicationConfiguration config) {
        // Audio is always silent here; libGDX's backend returns a DefaultAndroidAudio that plays
        // sound.
        return new SilentAudio();
    }

    @Override
    public DefaultAndroidInput createInput(Application app, Context context, Object view, AndroidApplicationConfiguration config) {
        return new DefaultAndroidInput(app, context, view, config);
    }
}
