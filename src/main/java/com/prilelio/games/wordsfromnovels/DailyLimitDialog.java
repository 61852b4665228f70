/*
 * A fixed-size dialog with the no-network texture as its background, a close button in its
 * top-right corner and two horizontally centred lines of text asking the player to come back
 * tomorrow for the next daily puzzle. Every position is computed in the constructor from
 * getPrefWidth and getPrefHeight, which derive the size from the screen width, so the layout
 * scales with the screen. The close button's PauseClickListener receives this dialog.
 */
package com.prilelio.games.wordsfromnovels;

import com.prilelio.games.wordsfromnovels.assets.BackgroundManager;

public class DailyLimitDialog extends com.badlogic.gdx.scenes.scene2d.ui.Dialog {
    private com.badlogic.gdx.scenes.scene2d.ui.Button closeButton;
    private GameAssets theme;
    BookScreen navigator;

    public DailyLimitDialog(com.badlogic.gdx.scenes.scene2d.ui.Window.WindowStyle style, GameAssets theme, BookScreen navigator, GameController controller) {
        super("", style);
        this.theme = theme;
        this.navigator = navigator;

        float size = theme.getSizeUnit();
        // The close button sits in the top-right corner, one margin in from each edge. It uses getPrefWidth()
        // and getPrefHeight(), so those overrides must work before the theme field is read. The theme field is
        // assigned just above.
        float cx = getPrefWidth() - size - theme.getMargin();
        float cy = getPrefHeight() - size - theme.getMargin();

        com.badlogic.gdx.scenes.scene2d.ui.Button.ButtonStyle closeStyle = new com.badlogic.gdx.scenes.scene2d.ui.Button.ButtonStyle();
        closeStyle.up = new com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable(BackgroundManager.INSTANCE.getAssets().close);
        closeButton = new com.badlogic.gdx.scenes.scene2d.ui.Button(closeStyle);
        closeButton.setBounds(cx, cy, size, size);
        closeButton.addListener(new PauseClickListener(this));
        addActor(closeButton);

        com.badlogic.gdx.scenes.scene2d.ui.Label.LabelStyle labelStyle = new com.badlogic.gdx.scenes.scene2d.ui.Label.LabelStyle();
        com.badlogic.gdx.graphics.Color bgColor = com.badlogic.gdx.graphics.Color.valueOf("34495e");
        labelStyle.font = theme.tintBoldBodyFont(bgColor);
        labelStyle.fontColor = bgColor;

        String line1 = " Please come back tomorrow ";
        com.badlogic.gdx.scenes.scene2d.ui.Label first = new com.badlogic.gdx.scenes.scene2d.ui.Label(line1, labelStyle);
        first.setColor(bgColor);
        float[] m1 = theme.measure(line1, theme.tintBoldBodyFont(bgColor));
        // The first line sits below the close button by its text height plus four margins; e.g. cy
        // 300, text height 20 and margin 10 give y = 240.
        float y = cy - m1[1] - theme.getMargin() * 4.0f;
        // Centred: x = (dialog width - text width) / 2.
        first.setPosition((getPrefWidth() - m1[0]) * 0.5f, y);
        addActor(first);

        String line2 = " to play next daily puzzle. ";
        com.badlogic.gdx.scenes.scene2d.ui.Label second = new com.badlogic.gdx.scenes.scene2d.ui.Label(line2, labelStyle);
        second.setColor(bgColor);
        float[] m2 = theme.measure(line2, theme.tintBoldBodyFont(bgColor));
        // The second line goes one text height plus two margins lower: 240 - 20 - 20 = 200 in the
        // same example.
        second.setPosition((getPrefWidth() - m2[0]) * 0.5f, y - m2[1] - theme.getMargin() * 2.0f);
        addActor(second);

        setBackground(new com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable(theme.getNoNetworkDialogTexture()));
    }

    @Override
    public float getPrefWidth() {
        // 80% of the screen width, e.g. 480 gives 384.
        return theme.getScreenWidth() * 0.8f;
    }

    @Override
    public float getPrefHeight() {
        // Height follows width at a fixed ratio: 384 wide gives about 220.9 high.
        return getPrefWidth() * 0.5751953f;
    }
}
