/*
 * Shows one page of ten level tiles for a book, with a page label, back and info buttons, and an
 * info panel that pops up over the rest. The constructor places the label near the top and the
 * tiles under it in rows of one, two, three and four, each tile with its own click listener.
 * setPageText sets pageIndex, which showScreen then reads to style each tile as done, active or
 * normal from the first non-completed level. showScreen also zeroes every tile's scale and
 * schedules timed tasks for the tiles. onLevelSelected plays the button sound and starts the
 * chosen level through GameManager.
 */
package com.prilelio.games.wordsfromnovels;

import android.opengl.GLES20;

import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Window;
import com.badlogic.gdx.scenes.scene2d.ui.Button;
import com.badlogic.gdx.scenes.scene2d.ui.Container;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.TextButton;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;
import com.badlogic.gdx.utils.Timer;

import com.prilelio.games.wordsfromnovels.assets.BackgroundManager;

public class GameScreen extends BaseScreen {
    /**
     * Zero-based index of the first level on this page; tile i stands for level pageIndex + i, as
     * the comparisons in showScreen and the range in setPageText both assume.
     */
    int pageIndex;
    private float pageTextX;
    private Label.LabelStyle pageTextStyle = new Label.LabelStyle();
    private Label pageLabel;
    private float pageLabelY;
    private float boardSize;
    private float tileArea;
    private float boardX;
    private float boardY;
    TextButton.TextButtonStyle normalTileStyle;
    private TextButton.TextButtonStyle activeTileStyle;
    private TextButton.TextButtonStyle doneTileStyle;
    /**
     * Ten tiles arranged as a triangle: row 0 holds tile 0, row 1 tiles 1-2, row 2 tiles 3-5 and
     * row 3 tiles 6-9.
     */
    SlidingButton[] tiles;
    private float tileSize;
    private Button.ButtonStyle menuButtonStyle;
    private Button menuButton;
    private InfoPanel infoPanel;
    private Container<InfoPanel> wordScrollPane;
    private Texture backgroundTexture;

    public GameScreen(GameController game, GameAssets assets) {
        super(game, assets);
        Color textColor = this.view.getBackgroundColor();
        this.pageTextStyle.font = this.metrics.tintBoldBodyFont(textColor);
        this.pageTextStyle.fontColor = textColor;
        this.pageLabel = new Label("", this.pageTextStyle);
        this.pageLabel.setColor(textColor);
        // The label sits two size units below the top of the screen, and the board hangs one size
        // unit below it.
        this.pageLabelY = this.height - (this.metrics.getSizeUnit() * 2.0f);
        addActor(this.pageLabel);
        // The board is a square 90% of the screen width, centred horizontally; for width 1000,
        // boardSize is 900 and boardX is 50.
        this.boardSize = this.width * 0.9f;
        this.tileArea = this.boardSize;
        this.boardX = (this.width - this.tileArea) * 0.5f;
        this.boardY = (this.pageLabelY - this.tileArea) - this.metrics.getSizeUnit();
        this.normalTileStyle = new TextButton.TextButtonStyle();
        this.normalTileStyle.up = new TextureRegionDrawable(BackgroundManager.INSTANCE.getAssets().levelLocked);
        this.normalTileStyle.font = this.metrics.tintBoldBodyFont(Color.BLACK);
        this.activeTileStyle = new TextButton.TextButtonStyle();
        this.activeTileStyle.up = new TextureRegionDrawable(BackgroundManager.INSTANCE.getAssets().levelUnlocked);
        this.activeTileStyle.font = this.metrics.tintBoldBodyFont(Color.BLACK);
        this.doneTileStyle = new TextButton.TextButtonStyle();
        this.doneTileStyle.up = new TextureRegionDrawable(BackgroundManager.INSTANCE.getAssets().levelCompleted);
        this.doneTileStyle.font = this.metrics.tintBoldBodyFont(Color.BLACK);
        this.tiles = new SlidingButton[10];
        this.tiles[0] = new SlidingButton(this.normalTileStyle);
        this.tiles[0].addListener(new ToggleClickListener(this));
        this.tiles[1] = new SlidingButton(this.normalTileStyle);
        this.tiles[1].addListener(new StepOneListener(this));
        this.tiles[2] = new SlidingButton(this.normalTileStyle);
        this.tiles[2].addListener(new StepTwoListener(this));
        this.tiles[3] = new SlidingButton(this.normalTileStyle);
        this.tiles[3].addListener(new ToggleSlot3Listener(this));
        this.tiles[4] = new SlidingButton(this.normalTileStyle);
        this.tiles[4].addListener(new ToggleSlot4Listener(this));
        this.tiles[5] = new SlidingButton(this.normalTileStyle);
        this.tiles[5].addListener(new ToggleSlot5Listener(this));
        this.tiles[6] = new SlidingButton(this.normalTileStyle);
        this.tiles[6].addListener(new ToggleSlot6Listener(this));
        this.tiles[7] = new SlidingButton(this.normalTileStyle);
        this.tiles[7].addListener(new ToggleSlot7Listener(this));
        this.tiles[8] = new SlidingButton(this.normalTileStyle);
        this.tiles[8].addListener(new CellEightClickListener(this));
        this.tiles[9] = new SlidingButton(this.normalTileStyle);
        this.tiles[9].addListener(new CellNineClickListener(this));
        // Each tile is a fifth of the board, which leaves one fifth for five equal gaps around the
        // four-tile bottom row: with boardSize 900, tileSize is 180 and tileGap is (900 - 720) / 5
        // = 36, so 5 × 36 + 4 × 180 = 900.
        this.tileSize = this.boardSize / 5.0f;
        float tileGap = (this.boardSize - (4.0f * this.tileSize)) / 5.0f;
        // Each row sits one tile plus one gap below the previous one, and every row starts at
        // boardX + tileGap, so the shorter rows are left-aligned, not centred.
        float row0Y = (this.boardY + this.tileArea) - this.tileSize;
        row0Y -= tileGap;
        float col0X = this.boardX + tileGap;
        this.tiles[0].setBounds(col0X, row0Y, this.tileSize, this.tileSize);
        float row1Y = row0Y - this.tileSize;
        row1Y -= tileGap;
        this.tiles[1].setBounds(col0X, row1Y, this.tileSize, this.tileSize);
        this.tiles[2].setBounds(col0X + this.tileSize + tileGap, row1Y, this.tileSize, this.tileSize);
        float row2Y = row1Y - this.tileSize;
        row2Y -= tileGap;
        this.tiles[3].setBounds(this.boardX + tileGap, row2Y, this.tileSize, this.tileSize);
        float col4X = (this.boardX + tileGap) + this.tileSize;
        col4X += tileGap;
        this.tiles[4].setBounds(col4X, row2Y, this.tileSize, this.tileSize);
        this.tiles[5].setBounds(col4X + this.tileSize + tileGap, row2Y, this.tileSize, this.tileSize);
        float row3Y = row2Y - this.tileSize;
        row3Y -= tileGap;
        this.tiles[6].setBounds(this.boardX + tileGap, row3Y, this.tileSize, this.tileSize);
        float col7X = (this.boardX + tileGap) + this.tileSize;
        col7X += tileGap;
        this.tiles[7].setBounds(col7X, row3Y, this.tileSize, this.tileSize);
        float col8X = col7X + this.tileSize + tileGap;
        this.tiles[8].setBounds(col8X, row3Y, this.tileSize, this.tileSize);
        this.tiles[9].setBounds(col8X + this.tileSize + tileGap, row3Y, this.tileSize, this.tileSize);
        addActor(this.tiles[0]);
        addActor(this.tiles[1]);
        addActor(this.tiles[2]);
        addActor(this.tiles[3]);
        addActor(this.tiles[4]);
        addActor(this.tiles[5]);
        addActor(this.tiles[6]);
        addActor(this.tiles[7]);
        addActor(this.tiles[8]);
        addActor(this.tiles[9]);
        this.menuButtonStyle = new Button.ButtonStyle();
        this.menuButtonStyle.up = new TextureRegionDrawable(BackgroundManager.INSTANCE.getAssets().back);
        this.menuButtonStyle.down = new TextureRegionDrawable(BackgroundManager.INSTANCE.getAssets().backOver);
        Button backButton = new Button(this.menuButtonStyle);
        backButton.addListener(new BackButtonListener(this));
        // The back button is a square one size unit wide at the left margin, one size unit above
        // the bottom; the info button below has the same size and height but is centred
        // horizontally.
        float bottomSize = this.metrics.getSizeUnit();
        backButton.setBounds(this.metrics.getMargin(), this.metrics.getSizeUnit(), bottomSize, bottomSize);
        addActor(backButton);
        bottomSize = this.metrics.getSizeUnit();
        float bottomX = (this.width - bottomSize) * 0.5f;
        float bottomY = this.metrics.getSizeUnit();
        Button.ButtonStyle style = new Button.ButtonStyle();
        style.up = new TextureRegionDrawable(BackgroundManager.INSTANCE.getAssets().novelInfo);
        style.down = new TextureRegionDrawable(BackgroundManager.INSTANCE.getAssets().novelInfoOver);
        this.menuButton = new Button(style);
        this.menuButton.addListener(new ResetClickListener4(this));
        this.menuButton.setBounds(bottomX, bottomY, bottomSize, bottomSize);
        addActor(this.menuButton);
        // The info panel fills the screen inside a transform-enabled container scaled to zero;
        // showWordPanel later makes it visible and scales it up.
        Window.WindowStyle infoStyle = new Window.WindowStyle();
        infoStyle.titleFont = this.metrics.tintTitleFont(this.view.getBackgroundColor());
        infoStyle.titleFontColor = this.view.getBackgroundColor();
        this.infoPanel = new InfoPanel(infoStyle, this.metrics, this);
        this.infoPanel.setMovable(false);
        this.infoPanel.setBounds(0.0f, 0.0f, this.width, this.height);
        this.wordScrollPane = new Container<>(this.infoPanel);
        this.wordScrollPane.setSize(this.width, this.height);
        this.wordScrollPane.setPosition(0.0f, 0.0f);
        this.wordScrollPane.setTransform(true);
        this.wordScrollPane.setScale(0.0f, 0.0f);
        addActor(this.wordScrollPane);
        // The background is the asset bundle's help texture, drawn full-screen under the stage on
        // every frame.
        this.backgroundTexture = assets.getHelpTexture();
    }

    /**
     * Plays the button sound unconditionally, unlike showScreen and showWordPanel, which first
     * check isSoundEnabled.
     */
    static void onLevelSelected(GameScreen screen, int levelIndex) {
        BackgroundManager.INSTANCE.getAssets().menuButtonSound.play();
        GameManager.getInstance().startLevel(levelIndex);
    }

    @Override
    public void render(float delta) {
        GLES20.glClearColor(0.0f, 0.0f, 0.0f, 100.0f);
        GLES20.glClear(GLES20.GL_COLOR_BUFFER_BIT);
        // Order per frame: actions advance first, then the background is drawn in its own batch
        // pass, then the stage draws on top of it.
        super.act(delta);
        getBatch().begin();
        getBatch().draw(this.backgroundTexture, 0.0f, 0.0f, this.width, this.height);
        getBatch().end();
        super.draw();
    }

    @Override
    public void showScreen() {
        super.showScreen();
        // Every showing starts with the info panel hidden.
        this.wordScrollPane.setVisible(false);
        // Example with pageIndex 10: a value of 25 marks all ten tiles done; 19 marks tiles 0-8
        // done and tile 9 active; 13 marks tiles 0-2 done, tile 3 active and tiles 4-9 normal; 7
        // leaves all ten normal.
        int completedLevels = this.view.getFirstNonCompletedLevel();
        int i;
        // Tiles before the current level are done, the current one is active, later ones stay normal
        if (completedLevels > this.pageIndex + 9) {
            for (i = 0; i < 10; i++) {
                this.tiles[i].setStyle(this.doneTileStyle);
            }
        } else if (completedLevels == this.pageIndex + 9) {
            for (i = 0; i < 9; i++) {
                this.tiles[i].setStyle(this.doneTileStyle);
            }
            this.tiles[9].setStyle(this.activeTileStyle);
        } else if (completedLevels >= this.pageIndex) {
            int activeIndex = completedLevels - this.pageIndex;
            for (int tileIndex = 0; tileIndex < activeIndex; tileIndex++) {
                this.tiles[tileIndex].setStyle(this.doneTileStyle);
            }
            this.tiles[activeIndex].setStyle(this.activeTileStyle);
            for (int tileIndex = activeIndex + 1; tileIndex < 10; tileIndex++) {
                this.tiles[tileIndex].setStyle(this.normalTileStyle);
            }
        } else {
            for (i = 0; i < 10; i++) {
                this.tiles[i].setStyle(this.normalTileStyle);
            }
        }
        // Each tile is shrunk to zero scale around its own centre; the tasks below then fire 0.3,
        // 0.6, 0.9 and 1.1 s after showing, and SlotResetTask fires at 3 s.
        for (i = 0; i < 10; i++) {
            this.tiles[i].setOrigin(0.5f * this.tileSize, 0.5f * this.tileSize);
            this.tiles[i].setTransform(true);
            this.tiles[i].setScale(0.0f);
        }
        Timer.schedule(new FirstCellPulseTask(this), 0.3f);
        Timer.schedule(new SecondThirdPulseTask(this), 0.6f);
        Timer.schedule(new FourthToSixthPulseTask(this), 0.9f);
        Timer.schedule(new SeventhToTenthPulseTask(this), 1.1f);
        Timer.schedule(new SlotResetTask(this), 3.0f);
        // The pop sound is delayed half a second and skipped when sound is off; the setting is
        // checked now, not when the timer fires.
        if (this.view.isSoundEnabled()) {
            Timer.schedule(new Timer.Task() {
                @Override
                public void run() {
                    GameScreen.this.view.updateAudio(BackgroundManager.INSTANCE.getAssets().dialogPopSound);
                }
            }, 0.5f);
        }
    }

    public void hideWordPanel() {
        this.wordScrollPane.setVisible(false);
    }

    /**
     * The label shows the given text, a blank line, then this page's levels numbered from one;
     * page 20 gives "21 - 30". The measured text width centres the label horizontally.
     */
    public void setPageText(int page, String text) {
        this.pageIndex = page;
        String labelText = text + "\n\n" + (this.pageIndex + 1) + " - " + (this.pageIndex + 10);
        this.pageLabel.setText(labelText);
        float[] textSize = this.metrics.measure(labelText, this.metrics.tintBoldBodyFont(this.view.getBackgroundColor()));
        this.pageTextX = (this.width - textSize[0]) * 0.5f;
        this.pageLabel.setPosition(this.pageTextX, this.pageLabelY);
        // From here on the label and its style use black, in place of the view's background colour
        // set in the constructor.
        Color newColor = Color.BLACK;
        this.pageLabel.setColor(newColor);
        this.pageTextStyle.fontColor = newColor;
    }

    /**
     * The panel is filled for this page, then the container pops from zero to full size over 0.35
     * s around the screen centre, in front of the tiles.
     */
    public void showWordPanel() {
        if (this.view.isSoundEnabled()) {
            this.view.updateAudio(BackgroundManager.INSTANCE.getAssets().dialogPopSound);
        }
        this.infoPanel.setInfo(this.pageIndex);
        this.wordScrollPane.setScale(0.0f, 0.0f);
        this.wordScrollPane.setVisible(true);
        this.wordScrollPane.setOrigin(this.width * 0.5f, this.height * 0.5f);
        this.wordScrollPane.toFront();
        this.wordScrollPane.addAction(Actions.scaleTo(1.0f, 1.0f, 0.35f));
    }

    @Override
    protected void disableSound() {
        GameManager.getInstance().showBookSelect();
    }
}
