// Stand-in: libGDX AndroidGraphics, in the place of the backend jar's class of the same name. The
// real class owns a GLSurfaceView and an EGL context, neither of which exists under Robolectric;
// this one measures a plain View, keeps the frame clock that the host's frame loop
// (AndroidApplication) drives, and hands out the renderer stand-in NoDrawGL20 (frames always run
// continuously; the continuous-rendering flag is only kept).
package com.badlogic.gdx.backends.android;

import android.util.DisplayMetrics;
import android.view.View;

import com.badlogic.gdx.AbstractGraphics;
import com.badlogic.gdx.Application;
import com.badlogic.gdx.graphics.Cursor;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.GL30;
import com.badlogic.gdx.graphics.Pixmap;
import com.badlogic.gdx.graphics.glutils.GLVersion;

/**
 * Sizes come from the plain View passed in and screen densities from the app's resources, while
 * the host advances the frame clock through startFrames and frameStarted.
 */
public class AndroidGraphics extends AbstractGraphics {
    private final AndroidApplication app;
    private final AndroidApplicationConfiguration config;
    private final View view;
    private GL20 gl20 = NoDrawGL20.create();
    private GL30 gl30;
    private final GLVersion glVersion =
            new GLVersion(Application.ApplicationType.Android, "OpenGL ES 2.0", "none", "NoDrawGL20");
    private boolean continuousRendering = true;
    private long lastFrameTime;
    private float deltaTime;
    private long frameId = -1;
    private long frameCounterStart;
    private int frames;
    private int fps;

    public AndroidGraphics(AndroidApplication app, AndroidApplicationConfiguration config, View view) {
        this.app = app;
        this.config = config;
        this.view = view;
    }

    public View getView() {
        return view;
    }

    /** The frame clock restarts (after create or resume), so the next frame has a zero delta. */
    void startFrames(long nowMillis) {
        lastFrameTime = nowMillis;
        frameCounterStart = nowMillis;
        frames = 0;
    }

    /** Called by the host at the start of every frame with the looper clock. */
    void frameStarted(long nowMillis) {
        deltaTime = (nowMillis - lastFrameTime) / 1000f;
        lastFrameTime = nowMillis;
        frameId++;
        frames++;
        if (nowMillis - frameCounterStart >= 1000) {
            fps = frames;
            frames = 0;
            frameCounterStart = nowMillis;
        }
    }

    private DisplayMetrics metrics() {
        return app.getResources().getDisplayMetrics();
    }

    @Override
    public boolean isGL30Available() {
        return gl30 != null;
    }

    @Override
    public GL20 getGL20() {
        return gl20;
    }

    @Override
    public GL30 getGL30() {
        return gl30;
    }

    @Override
    public void setGL20(GL20 gl20) {
        this.gl20 = gl20;
    }

    @Override
    public void setGL30(GL30 gl30) {
        this.gl30 = gl30;
    }

    @Override
    public int getWidth() {
        return view.getWidth();
    }

    @Override
    public int getHeight() {
        return view.getHeight();
    }

    @Override
    public int getBackBufferWidth() {
        return view.getWidth();
    }

    @Override
    public int getBackBufferHeight() {
        return view.getHeight();
    }

    /**
     * All four safe insets are fixed at 0 in this stub, whereas libGDX's Android backend reads
     * them from the display cutout on devices that report one.
     */
    @Override
    public int getSafeInsetLeft() {
        return 0;
    }

    @Override
    public int getSafeInsetTop() {
        return 0;
    }

    @Override
    public int getSafeInsetBottom() {
        return 0;
    }

    @Override
    public int getSafeInsetRight() {
        return 0;
    }

    @Override
    public long getFrameId() {
        return frameId;
    }

    @Override
    public float getDeltaTime() {
        return deltaTime;
    }

    @Override
    public int getFramesPerSecond() {
        return fps;
    }

    @Override
    public GraphicsType getType() {
        return GraphicsType.AndroidGL;
    }

    @Override
    public GLVersion getGLVersion() {
        return glVersion;
    }

    @Override
    public float getPpiX() {
        return metrics().xdpi;
    }

    @Override
    public float getPpiY() {
        return metrics().ydpi;
    }

    @Override
    public float getPpcX() {
        return metrics().xdpi / 2.54f;
    }

    @Override
    public float getPpcY() {
        return metrics().ydpi / 2.54f;
    }

    @Override
    public boolean supportsDisplayModeChange() {
        return false;
    }

    @Override
    public Monitor getPrimaryMonitor() {
        return new Monitor(0, 0, "Primary Monitor") {
        };
    }

    @Override
    public Monitor getMonitor() {
        return getPrimaryMonitor();
    }

    @Override
    public Monitor[] getMonitors() {
        return new Monitor[] {getPrimaryMonitor()};
    }

    @Override
    public DisplayMode[] getDisplayModes() {
        return new DisplayMode[] {getDisplayMode()};
    }

    @Override
    public DisplayMode[] getDisplayModes(Monitor monitor) {
        return getDisplayModes();
    }

    @Override
    public DisplayMode getDisplayMode() {
        DisplayMetrics metrics = metrics();
        return new DisplayMode(metrics.widthPixels, metrics.heightPixels, 0, 0) {
        };
    }

    @Override
    public DisplayMode getDisplayMode(Monitor monitor) {
        return getDisplayMode();
    }

    @Override
    public boolean setFullscreenMode(DisplayMode displayMode) {
        return false;
    }

    @Override
    public boolean setWindowedMode(int width, int height) {
        return false;
    }

    @Override
    public void setTitle(String title) {
    }

    @Override
    public void setUndecorated(boolean undecorated) {
    }

    @Override
    public void setResizable(boolean resizable) {
    }

    @Override
    public void setVSync(boolean vsync) {
    }

    @Override
    public void setForegroundFPS(int fps) {
    }

    @Override
    public BufferFormat getBufferFormat() {
        return new BufferFormat(config.r, config.g, config.b, config.a, config.depth, config.stencil,
                config.numSamples, false);
    }

    /**
     * Every extension is reported missing in this stub, whereas libGDX checks the extension list
     * of the live GL context.
     */
    @Override
    public boolean supportsExtension(String extension) {
        return false;
    }

    @Override
    public void setContinuousRendering(boolean isContinuous) {
        continuousRendering = isContinuous;
    }

    @Override
    public boolean isContinuousRendering() {
        return continuousRendering;
    }

    /**
     * This does nothing in this stub, whereas libGDX asks its surface view to draw a new frame.
     */
    @Override
    public void requestRendering() {
    }

    @Override
    public boolean isFullscreen() {
        return true;
    }

    @Override
    public Cursor newCursor(Pixmap pixmap, int xHotspot, int yHotspot) {
        return null;
    }

    @Override
    public void setCursor(Cursor cursor) {
    }

    @Override
    public void setSystemCursor(Cursor.SystemCursor systemCursor) {
    }
}
