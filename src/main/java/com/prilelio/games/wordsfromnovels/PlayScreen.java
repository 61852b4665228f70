/*
 * A screen that, on each show, records the current time and advances the daily day through view,
 * picks one of six success-dialog regions at random into currentBackdrop, schedules a
 * HintTimerTask for 0.3 s later and slides wordPanel down from above the screen over one second.
 * Each frame, render draws the background texture, a coin icon at the top-left and, while
 * leftButton is visible, the timeLeft number above that button, then the stage actors. Ten
 * IconActors wait off-screen in popups. Several fields are package-private, so the listeners and
 * tasks given this screen can reach them.
 */
package com.prilelio.games.wordsfromnovels;

import android.opengl.GLES20;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.utils.Timer;
import com.prilelio.games.wordsfromnovels.assets.BackgroundManager;

public class PlayScreen extends BaseScreen implements com.badlogic.gdx.Screen {
    private Texture background;
    com.badlogic.gdx.scenes.scene2d.ui.Button leftButton;
    private com.badlogic.gdx.scenes.scene2d.ui.Button rightButton;
    private float panelHeight;
    private com.badlogic.gdx.scenes.scene2d.Actor wordPanel;
    private com.badlogic.gdx.scenes.scene2d.ui.Label scoreLabel;
    private float panelX;
    private float backdropHeight;
    private float backdropWidth;
    /**
     * Starts at 200; render prints its current value above leftButton.
     */
    int timeLeft = 200;
    com.badlogic.gdx.scenes.scene2d.Actor[] popups;
    private float backdropY;
    private float backdropX;
    private float panelEndY;
    private float panelWidth;
    private float panelStartY;
    com.badlogic.gdx.graphics.g2d.TextureRegion currentBackdrop;
    /**
     * Centre of the coin rectangle that render draws at the top-left.
     */
    float centerX;
    float centerY;

    @Override
    public void activate() {
        active = true;
    }

    @Override
    public void render(float delta) {
        GLES20.glClearColor(0.0f, 0.0f, 0.0f, 1.0f);
        GLES20.glClear(GLES20.GL_COLOR_BUFFER_BIT);
        super.act(delta);
        getBatch().begin();

        getBatch().draw(background, 0.0f, 0.0f, width, height);

        getBatch().draw(BackgroundManager.INSTANCE.getAssets().coin, backdropX, backdropY, backdropWidth, backdropHeight);

        if (leftButton.isVisible()) {
            String text = String.valueOf(timeLeft);
            com.badlogic.gdx.graphics.g2d.BitmapFont font = metrics.tintBoldBodyFont(com.badlogic.gdx.graphics.Color.valueOf("FFFFFF"));
            float[] tsize = metrics.measureCached(text, font);
            // Centres the text over the button; BitmapFont draws downward from y, so adding the
            // text height puts the text's bottom at the button's top. E.g. button y 80, height 77
            // and text height 20 give ty = 177.
            float tx = leftButton.getX() + ((leftButton.getWidth() - tsize[0]) * 0.5f);
            float ty = leftButton.getHeight() + leftButton.getY() + tsize[1];
            font.draw(getBatch(), text, tx, ty);
        }

        getBatch().end();
        super.draw();
    }

    public PlayScreen(GameController controller, GameAssets assets) {
        super(controller, assets);

        backdropHeight = assets.getSizeUnit();
        // Coin width from its height at a fixed ratio: a unit of 80 gives about 103.4.
        backdropWidth = backdropHeight * 1.2929293f;
        backdropX = assets.getMargin();
        // Top-left corner, inset one margin from the left and top edges.
        backdropY = height - backdropHeight - assets.getMargin();

        centerX = backdropWidth * 0.5f + backdropX;
        centerY = backdropHeight * 0.5f + backdropY;

        wordPanel = new ImageActor(this);
        panelWidth = metrics.getScreenWidth() * 0.5f;
        panelHeight = panelWidth * 0.87890625f;
        panelX = (metrics.getScreenWidth() - panelWidth) * 0.5f;
        // Starts wholly above the screen: a screen width of 480 gives a 240 by 210.9 panel whose
        // bottom starts 253.1 above the top edge.
        panelStartY = metrics.getScreenHeight() + panelHeight * 1.2f;
        wordPanel.setBounds(panelX, panelStartY, panelWidth, panelHeight);
        addActor(wordPanel);
        // Slide target: the panel's bottom ends 0.85 panel heights below the top, so 15% of it
        // stays above the top edge.
        panelEndY = height - panelHeight * 0.85f;

        float x = metrics.getSizeUnit() * 0.5f;
        float halfW = metrics.getScreenWidth() * 0.5f;
        float halfH = halfW * 0.32226562f;
        // Right-aligned with the same inset x that the small button uses on the left.
        float right = metrics.getScreenWidth() - halfW - x;
        float bottom = metrics.getSizeUnit();

        com.badlogic.gdx.scenes.scene2d.ui.Button.ButtonStyle rightStyle = new com.badlogic.gdx.scenes.scene2d.ui.Button.ButtonStyle();
        rightStyle.up = new com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable(BackgroundManager.INSTANCE.getAssets().collect);
        rightStyle.down = new com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable(BackgroundManager.INSTANCE.getAssets().collectOver);
        // leftButton gets the collect textures and sits at the right; its visibility decides
        // whether render draws the timeLeft text.
        leftButton = new com.badlogic.gdx.scenes.scene2d.ui.Button(rightStyle);
        leftButton.setBounds(right, bottom, halfW, halfH);
        leftButton.addListener(new ShowSequenceListener(this));

        float btnSize = metrics.getSizeUnit();
        // Vertically centred on the large button
        float btnY = (halfH - btnSize) * 0.5f + bottom;

        com.badlogic.gdx.scenes.scene2d.ui.Button.ButtonStyle leftStyle = new com.badlogic.gdx.scenes.scene2d.ui.Button.ButtonStyle();
        leftStyle.up = new com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable(BackgroundManager.INSTANCE.getAssets().close);
        rightButton = new com.badlogic.gdx.scenes.scene2d.ui.Button(leftStyle);
        rightButton.setBounds(x, btnY, btnSize, btnSize);
        rightButton.addListener(new MusicToggleListener(this));

        addActor(leftButton);
        addActor(rightButton);

        com.badlogic.gdx.scenes.scene2d.ui.Label.LabelStyle scoreStyle = new com.badlogic.gdx.scenes.scene2d.ui.Label.LabelStyle();
        scoreStyle.font = metrics.tintBoldBodyFont(com.badlogic.gdx.graphics.Color.valueOf("FFCC00"));
        scoreStyle.fontColor = com.badlogic.gdx.graphics.Color.valueOf("FFCC00");
        scoreLabel = new com.badlogic.gdx.scenes.scene2d.ui.Label("", scoreStyle);
        scoreLabel.setColor(com.badlogic.gdx.graphics.Color.valueOf("FFCC00"));
        // Just right of the coin; updateScoreLabel moves it again once the text is set.
        scoreLabel.setPosition(metrics.getMargin() + (backdropX + backdropWidth), backdropY + backdropHeight);
        addActor(scoreLabel);

        popups = new com.badlogic.gdx.scenes.scene2d.Actor[10];
        float iconSize = metrics.getSizeUnit() * 0.5f;
        for (int i = 0; i < 10; i++) {
            com.badlogic.gdx.scenes.scene2d.Actor icon = new IconActor(this);
            // Parked at y = -10000, far off-screen, until something moves them.
            icon.setBounds(iconSize, -10000.0f, iconSize, iconSize);
            popups[i] = icon;
            addActor(icon);
        }
    }

    @Override
    public void showScreen() {
        Input input = Gdx.input;
        input.setInputProcessor(this);
        input.setCatchKey(Input.Keys.BACK, true);
        active = false;

        background = metrics.getBackgroundTexture();

        leftButton.setVisible(true);
        // Puts the panel back above the screen so the slide at the end of showScreen replays on
        // every show.
        wordPanel.setPosition(panelX, panelStartY);

        view.setLastDailyDate(System.currentTimeMillis());
        view.advanceDailyDay();

        // Math.random() lies in [0, 1), so choice is 1 to 6, each equally likely; 1 falls through
        // to the else branch.
        int choice = (int) ((Math.random() * 6.0) + 1.0);
        com.badlogic.gdx.graphics.g2d.TextureRegion chosen;
        if (choice == 2) {
            chosen = BackgroundManager.INSTANCE.getAssets().successDialogBg2;
        } else if (choice == 3) {
            chosen = BackgroundManager.INSTANCE.getAssets().successDialogBg3;
        } else if (choice == 4) {
            chosen = BackgroundManager.INSTANCE.getAssets().successDialogBg4;
        } else if (choice == 5) {
            chosen = BackgroundManager.INSTANCE.getAssets().successDialogBg5;
        } else if (choice == 6) {
            chosen = BackgroundManager.INSTANCE.getAssets().successDialogBg6;
        } else {
            chosen = BackgroundManager.INSTANCE.getAssets().successDialogBg1;
        }

        currentBackdrop = chosen;
        // Fires once after 0.3 s, while the one-second panel slide is still running.
        Timer.schedule(new HintTimerTask(this), 0.3f);
        wordPanel.addAction(Actions.moveTo(panelX, panelEndY, 1.0f));

        updateScoreLabel(view.getCoinCount());
    }

    final void updateScoreLabel(int score) {
        String text = String.valueOf(score);
        scoreLabel.setText(text);
        float[] dims = metrics.measureCached(text, metrics.tintBoldBodyFont(com.badlogic.gdx.graphics.Color.valueOf("FFCC00")));
        // Recomputed for each new value: the label's y is the coin's top edge minus 0.6 text
        // heights, so a coin top of 790 and a text height of 20 give 778.
        scoreLabel.setPosition(metrics.getMargin() + backdropX + backdropWidth, backdropY + backdropHeight - dims[1] * 0.6f);
    }
}
