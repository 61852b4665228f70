/*
 * Builds a vertically scrolling list of 215 book rows, each a 1-based number label, a ChoiceButton
 * and a ColoredLabel holding metrics.getNovelTitle for that index, plus a back button at the
 * top-left and a centred "BOOKS" title. The constructor fills the three row arrays, and showScreen
 * indexes them, so it relies on that. Each showScreen takes input, catches the BACK key and
 * recolours the rows from view.getFirstNonCompletedLevel(), counting ten levels per book. render
 * clears the screen, draws the help texture over the full screen, then draws the stage's actors on
 * top.
 */
package com.prilelio.games.wordsfromnovels;

import android.opengl.GLES20;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.prilelio.games.wordsfromnovels.assets.BackgroundManager;

public class BookSelectScreen extends BaseScreen {
    private com.badlogic.gdx.scenes.scene2d.ui.Button.ButtonStyle buttonStyle;
    private float tableHeight;
    private float tableWidth;
    private float tableY;
    private Texture background;
    private com.badlogic.gdx.scenes.scene2d.ui.ScrollPane scrollPane;
    private float tableX;
    /**
     * Parallel arrays: index i in cells, labels and bookItems is the same book row, from 0 to 214.
     */
    private ChoiceButton[] cells;
    private Table gridTable;
    private com.badlogic.gdx.scenes.scene2d.ui.Label[] labels;
    private ColoredLabel[] bookItems;

    public BookSelectScreen(GameController controller, GameAssets assets) {
        super(controller, assets);

        background = assets.getHelpTexture();

        buttonStyle = new com.badlogic.gdx.scenes.scene2d.ui.Button.ButtonStyle();
        buttonStyle.up = new com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable(BackgroundManager.INSTANCE.getAssets().back);
        buttonStyle.down = new com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable(BackgroundManager.INSTANCE.getAssets().backOver);
        com.badlogic.gdx.scenes.scene2d.ui.Button backBtn = new com.badlogic.gdx.scenes.scene2d.ui.Button(buttonStyle);
        backBtn.addListener(new MusicOffListener(this));

        float side = metrics.getSizeUnit();
        float margin = metrics.getMargin();
        // Top-left corner: a square one size unit wide, inset one margin from the left and top
        // edges.
        backBtn.setBounds(margin, height - side - margin, side, side);
        addActor(backBtn);

        cells = new ChoiceButton[215];
        bookItems = new ColoredLabel[215];
        labels = new com.badlogic.gdx.scenes.scene2d.ui.Label[215];

        tableX = 0.0f;
        tableWidth = width;
        float maxH = height - metrics.getSizeUnit();
        // Leaves a size unit and three margins at the top for the back button and title; e.g.
        // height 800, unit 80 and margin 10 give 690.
        tableHeight = maxH - metrics.getMargin() * 3.0f;
        tableY = metrics.getMargin();
        gridTable = new Table(null);
        scrollPane = new com.badlogic.gdx.scenes.scene2d.ui.ScrollPane(gridTable);
        scrollPane.setBounds(tableX, tableY, tableWidth, tableHeight);
        // Only vertical scrolling is enabled, so the table never scrolls sideways.
        scrollPane.setScrollingDisabled(true, false);
        scrollPane.setFadeScrollBars(false);
        scrollPane.setFlickScroll(true);

        float pad = metrics.getSizeUnit();
        float padSmall = metrics.getSizeUnit() * 0.25f;

        for (int i = 0; i < 215; i++) {
            com.badlogic.gdx.scenes.scene2d.ui.Label.LabelStyle labelStyle = new com.badlogic.gdx.scenes.scene2d.ui.Label.LabelStyle();
            // A fresh style per row, shared by that row's number label and its ColoredLabel.
            labelStyle.font = metrics.tintBoldLabelFont(view.getBackgroundColor());
            labelStyle.fontColor = view.getBackgroundColor();

            labels[i] = new com.badlogic.gdx.scenes.scene2d.ui.Label(String.valueOf(i + 1), labelStyle);
            cells[i] = new ChoiceButton(i, metrics.getNovelTitle(i), view);
            bookItems[i] = new ColoredLabel(labelStyle, metrics.getNovelTitle(i), i, view);
            bookItems[i].setColor(com.badlogic.gdx.graphics.Color.valueOf("ffffff"));

            com.badlogic.gdx.scenes.scene2d.ui.Cell labelCell = gridTable.add(labels[i]);
            labelCell.width(pad * 0.75f);
            labelCell.height(pad);
            labelCell.padLeft(padSmall * 2.0f);

            com.badlogic.gdx.scenes.scene2d.ui.Cell choiceCell = gridTable.add(cells[i]);
            choiceCell.width(pad * 1.5f);
            choiceCell.height(pad * 1.5f);

            com.badlogic.gdx.scenes.scene2d.ui.Cell markerCell = gridTable.add(bookItems[i]);
            // The three column widths add up to the screen width (0.75 pad, 1.5 pad, then width
            // minus 2.25 pad), before the left paddings are added.
            markerCell.width(width - pad * 2.25f);
            markerCell.height(pad * 2.0f);
            markerCell.padLeft(padSmall);

            gridTable.row();
        }

        addActor(scrollPane);
        // Called after addActor adds the pane to the stage.
        scrollPane.layout();
        // Opens scrolled down by four size units, e.g. 320 pixels with a unit of 80.
        scrollPane.setScrollY(pad * 4.0f);

        com.badlogic.gdx.scenes.scene2d.ui.Label.LabelStyle titleStyle = new com.badlogic.gdx.scenes.scene2d.ui.Label.LabelStyle();
        com.badlogic.gdx.graphics.g2d.BitmapFont titleFont = metrics.tintBoldLargeFont(com.badlogic.gdx.graphics.Color.BLACK);
        titleStyle.font = titleFont;
        titleStyle.fontColor = com.badlogic.gdx.graphics.Color.BLACK;
        com.badlogic.gdx.scenes.scene2d.ui.Label title = new com.badlogic.gdx.scenes.scene2d.ui.Label("BOOKS", titleStyle);
        title.setColor(com.badlogic.gdx.graphics.Color.BLACK);

        float[] sz = metrics.measure("BOOKS", titleFont);
        // Centres the title horizontally: screen width 480 and text width 200 give x = 140; y
        // drops 1.5 text heights and two margins from the top.
        title.setPosition((metrics.getScreenWidth() - sz[0]) * 0.5f, metrics.getScreenHeight() - sz[1] * 1.5f - metrics.getMargin() * 2.0f);
        addActor(title);
    }

    @Override
    public void render(float delta) {
        GLES20.glClearColor(0.0f, 0.0f, 0.0f, 100.0f);
        GLES20.glClear(GLES20.GL_COLOR_BUFFER_BIT);

        super.act(delta);
        getBatch().begin();
        // The background gets its own batch pass before super.draw, so every actor appears over
        // it.
        getBatch().draw(background, 0.0f, 0.0f, width, height);
        getBatch().end();

        super.draw();
    }

    @Override
    public void showScreen() {
        Input input = Gdx.input;
        input.setInputProcessor(this);
        input.setCatchKey(Input.Keys.BACK, true);
        active = false;

        int completed = view.getFirstNonCompletedLevel();
        // Ten levels per book: a first non-completed level of 37 gives 3, so rows 0 to 2 get state
        // 1, row 3 state 2, rows 4 to 112 state 0 and rows 113 to 214 state -1.
        int completedGroups = completed / 10;

        // Books whose ten levels are all done
        for (int i = 0; i < completedGroups; i++) {
            // Button and label receive the same state value, keeping the two parts of a row in
            // step.
            cells[i].setSelectedIndex(1);
            bookItems[i].updateColor(1);
        }

        // The book currently in progress
        cells[completedGroups].setSelectedIndex(2);
        bookItems[completedGroups].updateColor(2);

        // Remaining books below index 113
        for (int i = completedGroups + 1; i < 113; i++) {
            cells[i].setSelectedIndex(0);
            bookItems[i].updateColor(0);
        }

        // Books from index 113 on
        for (int i = 113; i < 215; i++) {
            cells[i].setSelectedIndex(-1);
            bookItems[i].updateColor(-1);
        }
    }
}
