// Adapter: libGDX Window under the obfuscated name the game uses; the game only uses its nested style G.d.
package com.badlogic.gdx.scenes.scene2d.ui;

public class G extends Window {
    /** Adapter: libGDX WindowStyle; the game writes b/c, copied into titleFont/titleFontColor when the style is given to a dialog. */
    public static class d extends Window.WindowStyle {
        public com.badlogic.gdx.graphics.g2d.BitmapFont b;
        public com.badlogic.gdx.graphics.Color c;

        static Window.WindowStyle synced(Window.WindowStyle style) {
            if (style instanceof d) {
                ((d) style).titleFont = ((d) style).b;
                ((d) style).titleFontColor = ((d) style).c;
            }
            return style;
        }
    }

    private G(String title, Window.WindowStyle style) {
        super(title, style);
    }
}
