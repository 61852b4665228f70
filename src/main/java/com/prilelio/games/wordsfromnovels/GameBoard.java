package com.prilelio.games.wordsfromnovels;

import android.opengl.GLES20;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.ParticleEffect;
import com.badlogic.gdx.graphics.g2d.ParticleEffectPool;
import com.badlogic.gdx.graphics.g2d.ParticleEffectPool.PooledEffect;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.graphics.glutils.ShapeRenderer;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.math.Vector3;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.actions.SequenceAction;
import com.badlogic.gdx.scenes.scene2d.ui.Button;
import com.badlogic.gdx.scenes.scene2d.ui.Container;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;
import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.utils.Timer;
import com.prilelio.games.wordsfromnovels.assets.BackgroundManager;
import com.prilelio.games.wordsfromnovels.question.GameState;
import com.prilelio.games.wordsfromnovels.question.QuestionInfoCross;
import com.prilelio.games.wordsfromnovels.question.WordInfoCross;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * The level-play screen: a crossword from one chapter of a novel, filled by dragging across a
 * wheel of letters. It works like the daily puzzle (WordBoardScreen, its subclass), except that
 * the wheel holds the level's letters (QuestionInfoCross.letters) for the whole level: a found word
 * flies its letters into the grid, and the level is done when every cell shows its letter.
 * <p>
 * GameManager builds one at start-up and calls loadLevel, startGame and then shows it. The
 * two-argument constructor builds nothing, so the daily puzzle gets none of this screen's actors.
 * <p>
 * Helpers: GameInputListener (drag, taps), WordHighlightTask and TileRemovalTask (a found word's
 * letters fly to their cells, which open; a gift cell pays coins), CrossWordRunnable (word sound,
 * free reveals for long words, next word), ScoreBonusRunnable (combo), FloatingTextSpawner (coins
 * for the word), TileWaveRunnable (repeated word), ShuffleTask, TrailUpdateRunnable,
 * HideSlotsRunnable and TileHighlighter (revealing cells), StartTweenRunnable, HideItemsRunnable
 * (the win), ResultRevealRunnable (a hidden word), and the dialogs DailyBonusDialog,
 * HiddenWordsDialog and GameMenuDialog.
 */
public class GameBoard extends GameScreenBase {

    // The controller and the layout under the names the helpers use.
    protected GameController controller;
    GameAssets assets;
    GameAssets layout;
    QuestionRepository progress;

    // ---- level state
    int level;
    boolean replay;
    QuestionInfoCross questionInfo;
    /** Prime letter code to letter. */
    Map<Integer, Character> primeToLetter;
    private final Set<String> foundWords = new LinkedHashSet<>();
    private final Set<WordInfoCross> foundWordInfos = new HashSet<>();
    private final Set<String> hiddenWords = new LinkedHashSet<>();
    private WordInfoCross selectedWord;
    private int lastPickIndex;
    String lastWord = "";
    /** Letters of the words found in this level: the level's score. */
    private int levelScore;
    private boolean completed;
    private boolean bonusPending;
    boolean running;
    /** Set while the screen is not shown; delayed tasks cancel themselves on it. */
    boolean finished = true;
    boolean busy;
    boolean paused;
    boolean bonusShown;
    boolean skipAnimations;
    /** Set while the bomb is armed: the next tap on a cell opens every cell with its letter. */
    boolean selectionInitialized;
    int comboCount;
    int flyCount;
    int pointIncrement;

    // ---- grid
    TileActor[] tiles = new TileActor[0];
    /**
     * Each level's grid is taken from the front of this pool, so a level may have at most 144
     * cells, for example 12 by 12.
     */
    private final TileActor[] cellPool = new TileActor[144];
    float tileMargin;
    /** Length of the pulse over a repeated word's cells (TileWaveRunnable). */
    float waveDuration;
    float topY;
    float boardWidth;
    float boardHeight;
    private int colorTheme;

    // ---- wheel and selection
    private final TileActor2[] letterPool = new TileActor2[35];
    /** Pool tiles from here on fly found letters to the grid; the wheel uses the ones before. */
    private static final int FLYER_START = 10;
    TileActor2[] letterActors = new TileActor2[0];
    BoardPoint[] slotPositions = new BoardPoint[0];
    private int poolIndex;
    TileActor2[] selectedTiles = new TileActor2[0];
    int selectedCount;
    TileActor2 activeTile;
    private float tileSize;
    private float wheelSize;
    private float wheelCenterX;
    private float wheelCenterY;
    Actor tapArea;
    Actor exemptActor;
    float tapStartX;
    float tapStartY;
    List<BoardPoint> dragPoints = new ArrayList<>();
    BoardPoint lastDragPoint;
    BoardPoint lastTouchPoint;
    float dragPointSpacing;
    TextureRegion frameRegion;
    TextureRegion glowRegion;
    private TextureRegion trailRegion;
    private ShapeRenderer lineRenderer;
    private Color lineColor;
    Color[] cellColors;

    // ---- answer slots above the wheel
    ScaledImageActor2[] answerSlots = new ScaledImageActor2[8];
    com.badlogic.gdx.scenes.scene2d.Actor hintBar;
    private float slotSize;
    private float slotRowY;

    // ---- gift cells: opening one pays 8, 6, 4 or 2 coins by its slot
    TileActor[] activeTiles = new TileActor[4];
    StateImageActor[] dustEffects = new StateImageActor[4];
    float jitter;
    List<Integer> colors;
    int colorIndex;

    // ---- revealing cells
    List<TileActor> shuffledTiles = new ArrayList<>();
    TileActor slot1Tile, slot2Tile, slot3Tile, slot4Tile, slot5Tile, slot6Tile;
    TileActor firstTarget, secondTarget, thirdTarget, fourthTarget, fifthTarget, sixthTarget;
    TileActor trailTarget1, trailTarget2, trailTarget3, trailTarget4, trailTarget5, trailTarget6;
    com.badlogic.gdx.scenes.scene2d.Actor[] trailDrops1, trailDrops2, trailDrops3, trailDrops4, trailDrops5, trailDrops6;
    float trailStartX;
    float trailStartY;

    // ---- the win
    com.badlogic.gdx.scenes.scene2d.Actor[] dropFrames = new com.badlogic.gdx.scenes.scene2d.Actor[5];
    float fromX, fromY, toX, toY;
    private RandomBannerActor winBanner;

    // ---- effects and feedback
    List<Integer> effectColors;
    int effectColorIndex;
    List<Integer> traceColors;
    int traceColorIndex;
    List<Integer> spawnColors;
    int spawnColorIndex;
    com.badlogic.gdx.scenes.scene2d.Actor effectAnchor;
    com.badlogic.gdx.scenes.scene2d.Actor scoreTarget;
    TextureRegion spriteRegion;
    float effectX;
    float effectY;
    ScaledRegionActor scoreFloater;
    ScaledRegionActor popupActor;
    float floaterX;
    float floaterY;
    ScaledRegionActor resultOverlay;
    float resultOverlayX;
    float resultOverlayY;
    ParticleEffect traceEffectOne, traceEffectTwo, traceEffectThree, traceEffectFour, traceEffectFive, traceEffectSix;
    private ParticleEffectPool[] tracePools;
    private ParticleEffectPool[] colorPools;
    private ParticleEffectPool bombPool;
    private final Array<PooledEffect> effects = new Array<>();

    // ---- buttons
    float itemX, itemY, itemSize;
    float baseX, baseY, panelWidth, panelX, panelY;
    private Button bombButton;
    private Button.ButtonStyle bombStyle;
    private LabelActor keyLabel;
    private Label coinLabel;
    private float buttonSize;

    // ---- dialogs
    private DailyBonusDialog bonusDialog;
    private Container<DailyBonusDialog> bonusScroll;
    private HiddenWordsDialog hiddenDialog;
    com.badlogic.gdx.scenes.scene2d.ui.Container<HiddenWordsDialog> scrollPane;
    float scrollX, scrollY;
    private GameMenuDialog menuDialog;
    com.badlogic.gdx.scenes.scene2d.ui.Container<GameMenuDialog> slidingActor;
    float slidingHomeX, slidingHomeY;

    private Texture backgroundTexture;
    /** Runs the steps of a found word or a reveal in order. */
    private Actor sequencer;

    /**
     * Sets the controller and layout only, for the daily puzzle, which builds its own screen.
     */
    protected GameBoard(GameController controller, GameAssets metrics) {
        super(controller, metrics);
        this.controller = controller;
        this.assets = metrics;
        this.layout = metrics;
    }

    public GameBoard(GameController controller, GameAssets metrics, QuestionRepository progress) {
        this(controller, metrics);
        this.progress = progress;
        buildBoard();
    }

    // =====================================================================================
    // Building the screen
    // =====================================================================================

    /** The 30 cell colours that the colour theme cycles through, and the letter of each prime code. */
    void buildTables() {
        this.cellColors = new Color[30];
        this.cellColors[0] = Color.valueOf("5fd4fd");
        this.cellColors[1] = Color.valueOf("9da3c6");
        this.cellColors[2] = Color.valueOf("f0eb00");
        this.cellColors[3] = Color.valueOf("4be362");
        this.cellColors[4] = Color.valueOf("d6d0fb");
        this.cellColors[5] = Color.valueOf("efc993");
        this.cellColors[6] = Color.valueOf("ebe5c5");
        this.cellColors[7] = Color.valueOf("8cb9bc");
        this.cellColors[8] = Color.valueOf("edd05c");
        this.cellColors[9] = Color.valueOf("ecd1bb");
        this.cellColors[10] = Color.valueOf("b3dc6e");
        this.cellColors[11] = Color.valueOf("c2daff");
        this.cellColors[12] = Color.valueOf("ffc807");
        this.cellColors[13] = Color.valueOf("b8eef5");
        this.cellColors[14] = Color.valueOf("ebdcf6");
        this.cellColors[15] = Color.valueOf("a1d094");
        this.cellColors[16] = Color.valueOf("70c3ff");
        this.cellColors[17] = Color.valueOf("fcef87");
        this.cellColors[18] = Color.valueOf("ffdba5");
        this.cellColors[19] = Color.valueOf("ecb9d2");
        this.cellColors[20] = Color.valueOf("ffdd73");
        this.cellColors[21] = Color.valueOf("fce6b8");
        this.cellColors[22] = Color.valueOf("aebbc5");
        this.cellColors[23] = Color.valueOf("d7d3a1");
        this.cellColors[24] = Color.valueOf("ed9dc0");
        this.cellColors[25] = Color.valueOf("a0c5d4");
        this.cellColors[26] = Color.valueOf("e5d7ed");
        this.cellColors[27] = Color.valueOf("b7e1dc");
        this.cellColors[28] = Color.valueOf("cdc2cd");
        this.cellColors[29] = Color.valueOf("d2ecf0");
        this.primeToLetter = new HashMap<>();
        this.primeToLetter.put(11, 'A');
        this.primeToLetter.put(13, 'B');
        this.primeToLetter.put(17, 'C');
        this.primeToLetter.put(19, 'D');
        this.primeToLetter.put(23, 'E');
        this.primeToLetter.put(29, 'F');
        this.primeToLetter.put(31, 'G');
        this.primeToLetter.put(37, 'H');
        this.primeToLetter.put(41, 'I');
        this.primeToLetter.put(43, 'J');
        this.primeToLetter.put(47, 'K');
        this.primeToLetter.put(53, 'L');
        this.primeToLetter.put(59, 'M');
        this.primeToLetter.put(61, 'N');
        this.primeToLetter.put(67, 'O');
        this.primeToLetter.put(71, 'P');
        this.primeToLetter.put(73, 'Q');
        this.primeToLetter.put(79, 'R');
        this.primeToLetter.put(83, 'S');
        this.primeToLetter.put(89, 'T');
        this.primeToLetter.put(97, 'U');
        this.primeToLetter.put(101, 'V');
        this.primeToLetter.put(103, 'W');
        this.primeToLetter.put(107, 'X');
        this.primeToLetter.put(109, 'Y');
        this.primeToLetter.put(113, 'Z');
    }

    private void buildBoard() {
        com.prilelio.games.wordsfromnovels.assets.GameAssets art = BackgroundManager.INSTANCE.getAssets();
        float margin = metrics.getMargin();
        float unit = metrics.getSizeUnit();

        buildTables();
        lineColor = cellColors[0];
        lineRenderer = new ShapeRenderer();
        lineRenderer.setAutoShapeType(true);
        // The sizes match what cycles through each list: six trace pools against seven dust pools.
        colors = shuffledOrder(7);
        effectColors = shuffledOrder(7);
        traceColors = shuffledOrder(6);
        spawnColors = shuffledOrder(7);
        loadEffects();

        // Layout, as on the daily puzzle: the header strip at the bottom, the wheel above it, a row
        // of answer slots above the wheel and the grid over the rest.
        float[] headerSize = metrics.measure("Level1234567890", metrics.tintBodyFont(Color.BLACK));
        // The header strip is one line of body text with a margin above and below.
        float headerHeight = margin * 2.0F + headerSize[1];
        // For example, unit 100 and margin 20 give (40 + 700 + 6) * 0.7 = 522.2.
        wheelSize = (margin * 2.0F + unit * 7.0F + 6.0F) * 0.7F;
        wheelCenterX = width * 0.5F;
        // The wheel's bottom edge rests on the top of the header strip.
        wheelCenterY = headerHeight + wheelSize * 0.5F;
        tileSize = unit * 1.2F;
        slotSize = unit * 0.7F;
        slotRowY = headerHeight + wheelSize + margin;
        buttonSize = unit * 0.75F;
        float coinSize = unit * 0.6F;
        topY = slotRowY + slotSize + margin;
        boardWidth = width - margin * 2.0F;
        // The grid's height leaves room for the coin counter row at the top of the screen.
        boardHeight = height - topY - coinSize - margin * 2.0F;
        tileMargin = margin * 0.5F;
        dragPointSpacing = margin * 0.5F;
        jitter = unit * 2.0F;
        trailRegion = art.lightBeam;
        frameRegion = art.circleBlack;
        glowRegion = art.shadowWhite;
        spriteRegion = art.coin;

        // the wheel disc, whose short taps pick the next word
        tapArea = new DualImageActor(this);
        tapArea.setBounds(wheelCenterX - wheelSize * 0.5F, wheelCenterY - wheelSize * 0.5F, wheelSize, wheelSize);
        addActor(tapArea);

        for (int i = 0; i < cellPool.length; i++) {
            TileActor cell = new TileActor(art.getCellBase(0));
            // Actors are parked at -10000 rather than removed, so the same actors can be reused
            // for every level without adding them again.
            cell.setBounds(-10000.0F, -10000.0F, unit, unit);
            cellPool[i] = cell;
            addActor(cell);
        }

        hintBar = new TextureDrawActor3(this);
        hintBar.setBounds(margin, slotRowY - margin * 0.5F, width - margin * 2.0F, slotSize + margin);
        hintBar.setVisible(false);
        addActor(hintBar);
        for (int i = 0; i < answerSlots.length; i++) {
            answerSlots[i] = new ScaledImageActor2(slotSize);
            answerSlots[i].setBounds(-10000.0F, slotRowY, slotSize, slotSize);
            addActor(answerSlots[i]);
        }

        // Buttons: four rows on each side of the wheel.
        float leftX = margin;
        float rightX = width - margin - buttonSize;
        // The rows sit at margin + k * rowStep for k = 0 to 3. The top row then sits at
        // headerHeight + wheelSize - buttonSize, so its top edge is level with the top of the
        // wheel.
        float rowStep = (headerHeight + wheelSize - buttonSize - margin) / 3.0F;
        Button backButton = makeButton(art.back0, art.back0Over, leftX, margin + rowStep * 3.0F);
        backButton.addListener(new QuitListener(this));
        Button homeButton = makeButton(art.settings, art.settingsOver, rightX, margin + rowStep * 3.0F);
        homeButton.addListener(new ButtonTouchListener(this));
        Button paintButton = makeButton(art.paint, art.paintOver, leftX, margin + rowStep * 2.0F);
        paintButton.addListener(new ClickListener() {
            @Override
            public void clicked(InputEvent event, float x, float y) {
                showGameMenu();
            }
        });
        Button secretButton = makeButton(art.secretWordsButton, art.secretWordsButtonOver, rightX, margin + rowStep * 2.0F);
        secretButton.addListener(new PlayClickListener3(this));
        bombStyle = new Button.ButtonStyle();
        bombStyle.up = new TextureRegionDrawable(art.bombButton);
        bombStyle.down = new TextureRegionDrawable(art.bombButtonOver);
        bombButton = new Button(bombStyle);
        bombButton.setBounds(leftX, margin + rowStep, buttonSize, buttonSize);
        bombButton.addListener(new HintClickListener(this));
        addActor(bombButton);
        exemptActor = bombButton;
        itemSize = buttonSize;
        itemX = rightX;
        itemY = margin + rowStep;
        Button largeHintButton = makeButton(art.hint, art.hintOver, itemX, itemY);
        largeHintButton.addListener(new ItemPickClickListener(this));
        panelWidth = buttonSize;
        baseX = leftX;
        baseY = margin;
        Button smallHintButton = makeButton(art.hintSingle, art.hintSingleOver, baseX, baseY);
        smallHintButton.addListener(new PanelOpenListener(this));
        Button shuffleButton = makeButton(art.shuffle, art.shuffleOver, rightX, margin);
        shuffleButton.addListener(new RetryListener(this));

        keyLabel = new LabelActor(art.amountBg, metrics.tintHintFont(Color.NAVY));
        float badgeSize = 0.35F * buttonSize;
        keyLabel.setBounds(leftX + buttonSize - badgeSize, margin + rowStep + badgeSize, badgeSize, badgeSize);
        addActor(keyLabel);

        // the coin counter at the top right; found words and gift cells add to it
        SpriteActor coinIcon = new SpriteActor(this);
        coinIcon.setBounds(width - margin - coinSize, height - margin - coinSize, coinSize, coinSize);
        addActor(coinIcon);
        // One icon serves as both the anchor for the coin label and the place the win's gift coins
        // fly to.
        effectAnchor = coinIcon;
        scoreTarget = coinIcon;
        Label.LabelStyle coinStyle = new Label.LabelStyle(metrics.tintBoldBodyFont(Color.valueOf("FFCC00")), Color.valueOf("FFCC00"));
        coinLabel = new Label("0", coinStyle);
        addActor(coinLabel);

        // letter tiles: the wheel, then the letters that fly to the grid
        for (int i = 0; i < letterPool.length; i++) {
            TileActor2 letter = new TileActor2(i);
            // 11 is the code for 'A' in primeToLetter, so an unused pool tile still carries a
            // known letter code.
            letter.setIndex(11);
            letter.setBounds(-10000.0F, -10000.0F, tileSize, tileSize);
            letterPool[i] = letter;
            addActor(letter);
        }

        // gift coins that rise from opened gift cells
        for (int i = 0; i < dustEffects.length; i++) {
            dustEffects[i] = new StateImageActor();
            // States 1 to 4 line up with the gift icon types i + 1 set in placeGiftCells: coin i
            // belongs to activeTiles[i].
            dustEffects[i].setState(i + 1);
            dustEffects[i].setBounds(-10000.0F, -10000.0F, unit, unit);
            addActor(dustEffects[i]);
        }

        // drops that fly from a reveal button to the cells it opens
        trailDrops1 = makeDrops(0, unit * 0.5F);
        trailDrops2 = makeDrops(1, unit * 0.5F);
        trailDrops3 = makeDrops(2, unit * 0.5F);
        trailDrops4 = makeDrops(3, unit * 0.5F);
        trailDrops5 = makeDrops(4, unit * 0.5F);
        trailDrops6 = makeDrops(5, unit * 0.5F);

        // gift coins that fly to the coin counter when the level is won
        for (int i = 0; i < dropFrames.length; i++) {
            StateImageActor coin = new StateImageActor();
            coin.setState(i + 1);
            coin.setBounds(-10000.0F, -10000.0F, unit * 0.6F, unit * 0.6F);
            dropFrames[i] = coin;
            addActor(coin);
        }

        winBanner = new RandomBannerActor();
        winBanner.setBounds(-10000.0F, -10000.0F, width - margin * 2.0F, unit * 1.5F);
        // it has no image before setVisible(true) picks one
        winBanner.setVisible(false);
        addActor(winBanner);

        scoreFloater = new ScaledRegionActor();
        scoreFloater.setRegion(art.combo);
        scoreFloater.setBounds(-10000.0F, -10000.0F, unit * 3.0F, unit * 1.5F);
        addActor(scoreFloater);
        popupActor = scoreFloater;

        resultOverlay = new ScaledRegionActor();
        resultOverlay.setRegion(art.secretWordImg);
        resultOverlayX = (width - unit * 3.0F) * 0.5F;
        resultOverlayY = topY + boardHeight * 0.5F;
        resultOverlay.setBounds(-10000.0F, -10000.0F, unit * 3.0F, unit * 1.5F);
        addActor(resultOverlay);

        // This bare actor exists only for its action list. Each SequenceAction added to it runs
        // its own steps in order, but separate sequences added to it run side by side, because an
        // actor advances all of its actions every frame.
        sequencer = new Actor();
        addActor(sequencer);
        addListener(new GameInputListener(this));

        // The dialogs are added last so they are drawn over every other actor.
        buildDialogs();
    }

    private Button makeButton(TextureRegion up, TextureRegion down, float x, float y) {
        Button.ButtonStyle style = new Button.ButtonStyle();
        style.up = new TextureRegionDrawable(up);
        style.down = new TextureRegionDrawable(down);
        Button button = new Button(style);
        button.setBounds(x, y, buttonSize, buttonSize);
        addActor(button);
        return button;
    }

    /** Six sets of ten drops: the three ball frames, plain and gift. */
    private com.badlogic.gdx.scenes.scene2d.Actor[] makeDrops(int set, float size) {
        com.badlogic.gdx.scenes.scene2d.Actor[] drops = new com.badlogic.gdx.scenes.scene2d.Actor[10];
        for (int i = 0; i < drops.length; i++) {
            StateSpriteActor drop = new StateSpriteActor(set % 3);
            drop.setPressed(set >= 3);
            drop.setBounds(-10000.0F, -10000.0F, size, size);
            drops[i] = drop;
            addActor(drop);
        }
        return drops;
    }

    private void buildDialogs() {
        bonusDialog = new DailyBonusDialog(dialogStyle(), metrics, this, controller);
        bonusScroll = new Container<>(bonusDialog);
        bonusScroll.setSize(width, height);
        bonusScroll.setPosition(0.0F, 0.0F);
        // Transform must be on for a Group's scale to have any effect; showBonusDialog grows this
        // container from scale 0.
        bonusScroll.setTransform(true);
        bonusScroll.setVisible(false);
        addActor(bonusScroll);

        hiddenDialog = new HiddenWordsDialog(dialogStyle(), metrics, this, controller);
        scrollPane = new com.badlogic.gdx.scenes.scene2d.ui.Container<>(hiddenDialog);
        scrollPane.setSize(width, height);
        scrollPane.setPosition(-10000.0F, -10000.0F);
        scrollPane.setVisible(false);
        addActor(scrollPane);

        menuDialog = new GameMenuDialog(dialogStyle(), metrics, this, controller);
        float menuHeight = menuDialog.getPrefHeight();
        slidingHomeX = 0.0F;
        // The menu waits just below the bottom edge, and showGameMenu slides it up to y = 0.
        slidingHomeY = -menuHeight;
        slidingActor = new com.badlogic.gdx.scenes.scene2d.ui.Container<>(menuDialog);
        slidingActor.setSize(width, menuHeight);
        slidingActor.setPosition(slidingHomeX, slidingHomeY);
        slidingActor.setVisible(false);
        addActor(slidingActor);
    }

    private com.badlogic.gdx.scenes.scene2d.ui.Window.WindowStyle dialogStyle() {
        com.badlogic.gdx.scenes.scene2d.ui.Window.WindowStyle style = new com.badlogic.gdx.scenes.scene2d.ui.Window.WindowStyle();
        style.titleFont = metrics.tintTitleFont(controller.getBackgroundColor());
        style.titleFontColor = controller.getBackgroundColor();
        return style;
    }

    private void loadEffects() {
        String[] traces = {"tracered", "tracegreen", "traceblue", "tracemagenta", "traceorange", "traceyellow"};
        ParticleEffect[] traceEffects = new ParticleEffect[traces.length];
        tracePools = new ParticleEffectPool[traces.length];
        for (int i = 0; i < traces.length; i++) {
            traceEffects[i] = loadEffect("effects/trace/" + traces[i], "effects/trace");
            // Each pool starts with 2 effects and keeps at most 5 freed ones; any effect freed
            // beyond that is discarded.
            tracePools[i] = new ParticleEffectPool(traceEffects[i], 2, 5);
        }
        traceEffectOne = traceEffects[0];
        traceEffectTwo = traceEffects[1];
        traceEffectThree = traceEffects[2];
        traceEffectFour = traceEffects[3];
        traceEffectFive = traceEffects[4];
        traceEffectSix = traceEffects[5];
        String[] dusts = {"dustred", "dustgreen", "dustblue", "dustmagenta", "dustorange", "dustpink", "dustyellow"};
        colorPools = new ParticleEffectPool[dusts.length];
        for (int i = 0; i < dusts.length; i++) {
            colorPools[i] = new ParticleEffectPool(loadEffect("effects/dust/" + dusts[i], "effects/dust"), 3, 5);
        }
        bombPool = new ParticleEffectPool(loadEffect("effects/bomb/bomb", "effects/bomb"), 2, 5);
    }

    private static ParticleEffect loadEffect(String file, String imagesDir) {
        ParticleEffect effect = new ParticleEffect();
        effect.load(Gdx.files.internal(file), Gdx.files.internal(imagesDir));
        return effect;
    }

    private static List<Integer> shuffledOrder(int size) {
        List<Integer> order = new ArrayList<>();
        for (int i = 0; i < size; i++) {
            order.add(i);
        }
        Collections.shuffle(order);
        return order;
    }

    // =====================================================================================
    // Loading, starting, showing and leaving a level
    // =====================================================================================

    /**
     * Reads the level through QuestionRepository, lays out its grid and restores the words found in
     * an earlier visit of the same level (GameController's game state).
     */
    public void loadLevel(int level) {
        this.level = level;
        // This is read before the level is played, so finishLevel can tell a first completion from
        // a replay.
        this.replay = controller.isLevelCompleted(level);
        this.questionInfo = progress.loadQuestion(level);
        if (controller.isBgRandom()) {
            controller.setBgIndex(BaseScreen.randomInt(0, 71));
        }
        metrics.setTheme(controller.getBgIndex());
        backgroundTexture = metrics.getBackgroundTexture();

        // One screen object serves every level, so every piece of per-level state is reset here.
        foundWords.clear();
        foundWordInfos.clear();
        hiddenWords.clear();
        selectedWord = null;
        lastPickIndex = 0;
        lastWord = "";
        levelScore = 0;
        completed = false;
        bonusPending = false;
        running = true;
        busy = false;
        paused = false;
        bonusShown = false;
        selectionInitialized = false;
        comboCount = 0;
        flyCount = 0;
        pointIncrement = 0;
        // This drops any steps still queued for the previous level's words or reveals.
        sequencer.clearActions();
        clearSelection();
        resetHintSlots();
        // The theme cycles with the level number, so level 31 uses theme 1.
        colorTheme = level % 30;
        lineColor = cellColors[colorTheme];

        // the grid, as on the daily puzzle
        int cellCountX = questionInfo.getCellCountX();
        int cellCountY = questionInfo.getCellCountY();
        // Square cells with tileMargin gaps between them fill the board. For example, width 1000
        // with 5 columns and a margin of 10 gives (1000 - 50 + 10) / 5 = 192, and 5 * 192 + 4 * 10
        // = 1000.
        float cellSize = (boardWidth - cellCountX * tileMargin + tileMargin) / (float) cellCountX;
        float cellSizeY = (boardHeight - cellCountY * tileMargin + tileMargin) / (float) cellCountY;
        // Cells stay square, so the smaller of the two fits wins.
        if (cellSize > cellSizeY) {
            cellSize = cellSizeY;
        }
        for (TileActor cell : cellPool) {
            cell.reset();
            cell.clearActions();
            cell.setScale(1.0F, 1.0F);
            cell.setPosition(-10000.0F, -10000.0F);
        }
        // tiles is a view over the first cellCountX * cellCountY pool cells. A cell's index is row
        // * cellCountX + col, with row 0 lowest on the screen, and the word index arrays use this
        // numbering.
        tiles = new TileActor[cellCountX * cellCountY];
        TextureRegion cellBase = BackgroundManager.INSTANCE.getAssets().getCellBase(colorTheme);
        for (int i = 0; i < tiles.length; i++) {
            tiles[i] = cellPool[i];
            tiles[i].setSlotId(i);
            tiles[i].setBaseRegion(cellBase);
        }
        // These offsets centre the grid across the screen and within the board area above topY.
        float startX = (width - ((cellCountX - 1) * tileMargin + cellCountX * cellSize)) * 0.5F;
        float startY = (boardHeight - ((cellCountY - 1) * tileMargin + cellCountY * cellSize)) * 0.5F + topY;
        int slot = 0;
        for (int row = 0; row < cellCountY; row++) {
            for (int col = 0; col < cellCountX; col++) {
                tiles[slot].setBounds(col * tileMargin + col * cellSize + startX, row * tileMargin + row * cellSize + startY, cellSize, cellSize);
                slot++;
            }
        }
        // A cell shared by two words receives its code from both; cells in no word keep whatever
        // reset() left, which revealCells and placeGiftCells exclude through tileIndex -1.
        for (WordInfoCross info : questionInfo.getWordInfos()) {
            int[] indexes = info.getIndexes();
            int[] text = info.getText();
            for (int i = 0; i < text.length; i++) {
                tiles[indexes[i]].setTileIndex(text[i]);
            }
        }

        // gifts go on a level played from its start; a level left and entered again keeps none,
        // so leaving and coming back cannot pay them twice
        if (!restoreState()) {
            placeGiftCells();
        } else {
            Arrays.fill(activeTiles, null);
        }

        for (StateImageActor coin : dustEffects) {
            coin.clearActions();
            coin.setPosition(-10000.0F, -10000.0F);
        }
        for (com.badlogic.gdx.scenes.scene2d.Actor coin : dropFrames) {
            coin.clearActions();
            coin.setPosition(-10000.0F, -10000.0F);
        }
        new HideSlotsRunnable(this).run();
        winBanner.clearActions();
        winBanner.setPosition(-10000.0F, -10000.0F);
        winBanner.setVisible(false);
        scoreFloater.clearActions();
        scoreFloater.setScale(1.0F, 1.0F);
        scoreFloater.setPosition(-10000.0F, -10000.0F);
        resultOverlay.clearActions();
        resultOverlay.setPosition(-10000.0F, -10000.0F);
        hideDialogs();

        // The wheel is laid out after the grid because its base texture depends on colorTheme,
        // which is set above.
        layoutLetterWheel(questionInfo.getLetters());
        updateLevelLabel();
        updateKeyLabel(true);
    }

    /**
     * Records the level as the last one played, shows an interstitial ad when asked, and opens the
     * daily bonus when it is due.
     */
    public void startGame(boolean showAds, boolean autoStart) {
        controller.setLastPlayedLevel(level);
        controller.setLastPlayDate(System.currentTimeMillis());
        if (showAds) {
            controller.showAd();
        }
        // While the bonus dialog is pending, showScreen does not pick the first word; resumeGame
        // picks it once the dialog closes.
        bonusPending = autoStart;
        if (autoStart) {
            showBonusDialog();
        }
    }

    @Override
    public void showScreen() {
        super.showScreen();
        // Delayed tasks scheduled from here check finished and cancel themselves once it is set
        // again.
        finished = false;
        selectionInitialized = false;
        restoreBombButton();
        for (TileActor cell : tiles) {
            cell.clearActions();
            // each cell opens from one of its two axes, then DelayedFadeTask scales it back
            int axis = BaseScreen.randomInt(1, 2);
            cell.setCollapseAxis(axis);
            // Both origin coordinates use the width, so this relies on the cells being square.
            cell.setOrigin(cell.getWidth() * 0.5F, cell.getWidth() * 0.5F);
            if (axis == 1) {
                cell.setScale(0.0F, 1.0F);
            } else {
                cell.setScale(1.0F, 0.0F);
            }
            Timer.schedule(new DelayedFadeTask(this, cell), 0.5F);
        }
        // The first word is highlighted after one second, unless the bonus dialog takes that role.
        // The task does nothing if the screen has been left in the meantime.
        if (!bonusPending) {
            Timer.schedule(new Timer.Task() {
                @Override
                public void run() {
                    if (!finished) {
                        applyInitialSelection(null, null);
                    } else {
                        cancel();
                    }
                }
            }, 1.0F);
        }
        if (controller.isMusicEnabled()) {
            Timer.schedule(new Timer.Task() {
                @Override
                public void run() {
                    controller.playSoundEffect(BackgroundManager.INSTANCE.getAssets().gameScreenIntroSound);
                }
            }, 1.0F);
        }
    }

    @Override
    public void activate() {
        super.activate();
        // Setting finished makes pending timer tasks that check it cancel themselves.
        finished = true;
        paused = false;
    }

    /** The back arrow: back to this book's chapters. */
    public void exitLevel() {
        // There are ten levels per book, so level 23 opens book 2.
        GameManager.getInstance().showLevelPage(level / 10, metrics.getNovelTitle(level / 10));
    }

    /** Back to the main menu (also the bomb button's answer when no key is left). */
    protected void onBackPressed() {
        paused = false;
        GameManager.getInstance().showMenu(false);
    }

    @Override
    public void dispose() {
        new ManagerDisposer(this).run();
        if (lineRenderer != null) {
            lineRenderer.dispose();
        }
        super.dispose();
    }

    // =====================================================================================
    // The wheel and the selection
    // =====================================================================================

    /** Lays the level's letters out round the wheel, shuffled. */
    private void layoutLetterWheel(List<Integer> letters) {
        List<Integer> values = new ArrayList<>(letters);
        Collections.shuffle(values);
        int count = values.size();
        for (TileActor2 tile : letterPool) {
            tile.clearActions();
            tile.setHighlighted(false);
            tile.setPosition(-10000.0F, -10000.0F);
        }
        slotPositions = new BoardPoint[count];
        letterActors = new TileActor2[count];
        selectedTiles = new TileActor2[count];
        selectedCount = 0;
        float radius = 0.37F * wheelSize;
        // Slots are spread evenly from the top of the wheel. Six letters give 60° steps at 90°,
        // 150°, 210° and so on.
        float step = 360.0F / count;
        TextureRegion base = BackgroundManager.INSTANCE.getAssets().letterBases[colorTheme];
        for (int i = 0; i < count; i++) {
            double rad = Math.toRadians((i * step + 90.0F) % 360.0F);
            // Slot points are tile lower-left corners, offset by half a tile from the circle; the
            // int cast truncates toward zero.
            int x = (int) (Math.cos(rad) * radius - tileSize * 0.5F);
            int y = (int) (Math.sin(rad) * radius - tileSize * 0.5F);
            slotPositions[i] = new BoardPoint(x + wheelCenterX, y + wheelCenterY);
            TileActor2 tile = letterPool[i];
            tile.setIndex(values.get(i));
            tile.setHoverImage(base);
            tile.setBounds(slotPositions[i].getX(), slotPositions[i].getY(), tileSize, tileSize);
            tile.toFront();
            letterActors[i] = tile;
        }
        // Flying letters never reuse a wheel tile and never start below FLYER_START.
        poolIndex = Math.max(count, FLYER_START);
    }

    /** The shuffle button: the wheel letters gather in the middle and take new places. */
    public void layoutTiles() {
        int length = slotPositions.length;
        // This is a Fisher–Yates pass over the slot positions. The tiles keep their letters and
        // only trade places, and the loop stops at index 1.
        while (--length > 0) {
            int swap = BaseScreen.randomInt(0, length);
            BoardPoint point = slotPositions[swap];
            slotPositions[swap] = slotPositions[length];
            slotPositions[length] = point;
        }
        float centerX = wheelCenterX - tileSize * 0.5F;
        float centerY = wheelCenterY - tileSize * 0.5F;
        for (int i = 0; i < letterActors.length; i++) {
            letterActors[i].addAction(Actions.sequence(Actions.moveTo(centerX, centerY, 0.2F),
                    Actions.moveTo(slotPositions[i].getX(), slotPositions[i].getY(), 0.2F)));
        }
    }

    /** A drag over the wheel: adds the tile under the finger, or takes back the last one. */
    void handleTouch(Vector3 point) {
        // With no active tile, no drag has begun on the wheel, so moves are ignored.
        if (activeTile == null) {
            return;
        }
        // leaving the wheel upwards drops the whole selection
        if (point.y > wheelCenterY + wheelSize * 0.5F + metrics.getSizeUnit()) {
            for (TileActor2 tile : selectedTiles) {
                if (tile != null) {
                    tile.setHighlighted(false);
                }
            }
            clearSelection();
            resetHintSlots();
            return;
        }
        for (TileActor2 tile : letterActors) {
            if (!tile.containsPoint(point.x, point.y)) {
                continue;
            }
            int index = indexOfSelected(tile);
            if (index == -1) {
                // A selection can never be longer than the wheel, since each tile can be chosen at
                // most once.
                if (selectedCount >= selectedTiles.length) {
                    continue;
                }
                playTileSound();
                selectedTiles[selectedCount] = tile;
                tile.setHighlighted(true);
                selectedCount++;
            } else {
                // Only going back over the second-to-last tile undoes a step. With A, B, C
                // selected, touching B removes C, while touching A does nothing.
                if (index != selectedCount - 2) {
                    continue;
                }
                if (controller.isSoundEnabled()) {
                    controller.updateAudio(BackgroundManager.INSTANCE.getAssets().gerialSounds[BaseScreen.randomInt(0, 6)]);
                }
                selectedTiles[selectedCount - 1].setHighlighted(false);
                selectedTiles[selectedCount - 1] = null;
                selectedCount--;
            }
            refreshHintBar();
        }
    }

    private int indexOfSelected(TileActor2 tile) {
        for (int i = 0; i < selectedTiles.length; i++) {
            if (selectedTiles[i] != null && selectedTiles[i].equals(tile)) {
                return i;
            }
        }
        return -1;
    }

    void clearSelection() {
        // The new array keeps the wheel's length, so handleTouch's cap still holds.
        selectedTiles = new TileActor2[selectedTiles.length];
        selectedCount = 0;
        activeTile = null;
        dragPoints.clear();
        lastDragPoint = null;
        lastTouchPoint = null;
    }

    /** A touch on the wheel starts a new word: every wheel tile is let go, with the tile sound. */
    void deselectSwipeTiles() {
        for (TileActor2 tile : letterActors) {
            tile.setHighlighted(false);
        }
        playTileSound();
    }

    private void playTileSound() {
        if (controller.isSoundEnabled()) {
            controller.updateAudio(BackgroundManager.INSTANCE.getAssets().cellOverSounds[BaseScreen.randomInt(0, 6)]);
        }
    }

    /** Shows the selected letters in the answer slots, centred over the wheel. */
    void refreshHintBar() {
        // Only the first eight selected letters get a slot.
        int shown = Math.min(selectedCount, answerSlots.length);
        float gap = metrics.getMargin() * 0.25F;
        // For example, three slots of 50 with a gap of 5 start at (width - 160) / 2.
        float startX = (width - shown * slotSize - (shown - 1) * gap) * 0.5F;
        for (int i = 0; i < answerSlots.length; i++) {
            if (i < shown && selectedTiles[i] != null) {
                answerSlots[i].setIndex(selectedTiles[i].getIndex());
                answerSlots[i].setPosition(startX + i * (slotSize + gap), slotRowY);
            } else {
                answerSlots[i].setIndex(-1);
                answerSlots[i].setPosition(-10000.0F, slotRowY);
            }
        }
        hintBar.setVisible(true);
    }

    /** Empties the answer slots; their bar is hidden by HideTask once a word is sent. */
    void resetHintSlots() {
        for (ScaledImageActor2 slot : answerSlots) {
            slot.setIndex(-1);
            slot.setPosition(-10000.0F, slotRowY);
        }
    }

    /** Index of the wheel tile that carries this letter, or -1. */
    int findTileIndex(int letter) {
        for (int i = 0; i < letterActors.length; i++) {
            if (letterActors[i].getIndex() == letter) {
                return i;
            }
        }
        return -1;
    }

    /** A spare letter tile, placed on the wheel tile of the same letter, to fly to the grid. */
    static com.badlogic.gdx.scenes.scene2d.Actor getLetterActor(GameBoard board, int letter) {
        // The letter must be on the wheel; for any other letter the index is -1 and the
        // slotPositions lookup fails.
        int index = board.findTileIndex(letter);
        TileActor2 tile = board.letterPool[board.poolIndex];
        tile.setIndex(letter);
        tile.setBounds(board.slotPositions[index].getX(), board.slotPositions[index].getY(), board.tileSize, board.tileSize);
        // After the last pool tile, the index returns to the first flyer. With 7 wheel letters,
        // tiles 10 to 34 fly in turn, so 25 letters can be in flight before one is reused.
        if ((board.poolIndex = (board.poolIndex + 1) % board.letterPool.length) == 0) {
            board.poolIndex = Math.max(board.letterActors.length, FLYER_START);
        }
        return tile;
    }

    /**
     * A tap on a cell, or the first word of the level (cell and word null): selects the unsolved
     * word through the cell, alternating when two cross there.
     */
    void applyInitialSelection(TileActor cell, WordInfoCross info) {
        // Every cell is first un-highlighted, so only the chosen word stays lit.
        for (TileActor c : tiles) {
            c.setHighlighted(false);
        }
        if (info != null) {
            selectedWord = info;
            highlightSelectedWord();
            return;
        }
        List<WordInfoCross> candidates = new ArrayList<>();
        int cellIndex = cell != null ? cell.getSlotId() : -1;
        for (WordInfoCross word : questionInfo.getWordInfos()) {
            if (isWordSolved(word)) {
                continue;
            }
            if (cellIndex != -1) {
                boolean through = false;
                for (int index : word.getIndexes()) {
                    if (index == cellIndex) {
                        through = true;
                        break;
                    }
                }
                if (!through) {
                    continue;
                }
            }
            candidates.add(word);
        }
        // With no cell, the first unsolved word is chosen; with a cell, only a word that is alone
        // through that cell is chosen.
        if (cell == null && candidates.size() > 0 || candidates.size() == 1) {
            lastPickIndex = 0;
            selectedWord = candidates.get(0);
        } else {
            // With no unsolved word through the cell, or none left at all, the previous
            // selectedWord is simply lit again.
            if (candidates.size() != 2) {
                highlightSelectedWord();
                return;
            }
            // When two words cross at the tapped cell, repeated taps alternate between them.
            lastPickIndex = lastPickIndex == 0 ? 1 : 0;
            selectedWord = candidates.get(lastPickIndex);
        }
        highlightSelectedWord();
    }

    private void highlightSelectedWord() {
        if (selectedWord == null) {
            return;
        }
        for (int index : selectedWord.getIndexes()) {
            tiles[index].setHighlighted(true);
        }
    }

    /** A short tap on the wheel: the next unsolved word, from the start again when wrapAround. */
    void onTap(boolean wrapAround) {
        List<WordInfoCross> words = questionInfo.getWordInfos();
        // indexOf goes by equals. With no selection, the search starts at word 0.
        int current = selectedWord != null ? words.indexOf(selectedWord) : -1;
        // Every other word is tried once; the current word comes last only when wrapping.
        for (int step = 1; step <= words.size(); step++) {
            int index = current + step;
            if (index >= words.size()) {
                if (!wrapAround) {
                    break;
                }
                index -= words.size();
            }
            if (!isWordSolved(words.get(index))) {
                controller.updateAudio(BackgroundManager.INSTANCE.getAssets().buttonClickPositiveSound);
                applyInitialSelection(null, words.get(index));
                return;
            }
        }
        controller.updateAudio(BackgroundManager.INSTANCE.getAssets().buttonClickNegativeSound);
    }

    private boolean isWordSolved(WordInfoCross info) {
        for (int index : info.getIndexes()) {
            // A word counts as solved once all its cells are open, however they were opened.
            if (!tiles[index].isTileUnchanged()) {
                return false;
            }
        }
        return true;
    }

    /** True once every cell shows its letter; with startWin the win starts then (once). */
    static boolean isComplete(GameBoard board, boolean startWin) {
        for (TileActor tile : board.tiles) {
            if (!tile.isTileUnchanged()) {
                return false;
            }
        }
        // The completed flag guarantees the win sequence starts only once, however many paths
        // reach this check.
        if (startWin && !board.completed) {
            board.completed = true;
            board.startWin();
        }
        return true;
    }

    /** Goes on with the next word: the given one, the word through the cell, or the first left. */
    static void continueRound(GameBoard board, TileActor cell, WordInfoCross info) {
        board.applyInitialSelection(cell, info);
    }

    // =====================================================================================
    // Checking a word
    // =====================================================================================

    /**
     * A word of the level opens its cells; a word found before blinks; another word that the word
     * checker (data/jkmnop) knows is a hidden word; anything else is refused.
     */
    void submitWord(String word) {
        // With a 0 delay, HideTask runs on a later timer pass, not inside this call.
        Timer.schedule(new HideTask(this), 0.0F);
        WordInfoCross target = null;
        int[] repeated = null;
        for (WordInfoCross info : questionInfo.getWordInfos()) {
            // Only the first level word with this text is ever considered.
            if (!word.equals(textOf(info.getText()))) {
                continue;
            }
            if (foundWordInfos.contains(info)) {
                repeated = info.getIndexes();
            } else {
                target = info;
            }
            break;
        }
        if (target != null) {
            foundWordInfos.add(target);
            foundWords.add(word);
            // The combo grows with each found word in a row; any other submission resets it below.
            comboCount++;
            levelScore += word.length();
            final WordInfoCross found = target;
            // The flight time grows with the word's place in the level. Word 3 flies for 0.8 s,
            // and the next step waits 1.1 s.
            float flight = getDelayIndex(this, target) * 0.1F + 0.5F;
            SequenceAction sequence = Actions.sequence();
            sequence.addAction(Actions.run(new WordHighlightTask(this, target)));
            sequence.addAction(Actions.delay(flight + 0.3F));
            // lastWord and pointIncrement are set as this word's own steps run, so a word found
            // while an earlier one is still flying does not change what the earlier one pays
            sequence.addAction(Actions.run(new Runnable() {
                @Override
                public void run() {
                    lastWord = word;
                    new CrossWordRunnable(GameBoard.this, found).run();
                }
            }));
            sequence.addAction(Actions.run(new Runnable() {
                @Override
                public void run() {
                    boolean shownBefore = bonusShown;
                    new ScoreBonusRunnable(GameBoard.this).run();
                    // the combo popup folds away after a while
                    if (!shownBefore && bonusShown) {
                        Timer.schedule(new DelayedLaunchTask(GameBoard.this), 1.5F);
                    }
                }
            }));
            sequence.addAction(Actions.run(new Runnable() {
                @Override
                public void run() {
                    pointIncrement = word.length();
                    new FloatingTextSpawner(GameBoard.this).run();
                }
            }));
            sequence.addAction(Actions.run(new Runnable() {
                @Override
                public void run() {
                    checkComplete();
                }
            }));
            // Sequences of words found in quick succession run side by side on the sequencer, not
            // one after another.
            sequencer.addAction(sequence);
            return;
        }
        comboCount = 0;
        if (repeated != null) {
            controller.updateAudio(BackgroundManager.INSTANCE.getAssets().alreadyFoundSound);
            new TileWaveRunnable(this, repeated).run();
        } else if (progress.getEntry(word) != null) {
            // A hidden word found again is shown but not saved again, because add returns false
            // for a repeat.
            boolean isNew = hiddenWords.add(word);
            effectX = resultOverlayX + resultOverlay.getWidth() * 0.5F;
            effectY = resultOverlayY + resultOverlay.getHeight() * 0.5F;
            resultOverlay.clearActions();
            // The overlay starts flattened to height 0 so the reveal can unfold it.
            resultOverlay.setScale(1.0F, 0.0F);
            new ResultRevealRunnable(this, isNew).run();
            Timer.schedule(new FadeOutTask(resultOverlay), 0.0F);
            Timer.schedule(new ConditionalFadeTask(resultOverlay, 1.0F), 1.5F);
            if (isNew) {
                saveState();
            }
        } else {
            controller.updateAudio(BackgroundManager.INSTANCE.getAssets().wordNotOkSounds[BaseScreen.randomInt(0, 5)]);
        }
    }

    private String textOf(int[] codes) {
        StringBuilder sb = new StringBuilder();
        for (int code : codes) {
            // A code missing from primeToLetter appends the text "null", so such a word never
            // matches.
            sb.append(primeToLetter.get(code));
        }
        return sb.toString();
    }

    /** Later words of the level take longer flights: the word's place in the level. */
    static int getDelayIndex(GameBoard board, WordInfoCross word) {
        // A word not in the level gets index 0, which gives the shortest flight.
        return Math.max(0, board.questionInfo.getWordInfos().indexOf(word));
    }

    /** A gentle arc from the wheel to the cell, in four steps. */
    static BoardPoint[] buildPath(GameBoard board, float fromX, float fromY, float toX, float toY, float duration) {
        float lift = board.metrics.getSizeUnit();
        // The control point is the midpoint pushed right by one size unit, so a vertical flight
        // bows to the right. Going from (0,0) to (0,400) with unit 40 gives a control point of
        // (40,200) and a midpoint of (20,200).
        float controlX = (fromX + toX) * 0.5F + lift;
        float controlY = (fromY + toY) * 0.5F;
        BoardPoint[] path = new BoardPoint[4];
        // The path holds the points at t = 0.25, 0.5, 0.75 and 1: the start is left out, and the
        // last point is exactly the target.
        for (int i = 1; i <= path.length; i++) {
            float t = i / (float) path.length;
            float u = 1.0F - t;
            path[i - 1] = new BoardPoint(u * u * fromX + 2 * u * t * controlX + t * t * toX,
                    u * u * fromY + 2 * u * t * controlY + t * t * toY);
        }
        return path;
    }

    /** Keeps going only while the level is shown. */
    static void prepareFrame(GameBoard board) {
        board.running = !board.finished;
    }

    /** Places the combo popup over the found word, at the given height. */
    static void setLetterX(GameBoard board, float y) {
        board.floaterX = (board.width - board.scoreFloater.getWidth()) * 0.5F;
        board.floaterY = y;
    }

    /** A long word opens 1, 2 or 3 more cells at no cost. */
    static void showFeedback(GameBoard board, int level) {
        // A free reveal is charged nothing, skips the busy check and shows no drops.
        board.revealCells(level, 0, 0.0F, 0.0F, false);
    }

    // =====================================================================================
    // Opening cells: found words, paid and free reveals, the bomb
    // =====================================================================================

    /** A revealed letter cell that pays nothing: a burst of effects on it. */
    static void onTileTapped(GameBoard board, TileActor tile) {
        float x = tile.getX() + tile.getWidth() * 0.5F;
        float y = tile.getY() + tile.getWidth() * 0.5F;
        board.spawnTraceEffect(x, y, board.traceColors.get(board.traceColorIndex));
        // The index wraps at six to match the six trace pools.
        board.traceColorIndex = (board.traceColorIndex + 1) % 6;
        board.spawnDustEffect(x, y);
    }

    /** An iced cell loses one layer of ice. */
    static void advanceTile(GameBoard board, TileActor tile) {
        tile.setState(tile.getState() - 1);
        board.controller.updateAudio(BackgroundManager.INSTANCE.getAssets().iceSound);
    }

    /** The 2-cell reveal button: 75 coins. */
    static void openPanel(GameBoard board, int count, int cost) {
        board.revealCells(count, cost, board.panelX, board.panelY, true);
    }

    /** The 6-cell reveal button: 200 coins. */
    static void grantReward(GameBoard board, int count, int cost) {
        board.revealCells(count, cost, board.effectX, board.effectY, true);
    }

    /**
     * Opens up to count closed cells chosen at random (not gift, iced or locked cells). The coins
     * are taken only when a cell can be opened; too few coins gives the negative click.
     */
    private void revealCells(int count, int cost, float startX, float startY, boolean paid) {
        // Only paid reveals wait for a running paid reveal; free ones from long words always go
        // ahead.
        if (paid && busy) {
            return;
        }
        int coins = controller.getCoinCount();
        if (coins < cost) {
            controller.updateAudio(BackgroundManager.INSTANCE.getAssets().buttonClickNegativeSound);
            return;
        }
        shuffledTiles = new ArrayList<>();
        for (TileActor tile : tiles) {
            // Only closed letter cells with no gift, no ice and no lock can be opened. useHint
            // marks cells by the same test.
            if (tile.getTileIndex() != -1 && !tile.isTileUnchanged() && tile.getIconType() == -1 && tile.getState() < 1 && !tile.isLocked()) {
                shuffledTiles.add(tile);
            }
        }
        new ShuffleTask(this, count).run();
        // When ShuffleTask leaves no first cell, the reveal ends here, before any coins are taken.
        if (slot1Tile == null) {
            return;
        }
        // The chosen cells are captured now, so a later reveal that rewrites the slot fields
        // cannot change which cells this sequence opens.
        final TileActor[] chosen = {slot1Tile, slot2Tile, slot3Tile, slot4Tile, slot5Tile, slot6Tile};
        firstTarget = trailTarget1 = slot1Tile;
        secondTarget = trailTarget2 = slot2Tile;
        thirdTarget = trailTarget3 = slot3Tile;
        fourthTarget = trailTarget4 = slot4Tile;
        fifthTarget = trailTarget5 = slot5Tile;
        sixthTarget = trailTarget6 = slot6Tile;
        SequenceAction sequence = Actions.sequence();
        sequence.addAction(Actions.run(new PlaySoundTask(this)));
        if (paid) {
            busy = true;
            // Coins are taken at once, before the animation runs.
            controller.setCoinCount(coins - cost);
            updateLevelLabel();
            trailStartX = startX;
            trailStartY = startY;
            sequence.addAction(Actions.run(new TrailUpdateRunnable(this)));
            // The cells open only after the 1.5 s drop flight.
            sequence.addAction(Actions.delay(1.5F));
            sequence.addAction(Actions.run(new HideSlotsRunnable(this)));
            Timer.schedule(new ClearFlagTask(this), 1.6F);
        }
        sequence.addAction(Actions.run(new Runnable() {
            @Override
            public void run() {
                for (TileActor tile : chosen) {
                    if (tile != null) {
                        // rememberIndex is what marks a cell open; restoreState uses it the same
                        // way for saved open cells.
                        tile.rememberIndex();
                    }
                }
            }
        }));
        sequence.addAction(Actions.run(new TileHighlighter(this)));
        sequence.addAction(Actions.run(new Runnable() {
            @Override
            public void run() {
                checkComplete();
            }
        }));
        sequencer.addAction(sequence);
    }

    /** The bomb button with a key left: arms the bomb and marks the cells it can open. */
    static void useHint(GameBoard board) {
        // selectionInitialized is the armed flag: the next cell tap sets off the bomb.
        board.selectionInitialized = true;
        board.bombStyle.up = new TextureRegionDrawable(BackgroundManager.INSTANCE.getAssets().bombButtonOver);
        for (TileActor cell : board.tiles) {
            if (cell.getTileIndex() != -1 && !cell.isTileUnchanged() && cell.getIconType() == -1 && cell.getState() < 1 && !cell.isLocked()) {
                cell.setWrong(true);
            }
        }
    }

    /**
     * Disarms the bomb. When it went off (spent) the key is paid and the level is checked once
     * GameInputListener has opened the cells of that letter.
     */
    void hideAttachedOverlay(boolean cancelled) {
        restoreBombButton();
        if (!cancelled) {
            controller.updateAudio(BackgroundManager.INSTANCE.getAssets().rocketSound);
            // A key is taken only when the bomb went off, not when it was cancelled.
            controller.saveKeyAmount(controller.getKeyAmount() - 1);
            updateKeyLabel(true);
            // The check waits 0.3 s so the cells opened by the bomb count as open.
            sequencer.addAction(Actions.sequence(Actions.delay(0.3F), Actions.run(new Runnable() {
                @Override
                public void run() {
                    checkComplete();
                }
            })));
        }
    }

    private void restoreBombButton() {
        selectionInitialized = false;
        if (bombStyle != null) {
            bombStyle.up = new TextureRegionDrawable(BackgroundManager.INSTANCE.getAssets().bombButton);
        }
        for (TileActor cell : tiles) {
            cell.setWrong(false);
        }
    }

    /** The cells the bomb opens: every cell with the tapped cell's letter, gift cells aside. */
    List<TileActor> getAffectedTiles(TileActor cell) {
        List<TileActor> matches = new ArrayList<>();
        for (TileActor tile : tiles) {
            // Unlike the cells useHint marks, this includes iced, locked and already open cells,
            // as well as the tapped cell itself.
            if (tile.getIconType() <= 0 && tile.getTileIndex() == cell.getTileIndex()) {
                matches.add(tile);
            }
        }
        return matches;
    }

    /** Up to four closed cells get a gift; opening one pays 8, 6, 4 or 2 coins. */
    private void placeGiftCells() {
        List<TileActor> closed = new ArrayList<>();
        for (TileActor tile : tiles) {
            if (tile.getTileIndex() != -1 && !tile.isTileUnchanged()) {
                closed.add(tile);
            }
        }
        Collections.shuffle(closed);
        // Slot i gets icon i + 1, so the first shuffled cell carries the largest gift. With 3
        // closed cells, only 2 get gifts.
        for (int i = 0; i < activeTiles.length; i++) {
            // one closed cell of the board is always left without a gift
            activeTiles[i] = i < closed.size() - 1 ? closed.get(i) : null;
            if (activeTiles[i] != null) {
                activeTiles[i].setIconType(i + 1);
            }
        }
    }

    // =====================================================================================
    // Progress and the win
    // =====================================================================================

    /** Saves the found words and the open cells, then starts the win when every cell is open. */
    private void checkComplete() {
        if (completed) {
            return;
        }
        // State is saved only while the level is unfinished; on a win, finishLevel clears it.
        if (!isComplete(this, true)) {
            saveState();
        }
    }

    /** The level in progress: per word the open cells (1) and closed ones (0), and found words. */
    private void saveState() {
        GameState state = new GameState(level);
        List<WordInfoCross> words = questionInfo.getWordInfos();
        ArrayHolder[] wordStates = new ArrayHolder[words.size()];
        for (int w = 0; w < words.size(); w++) {
            int[] indexes = words.get(w).getIndexes();
            int[] open = new int[indexes.length];
            for (int i = 0; i < indexes.length; i++) {
                // A cell shared by two words is recorded in both words' lists.
                open[i] = tiles[indexes[i]].isTileUnchanged() ? 1 : 0;
            }
            wordStates[w] = new ArrayHolder();
            wordStates[w].setValues(open);
        }
        state.setWordStates(wordStates);
        // Level words and hidden words go into one list; restoreState separates them again by
        // matching them against the level's words.
        List<String> words2 = new ArrayList<>(foundWords);
        words2.addAll(hiddenWords);
        state.setFoundWords(words2);
        controller.setGameState(state);
    }

    private boolean restoreState() {
        GameState state = controller.getGameState();
        // A saved game from another level is ignored, so this level starts fresh, with gifts.
        if (state == null || state.getLevel() != level || state.getWordStates() == null) {
            return false;
        }
        List<WordInfoCross> words = questionInfo.getWordInfos();
        ArrayHolder[] wordStates = state.getWordStates();
        // Both bounds guard against saved data whose shape no longer matches the level.
        for (int w = 0; w < words.size() && w < wordStates.length; w++) {
            int[] open = wordStates[w].getValues();
            int[] indexes = words.get(w).getIndexes();
            for (int i = 0; i < indexes.length && i < open.length; i++) {
                if (open[i] == 1) {
                    tiles[indexes[i]].rememberIndex();
                }
            }
        }
        for (String word : state.getFoundWords()) {
            WordInfoCross match = null;
            for (WordInfoCross info : words) {
                if (word.equals(textOf(info.getText()))) {
                    match = info;
                    break;
                }
            }
            if (match != null) {
                foundWordInfos.add(match);
                foundWords.add(word);
                // The score is rebuilt from the restored words, since it is not saved itself.
                levelScore += word.length();
            } else {
                hiddenWords.add(word);
            }
        }
        return true;
    }

    /**
     * Every cell is open: the wheel goes, a banner shows, gift coins fly to the coin counter and
     * the cells fold away; then the level is saved as completed and the level-complete screen
     * opens.
     */
    private void startWin() {
        controller.updateAudio(BackgroundManager.INSTANCE.getAssets().coinSound);
        // Both the wheel tiles and any letters still in flight are cleared away.
        for (TileActor2 tile : letterPool) {
            tile.setPosition(-10000.0F, -10000.0F);
        }
        tapArea.setVisible(false);
        hintBar.setVisible(false);
        winBanner.setPosition((width - winBanner.getWidth()) * 0.5F, topY + boardHeight * 0.5F);
        winBanner.setVisible(true);
        winBanner.toFront();
        fromX = width * 0.5F;
        fromY = topY + boardHeight * 0.5F;
        toX = effectAnchor.getX();
        toY = effectAnchor.getY();
        for (TileActor tile : tiles) {
            // All cells start folding 0.5 s into the win, while the sequence below runs.
            Timer.schedule(new ToggleFadeTask(this, tile), 0.5F);
        }
        SequenceAction sequence = Actions.sequence();
        sequence.addAction(Actions.run(new HideSlotsRunnable(this)));
        sequence.addAction(Actions.delay(1.0F));
        sequence.addAction(Actions.run(new StartTweenRunnable(this)));
        sequence.addAction(Actions.delay(1.0F));
        sequence.addAction(Actions.run(new HideItemsRunnable(this)));
        sequence.addAction(Actions.delay(1.0F));
        // The level is recorded only about three seconds into the win, after the animation.
        sequence.addAction(Actions.run(new Runnable() {
            @Override
            public void run() {
                finishLevel();
            }
        }));
        sequencer.addAction(sequence);
    }

    private void finishLevel() {
        controller.completeLevel(level, levelScore);
        if (!replay) {
            // Checkpoint points are added only on a first completion.
            controller.addToCheckPoint(levelScore);
        }
        // Clearing the saved state means that revisiting the level starts over.
        controller.setGameState(null);
        // The wheel disc is shown again for the next level.
        tapArea.setVisible(true);
        GameManager.getInstance().showWordsGame(level, replay, foundWords);
    }

    // =====================================================================================
    // Labels and dialogs
    // =====================================================================================

    /** The coin counter. */
    void updateLevelLabel() {
        String text = String.valueOf(controller.getCoinCount());
        coinLabel.setText(text);
        float[] size = metrics.measure(text, metrics.tintBoldBodyFont(Color.valueOf("FFCC00")));
        // The count sits half a margin to the left of the coin icon, centred on it vertically.
        coinLabel.setPosition(effectAnchor.getX() - size[0] - metrics.getMargin() * 0.5F,
                effectAnchor.getY() + (effectAnchor.getHeight() - size[1]) * 0.5F);
    }

    /** The key badge on the bomb button; hidden with no key left when updateVisibility. */
    void updateKeyLabel(boolean updateVisibility) {
        String text = String.valueOf(controller.getKeyAmount());
        float[] bounds = metrics.measure(text, keyLabel.getFont());
        keyLabel.setLabelText(text, bounds[0], bounds[1]);
        if (updateVisibility) {
            keyLabel.setVisible(controller.getKeyAmount() > 0);
        }
    }

    float getKeyTargetX() {
        return keyLabel.getX() + keyLabel.getWidth() * 0.5F;
    }

    float getKeyTargetY() {
        return keyLabel.getY() + keyLabel.getHeight() * 0.5F;
    }

    private void showBonusDialog() {
        paused = true;
        // The dialog grows from the centre of the screen; this works only because transform is on
        // for bonusScroll.
        bonusScroll.setScale(0.0F, 0.0F);
        bonusScroll.setVisible(true);
        bonusScroll.setOrigin(width * 0.5F, height * 0.5F);
        bonusScroll.toFront();
        bonusScroll.addAction(Actions.scaleTo(1.0F, 1.0F, 0.35F));
        bonusDialog.show();
    }

    /** The hidden-words button: lists the hidden words found in this level. */
    void handlePlayClick() {
        controller.updateAudio(BackgroundManager.INSTANCE.getAssets().dialogPopSound);
        StringBuilder text = new StringBuilder();
        // Words are listed in the order they were found, one per line.
        for (String word : hiddenWords) {
            text.append(word).append('\n');
        }
        hiddenDialog.setWords(text.toString());
        paused = true;
        scrollX = 0.0F;
        scrollY = 0.0F;
        new ScrollRefreshRunnable(this).run();
        scrollPane.setVisible(true);
        scrollPane.toFront();
    }

    /** Closes the daily bonus or the hidden words. */
    void resumeGame() {
        bonusScroll.setVisible(false);
        scrollPane.setPosition(-10000.0F, -10000.0F);
        scrollPane.setVisible(false);
        paused = false;
        // When the bonus dialog was blocking it, the first word is picked here.
        if (bonusPending) {
            bonusPending = false;
            applyInitialSelection(null, null);
        }
    }

    /** The background button: the strip of backgrounds slides up. */
    private void showGameMenu() {
        controller.updateAudio(BackgroundManager.INSTANCE.getAssets().dialogPopSound);
        paused = true;
        menuDialog.refreshButtons();
        slidingActor.clearActions();
        slidingActor.setVisible(true);
        slidingActor.toFront();
        slidingActor.addAction(Actions.moveTo(0.0F, 0.0F, 0.3F));
    }

    /** A background of the strip: it becomes the theme. */
    void openLevel(int index) {
        controller.setBgIndex(index);
        metrics.setTheme(controller.getBgIndex());
        backgroundTexture = metrics.getBackgroundTexture();
    }

    void onMenuClosed() {
        paused = false;
        slidingActor.clearActions();
        // The menu slides back to just below the screen before it is hidden.
        slidingActor.addAction(Actions.sequence(Actions.moveTo(slidingHomeX, slidingHomeY, 0.3F),
                Actions.run(new ResetPositionRunnable(this)), Actions.visible(false)));
    }

    private void hideDialogs() {
        bonusScroll.setVisible(false);
        scrollPane.setPosition(-10000.0F, -10000.0F);
        scrollPane.setVisible(false);
        slidingActor.clearActions();
        slidingActor.setPosition(slidingHomeX, slidingHomeY);
        slidingActor.setVisible(false);
    }

    // =====================================================================================
    // Effects and drawing
    // =====================================================================================

    void spawnTraceEffect(float x, float y, int index) {
        if (!controller.isPowerSaveMode()) {
            // An out-of-range index is clamped to the first or last pool.
            spawn(tracePools[Math.min(Math.max(index, 0), tracePools.length - 1)], x, y);
        }
    }

    void spawnColoredEffect(float x, float y, int index) {
        if (!controller.isPowerSaveMode()) {
            spawn(colorPools[Math.min(Math.max(index, 0), colorPools.length - 1)], x, y);
        }
    }

    void spawnDustEffect(float x, float y) {
        if (!controller.isPowerSaveMode()) {
            spawn(bombPool, x, y);
        }
    }

    /** Sparks over the key badge when the daily bonus gives a key. */
    void spawnKeyEffect(float x, float y, int index) {
        spawnTraceEffect(x, y, index);
    }

    private void spawn(ParticleEffectPool pool, float x, float y) {
        PooledEffect effect = pool.obtain();
        // Resetting with scaling restores the original scale, so scaling a reused effect does not
        // compound. A size unit of 50 gives a scale of 1.0.
        effect.reset(true);
        float scale = metrics.getSizeUnit() * 0.02F;
        effect.scaleEffect(scale, scale, scale);
        effect.setPosition(x, y);
        effects.add(effect);
    }

    @Override
    public void render(float delta) {
        GLES20.glClearColor(0.0F, 0.0F, 0.0F, 1.0F);
        GLES20.glClear(GLES20.GL_COLOR_BUFFER_BIT);
        // Actors act before anything is drawn, so this frame shows their new positions.
        act(delta);
        Batch batch = getBatch();
        // The background has its own batch pass ahead of the stage, so it lies under every actor.
        if (backgroundTexture != null) {
            batch.begin();
            batch.draw(backgroundTexture, 0.0F, 0.0F, width, height);
            batch.end();
        }
        draw();
        batch.begin();
        // The list is walked backwards so that removeIndex does not skip the next effect.
        for (int i = effects.size - 1; i >= 0; i--) {
            PooledEffect effect = effects.get(i);
            effect.draw(batch, delta);
            if (effect.isComplete()) {
                // A finished effect goes back to its pool for reuse.
                effect.free();
                effects.removeIndex(i);
            }
        }
        if (selectedCount != 0) {
            float trail = metrics.getSizeUnit();
            for (BoardPoint p : dragPoints) {
                batch.draw(trailRegion, p.getX() - trail * 0.25F, p.getY() - trail * 0.25F, trail, trail);
            }
        }
        batch.end();
        float radius = tileSize * 0.5F;
        // Each segment runs from a tile's centre to the next selected tile, or to the finger for
        // the last one. ShapeRenderer and Batch cannot be active at the same time, so each segment
        // ends one before starting the other.
        for (int i = 0; i < selectedCount; i++) {
            TileActor2 tile = selectedTiles[i];
            if (tile == null) {
                continue;
            }
            Vector2 start = new Vector2(tile.getX() + radius, tile.getY() + radius);
            TileActor2 next = i + 1 < selectedCount ? selectedTiles[i + 1] : null;
            Vector2 end;
            if (next != null) {
                end = new Vector2(next.getX() + radius, next.getY() + radius);
            } else if (lastTouchPoint != null) {
                end = new Vector2(lastTouchPoint.getX(), lastTouchPoint.getY());
            } else {
                continue;
            }
            float thickness = metrics.getSizeUnit() * 0.1F;
            lineRenderer.setProjectionMatrix(batch.getProjectionMatrix());
            lineRenderer.begin(ShapeRenderer.ShapeType.Filled);
            lineRenderer.setColor(lineColor);
            lineRenderer.rectLine(start, end, thickness);
            lineRenderer.end();
            batch.begin();
            // The tiles are drawn again over the line so the line appears to pass beneath the
            // letters.
            tile.draw(batch, 1.0F);
            if (next != null) {
                next.draw(batch, 1.0F);
            }
            batch.end();
        }
    }
}
