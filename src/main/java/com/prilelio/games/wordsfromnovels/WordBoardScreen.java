/*
 * Runs one crossword-style word puzzle screen. loadQuestion reads a Base64-encoded JSON puzzle,
 * fills a grid of pooled cell actors with letter values and lays out a circular wheel of letter
 * tiles for one unsolved word. Pointer movement goes through handleTouch, which builds a chain of
 * selected wheel tiles that render joins with lines, and checkWord compares a spelled string with
 * each word's text. A found word, a paid reveal or a hint queues the same tail of actions on the
 * overlay actor, and its later steps act only once allCellsSolved finds the whole grid unchanged.
 * Dialogs are full-screen containers that scale up from zero while the HUD hides, and several
 * delayed Timer tasks check the active flag, which showScreen clears and activate sets.
 */
package com.prilelio.games.wordsfromnovels;

import android.opengl.GLES20;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input;
import com.badlogic.gdx.files.FileHandle;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.ParticleEffect;
import com.badlogic.gdx.graphics.g2d.ParticleEffectPool;
import com.badlogic.gdx.graphics.g2d.ParticleEffectPool.PooledEffect;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.graphics.glutils.ShapeRenderer;
import com.badlogic.gdx.math.Matrix4;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.math.Vector3;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.actions.DelayAction;
import com.badlogic.gdx.scenes.scene2d.actions.RunnableAction;
import com.badlogic.gdx.scenes.scene2d.actions.SequenceAction;
import com.badlogic.gdx.scenes.scene2d.ui.Container;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;
import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.utils.Base64Coder;
import com.badlogic.gdx.utils.Json;
import com.badlogic.gdx.utils.Timer;
import com.prilelio.games.wordsfromnovels.assets.BackgroundManager;
import com.prilelio.games.wordsfromnovels.question.QuestionInfoCross;
import com.prilelio.games.wordsfromnovels.question.WordInfoCross;


import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Implements four callback interfaces so the dialogs it creates can call back into it; the members
 * at the end forward those callbacks to the screen's own methods.
 */
public class WordBoardScreen extends GameBoard implements com.badlogic.gdx.Screen, DialogCallbacks, GameCallbacks, DialogArtSource, GameActions {
   TileActor hintTile;
   TileActor leftTile;
   TileActor rightTile;
   TileActor centerTile;
   TileActor topTile;
   private Texture backgroundTexture;
   TileActor bottomTile;
   /**
    * Grid columns and rows of the loaded puzzle, read by loadQuestion from the question data.
    */
   private int cellCountX;
   private int cellCountY;
   /**
    * Gap between neighboring cells, half a margin, set in loadQuestion.
    */
   private float cellSpacing;
   private boolean offerTaken;
   /**
    * Together with bannerX and bannerY, set by startWinSequence: 50 frames and the center of the
    * wheel square, taken from highlightActor's corner plus half of tileSlotSize.
    */
   int animFrames;
   float bannerX;
   /**
    * Wheel tiles for the current word; they are the first entries of letterPool, one per letter,
    * rebuilt by layoutLetterWheel.
    */
   private TileActor2[] answerTiles;
   float bannerY;
   /**
    * Word whose cells are highlighted and whose letters fill the wheel; chosen by selectNextWord,
    * selectNextUnsolvedWord or selectCell.
    */
   private WordInfoCross selectedWord;
   /**
    * Next letterPool slot that takeLetterTile hands out. It starts at the wheel size and wraps
    * back to it, so the wheel tiles at the front of the pool are not reused as loose tiles.
    */
   private int poolIndex;
   /**
    * Lower-left corners of the wheel slots, one per letter. shuffleLetterWheel permutes this
    * array, so answerSlots[i] is where answerTiles[i] ends up after the move.
    */
   BoardPoint[] answerSlots;
   /**
    * 0 or 1: which of two words crossing a tapped cell was picked last, flipped on each tap of
    * such a cell.
    */
   private int lastPickIndex;
   /**
    * Grid cells of the loaded puzzle in row-major order, the first cellCountX*cellCountY entries
    * of cellPool; each cell's slot id equals its index here, which is what word index arrays point
    * at.
    */
   TileActor[] cells;
   boolean paused;
   /**
    * While true, render draws boardRegion over the background; startWinSequence sets it and
    * showScreen clears it.
    */
   boolean showSolution;
   float offsetX;
   float offsetY;
   float animTime;
   /**
    * Set when the 10 s network check in showScreen fails; onConnectionDialogClosed then returns to
    * the menu instead of restoring the HUD.
    */
   private boolean timedOut;
   /**
    * Result of the last solve check in buildSolveAction. The later steps of the shared action tail
    * read it when they run, so they act only after the whole grid is solved.
    */
   private boolean puzzleComplete;
   /**
    * Wheel tiles in the order the drag reached them; entries from selectedCount on are null. Its
    * length is the wheel size, set in layoutLetterWheel.
    */
   TileActor2[] selectedTiles;
   private float tileRadius;
   private QuestionInfoCross questionInfo;
   int selectedCount;
   private int questionId;
   /**
    * handleTouch ignores input while this is null; clearSelection resets it.
    */
   TileActor2 lastSelectedTile;
   /**
    * End point of the line render draws from the last selected tile's center.
    */
   BoardPoint lineEnd;
   BoardPoint lastPoint;
   /**
    * Live particle effects, drawn by render after the stage and freed back to their pool when
    * complete. dustEffects gets spawnDust's bomb effects, burstEffects gets spawnTrace's effects
    * and sparkEffects gets buildBurstAction's per-cell effects.
    */
   protected Array<PooledEffect> dustEffects = new Array<>();
   protected Array<PooledEffect> traceEffects = new Array<>();
   protected Array<PooledEffect> burstEffects = new Array<>();
   protected Array<PooledEffect> sparkEffects = new Array<>();
   /**
    * Letter tiles shared by the wheel and by takeLetterTile. The wheel uses the first entries, so
    * a word can have at most 35 letters; the rest are handed out in turn.
    */
   private TileActor2[] letterPool = new TileActor2[35];
   /**
    * Every grid cell actor the screen uses; loadQuestion takes the first cellCountX*cellCountY of
    * them, so a puzzle may have at most 144 cells, and resets and parks the rest off screen.
    */
   private TileActor[] cellPool = new TileActor[144];
   /**
    * True between enableHintCells and finishReveal, while eligible cells are marked wrong and the
    * bomb button shows its pressed image.
    */
   boolean hintActive;
   /**
    * Indices 0 to 5, shuffled once in the constructor and walked by digitCursor.
    */
   List<Integer> digitOrder;
   /**
    * Indices 0 to 6 shuffled once in the constructor; buildBurstAction walks it with dustCursor,
    * wrapping after 7, to pick each cell's dust color, so consecutive cells get different colors
    * until the cycle repeats.
    */
   private List<Integer> dustOrder;
   int digitCursor = 0;
   int dustCursor = 0;
   /**
    * Five points on the screen's vertical center line, built from the top down in the constructor.
    */
   BoardPoint[] slotPoints;
   private ShapeRenderer lineRenderer;
   /**
    * Points where render draws trailRegion sprites while a selection exists; clearSelection
    * empties it.
    */
   List<BoardPoint> trailPoints;
   float lineThickness;
   /**
    * Cells a reveal or hint can act on, rebuilt by refreshReachableCells; a cell on two words
    * appears twice.
    */
   List<TileActor> hintCells;
   /**
    * Color of the drag lines; showScreen takes it from cellColors by the puzzle's colorIndex.
    */
   private Color lineColor;
   /**
    * Text of the selected word, set by highlightSelectedWord.
    */
   String currentWord;
   /**
    * Index into the word list used by selectNextUnsolvedWord while scanning forward and, on
    * wrap-around, from zero.
    */
   private int wordCursor;
   /**
    * questionId modulo 30, picking the cell base, letter base and line color for the puzzle.
    */
   private int colorIndex;
   /**
    * Outcome of the last checkWord call; at most one of the two is true, and both false means no
    * word matched.
    */
   boolean wordFound;
   boolean wordRepeated;
   /**
    * Texts and word entries found so far. checkWord tests foundWordInfos to tell a new word from a
    * repeat.
    */
   private Set<String> foundWords;
   private Set<WordInfoCross> foundWordInfos;
   private QuestionRepository progress;
   private TextureRegion boardRegion;
   private float tileSize;
   /**
    * Tiny actor parked off screen that only carries queued action sequences; with Actions.after
    * each new sequence waits until the sequences already on it finish.
    */
   private com.badlogic.gdx.scenes.scene2d.Actor overlay;
   private Map<Character, Integer> letterToPrime;
   private ConnectionErrorDialog connectionErrorDialog;
   private com.badlogic.gdx.scenes.scene2d.ui.Container<ConnectionErrorDialog> connectionErrorDialogHolder;
   private MenuScreen settingsMenu;
   private com.badlogic.gdx.scenes.scene2d.ui.Container<MenuScreen> settingsMenuHolder;
   private ShopWindow shopWindow;
   private com.badlogic.gdx.scenes.scene2d.ui.Container<ShopWindow> shopWindowHolder;
   /**
    * Height of the header: two margins plus the height of a sample string of letters and digits in
    * the body font.
    */
   private float headerHeight;
   private float tileSlotSize;
   /**
    * Grid width: screen width less a margin on each side.
    */
   private float boardWidth;
   /**
    * Header plus wheel area.
    */
   private float topBarHeight;
   /**
    * Lower bound of the grid region; the grid and the word label sit at larger y, the wheel below
    * it.
    */
   private float boardTop;
   /**
    * Height available to the grid rows: what remains above boardTop less one margin.
    */
   private float boardBottom;
   private float boardCenterX;
   /**
    * y of the wheel center: half the wheel area above the header.
    */
   private float answerCenterY;
   TextureRegion titleRegion;
   /**
    * Square behind the wheel, moved over it by layoutLetterWheel; its corner also locates the win
    * banner.
    */
   com.badlogic.gdx.scenes.scene2d.Actor highlightActor;
   private float buttonSize;
   private float leftPad;
   private float topPad;
   private float buttonsRight;
   private float bottomBarY;
   private float leftButtonX;
   private float leftButtonY;
   private float midButtonX;
   private float midButtonY;
   private float rightColumnX;
   private float rightColumnY;
   private com.badlogic.gdx.scenes.scene2d.ui.Button settingsButton;
   com.badlogic.gdx.scenes.scene2d.ui.Button revealButton;
   private com.badlogic.gdx.scenes.scene2d.ui.Button shuffleButton;
   com.badlogic.gdx.scenes.scene2d.ui.Button shopButton;
   private com.badlogic.gdx.scenes.scene2d.ui.Button.ButtonStyle buttonStyle;
   com.badlogic.gdx.scenes.scene2d.ui.Button bombButton;
   /**
    * Badge on the bomb button showing the controller's key amount, hidden when that amount is
    * zero.
    */
   private LabelActor coinLabel;
   private RewardDialog rewardDialog;
   private com.badlogic.gdx.scenes.scene2d.ui.Container<RewardDialog> rewardDialogHolder;
   /**
    * Coin count, right-aligned to the button column by updateHeaderText.
    */
   private com.badlogic.gdx.scenes.scene2d.ui.Label scoreLabel;
   /**
    * Pools per color. Each keeps at most 5 freed effects for reuse; obtain makes a new copy when
    * none is free, so the count of live effects is not capped by the pool.
    */
   protected ParticleEffectPool traceRedAnim;
   protected ParticleEffectPool traceGreenAnim;
   protected ParticleEffectPool traceBlueAnim;
   protected ParticleEffectPool traceYellowAnim;
   protected ParticleEffectPool traceMagentaAnim;
   protected ParticleEffectPool traceOrangeAnim;
   protected ParticleEffectPool bombAnim;
   protected ParticleEffectPool leafAnim1;
   protected ParticleEffectPool leafAnim2;
   protected ParticleEffectPool leafAnim3;
   protected ParticleEffectPool leafAnim4;
   protected ParticleEffectPool dustRedAnim;
   protected ParticleEffectPool dustGreenAnim;
   protected ParticleEffectPool dustBlueAnim;
   protected ParticleEffectPool dustMagentaAnim;
   protected ParticleEffectPool dustOrangeAnim;
   protected ParticleEffectPool dustPinkAnim;
   /**
    * Five tasks rescheduled 0.25 s apart each time the shop opens, after being cancelled so
    * repeated opens do not stack them.
    */
   private Timer.Task stepOneTask;
   private Timer.Task stepTwoTask;
   private Timer.Task stepThreeTask;
   private Timer.Task stepFourTask;
   private Timer.Task stepFiveTask;
   /**
    * One delay action shared by every queued tail; buildCounterAction sets it to 3 s once the
    * puzzle is complete and to 0 otherwise, just before it runs.
    */
   private DelayAction idleAction;
   /**
    * Letters being spelled, centered across the screen at wordLabelY; parked at x = -1000 when
    * empty.
    */
   com.badlogic.gdx.scenes.scene2d.ui.Label wordLabel;
   private float wordLabelY;
   /**
    * Pooled actors, ten of each kind, created one size unit square and parked off screen in the
    * constructor.
    */
   private Actor[] letterFlyers;
   com.badlogic.gdx.scenes.scene2d.Actor[] flashActors;
   com.badlogic.gdx.scenes.scene2d.Actor[] glowActors;
   com.badlogic.gdx.scenes.scene2d.Actor[] ringActors;
   com.badlogic.gdx.scenes.scene2d.Actor[] burstActors;
   com.badlogic.gdx.scenes.scene2d.Actor[] streakActors;
   com.badlogic.gdx.scenes.scene2d.Actor[] puffActors;
   /**
    * Trail sprites are one size unit wide and drawn a quarter unit left of and below each trail
    * point.
    */
   private float trailOffset;
   private float trailSize;
   private TextureRegion trailRegion;
   Actor[] cornerActors;
   /**
    * Point the win animation aims at: the shop button's left edge and vertical middle, read once
    * after the button is placed.
    */
   float shopButtonX;
   float shopButtonTopY;

   /**
    * Builds every actor once: dialogs, HUD buttons, particle pools and pools of 144 cells and 35
    * letter tiles, all parked off screen; loadQuestion and showScreen reuse them for each puzzle.
    * Actors are added in order, so later ones draw over earlier ones unless toFront is called.
    */
   public WordBoardScreen(GameController controller, GameAssets metrics, QuestionRepository progress) {
      super(controller, metrics);
      this.hintActive = false;
      Integer[] digits = {0, 1, 2, 3, 4, 5};
      this.digitOrder = Arrays.asList(digits);
      Integer[] dust = {0, 1, 2, 3, 4, 5, 6};
      this.dustOrder = Arrays.asList(dust);
      this.digitCursor = 0;
      this.dustCursor = 0;
      this.slotPoints = new BoardPoint[5];
      this.lineRenderer = new ShapeRenderer();
      this.trailPoints = new ArrayList<>();
      // Half a margin wide.
      this.lineThickness = this.metrics.getMargin() * 0.5F;
      this.hintCells = new ArrayList<>();
      this.lineColor = Color.valueOf("41b9ff");
      this.buildTables();
      this.currentWord = "";
      this.wordCursor = 0;
      this.colorIndex = 0;
      this.wordFound = false;
      this.wordRepeated = false;
      this.foundWords = new HashSet<>();
      this.foundWordInfos = new HashSet<>();
      this.progress = progress;
      this.boardRegion = BackgroundManager.INSTANCE.getAssets().border;
      this.lineRenderer.dispose();
      this.lineRenderer = new ShapeRenderer();
      this.lineRenderer.setAutoShapeType(true);
      this.tileSize = metrics.getSizeUnit() * 1.2F;
      // Parked far off screen at 5x5 so it is not seen but still acts each frame with the stage.
      this.overlay = new BorderActor(this);
      this.overlay.setBounds(-1000.0F, -1000.0F, 5.0F, 5.0F);
      this.addActor(this.overlay);
      // each letter is encoded as a prime number
      this.letterToPrime = new HashMap<>();
      this.letterToPrime.put('A', 11);
      this.letterToPrime.put('B', 13);
      this.letterToPrime.put('C', 17);
      this.letterToPrime.put('D', 19);
      this.letterToPrime.put('E', 23);
      this.letterToPrime.put('F', 29);
      this.letterToPrime.put('G', 31);
      this.letterToPrime.put('H', 37);
      this.letterToPrime.put('I', 41);
      this.letterToPrime.put('J', 43);
      this.letterToPrime.put('K', 47);
      this.letterToPrime.put('L', 53);
      this.letterToPrime.put('M', 59);
      this.letterToPrime.put('N', 61);
      this.letterToPrime.put('O', 67);
      this.letterToPrime.put('P', 71);
      this.letterToPrime.put('Q', 73);
      this.letterToPrime.put('R', 79);
      this.letterToPrime.put('S', 83);
      this.letterToPrime.put('T', 89);
      this.letterToPrime.put('U', 97);
      this.letterToPrime.put('V', 101);
      this.letterToPrime.put('W', 103);
      this.letterToPrime.put('X', 107);
      this.letterToPrime.put('Y', 109);
      this.letterToPrime.put('Z', 113);
      // Each dialog gets its own style whose title font and color follow the controller's
      // background color.
      com.badlogic.gdx.scenes.scene2d.ui.Window.WindowStyle dialogStyle = new com.badlogic.gdx.scenes.scene2d.ui.Window.WindowStyle();
      dialogStyle.titleFont = this.metrics.tintTitleFont(this.controller.getBackgroundColor());
      dialogStyle.titleFontColor = this.controller.getBackgroundColor();
      this.connectionErrorDialog = new ConnectionErrorDialog(dialogStyle, this.metrics, this, this.controller);
      this.connectionErrorDialog.setMovable(false);
      // Every dialog sits in a transform-enabled Container held at scale 0, collapsed to nothing
      // until its show method sets the origin to the screen center and scales it to 1 over 0.35 s.
      this.connectionErrorDialog.setBounds(0.0F, 0.0F, this.width, this.height);
      this.connectionErrorDialogHolder = new com.badlogic.gdx.scenes.scene2d.ui.Container<>(this.connectionErrorDialog);
      this.connectionErrorDialogHolder.setSize(this.width, this.height);
      this.connectionErrorDialogHolder.setPosition(0.0F, 0.0F);
      this.connectionErrorDialogHolder.setTransform(true);
      this.connectionErrorDialogHolder.setScale(0.0F, 0.0F);
      this.addActor(this.connectionErrorDialogHolder);
      com.badlogic.gdx.scenes.scene2d.ui.Window.WindowStyle menuStyle = new com.badlogic.gdx.scenes.scene2d.ui.Window.WindowStyle();
      menuStyle.titleFont = this.metrics.tintTitleFont(this.controller.getBackgroundColor());
      menuStyle.titleFontColor = this.controller.getBackgroundColor();
      this.settingsMenu = new MenuScreen(menuStyle, this.metrics, this, this.controller, true);
      this.settingsMenu.setMovable(false);
      this.settingsMenu.setBounds(0.0F, 0.0F, this.width, this.height);
      this.settingsMenuHolder = new com.badlogic.gdx.scenes.scene2d.ui.Container<>(this.settingsMenu);
      this.settingsMenuHolder.setSize(this.width, this.height);
      this.settingsMenuHolder.setPosition(0.0F, 0.0F);
      this.settingsMenuHolder.setTransform(true);
      this.settingsMenuHolder.setScale(0.0F, 0.0F);
      this.addActor(this.settingsMenuHolder);
      com.badlogic.gdx.scenes.scene2d.ui.Window.WindowStyle shopStyle = new com.badlogic.gdx.scenes.scene2d.ui.Window.WindowStyle();
      shopStyle.titleFont = this.metrics.tintTitleFont(this.controller.getBackgroundColor());
      shopStyle.titleFontColor = this.controller.getBackgroundColor();
      this.shopWindow = new ShopWindow(shopStyle, this.metrics, this.controller, this, this);
      this.shopWindow.setMovable(false);
      this.shopWindow.setBounds(0.0F, 0.0F, this.width, this.height);
      this.shopWindowHolder = new com.badlogic.gdx.scenes.scene2d.ui.Container<>(this.shopWindow);
      this.shopWindowHolder.setSize(this.width, this.height);
      this.shopWindowHolder.setPosition(0.0F, 0.0F);
      this.shopWindowHolder.setTransform(true);
      this.shopWindowHolder.setScale(0.0F, 0.0F);
      this.addActor(this.shopWindowHolder);
      this.metrics.getMargin();
      this.metrics.getMargin();
      // Only the height of the measured sample is used.
      float[] headerSize = this.metrics.measure("Level1234567890", this.metrics.tintBodyFont(Color.BLACK));
      this.metrics.getMargin();
      float headerFontH = headerSize[1];
      this.headerHeight = this.metrics.getMargin() * 2.0F + headerFontH;
      // Wheel area size. With a size unit of 40 and margin 10: wheelBase = 286 and tileSlotSize =
      // (20 + 286) * 0.7 = 214.2.
      float wheelBase = this.metrics.getSizeUnit() * 7.0F + 6.0F;
      this.tileSlotSize = (this.metrics.getMargin() * 2.0F + wheelBase) * 0.7F;
      this.boardWidth = this.width - this.metrics.getMargin() * 2.0F;
      // Continuing with a header of 50 on a 1280 high screen: topBarHeight = 264.2, boardTop =
      // 274.2 and boardBottom = 1280 - 274.2 - 10 = 995.8.
      this.topBarHeight = this.headerHeight + this.tileSlotSize;
      this.boardTop = this.metrics.getMargin() + this.topBarHeight;
      this.boardBottom = this.height - this.boardTop - this.metrics.getMargin();
      this.boardCenterX = this.width * 0.5F;
      this.answerCenterY = this.tileSlotSize * 0.5F + this.headerHeight;
      this.titleRegion = BackgroundManager.INSTANCE.getAssets().circleBlack;
      this.highlightActor = new BackgroundActor(this);
      this.highlightActor.setBounds(-10000.0F, -10000.0F, this.metrics.getSizeUnit(), this.metrics.getSizeUnit());
      this.addActor(this.highlightActor);
      // Buttons are three quarters of a size unit, 30 in the example; buttonsRight is the x of a
      // button flush with the right margin.
      this.buttonSize = this.metrics.getSizeUnit() * 0.75F;
      this.leftPad = this.metrics.getMargin();
      this.topPad = this.metrics.getMargin();
      this.buttonsRight = this.width - this.buttonSize - this.leftPad;
      // A button placed here has its top one margin below the top of the wheel area; the settings
      // and shop buttons use it, the reveal and shuffle buttons sit at topPad.
      this.bottomBarY = this.topBarHeight - this.metrics.getMargin() - this.buttonSize;
      this.leftButtonX = this.leftPad;
      this.leftButtonY = this.topBarHeight - this.metrics.getMargin() - this.buttonSize;
      this.midButtonX = this.leftPad;
      // The bomb button stacks above the reveal button with three margins between them.
      this.midButtonY = this.metrics.getMargin() * 3.0F + (this.topPad + this.buttonSize);
      this.rightColumnX = this.buttonsRight;
      this.rightColumnY = this.topPad;
      com.badlogic.gdx.scenes.scene2d.ui.Button.ButtonStyle settingsButtonStyle = new com.badlogic.gdx.scenes.scene2d.ui.Button.ButtonStyle();
      settingsButtonStyle.up = new TextureRegionDrawable(BackgroundManager.INSTANCE.getAssets().settings);
      settingsButtonStyle.down = new TextureRegionDrawable(BackgroundManager.INSTANCE.getAssets().settingsOver);
      this.settingsButton = new com.badlogic.gdx.scenes.scene2d.ui.Button(settingsButtonStyle);
      this.settingsButton.addListener(new ReturnClickListener(this));
      this.settingsButton.setBounds(this.leftButtonX, this.leftButtonY, this.buttonSize, this.buttonSize);
      com.badlogic.gdx.scenes.scene2d.ui.Button.ButtonStyle revealButtonStyle = new com.badlogic.gdx.scenes.scene2d.ui.Button.ButtonStyle();
      revealButtonStyle.up = new TextureRegionDrawable(BackgroundManager.INSTANCE.getAssets().hint);
      revealButtonStyle.down = new TextureRegionDrawable(BackgroundManager.INSTANCE.getAssets().hintOver);
      this.revealButton = new com.badlogic.gdx.scenes.scene2d.ui.Button(revealButtonStyle);
      this.revealButton.addListener(new ResetClickListener2(this));
      this.revealButton.setBounds(this.leftPad, this.topPad, this.buttonSize, this.buttonSize);
      com.badlogic.gdx.scenes.scene2d.ui.Button.ButtonStyle shuffleButtonStyle = new com.badlogic.gdx.scenes.scene2d.ui.Button.ButtonStyle();
      shuffleButtonStyle.up = new TextureRegionDrawable(BackgroundManager.INSTANCE.getAssets().shuffle);
      shuffleButtonStyle.down = new TextureRegionDrawable(BackgroundManager.INSTANCE.getAssets().shuffleOver);
      this.shuffleButton = new com.badlogic.gdx.scenes.scene2d.ui.Button(shuffleButtonStyle);
      this.shuffleButton.addListener(new PlayClickListener2(this));
      this.shuffleButton.setBounds(this.rightColumnX, this.rightColumnY, this.buttonSize, this.buttonSize);
      com.badlogic.gdx.scenes.scene2d.ui.Button.ButtonStyle shopButtonStyle = new com.badlogic.gdx.scenes.scene2d.ui.Button.ButtonStyle();
      shopButtonStyle.up = new TextureRegionDrawable(BackgroundManager.INSTANCE.getAssets().purchaseBox);
      shopButtonStyle.down = new TextureRegionDrawable(BackgroundManager.INSTANCE.getAssets().purchaseBoxOver);
      this.shopButton = new com.badlogic.gdx.scenes.scene2d.ui.Button(shopButtonStyle);
      this.shopButton.addListener(new ReplayClickListener(this));
      this.shopButton.setBounds(this.buttonsRight, this.bottomBarY, this.buttonSize, this.buttonSize);
      this.buttonStyle = new com.badlogic.gdx.scenes.scene2d.ui.Button.ButtonStyle();
      this.buttonStyle.up = new TextureRegionDrawable(BackgroundManager.INSTANCE.getAssets().bombButton);
      this.buttonStyle.down = new TextureRegionDrawable(BackgroundManager.INSTANCE.getAssets().bombButtonOver);
      this.bombButton = new com.badlogic.gdx.scenes.scene2d.ui.Button(this.buttonStyle);
      this.bombButton.addListener(new NextQuestionListener(this));
      this.bombButton.setBounds(this.midButtonX, this.midButtonY, this.buttonSize, this.buttonSize);
      this.coinLabel = new LabelActor(BackgroundManager.INSTANCE.getAssets().amountBg, this.metrics.tintHintFont(Color.NAVY));
      // Key badge: 0.35 of a button, placed at the bomb button's right edge and 0.35 button sizes
      // up; with a 30 button it is 10.5 wide at offset (19.5, 10.5).
      float badgeSize = 0.35F * this.buttonSize;
      this.coinLabel.setBounds(this.midButtonX + this.buttonSize - badgeSize, this.midButtonY + badgeSize, badgeSize, badgeSize);
      // Called here so the badge starts hidden when the key count is zero.
      this.updateCoinLabel(true);
      this.addActor(this.settingsButton);
      this.addActor(this.revealButton);
      this.addActor(this.shuffleButton);
      this.addActor(this.bombButton);
      this.addActor(this.coinLabel);
      this.addActor(this.shopButton);
      com.badlogic.gdx.scenes.scene2d.ui.Window.WindowStyle rewardDialogStyle = new com.badlogic.gdx.scenes.scene2d.ui.Window.WindowStyle();
      rewardDialogStyle.titleFont = this.metrics.tintTitleFont(this.controller.getBackgroundColor());
      rewardDialogStyle.titleFontColor = this.controller.getBackgroundColor();
      this.rewardDialog = new RewardDialog(rewardDialogStyle, this.metrics, this, this.controller, this);
      this.rewardDialog.setMovable(false);
      this.rewardDialog.setBounds(0.0F, 0.0F, this.width, this.height);
      this.rewardDialogHolder = new com.badlogic.gdx.scenes.scene2d.ui.Container<>(this.rewardDialog);
      this.rewardDialogHolder.setSize(this.width, this.height);
      this.rewardDialogHolder.setPosition(0.0F, 0.0F);
      this.rewardDialogHolder.setTransform(true);
      this.rewardDialogHolder.setScale(0.0F, 0.0F);
      this.addActor(this.rewardDialogHolder);
      com.badlogic.gdx.scenes.scene2d.ui.Label.LabelStyle coinLabelStyle = new com.badlogic.gdx.scenes.scene2d.ui.Label.LabelStyle();
      coinLabelStyle.font = this.metrics.tintBoldBodyFont(Color.valueOf("FFCC00"));
      coinLabelStyle.fontColor = Color.valueOf("FFCC00");
      this.scoreLabel = new com.badlogic.gdx.scenes.scene2d.ui.Label("0", coinLabelStyle);
      this.scoreLabel.setColor(Color.valueOf("FFCC00"));
      // Start position only; updateHeaderText moves the label whenever the count changes.
      float coinLabelY = this.revealButton.getY();
      this.scoreLabel.setPosition(this.buttonsRight, this.revealButton.getHeight() * 0.75F + coinLabelY);
      this.addActor(this.scoreLabel);
      // Trace variants are numbered from 1 and dust kinds from 0; loadTraceEffect and
      // loadDustEffect map those numbers to their assets.
      ParticleEffect traceRed = this.loadTraceEffect(1);
      ParticleEffect traceGreen = this.loadTraceEffect(2);
      ParticleEffect traceBlue = this.loadTraceEffect(3);
      ParticleEffect traceMagenta = this.loadTraceEffect(4);
      ParticleEffect traceOrange = this.loadTraceEffect(5);
      ParticleEffect traceYellow = this.loadTraceEffect(6);
      this.traceRedAnim = new ParticleEffectPool(traceRed, 2, 5);
      this.traceGreenAnim = new ParticleEffectPool(traceGreen, 2, 5);
      this.traceBlueAnim = new ParticleEffectPool(traceBlue, 2, 5);
      this.traceYellowAnim = new ParticleEffectPool(traceYellow, 2, 5);
      this.traceMagentaAnim = new ParticleEffectPool(traceMagenta, 2, 5);
      this.traceOrangeAnim = new ParticleEffectPool(traceOrange, 2, 5);
      ParticleEffect bombFrames = new ParticleEffect();
      // The second handle is the folder the effect's images are loaded from.
      bombFrames.load(Gdx.files.internal("effects/bomb/bomb"),
            Gdx.files.internal("effects/bomb"));
      this.bombAnim = new ParticleEffectPool(bombFrames, 2, 5);
      this.leafAnim1 = new ParticleEffectPool(this.loadLeafEffect(1), 2, 5);
      this.leafAnim2 = new ParticleEffectPool(this.loadLeafEffect(2), 2, 5);
      this.leafAnim3 = new ParticleEffectPool(this.loadLeafEffect(3), 2, 5);
      this.leafAnim4 = new ParticleEffectPool(this.loadLeafEffect(4), 2, 5);
      // Shuffled once, so every puzzle this screen instance shows uses the same burst color cycle.
      this.dustCursor = 0;
      Collections.shuffle(this.dustOrder);
      ParticleEffect dustRed = this.loadDustEffect(0);
      ParticleEffect dustGreen = this.loadDustEffect(1);
      ParticleEffect dustBlue = this.loadDustEffect(2);
      ParticleEffect dustMagenta = this.loadDustEffect(3);
      ParticleEffect dustOrange = this.loadDustEffect(4);
      ParticleEffect dustPink = this.loadDustEffect(5);
      ParticleEffect dustYellow = this.loadDustEffect(6);
      // Dust pools start with three effects each, one more than the trace pools.
      this.dustRedAnim = new ParticleEffectPool(dustRed, 3, 5);
      this.dustGreenAnim = new ParticleEffectPool(dustGreen, 3, 5);
      this.dustBlueAnim = new ParticleEffectPool(dustBlue, 3, 5);
      this.dustMagentaAnim = new ParticleEffectPool(dustMagenta, 3, 5);
      this.dustOrangeAnim = new ParticleEffectPool(dustOrange, 3, 5);
      this.dustPinkAnim = new ParticleEffectPool(dustPink, 3, 5);
      new ParticleEffectPool(dustYellow, 3, 5);
      this.digitCursor = 0;
      Collections.shuffle(this.digitOrder);
      float originX = (int)(this.width * 0.5F);
      float rowStep = this.metrics.getSizeUnit();
      float topStart = this.height - rowStep;

      for(int i = 0; i < 5; ++i) {
         topStart -= i * rowStep;
         this.slotPoints[i] = new BoardPoint(originX, topStart);
      }

      // The five timer tasks are built once and reused by showShop.
      this.stepOneTask = new FlickerTask0(this);
      this.stepTwoTask = new FlickerTask1(this);
      this.stepThreeTask = new FlickerTask2(this);
      this.stepFourTask = new SequenceTimerTask(this);
      this.stepFiveTask = new PanelCycleTask(this);
      // Starts at zero so the tail's pause is skipped until the puzzle is complete.
      this.idleAction = Actions.delay(0.0F);
      com.badlogic.gdx.scenes.scene2d.ui.Label.LabelStyle wordLabelStyle = new com.badlogic.gdx.scenes.scene2d.ui.Label.LabelStyle();
      Color wordColor = Color.BLACK;
      wordLabelStyle.font = this.metrics.tintBoldLargeFont(wordColor);
      wordLabelStyle.fontColor = wordColor;
      this.wordLabel = new com.badlogic.gdx.scenes.scene2d.ui.Label("", wordLabelStyle);
      this.wordLabel.setColor(wordColor);
      // Two margins above the grid's lower bound.
      this.wordLabelY = this.metrics.getMargin() * 2.0F + this.boardTop;
      this.wordLabel.setPosition(-1000.0F, -this.wordLabelY);
      this.addActor(this.wordLabel);
      this.addListener(new GameInputListener2(this));
      this.letterFlyers = new Actor[10];
      float flyerSize = this.metrics.getSizeUnit();

      for(int i = 0; i < 10; ++i) {
         Actor actor = new BannerActor(this);
         actor.setBounds(-10000.0F, -10000.0F, flyerSize, flyerSize);
         this.letterFlyers[i] = actor;
         this.addActor(actor);
      }

      this.flashActors = new com.badlogic.gdx.scenes.scene2d.Actor[10];
      this.glowActors = new com.badlogic.gdx.scenes.scene2d.Actor[10];
      this.ringActors = new com.badlogic.gdx.scenes.scene2d.Actor[10];
      this.burstActors = new com.badlogic.gdx.scenes.scene2d.Actor[10];
      this.streakActors = new com.badlogic.gdx.scenes.scene2d.Actor[10];
      this.puffActors = new com.badlogic.gdx.scenes.scene2d.Actor[10];
      float waveSize = this.metrics.getSizeUnit();

      for(int i = 0; i < 10; ++i) {
         com.badlogic.gdx.scenes.scene2d.Actor flash = new HeaderActor(this);
         flash.setBounds(-10000.0F, -10000.0F, waveSize, waveSize);
         this.flashActors[i] = flash;
         this.addActor(flash);
         com.badlogic.gdx.scenes.scene2d.Actor glow = new CoinHeaderActor(this);
         glow.setBounds(-10000.0F, -10000.0F, waveSize, waveSize);
         this.glowActors[i] = glow;
         this.addActor(glow);
         com.badlogic.gdx.scenes.scene2d.Actor ring = new StarHeaderActor(this);
         ring.setBounds(-10000.0F, -10000.0F, waveSize, waveSize);
         this.ringActors[i] = ring;
         this.addActor(ring);
         com.badlogic.gdx.scenes.scene2d.Actor burst = new BackdropActor(this);
         burst.setBounds(-10000.0F, -10000.0F, waveSize, waveSize);
         this.burstActors[i] = burst;
         this.addActor(burst);
         com.badlogic.gdx.scenes.scene2d.Actor streak = new DecorActor(this);
         streak.setBounds(-10000.0F, -10000.0F, waveSize, waveSize);
         this.streakActors[i] = streak;
         this.addActor(streak);
         com.badlogic.gdx.scenes.scene2d.Actor puff = new ButtonShadowActor(this);
         puff.setBounds(-10000.0F, -10000.0F, waveSize, waveSize);
         this.puffActors[i] = puff;
         this.addActor(puff);
      }

      // Color 0 until showScreen picks the puzzle's color.
      this.lineColor = this.cellColors[0];

      // All cells start with base 0; showScreen swaps in the puzzle's base.
      for(int i = 0; i < 144; ++i) {
         TileActor cell = new TileActor(BackgroundManager.INSTANCE.getAssets().getCellBase(0));
         cell.setBounds(-10000.0F, -10000.0F, this.metrics.getSizeUnit(), this.metrics.getSizeUnit());
         this.cellPool[i] = cell;
         this.addActor(cell);
      }

      for(int i = 0; i < 35; ++i) {
         TileActor2 letter = new TileActor2(i);
         // 11 is the value letterToPrime gives A, so each spare tile starts as that letter.
         letter.setIndex(11);
         letter.setBounds(-10000.0F, -10000.0F, this.tileSize, this.tileSize);
         this.letterPool[i] = letter;
         this.addActor(this.letterPool[i]);
      }

      // Music stops as the screen is built; showScreen restarts the menu music 12 s after it is
      // shown.
      controller.stopMusic();
      this.trailOffset = metrics.getSizeUnit() * 0.25F;
      this.trailSize = metrics.getSizeUnit();
      this.trailRegion = BackgroundManager.INSTANCE.getAssets().lightBeam;
      this.cornerActors = new Actor[5];
      float cornerSize = this.metrics.getSizeUnit() * 0.5F;

      for(int i = 0; i < 5; ++i) {
         Actor actor = new ImageActor2(this);
         // Parked below the screen at x = cornerSize.
         actor.setBounds(cornerSize, -10000.0F, cornerSize, cornerSize);
         this.cornerActors[i] = actor;
         this.addActor(actor);
      }

      // Read after setBounds so it reflects the shop button's home position.
      this.shopButtonX = this.shopButton.getX();
      float shopButtonY = this.shopButton.getY();
      this.shopButtonTopY = this.shopButton.getHeight() * 0.5F + shopButtonY;
   }

   /**
    * Paid reveal for 200 coins, or the shop when the player has fewer. The queued sequence runs
    * ShuffleRunnable with rule 6 and the other named steps, pauses 1.1 s, then runs the tail
    * shared with checkWord, finishReveal and tryUseHint. Coins are deducted when the sequence is
    * queued, not when it runs.
    */
   static void buyReveal(WordBoardScreen screen) {
      int coins = screen.controller.getCoinCount();
      if (coins >= 200) {
         screen.refreshReachableCells();
         boolean started;
         // Coins are only taken when at least one cell can be revealed. ShuffleRunnable keeps the
         // last candidate closed, so with fewer than two nothing happens and nothing is charged.
         if (screen.hintCells.size() > 1) {
            // Actions.after wraps each step so it waits for actions already on the actor; wrapping
            // the whole sequence again makes it wait for any earlier sequence still on overlay.
            com.badlogic.gdx.scenes.scene2d.actions.SequenceAction sequence = new com.badlogic.gdx.scenes.scene2d.actions.SequenceAction();
            sequence.addAction(Actions.after(Actions.run(new ShuffleRunnable(screen, 6))));
            sequence.addAction(Actions.after(Actions.run(new ReturnToMenuTask(screen))));
            sequence.addAction(Actions.after(Actions.run(new ParticleUpdater(screen))));
            sequence.addAction(Actions.after(Actions.delay(1.1F)));
            sequence.addAction(Actions.after(Actions.run(new ParticleResetter(screen))));
            sequence.addAction(Actions.after(Actions.run(new SlotUpdateRunnable(screen))));
            sequence.addAction(Actions.after(Actions.run(new RelayoutTask(screen))));
            // Shared tail: solve check, idle duration, tile hiding, dust burst, fade-out, idle
            // pause and reward; the steps after the first two act only when puzzleComplete is set.
            sequence.addAction(Actions.after(screen.buildSolveAction()));
            sequence.addAction(Actions.after(screen.buildCounterAction()));
            sequence.addAction(Actions.after(screen.buildResetAction()));
            sequence.addAction(Actions.after(screen.buildBurstAction()));
            sequence.addAction(Actions.after(screen.buildHintAction()));
            sequence.addAction(Actions.after(screen.idleAction));
            sequence.addAction(Actions.after(screen.buildRewardAction()));
            screen.overlay.addAction(Actions.after(sequence));
            started = true;
         } else {
            started = false;
         }

         if (started) {
            screen.controller.setCoinCount(coins - 200);
            screen.updateHeaderText();
         }
      } else {
         screen.showShop();
      }

   }

   /**
    * Shuffles the wheel slots, then sends every wheel tile to the wheel center and on to its new
    * slot, 0.2 s each way. Tile i keeps its index, so answerTiles[i] and answerSlots[i] still pair
    * up, but at a new place.
    */
   static void shuffleLetterWheel(WordBoardScreen screen) {
      BoardPoint[] slots = screen.answerSlots;
      int length = slots.length;

      // Fisher–Yates pass: length walks down from the last index to 1, and each slot swaps with
      // the one at randomInt(0, length).
      while(--length > 0) {
         int swapIndex = BaseScreen.randomInt(0, length);
         BoardPoint point = slots[swapIndex];
         slots[swapIndex] = slots[length];
         slots[length] = point;
      }

      // Subtracting half a tile turns the wheel center into the corner a centered tile needs;
      // width is used for y too since tiles are square.
      float centerX = screen.boardCenterX - screen.answerTiles[0].getWidth() * 0.5F;
      float centerY = screen.answerCenterY - screen.answerTiles[0].getWidth() * 0.5F;
      // The animation only runs while active is false. showScreen clears that flag and activate sets it.
      if (!screen.active) {
         for(int i = 0; i < screen.answerTiles.length; ++i) {
            TileActor2 tile = screen.answerTiles[i];
            com.badlogic.gdx.scenes.scene2d.actions.SequenceAction sequence = new com.badlogic.gdx.scenes.scene2d.actions.SequenceAction();
            sequence.addAction(Actions.after(Actions.moveTo(centerX, centerY, 0.2F)));
            sequence.addAction(Actions.after(Actions.moveTo(screen.answerSlots[i].getX(), screen.answerSlots[i].getY(), 0.2F)));
            tile.addAction(Actions.after(sequence));
         }
      }

   }

   /**
    * Rebuilds the wheel for info's letters: shuffles them, places count slots on a circle around
    * the wheel center and assigns the first count pool tiles to them. info must be non-null, and
    * the word may have at most 35 letters.
    */
   private void layoutLetterWheel(WordInfoCross info) {
      int[] piles = info.getText();
      List<Integer> values = new ArrayList<>();

      for(int i = 0; i < piles.length; ++i) {
         values.add(piles[i]);
      }

      // All pooled letter tiles are parked off screen first, so tiles from a longer previous word
      // do not stay visible, and none stays marked from a selection on the old wheel.
      for (TileActor2 t : this.letterPool) {
         t.setPosition(-10000.0F, -10000.0F);
         t.setHighlighted(false);
      }

      Collections.shuffle(values);
      int count = values.size();
      this.answerSlots = new BoardPoint[count];
      // Half a tile, the offset from a tile's corner to its center, used by render for the drag
      // lines.
      this.tileRadius = this.tileSize * 0.5F;
      float wheelSize = this.tileSlotSize;
      // Slots sit on a circle of radius 0.37 of the wheel area, 79.3 for a 214.2 area.
      float radius = 0.37F * wheelSize;
      // Equal angles starting at 90 degrees; for 4 letters the slots sit at 90, 180, 270 and 0
      // degrees.
      float step = 360.0F / count;
      this.answerTiles = new TileActor2[count];
      // The selection array has one slot per wheel letter, so a word can never be spelled longer
      // than the wheel. A drag still held on the old wheel is dropped with it.
      this.selectedTiles = new TileActor2[count];
      this.clearSelection();
      clearWordLabel(this);
      this.highlightActor.setBounds(this.boardCenterX - wheelSize * 0.5F, this.headerHeight, wheelSize, wheelSize);

      for(int i = 0; i < count; ++i) {
         double rad = Math.toRadians((i * step + 90.0F) % 360.0F);
         BoardPoint pos = new BoardPoint((float)(Math.cos(rad) * radius), (float)(Math.sin(rad) * radius));
         // The circle point moves half a tile down and left so the tile centers on it; the int
         // cast truncates toward zero before the wheel center is added.
         int slotX = (int)(pos.getX() - this.tileSize * 0.5F);
         int slotY = (int)(pos.getY() - this.tileSize * 0.5F);
         this.answerSlots[i] = new BoardPoint(slotX + this.boardCenterX, slotY + this.answerCenterY);
      }

      for(int i = 0; i < count; ++i) {
         int value = values.get(i);
         TileActor2 tile = this.letterPool[i];
         tile.setIndex(value);
         // The letter base follows the puzzle's colorIndex, matching what showScreen sets.
         tile.setHoverImage(BackgroundManager.INSTANCE.getAssets().letterBases[this.colorIndex]);
         tile.setBounds(this.answerSlots[i].getX(), this.answerSlots[i].getY(), this.tileSize, this.tileSize);
         this.answerTiles[i] = tile;
         this.answerTiles[i].toFront();
      }

      // Loose tiles handed out by takeLetterTile start right after the wheel tiles.
      this.poolIndex = count;
   }

   /**
    * Turns on bomb mode: the bomb button's up image becomes its pressed image, since the button
    * draws from the shared buttonStyle, and each cell passing the same test as
    * refreshReachableCells is marked wrong. finishReveal undoes both.
    */
   static void enableHintCells(WordBoardScreen screen) {
      screen.hintActive = true;
      screen.buttonStyle.up = new TextureRegionDrawable(new TextureRegion(BackgroundManager.INSTANCE.getAssets().bombButtonOver));

      for (TileActor cell : screen.cells) {
         if (cell.getTileIndex() != -1 && !cell.isTileUnchanged() && cell.getIconType() == -1 && cell.getState() < 1 && !cell.isLocked()) {
            cell.setWrong(true);
         }
      }

   }

   /**
    * Slides the four corner buttons in from where showScreen parked them: each moves to one margin
    * past its home, back one margin the other way, then settles, over 0.8 s, or 0.6 s for
    * settings.
    */
   static void animateButtonsIn(WordBoardScreen screen) {
      screen.revealButton.addAction(Actions.sequence(Actions.moveTo(screen.metrics.getMargin() + screen.leftPad, screen.topPad, 0.4F), Actions.moveTo(screen.leftPad - screen.metrics.getMargin(), screen.topPad, 0.2F), Actions.moveTo(screen.leftPad, screen.topPad, 0.2F)));
      screen.settingsButton.addAction(Actions.sequence(Actions.moveTo(screen.metrics.getMargin() + screen.leftButtonX, screen.leftButtonY, 0.2F), Actions.moveTo(screen.leftButtonX - screen.metrics.getMargin(), screen.leftButtonY, 0.2F), Actions.moveTo(screen.leftButtonX, screen.leftButtonY, 0.2F)));
      screen.shopButton.addAction(Actions.sequence(Actions.moveTo(screen.buttonsRight - screen.metrics.getMargin(), screen.bottomBarY, 0.4F), Actions.moveTo(screen.metrics.getMargin() + screen.buttonsRight, screen.bottomBarY, 0.2F), Actions.moveTo(screen.buttonsRight, screen.bottomBarY, 0.2F)));
      screen.shuffleButton.addAction(Actions.sequence(Actions.moveTo(screen.rightColumnX - screen.metrics.getMargin(), screen.rightColumnY, 0.4F), Actions.moveTo(screen.metrics.getMargin() + screen.rightColumnX, screen.rightColumnY, 0.2F), Actions.moveTo(screen.rightColumnX, screen.rightColumnY, 0.2F)));
   }

   /**
    * Compares the spelled string with each word's text and stops at the first match, so of two
    * words with the same text only the first is considered. A new word is recorded and queues
    * CrossWordHighlighter, a 1 s pause, RandomPromptRunnable and the shared tail; a repeat plays a
    * sound and queues StaggeredTileAnimator over its cells; no match plays a random miss sound.
    */
   static void checkWord(WordBoardScreen screen, String match) {
      WordInfoCross target = null;
      com.badlogic.gdx.scenes.scene2d.actions.SequenceAction sequence = new com.badlogic.gdx.scenes.scene2d.actions.SequenceAction();
      screen.wordFound = false;
      screen.wordRepeated = false;
      int[] indices = null;

      for (WordInfoCross info : screen.questionInfo.getWordInfos()) {
         String text = screen.textOf(info.getText());
         if (!match.equals(text)) {
            continue;
         }

         if (screen.foundWordInfos.contains(info)) {
            screen.wordRepeated = true;
            indices = info.getIndexes();

            // Running animations on the repeated word's cells are dropped and scale reset, so the
            // repeat animation starts from the normal size.
            for(int i = 0; i < indices.length; ++i) {
               TileActor cell = screen.cells[indices[i]];
               cell.clearActions();
               cell.setScale(1.0F, 1.0F);
            }
         } else {
            screen.wordFound = true;
            screen.foundWordInfos.add(info);
            screen.foundWords.add(text);
            screen.questionInfo.getWordInfos().size();
            screen.foundWordInfos.size();
            indices = null;
            target = info;
         }
         break;
      }

      if (screen.wordFound) {
         sequence.addAction(Actions.after(Actions.run(new CrossWordHighlighter(screen, target))));
         sequence.addAction(Actions.after(Actions.delay(0.5F)));
         sequence.addAction(Actions.after(Actions.delay(0.5F)));
         sequence.addAction(Actions.after(Actions.run(new RandomPromptRunnable(screen))));
         sequence.addAction(Actions.after(screen.buildSolveAction()));
         sequence.addAction(Actions.after(screen.buildCounterAction()));
         sequence.addAction(Actions.after(screen.buildResetAction()));
         sequence.addAction(Actions.after(screen.buildBurstAction()));
         sequence.addAction(Actions.after(screen.buildHintAction()));
         sequence.addAction(Actions.after(screen.idleAction));
         sequence.addAction(Actions.after(screen.buildRewardAction()));
         screen.overlay.addAction(Actions.after(sequence));
      } else if (screen.wordRepeated) {
         screen.controller.updateAudio(BackgroundManager.INSTANCE.getAssets().alreadyFoundSound);
         screen.overlay.addAction(Actions.after(Actions.run(new StaggeredTileAnimator(screen, indices))));
      } else {
         int index = BaseScreen.randomInt(0, 5);
         screen.controller.updateAudio(BackgroundManager.INSTANCE.getAssets().wordNotOkSounds[index]);
      }

   }

   /**
    * Leaves bomb mode: restores the button image and clears every wrong mark. When paidReveal is
    * false one key is spent, the badge refreshed and the shared tail queued; when it is true only
    * the mode ends here.
    */
   static void finishReveal(WordBoardScreen screen, boolean paidReveal) {
      screen.hintActive = false;
      screen.buttonStyle.up = new TextureRegionDrawable(new TextureRegion(BackgroundManager.INSTANCE.getAssets().bombButton));

      for (TileActor cell : screen.cells) {
         cell.setWrong(false);
      }

      if (!paidReveal) {
         screen.controller.updateAudio(BackgroundManager.INSTANCE.getAssets().rocketSound);
         int keys = screen.controller.getKeyAmount();
         screen.controller.saveKeyAmount(keys - 1);
         screen.updateCoinLabel(true);
         com.badlogic.gdx.scenes.scene2d.actions.SequenceAction sequence = new com.badlogic.gdx.scenes.scene2d.actions.SequenceAction();
         sequence.addAction(Actions.after(screen.buildSolveAction()));
         sequence.addAction(Actions.after(screen.buildCounterAction()));
         sequence.addAction(Actions.after(screen.buildResetAction()));
         sequence.addAction(Actions.after(screen.buildBurstAction()));
         sequence.addAction(Actions.after(screen.buildHintAction()));
         sequence.addAction(Actions.after(screen.idleAction));
         sequence.addAction(Actions.after(screen.buildRewardAction()));
         screen.overlay.addAction(Actions.after(sequence));
      }

   }

   /**
    * Returns every grid cell whose icon type is 0 or less and whose letter value equals cell's,
    * cell itself included when it qualifies. Called with an empty cell of value -1 it returns the
    * other empty cells too.
    */
   static List findMatchingCells(WordBoardScreen screen, TileActor cell) {
      List<TileActor> matches = new ArrayList<>();
      int pile = cell.getTileIndex();

      for(int i = 0; i < screen.cells.length; ++i) {
         TileActor candidate = screen.cells[i];
         if (candidate.getIconType() <= 0 && candidate.getTileIndex() == pile) {
            matches.add(candidate);
         }
      }

      return matches;
   }

   /**
    * Moves the selection to the next unsolved word after the current one, optionally wrapping to
    * the words before it. Returns false, with a negative click when wrapAround is false, if none
    * qualifies; on success it clears highlights, plays the positive click, stores and highlights
    * the new word and rebuilds the wheel.
    */
   static boolean selectNextUnsolvedWord(WordBoardScreen screen, boolean wrapAround) {
      List<WordInfoCross> wordInfos = screen.questionInfo.getWordInfos();
      int currentIndex;
      // currentIndex is the selected word's position by equals, 0 if it is not in the list, and -1
      // with no selection, so the forward scan then starts at 0.
      if (screen.selectedWord != null) {
         Iterator<WordInfoCross> iterator = screen.questionInfo.getWordInfos().iterator();
         currentIndex = 0;

         while(true) {
            if (!iterator.hasNext()) {
               currentIndex = 0;
               break;
            }

            if (iterator.next().equals(screen.selectedWord)) {
               break;
            }

            ++currentIndex;
         }
      } else {
         currentIndex = -1;
      }

      int next = currentIndex + 1;

      // Steps forward past solved words, stopping at the last index so the test after the loop
      // decides that one.
      while(true) {
         screen.wordCursor = next;
         if (next >= wordInfos.size() - 1 || !screen.isWordSolved(wordInfos.get(screen.wordCursor))) {
            break;
         }

         next = screen.wordCursor + 1;
      }

      // Example with 5 words, word 2 selected and words 3 and 4 solved: the scan stops at 4, which
      // is solved, so with wrapAround it looks at words 0 and 1 and picks the first unsolved one;
      // if both are solved it returns false.
      if (screen.wordCursor >= wordInfos.size() || screen.isWordSolved(wordInfos.get(screen.wordCursor))) {
         if (!wrapAround) {
            screen.controller.updateAudio(BackgroundManager.INSTANCE.getAssets().buttonClickNegativeSound);
            return false;
         }

         screen.wordCursor = 0;

         while(true) {
            int cursor = screen.wordCursor;
            // The wrap-around pass only looks at words before currentIndex. If it reaches that
            // bound without finding an unsolved word, nothing is selected.
            if (cursor >= currentIndex || !screen.isWordSolved(wordInfos.get(cursor))) {
               break;
            }

            ++screen.wordCursor;
         }

         // With no prior selection currentIndex is -1, so the wrap path returns false here.
         if (screen.wordCursor >= currentIndex) {
            return false;
         }

         for (TileActor cell : screen.cells) {
            cell.setHighlighted(false);
         }
      } else {
         for (TileActor cell : screen.cells) {
            cell.setHighlighted(false);
         }
      }

      screen.controller.updateAudio(BackgroundManager.INSTANCE.getAssets().buttonClickPositiveSound);
      // The assignment inside the call matters: selectCell(null, info) highlights
      // this.selectedWord, not its argument.
      screen.selectCell(null, screen.selectedWord = wordInfos.get(screen.wordCursor));
      return true;
   }

   static void clearWordLabel(WordBoardScreen screen) {
      screen.wordLabel.setText("");
      screen.wordLabel.setPosition(-1000.0F, screen.wordLabelY);
   }

   /**
    * Checks every cell of the grid, not only cells on words, so the puzzle counts as complete only
    * when all of them report unchanged.
    */
   static boolean allCellsSolved(WordBoardScreen screen) {
      for (TileActor cell : screen.cells) {
         if (!cell.isTileUnchanged()) {
            return false;
         }
      }

      return true;
   }

   /**
    * Starts the end-of-puzzle animation: stores 50 frames and the wheel center for the banner,
    * plays the coin sound, queues the particle reset, tile animation, letter and hide steps with 1
    * s pauses on the screen's own actions, shows the board overlay and schedules ResetFlagTask
    * after 0.5 s.
    */
   static void startWinSequence(WordBoardScreen screen) {
      screen.animFrames = 50;
      float highlightX = screen.highlightActor.getX();
      screen.bannerX = screen.tileSlotSize * 0.5F + highlightX;
      float highlightY = screen.highlightActor.getY();
      screen.bannerY = screen.tileSlotSize * 0.5F + highlightY;
      screen.controller.updateAudio(BackgroundManager.INSTANCE.getAssets().coinSound);
      com.badlogic.gdx.scenes.scene2d.actions.SequenceAction sequence = new com.badlogic.gdx.scenes.scene2d.actions.SequenceAction();
      sequence.addAction(Actions.after(Actions.run(new ParticleResetter(screen))));
      sequence.addAction(Actions.after(Actions.delay(1.0F)));
      sequence.addAction(Actions.after(Actions.run(new TileAnimationTask(screen))));
      // The corner actors take up to 0.9 s to reach the shop button; the coins are added then.
      sequence.addAction(Actions.after(Actions.delay(1.0F)));
      sequence.addAction(Actions.after(Actions.run(new NextLetterRunnable(screen))));
      sequence.addAction(Actions.after(Actions.run(new HideTilesRunnable(screen))));
      screen.addAction(Actions.after(sequence));
      screen.showSolution = true;
      Timer.schedule(new ResetFlagTask(screen), 0.5F);
   }

   /**
    * Hands out the next loose letter tile, set to letter and placed on the wheel slot that shows
    * that letter. Example with a 5-letter wheel: poolIndex runs 5, 6, up to 34, then 35 % 35 = 0
    * is replaced by 5.
    */
   static TileActor2 takeLetterTile(WordBoardScreen screen, int letter) {
      // A word found while an earlier word's steps ran waits for them, and the next word's wheel
      // may no longer carry its letter; such a letter starts from the first wheel slot.
      int index = Math.max(screen.findTileIndex(letter), 0);
      TileActor2 tile = screen.letterPool[screen.poolIndex];
      tile.setIndex(letter);
      tile.setBounds(screen.answerSlots[index].getX(), screen.answerSlots[index].getY(), screen.tileSize, screen.tileSize);
      if ((screen.poolIndex = (screen.poolIndex + 1) % screen.letterPool.length) == 0) {
         screen.poolIndex = screen.answerTiles.length;
      }

      return tile;
   }

   /**
    * Clears the wheel and HUD after completion: parks all pool tiles, hides the wheel square, bomb
    * button and badge, and slides the reveal and shuffle buttons two screen heights sideways;
    * showScreen sets them back in place. Both the reset and burst steps call it.
    */
   static void hideLetterTiles(WordBoardScreen screen) {
      screen.highlightActor.setVisible(false);

      for (TileActor2 t : screen.letterPool) {
         t.setPosition(-10000.0F, -10000.0F);
      }

      screen.revealButton.addAction(Actions.moveBy(screen.height * -2.0F, 0.0F, 0.5F));
      screen.shuffleButton.addAction(Actions.moveBy(screen.height * 2.0F, 0.0F, 0.5F));
      screen.bombButton.setVisible(false);
      screen.coinLabel.setVisible(false);
   }

   /**
    * Free variant of buyReveal: needs one candidate cell rather than two, takes no coins, has no
    * 1.1 s pause or particle steps, and passes hintRule to ShuffleRunnable. Returns whether the
    * sequence was queued.
    */
   static boolean tryUseHint(WordBoardScreen screen, int hintRule) {
      screen.refreshReachableCells();
      boolean started;
      if (screen.hintCells.size() > 0) {
         com.badlogic.gdx.scenes.scene2d.actions.SequenceAction sequence = new com.badlogic.gdx.scenes.scene2d.actions.SequenceAction();
         sequence.addAction(Actions.after(Actions.run(new ShuffleRunnable(screen, hintRule))));
         sequence.addAction(Actions.after(Actions.run(new ReturnToMenuTask(screen))));
         sequence.addAction(Actions.after(Actions.run(new SlotUpdateRunnable(screen))));
         sequence.addAction(Actions.after(Actions.run(new RelayoutTask(screen))));
         sequence.addAction(Actions.after(screen.buildSolveAction()));
         sequence.addAction(Actions.after(screen.buildCounterAction()));
         sequence.addAction(Actions.after(screen.buildResetAction()));
         sequence.addAction(Actions.after(screen.buildBurstAction()));
         sequence.addAction(Actions.after(screen.buildHintAction()));
         sequence.addAction(Actions.after(screen.idleAction));
         sequence.addAction(Actions.after(screen.buildRewardAction()));
         screen.overlay.addAction(Actions.after(sequence));
         started = true;
      } else {
         started = false;
      }

      return started;
   }

   /**
    * Draws one filled segment a tenth of a size unit thick in lineColor. It opens and closes its
    * own ShapeRenderer pass, so the sprite batch must not be open when it is called; render ends
    * the batch first.
    */
   private void drawLine(Vector2 start, Vector2 end, Matrix4 matrix) {
      float thickness = this.metrics.getSizeUnit() * 0.1F;
      GLES20.glLineWidth(thickness);
      this.lineRenderer.setProjectionMatrix(matrix);
      this.lineRenderer.begin(ShapeRenderer.ShapeType.Filled);
      this.lineRenderer.setColor(this.lineColor);
      this.lineRenderer.rectLine(start, end, thickness);
      this.lineRenderer.end();
      GLES20.glLineWidth(thickness);
   }

   /**
    * Picks the word to select. With no cell it takes the first unsolved word; with a cell it takes
    * the unsolved words passing through that cell's slot id. One candidate is taken directly and
    * two are alternated; with none, or more than two through a cell, the selection stays as it
    * was.
    */
   private void selectNextWord(TileActor cell) {
      List<WordInfoCross> candidates = new ArrayList<>();
      List<WordInfoCross> allWords = this.questionInfo.getWordInfos();
      int cellIndex;
      if (cell != null) {
         cellIndex = cell.getSlotId();
      } else {
         cellIndex = -1;
      }

      for (WordInfoCross info : allWords) {
         int[] indexes = info.getIndexes();
         if (cellIndex != -1) {
            // only unsolved words that pass through the touched cell
            if (this.isWordSolved(info)) {
               continue;
            }

            boolean matchesCell = false;
            for (int index : indexes) {
               if (cellIndex == index) {
                  matchesCell = true;
                  break;
               }
            }

            if (!matchesCell) {
               continue;
            }
         } else if (this.isWordSolved(info)) {
            continue;
         }

         candidates.add(info);
      }

      Object picked;
      // Reads as: no cell and any candidate, or exactly one candidate.
      if (cell == null && candidates.size() > 0 || candidates.size() == 1) {
         this.lastPickIndex = 0;
         picked = candidates.get(0);
      } else {
         if (candidates.size() != 2) {
            return;
         }

         // alternate between the two words crossing the cell
         if (this.lastPickIndex == 0) {
            this.lastPickIndex = 1;
         } else {
            this.lastPickIndex = 0;
         }

         // Example: the first tap on a crossing cell finds lastPickIndex 0, flips it to 1 and
         // selects the second word; the next tap selects the first.
         picked = candidates.get(this.lastPickIndex);
      }

      this.selectedWord = (WordInfoCross)picked;
      this.highlightSelectedWord();
   }

   /**
    * Updates the drag selection for a world-space pointer position. Beyond the grid's lower bound
    * plus one size unit it drops the whole selection and label. Otherwise each wheel tile under
    * the pointer is added if new and room remains, or, if it is the second-to-last tile, the last
    * tile is removed; the label is rebuilt after each change.
    */
   final void handleTouch(Vector3 touchPoint) {
      if (this.lastSelectedTile == null) {
         return;
      }

      if (touchPoint.y > this.metrics.getSizeUnit() + this.boardTop) {
         for (TileActor2 tile : this.selectedTiles) {
            if (tile != null) {
               tile.setHighlighted(false);
            }
         }

         this.clearSelection();
         this.wordLabel.setText("");
         this.wordLabel.setPosition(-1000.0F, this.wordLabelY);
      } else {
         for (TileActor2 tile : this.answerTiles) {
            if (tile.containsPoint(touchPoint.x, touchPoint.y)) {
               if (this.indexOfSelected(tile) == -1) {
                  // The hover sound plays before the room check, so it also sounds when the
                  // selection is full.
                  this.playHintSound();
                  int index = this.selectedCount;
                  if (index >= this.selectedTiles.length) {
                     continue;
                  }

                  this.selectedTiles[index] = tile;
                  this.selectedTiles[index].setHighlighted(true);
                  ++this.selectedCount;
               } else {
                  // moving back onto the previous tile removes the last one
                  if (this.indexOfSelected(tile) != this.selectedCount - 2) {
                     continue;
                  }

                  if (this.canUseHint()) {
                     int soundIndex = BaseScreen.randomInt(0, 6);
                     this.controller.updateAudio(BackgroundManager.INSTANCE.getAssets().gerialSounds[soundIndex]);
                  }

                  // Example: with A, B, C selected, moving onto B (index 1 = 3 - 2) removes C and
                  // leaves a count of 2; moving onto A changes nothing.
                  int index = this.selectedCount - 1;
                  if (index >= this.selectedTiles.length) {
                     continue;
                  }

                  this.selectedTiles[index].setHighlighted(false);
                  this.selectedTiles[this.selectedCount - 1] = null;
                  this.selectedCount = this.selectedCount - 1;
               }

               this.updateAnswerLabel();
            }
         }
      }

   }

   /**
    * Sets the flag the delayed tasks in showScreen test, so those not yet fired cancel themselves.
    */
   @Override
   public void activate() {
      this.active = true;
      this.paused = false;
   }

   /**
    * Draws a frame in layers: background and, after a win, the board image; then the stage's
    * actors; then particle effects and trail sprites in a second batch pass; then, outside the
    * batch, the lines between selected tiles with the tiles drawn again on top.
    */
   @Override
   public void render(float delta) {
      GLES20.glClearColor(0.0F, 0.0F, 0.0F, 1.0F);
      GLES20.glClear(GLES20.GL_COLOR_BUFFER_BIT);
      // super.act runs actor actions, including the queued sequences on overlay, before anything
      // is drawn.
      super.act(delta);
      this.getBatch().begin();
      // The background texture comes from loadQuestion's theme, so loadQuestion must run before
      // the first frame.
      this.getBatch().draw(this.backgroundTexture, 0.0F, 0.0F, this.width, this.height);
      if (this.showSolution) {
         this.getBatch().draw(this.boardRegion, 0.0F, 0.0F, this.width, this.height);
      }

      this.getBatch().end();
      super.draw();
      this.getBatch().begin();
      com.badlogic.gdx.graphics.g2d.Batch batch = this.getBatch();
      int size = this.sparkEffects.size;
      if (size == 0) {
         while(--size >= 0) {
            this.sparkEffects.get(size).free();
         }

         this.sparkEffects.clear();
      }

      size = this.burstEffects.size;
      if (size == 0) {
         while(--size >= 0) {
            this.burstEffects.get(size).free();
         }

         this.burstEffects.clear();
      }

      size = this.dustEffects.size;
      if (size == 0) {
         while(--size >= 0) {
            this.dustEffects.get(size).free();
         }

         this.dustEffects.clear();
      }

      size = this.traceEffects.size;
      if (size == 0) {
         while(--size >= 0) {
            this.traceEffects.get(size).free();
         }

         this.traceEffects.clear();
      }

      int i;
      // Iterating from the end lets removeIndex drop finished effects without skipping the next
      // one.
      for(i = this.burstEffects.size - 1; i >= 0; --i) {
         PooledEffect effect = this.burstEffects.get(i);
         effect.draw(batch, delta);
         if (effect.isComplete()) {
            effect.free();
            this.burstEffects.removeIndex(i);
         }
      }

      for(i = this.sparkEffects.size - 1; i >= 0; --i) {
         PooledEffect effect = this.sparkEffects.get(i);
         effect.draw(batch, delta);
         if (effect.isComplete()) {
            effect.free();
            this.sparkEffects.removeIndex(i);
         }
      }

      for(i = this.dustEffects.size - 1; i >= 0; --i) {
         PooledEffect effect = this.dustEffects.get(i);
         effect.draw(batch, delta);
         if (effect.isComplete()) {
            effect.free();
            this.dustEffects.removeIndex(i);
         }
      }

      for(i = this.traceEffects.size - 1; i >= 0; --i) {
         PooledEffect effect = this.traceEffects.get(i);
         effect.draw(batch, delta);
         if (effect.isComplete()) {
            effect.free();
            this.traceEffects.removeIndex(i);
         }
      }

      // Trail sprites draw only while tiles are selected.
      if (this.selectedCount != 0 && !this.trailPoints.isEmpty()) {
         for (BoardPoint p : this.trailPoints) {
            this.getBatch().draw(this.trailRegion, p.getX() - this.trailOffset, p.getY() - this.trailOffset, this.trailSize, this.trailSize);
         }
      }

      this.getBatch().end();

      // Each tile but the last is joined to the next; the last is joined to lineEnd. Tiles are
      // redrawn after their line so the line passes beneath them.
      for(i = 0; i < this.selectedCount; ++i) {
         if (i == this.selectedCount - 1) {
            TileActor2 tile = this.selectedTiles[i];
            if (tile != null) {
               this.drawLine(new Vector2(tile.getX() + this.tileRadius, tile.getY() + this.tileRadius), new Vector2(this.lineEnd.getX(), this.lineEnd.getY()), this.camera.combined);
               this.getBatch().begin();
               tile.draw(this.getBatch(), 1.0F);
               this.getBatch().end();
            }
         } else {
            TileActor2 tile = this.selectedTiles[i];
            if (tile != null) {
               Vector2 start = new Vector2(tile.getX() + this.tileRadius, tile.getY() + this.tileRadius);
               TileActor2 next = this.selectedTiles[i + 1];
               this.drawLine(start, new Vector2(next.getX() + this.tileRadius, next.getY() + this.tileRadius), this.camera.combined);
               this.getBatch().begin();
               tile.draw(this.getBatch(), 1.0F);
               next.draw(this.getBatch(), 1.0F);
               this.getBatch().end();
            }
         }
      }

   }

   @Override
   public boolean keyDown(int keycode) {
      // Returning false leaves the key unhandled for other processors.
      if (keycode == Input.Keys.F1 || keycode == Input.Keys.BACK) {
         this.paused = false;
         GameManager.getInstance().showMenu(false);
      }

      return false;
   }

   /**
    * Resets the screen for the puzzle set by loadQuestion, which must run first because cells and
    * answerTiles come from it. Cells start collapsed and fade in after 0.5 s, dialogs close,
    * buttons are parked off screen, colors are chosen, and delayed tasks slide the buttons in,
    * select the first word, play the intro, check the network and restart the music.
    */
   @Override
   public void showScreen() {
      // timedOut is cleared before onConnectionDialogClosed below, so that call hides the dialog
      // instead of going to the menu.
      this.timedOut = false;
      this.paused = false;
      this.hintActive = false;
      this.wordRepeated = false;

      for (TileActor cell : this.cells) {
         cell.clearActions();
         // Each cell picks an axis at random and is squashed to zero along it, ready for
         // ActorFadeInTask.
         int animType = BaseScreen.randomInt(1, 2);
         cell.setOrigin(cell.getWidth() * 0.5F, cell.getWidth() * 0.5F);
         if (animType == 1) {
            cell.setCollapseAxis(1);
         } else {
            cell.setCollapseAxis(2);
         }

         if (cell.getCollapseAxis() == 1) {
            cell.setScale(0.0F, 1.0F);
         } else {
            cell.setScale(1.0F, 0.0F);
         }

         cell.setVisible(true);
         Timer.schedule(new ActorFadeInTask(this, cell), 0.5F);
      }

      this.showSolution = false;
      this.closeSettingsMenu();
      // onShopClosed opens the unrewarded reward dialog when no offer was taken, so
      // closeRewardDialog must come after it.
      this.onShopClosed();
      this.closeRewardDialog();
      this.onConnectionDialogClosed();
      Gdx.input.setInputProcessor(this);
      Gdx.input.setCatchKey(Input.Keys.BACK, true);
      this.active = false;
      this.puzzleComplete = false;
      this.updateHeaderText();
      // Each button is parked 2.2 button sizes past its home, off the screen edge, for
      // animateButtonsIn.
      this.settingsButton.setPosition(this.leftButtonX - this.buttonSize * 2.2F, this.leftButtonY);
      this.shopButton.setPosition(this.buttonSize * 2.2F + this.buttonsRight, this.bottomBarY);
      this.revealButton.setPosition(this.leftPad - this.buttonSize * 2.2F, this.topPad);
      this.revealButton.toFront();
      this.shuffleButton.setPosition(this.buttonSize * 2.2F + this.rightColumnX, this.rightColumnY);
      this.shuffleButton.toFront();
      this.updateCoinLabel(false);
      this.setPanelsVisible(true);
      this.highlightActor.setVisible(false);

      for (TileActor2 letter : this.letterPool) {
         letter.setPosition(-10000.0F, -10000.0F);
      }

      // Example: question 47 gives color 17.
      this.colorIndex = this.questionId % 30;
      this.lineColor = this.cellColors[this.colorIndex];
      TextureRegion cellTile = BackgroundManager.INSTANCE.getAssets().getCellBase(this.colorIndex);
      TextureRegion answerTile = BackgroundManager.INSTANCE.getAssets().letterBases[this.colorIndex];

      for (TileActor2 tile : this.answerTiles) {
         tile.setHoverImage(answerTile);
      }

      for (TileActor cell : this.cells) {
         cell.setBaseRegion(cellTile);
      }

      Timer.schedule(new Timer.Task() {
         @Override
         public void run() {
            // active is set in activate. Delayed tasks check it and cancel themselves if the screen
            // was left before they fired.
            if (!WordBoardScreen.this.active) {
               WordBoardScreen.animateButtonsIn(WordBoardScreen.this);
            } else {
               this.cancel();
            }

         }
      }, 0.3F);
      Timer.schedule(new Timer.Task() {
         @Override
         public void run() {
            if (!WordBoardScreen.this.active) {
               // 1.5 s in, the wheel square appears and the first unsolved word is selected.
               WordBoardScreen.this.highlightActor.setVisible(true);
               WordBoardScreen.this.selectCell(null, null);
            } else {
               this.cancel();
            }

         }
      }, 1.5F);
      // Unlike the other tasks here, the intro sound and the 12 s music restart do not check
      // active.
      if (this.controller.isMusicEnabled()) {
         Timer.schedule(new Timer.Task() {
            @Override
            public void run() {
               WordBoardScreen.this.controller.playSoundEffect(BackgroundManager.INSTANCE.getAssets().gameScreenIntroSound);
            }
         }, 1.0F);
      }

      // After 10 s with the screen not yet activated and no network, the error dialog opens and
      // timedOut sends the player to the menu when it closes.
      Timer.schedule(new Timer.Task() {
         @Override
         public void run() {
            if (!WordBoardScreen.this.active && !WordBoardScreen.this.controller.isNetworkAvailable()) {
               WordBoardScreen.this.timedOut = true;
               WordBoardScreen.this.showConnectionError();
            }

         }
      }, 10.0F);
      Timer.schedule(new Timer.Task() {
         @Override
         public void run() {
            WordBoardScreen.this.controller.startMenuMusic();
         }
      }, 12.0F);
   }

   /**
    * Loads puzzle questionId from a Base64-encoded JSON asset, sizes and places the grid, writes
    * each word's letter values into its cells and builds the wheel for the first unsolved word.
    * The asset must exist and decode; otherwise questionInfo stays null and the grid sizing
    * throws.
    */
   public void loadQuestion(int questionId) {
      this.questionId = questionId;
      int backgroundIndex = this.controller.getBgIndex();
      // The theme must be set before the background texture is read from metrics.
      this.metrics.setTheme(backgroundIndex);
      this.backgroundTexture = this.metrics.getBackgroundTexture();
      String path = "data/dailyquestions/wbq" + this.questionId;
      FileHandle file = Gdx.files.internal(path);
      QuestionInfoCross loaded;
      try {
         if (file.exists()) {
            loaded = new Json().fromJson(QuestionInfoCross.class, Base64Coder.decodeString(file.readString()));
         } else {
            loaded = null;
         }
      } catch (Exception e) {
         e.printStackTrace();
         loaded = null;
      }

      this.questionInfo = loaded;
      this.cellSpacing = this.metrics.getMargin() * 0.5F;
      this.cellCountX = this.questionInfo.getCellCountX();
      this.cellCountY = this.questionInfo.getCellCountY();
      // Cell side from each axis is (available - (n - 1) * spacing) / n, and the smaller wins.
      // Example: width 700, spacing 5 and 7 columns give 95.7; height 995.8 and 9 rows give 106.2;
      // cells are 95.7.
      float cellSize = (this.boardWidth - this.cellCountX * this.cellSpacing + this.cellSpacing) / (float)this.cellCountX;
      float cellSizeY = (this.boardBottom - this.cellCountY * this.cellSpacing + this.cellSpacing) / (float)this.cellCountY;
      if (cellSize > cellSizeY) {
         cellSize = cellSizeY;
      }

      // All pooled cells are reset first so no letter or state from the previous puzzle survives
      // in cells this puzzle does not use.
      for (TileActor cell : this.cellPool) {
         cell.reset();
         cell.setPosition(-10000.0F, -10000.0F);
      }

      this.cells = new TileActor[this.cellCountY * this.cellCountX];

      for(int i = 0; i < this.cells.length; ++i) {
         this.cells[i] = this.cellPool[i];
         this.cells[i].setSlotId(i);
      }

      // The grid is centered across the full width and within the region beyond boardTop; in the
      // example startX = (720 - (30 + 670)) / 2 = 10.
      float startX = (this.width - ((this.cellCountX - 1) * this.cellSpacing + this.cellCountX * cellSize)) * 0.5F;
      float startY = (this.height - this.boardTop - ((this.cellCountY - 1) * this.cellSpacing + this.cellCountY * cellSize)) * 0.5F + this.boardTop;
      int slot = 0;

      // Row 0 is placed at startY and each row steps up by a cell and a gap; slot = row *
      // cellCountX + col.
      for(int row = 0; row < this.cellCountY; ++row) {
         for(int col = 0; col < this.cellCountX; ++col) {
            TileActor cell = this.cells[slot];
            cell.setBounds((float)col * this.cellSpacing + ((float)col * cellSize + startX), (float)row * this.cellSpacing + ((float)row * cellSize + startY), cellSize, cellSize);
            ++slot;
         }
      }

      // A cell shared by two words is written twice; the later word's value stays.
      for (WordInfoCross info : this.questionInfo.getWordInfos()) {
         int[] cellIndices = info.getIndexes();
         int[] values = info.getText();

         for(int i = 0; i < values.length; ++i) {
            this.cells[cellIndices[i]].setTileIndex(values[i]);
         }
      }

      // When every word is already solved, current stays null.
      WordInfoCross current = null;
      for (WordInfoCross info : this.questionInfo.getWordInfos()) {
         if (!this.isWordSolved(info)) {
            current = info;
            break;
         }
      }

      this.layoutLetterWheel(current);
   }

   /**
    * Opens the shop if the network is up, else the connection error. Opening asks the shop for
    * products, scales it in over 0.35 s, pauses and restarts the five staggered tasks at 0.25 s
    * steps unless power save is on.
    */
   public void showShop() {
      if (this.controller.isNetworkAvailable()) {
         this.controller.updateAudio(BackgroundManager.INSTANCE.getAssets().purchaseButtonSound);
         this.shopWindow.requestProducts();
         this.shopWindowHolder.setScale(0.0F, 0.0F);
         this.shopWindowHolder.setVisible(true);
         this.shopWindowHolder.setOrigin(this.width * 0.5F, this.height * 0.5F);
         this.shopWindowHolder.toFront();
         this.shopWindowHolder.addAction(Actions.scaleTo(1.0F, 1.0F, 0.35F));
         this.paused = true;
         // offerTaken is cleared on open. markOfferTaken sets it, and onShopClosed reads it.
         this.offerTaken = false;
         this.stepOneTask.cancel();
         this.stepTwoTask.cancel();
         this.stepThreeTask.cancel();
         this.stepFourTask.cancel();
         this.stepFiveTask.cancel();
         if (!this.controller.isPowerSaveMode()) {
            Timer.schedule(this.stepOneTask, 0.25F);
            Timer.schedule(this.stepTwoTask, 0.5F);
            Timer.schedule(this.stepThreeTask, 0.75F);
            Timer.schedule(this.stepFourTask, 1.0F);
            Timer.schedule(this.stepFiveTask, 1.25F);
         }
      } else {
         this.showConnectionError();
      }

   }

   /**
    * Sets the badge text to the key amount, sized by the measured text. Visibility follows the
    * amount only when updateVisibility is true; showScreen passes false and lets setPanelsVisible
    * decide.
    */
   public void updateCoinLabel(boolean updateVisibility) {
      String text = String.valueOf(this.controller.getKeyAmount());
      float[] bounds = this.metrics.measure(text, this.coinLabel.getFont());
      this.coinLabel.setLabelText(text, bounds[0], bounds[1]);
      if (updateVisibility) {
         this.coinLabel.setVisible(this.controller.getKeyAmount() > 0);
      }

   }

   /**
    * Starts a bomb effect at (x, y), scaled by 0.02 size units, 0.8 for a 40 unit, and tracks it
    * in dustEffects. Nothing happens in power save mode.
    */
   public void spawnDust(float x, float y) {
      if (!this.controller.isPowerSaveMode()) {
         PooledEffect dust = this.bombAnim.obtain();
         dust.reset(true);
         float scale = this.metrics.getSizeUnit() * 0.02F;
         dust.scaleEffect(scale, scale, scale);
         dust.setPosition(x, y);
         this.dustEffects.add(dust);
      }
   }

   /**
    * Starts a colored trace effect at (x, y): 0 red, 1 green, 2 blue, 3 magenta, 4 orange, any
    * other value yellow. It is tracked in burstEffects; nothing happens in power save mode.
    */
   public void spawnTrace(float x, float y, int index) {
      if (!this.controller.isPowerSaveMode()) {
         ParticleEffectPool anim;
         switch(index) {
            case 0:
               anim = this.traceRedAnim;
               break;
            case 1:
               anim = this.traceGreenAnim;
               break;
            case 2:
               anim = this.traceBlueAnim;
               break;
            case 3:
               anim = this.traceMagentaAnim;
               break;
            case 4:
               anim = this.traceOrangeAnim;
               break;
            default:
               anim = this.traceYellowAnim;
         }

         PooledEffect trace = anim.obtain();
         trace.reset(true);
         float scale = this.metrics.getSizeUnit() * 0.02F;
         trace.scaleEffect(scale, scale, scale);
         trace.setPosition(x, y);
         this.burstEffects.add(trace);
      }

   }

   @Override
   protected void onBackPressed() {
      this.paused = false;
      GameManager.getInstance().showMenu(false);
   }

   /**
    * Returns a step that, on the next timer tick, hides the wheel and HUD if the puzzle is
    * complete; the zero-delay task moves that work out of the action update.
    */
   private RunnableAction buildResetAction() {
      return Actions.run(new Runnable() {
         @Override
         public void run() {
            Timer.schedule(new Timer.Task() {
               @Override
               public void run() {
                  if (WordBoardScreen.this.puzzleComplete) {
                     WordBoardScreen.hideLetterTiles(WordBoardScreen.this);
                  }

               }
            }, 0.0F);
         }
      });
   }

   /**
    * Position of actor in selectedTiles by equals, or -1; handleTouch uses it to tell new tiles
    * from backtracking.
    */
   private int indexOfSelected(TileActor2 actor) {
      for(int i = 0; i < this.selectedTiles.length; ++i) {
         if (this.selectedTiles[i] != null && this.selectedTiles[i].equals(actor)) {
            return i;
         }
      }

      return -1;
   }

   /**
    * A word is solved when all its cells report unchanged; an empty index array counts as solved.
    */
   private boolean isWordSolved(WordInfoCross info) {
      int[] indexes = info.getIndexes();

      for(int i = 0; i < indexes.length; ++i) {
         if (!this.cells[indexes[i]].isTileUnchanged()) {
            return false;
         }
      }

      return true;
   }

   /**
    * Highlights the selected word's cells and rebuilds the wheel from its letters, which also
    * clears any drag; nothing happens with no selection.
    */
   private void highlightSelectedWord() {
      if (this.selectedWord != null) {
         int[] targetIndexes = this.selectedWord.getIndexes();

         for(int i = 0; i < targetIndexes.length; ++i) {
            this.cells[targetIndexes[i]].setHighlighted(true);
         }

         this.layoutLetterWheel(this.selectedWord);
         this.currentWord = this.textOf(this.selectedWord.getText());
      }

   }

   /**
    * Clears every highlight, then chooses by which arguments are given: none or only a cell goes
    * through selectNextWord; only info highlights the current selectedWord, which the caller sets;
    * both make info the selection.
    */
   final void selectCell(TileActor cell, WordInfoCross info) {
      for (TileActor c : this.cells) {
         c.setHighlighted(false);
      }

      if (cell == null && info == null) {
         this.selectNextWord(cell);
      } else if (cell == null && info != null) {
         this.highlightSelectedWord();
      } else if (cell != null && info == null) {
         this.selectNextWord(cell);
      } else if (cell != null && info != null) {
         this.selectedWord = info;
         this.highlightSelectedWord();
      }

   }

   /**
    * Sets the shared idle delay to 3 s on completion, so the reward step waits, or to 0 otherwise;
    * restart rewinds it since the same action runs in every tail.
    */
   private RunnableAction buildCounterAction() {
      return Actions.run(new Runnable() {
         @Override
         public void run() {
            if (WordBoardScreen.this.puzzleComplete) {
               WordBoardScreen.this.idleAction.setDuration(3.0F);
               WordBoardScreen.this.idleAction.restart();
            } else {
               WordBoardScreen.this.idleAction.setDuration(0.0F);
            }

         }
      });
   }

   /**
    * Shows or hides the HUD buttons, coin label and wheel square together.
    */
   private void setPanelsVisible(boolean show) {
      this.settingsButton.setVisible(show);
      this.revealButton.setVisible(show);
      this.shuffleButton.setVisible(show);
      this.shopButton.setVisible(show);
      this.scoreLabel.setVisible(show);
      this.highlightActor.setVisible(show);
      if (show) {
         // The bomb button and key badge reappear 0.5 s after the other HUD items. The badge
         // shows only while the key count is above zero.
         Timer.schedule(new Timer.Task() {
            @Override
            public void run() {
               WordBoardScreen.this.bombButton.setVisible(true);
               WordBoardScreen.this.coinLabel.setVisible(WordBoardScreen.this.controller.getKeyAmount() > 0);
               this.cancel();
            }
         }, 0.5F);
      } else {
         this.bombButton.setVisible(false);
         this.coinLabel.setVisible(false);
      }

   }

   /**
    * On the next tick shows the daily reward if the puzzle is complete; the flag is checked both
    * when the step runs and when the task fires.
    */
   private RunnableAction buildRewardAction() {
      return Actions.run(new Runnable() {
         @Override
         public void run() {
            if (WordBoardScreen.this.puzzleComplete) {
               Timer.schedule(new Timer.Task() {
                  @Override
                  public void run() {
                     if (WordBoardScreen.this.puzzleComplete) {
                        GameManager.getInstance().showDailyReward();
                     }

                  }
               }, 0.0F);
            }

         }
      });
   }

   /**
    * If the puzzle is complete, gives each cell an ActorFadeToggleTask after 0.5 s and plays the
    * dust sound at 0.5 s; both tasks check puzzleComplete when they fire.
    */
   private RunnableAction buildHintAction() {
      return Actions.run(new Runnable() {
         @Override
         public void run() {
            Timer.schedule(new Timer.Task() {
               @Override
               public void run() {
                  if (WordBoardScreen.this.puzzleComplete) {
                     for (TileActor cell : WordBoardScreen.this.cells) {
                        Timer.schedule(new ActorFadeToggleTask(WordBoardScreen.this, cell), 0.5F);
                     }
                  }
               }
            }, 0.0F);
            Timer.schedule(new Timer.Task() {
               @Override
               public void run() {
                  if (WordBoardScreen.this.puzzleComplete) {
                     WordBoardScreen.this.controller.updateAudio(BackgroundManager.INSTANCE.getAssets().dustSound);
                  }

               }
            }, 0.5F);
         }
      });
   }

   /**
    * Shows the coin count. Example: bottomBarY 224.2, button 30 and text height 20 give y = 224.2
    * + 30 - 26 = 228.2.
    */
   final void updateHeaderText() {
      String coinsText = String.valueOf(this.controller.getCoinCount());
      this.scoreLabel.setText(coinsText);
      float[] bounds = this.metrics.measureCached(coinsText, this.metrics.tintBoldBodyFont(Color.valueOf("FFCC00")));
      // The coin text is right-aligned to the button column and placed 1.3 text heights below the
      // top of the shop button.
      float y = this.bottomBarY + this.buttonSize - bounds[1] * 1.3F;
      this.scoreLabel.setPosition(this.buttonsRight - bounds[0], y);
   }

   /**
    * Collects cells a reveal or hint may open: on a word, holding a letter, not yet unchanged,
    * icon type -1, state below 1 and not locked. Cells crossing two words are added once per word,
    * and buyReveal's count includes those repeats.
    */
   private void refreshReachableCells() {
      this.hintCells.clear();

      for (WordInfoCross info : this.questionInfo.getWordInfos()) {
         int[] cellIndices = info.getIndexes();

         for(int i = 0; i < cellIndices.length; ++i) {
            TileActor cell = this.cells[cellIndices[i]];
            if (cell.getTileIndex() != -1 && !cell.isTileUnchanged() && cell.getIconType() == -1 && cell.getState() < 1 && !cell.isLocked()) {
               this.hintCells.add(cell);
            }
         }
      }

   }

   /**
    * Rebuilds the label from the selected tiles in order, mapping each value through
    * primeToLetter, then centers it across the screen width.
    */
   final void updateAnswerLabel() {
      StringBuilder sb = new StringBuilder();

      for (TileActor2 tile : this.selectedTiles) {
         if (tile != null) {
            int value = tile.getIndex();
            sb.append(this.primeToLetter.get(value));
         }
      }

      String text = sb.toString();
      this.wordLabel.setText(text);
      this.metrics.getMargin();
      float[] size = this.metrics.measure(text, this.wordLabel.getStyle().font);
      float x = (this.width - size[0]) * 0.5F;
      this.wordLabel.setPosition(x, this.wordLabelY);
   }

   /**
    * Recomputes puzzleComplete from the grid and starts the win sequence when it is set; it runs
    * first in every tail so the later steps see the new value.
    */
   private RunnableAction buildSolveAction() {
      return Actions.run(new Runnable() {
         @Override
         public void run() {
            WordBoardScreen.this.puzzleComplete = WordBoardScreen.allCellsSolved(WordBoardScreen.this);
            if (WordBoardScreen.this.puzzleComplete) {
               WordBoardScreen.startWinSequence(WordBoardScreen.this);
            }

         }
      });
   }

   /**
    * Drops the drag: a fresh array of the same length, count zero and no trail. selectedTiles must
    * already exist; layoutLetterWheel assigns it before calling.
    */
   final void clearSelection() {
      this.selectedTiles = new TileActor2[this.selectedTiles.length];
      this.selectedCount = 0;
      this.lastSelectedTile = null;
      this.trailPoints.clear();
      this.lastPoint = null;
   }

   /**
    * Joins the primeToLetter entry for each value; checkWord compares spelled strings against this
    * text.
    */
   private String textOf(int[] indexes) {
      StringBuilder sb = new StringBuilder();

      for(int i = 0; i < indexes.length; ++i) {
         sb.append(this.primeToLetter.get(indexes[i]));
      }

      return sb.toString();
   }

   /**
    * 0.7 s after it runs, if complete, hides the letter tiles and starts one dust effect at each
    * cell's center, taking colors from dustOrder in turn and wrapping after 7. Example: dustOrder
    * starting 3, 0, 6 gives magenta, red, then the yellow trace pool that the default branch uses
    * for 6.
    */
   private RunnableAction buildBurstAction() {
      return Actions.run(new Runnable() {
         @Override
         public void run() {
            Timer.schedule(new Timer.Task() {
               @Override
               public void run() {
                  if (WordBoardScreen.this.puzzleComplete) {
                     WordBoardScreen.hideLetterTiles(WordBoardScreen.this);

                     for (TileActor cell : WordBoardScreen.this.cells) {
                        WordBoardScreen screen = WordBoardScreen.this;
                        float x = cell.getWidth() * 0.5F + cell.getX();
                        float y = cell.getWidth() * 0.5F + cell.getY();
                        ParticleEffectPool targetAnim;
                        int idx = WordBoardScreen.this.dustOrder.get(WordBoardScreen.this.dustCursor);
                        switch(idx) {
                           case 0:
                              targetAnim = screen.dustRedAnim;
                              break;
                           case 1:
                              targetAnim = screen.dustGreenAnim;
                              break;
                           case 2:
                              targetAnim = screen.dustBlueAnim;
                              break;
                           case 3:
                              targetAnim = screen.dustMagentaAnim;
                              break;
                           case 4:
                              targetAnim = screen.dustOrangeAnim;
                              break;
                           case 5:
                              targetAnim = screen.dustPinkAnim;
                              break;
                           default:
                              targetAnim = screen.traceYellowAnim;
                        }

                        PooledEffect spark = targetAnim.obtain();
                        spark.reset(true);
                        spark.setPosition(x, y);
                        float scale = screen.metrics.getSizeUnit() * 0.02F;
                        spark.scaleEffect(scale, scale, scale);
                        screen.sparkEffects.add(spark);
                        WordBoardScreen.this.dustCursor = (WordBoardScreen.this.dustCursor + 1) % 7;
                     }
                  }
               }
            }, 0.7F);
         }
      });
   }

   /**
    * Index of the first wheel tile holding value, or -1; with a repeated letter the first match
    * wins.
    */
   final int findTileIndex(int value) {
      for(int i = 0; i < this.answerTiles.length; ++i) {
         if (this.answerTiles[i].getIndex() == value) {
            return i;
         }
      }

      return -1;
   }

   /**
    * After a timed-out network check it goes to the menu and clears the flag; otherwise it hides
    * the dialog and brings the HUD back.
    */
   public void onConnectionDialogClosed() {
      if (this.timedOut) {
         GameManager.getInstance().showMenu(true);
         this.timedOut = false;
      } else {
         this.setPanelsVisible(true);
         this.connectionErrorDialogHolder.setVisible(false);
      }

   }

   /**
    * Hides the HUD and scales the reward dialog in; rewarded selects its video mode.
    */
   public void showRewardDialog(boolean rewarded) {
      this.setPanelsVisible(false);
      this.rewardDialog.setVideoMode(rewarded);
      this.rewardDialogHolder.setScale(0.0F, 0.0F);
      this.rewardDialogHolder.setVisible(true);
      this.rewardDialogHolder.setOrigin(this.width * 0.5F, this.height * 0.5F);
      this.rewardDialogHolder.toFront();
      this.rewardDialogHolder.addAction(Actions.scaleTo(1.0F, 1.0F, 0.35F));
   }

   @Override
   public TextureRegion getIcon() {
      return BackgroundManager.INSTANCE.getAssets().close;
   }

   /**
    * Returns whether sound is enabled; the screen uses it to gate its optional sounds.
    */
   public boolean canUseHint() {
      return this.controller.isSoundEnabled();
   }

   /**
    * Plays one of the cell-over sounds picked by randomInt(0, 6), only with sound enabled.
    */
   public void playHintSound() {
      if (this.canUseHint()) {
         int index = BaseScreen.randomInt(0, 6);
         this.controller.updateAudio(BackgroundManager.INSTANCE.getAssets().cellOverSounds[index]);
      }

   }

   @Override
   public TextureRegion getVideoIcon() {
      return BackgroundManager.INSTANCE.getAssets().watch;
   }

   @Override
   public void markOfferTaken() {
      this.offerTaken = true;
   }

   @Override
   public com.badlogic.gdx.audio.Sound getRewardStartSound() {
      return BackgroundManager.INSTANCE.getAssets().closeSound;
   }

   /**
    * Plays the no-network sound when sound is on, hides the HUD and scales the error dialog in.
    */
   public void showConnectionError() {
      if (this.canUseHint()) {
         this.controller.updateAudio(BackgroundManager.INSTANCE.getAssets().dialogNoNetworkSound);
      }

      this.setPanelsVisible(false);
      this.connectionErrorDialogHolder.setScale(0.0F, 0.0F);
      this.connectionErrorDialogHolder.setVisible(true);
      this.connectionErrorDialogHolder.setOrigin(this.width * 0.5F, this.height * 0.5F);
      this.connectionErrorDialogHolder.toFront();
      this.connectionErrorDialogHolder.addAction(Actions.scaleTo(1.0F, 1.0F, 0.35F));
   }

   @Override
   public void openWordList() {
      this.closeSettingsMenu();
      GameManager.getInstance().showWordList(-1);
   }

   @Override
   public TextureRegion getBombIcon() {
      return BackgroundManager.INSTANCE.getAssets().bomb;
   }

   /**
    * Toggles are refreshed before the menu opens so they show the current settings.
    */
   public void showSettingsMenu() {
      this.controller.updateAudio(BackgroundManager.INSTANCE.getAssets().buttonClickPositiveSound);
      this.setPanelsVisible(false);
      this.settingsMenu.refreshToggles();
      this.settingsMenuHolder.setScale(0.0F, 0.0F);
      this.settingsMenuHolder.setVisible(true);
      this.settingsMenuHolder.setOrigin(this.width * 0.5F, this.height * 0.5F);
      this.settingsMenuHolder.toFront();
      this.settingsMenuHolder.addAction(Actions.scaleTo(1.0F, 1.0F, 0.35F));
   }

   /**
    * Closes settings, then asks the controller to share the game when online, else shows the
    * connection error.
    */
   @Override
   public void rateApp() {
      this.closeSettingsMenu();
      if (this.controller.isNetworkAvailable()) {
         this.controller.updateAudio(BackgroundManager.INSTANCE.getAssets().buttonClickPositiveSound);
         this.controller.shareGame();
      } else {
         this.showConnectionError();
      }

   }

   /**
    * Closes settings, then when online sets the controller's leave-me-alone flag and opens a fixed
    * URI through Gdx.net; offline it shows the connection error.
    */
   @Override
   public void shareApp() {
      this.closeSettingsMenu();
      if (this.controller.isNetworkAvailable()) {
         this.controller.updateAudio(BackgroundManager.INSTANCE.getAssets().buttonClickPositiveSound);
         this.controller.setLeaveMeAlone(true);
         Gdx.net.openURI("https://play.google.com/store/apps/details?id=com.prilelio.games.wordsfromnovels");
      } else {
         this.showConnectionError();
      }

   }

   /**
    * Unpauses, hides the shop, restores the HUD and refreshes the coin count.
    */
   public void onShopClosed() {
      this.paused = false;
      this.shopWindowHolder.setVisible(false);
      this.setPanelsVisible(true);
      this.updateHeaderText();
      // Closing the shop without a taken offer shows the reward dialog in its unrewarded
      // form.
      if (!this.offerTaken) {
         this.showRewardDialog(false);
      }

   }

   @Override
   public TextureRegion getActionIcon() {
      return BackgroundManager.INSTANCE.getAssets().share;
   }

   @Override
   public void playPurchaseClickSound(boolean available) {
      if (available) {
         this.controller.updateAudio(BackgroundManager.INSTANCE.getAssets().iapButtonSound);
      } else {
         this.controller.updateAudio(BackgroundManager.INSTANCE.getAssets().buttonClickNegativeSound);
      }

   }

   @Override
   public void playShopCloseSound() {
      this.controller.updateAudio(BackgroundManager.INSTANCE.getAssets().closeSound);
   }

   @Override
   public void goHome() {
      this.closeSettingsMenu();
      GameManager.getInstance().showBookSelect();
   }

   @Override
   public com.badlogic.gdx.audio.Sound getNoNetworkSound() {
      return BackgroundManager.INSTANCE.getAssets().dialogNoNetworkSound;
   }

   /**
    * Converts window coordinates to world coordinates with the camera, so handleTouch works in the
    * same space as the actors; returning true marks the event handled.
    */
   @Override
   public boolean mouseMoved(int x, int y) {
      Vector3 touchPoint = new Vector3((float)x, (float)y, 0.0F);
      this.camera.unproject(touchPoint);
      this.handleTouch(touchPoint);
      return true;
   }

   public void closeSettingsMenu() {
      this.setPanelsVisible(true);
      this.settingsMenuHolder.setVisible(false);
   }

   @Override
   public com.badlogic.gdx.audio.Sound getPositiveClickSound() {
      return BackgroundManager.INSTANCE.getAssets().buttonClickPositiveSound;
   }

   @Override
   public void playGame() {
      this.closeSettingsMenu();
      GameManager.getInstance().showMenu(true);
   }

   /**
    * Kinds 0 to 5 pick a colored dust effect; any other value, 6 in the constructor, loads yellow.
    * Images come from the dust folder.
    */
   protected ParticleEffect loadDustEffect(int kind) {
      ParticleEffect dustFrames = new ParticleEffect();
      String path;
      if (kind == 0) {
         path = "effects/dust/dustred";
      } else if (kind == 1) {
         path = "effects/dust/dustgreen";
      } else if (kind == 2) {
         path = "effects/dust/dustblue";
      } else if (kind == 3) {
         path = "effects/dust/dustmagenta";
      } else if (kind == 4) {
         path = "effects/dust/dustorange";
      } else if (kind == 5) {
         path = "effects/dust/dustpink";
      } else {
         path = "effects/dust/dustyellow";
      }

      dustFrames.load(Gdx.files.internal(path), Gdx.files.internal("effects/dust"));
      return dustFrames;
   }

   @Override
   public TextureRegion getCloseIcon() {
      return BackgroundManager.INSTANCE.getAssets().close;
   }

   /**
    * Loads leaf followed by the variant number from the leafs folder; the constructor asks for 1
    * to 4.
    */
   protected ParticleEffect loadLeafEffect(int variant) {
      ParticleEffect leafFrames = new ParticleEffect();
      String path = "effects/leafs/leaf" + variant;
      leafFrames.load(Gdx.files.internal(path),
            Gdx.files.internal("effects/leafs"));
      return leafFrames;
   }

   /**
    * Variants 1 to 5 pick a color and anything else yellow; unlike dust kinds these start at 1.
    */
   protected ParticleEffect loadTraceEffect(int variant) {
      ParticleEffect traceFrames = new ParticleEffect();
      String path;
      if (variant == 1) {
         path = "effects/trace/tracered";
      } else if (variant == 2) {
         path = "effects/trace/tracegreen";
      } else if (variant == 3) {
         path = "effects/trace/traceblue";
      } else if (variant == 4) {
         path = "effects/trace/tracemagenta";
      } else if (variant == 5) {
         path = "effects/trace/traceorange";
      } else {
         path = "effects/trace/traceyellow";
      }

      traceFrames.load(Gdx.files.internal(path), Gdx.files.internal("effects/trace"));
      return traceFrames;
   }

   @Override
   public void confirm() {
      this.controller.updateAudio(BackgroundManager.INSTANCE.getAssets().closeSound);
   }

   /**
    * Hides the reward dialog, restores the HUD and refreshes the coin count.
    */
   public void closeRewardDialog() {
      this.rewardDialogHolder.setVisible(false);
      this.setPanelsVisible(true);
      this.updateHeaderText();
   }

   // The dialogs' callbacks (DialogCallbacks, GameCallbacks, DialogArtSource, GameActions) that
   // this screen also calls itself under its own names.

   /** The no-network dialog is closed. */
   @Override
   public void dismiss() {
      // Returns to the menu instead when the 10 s network check had timed out.
      this.onConnectionDialogClosed();
   }

   /** The no-network dialog opens. */
   @Override
   public void retry() {
      this.showConnectionError();
   }

   /** The shop is closed. */
   @Override
   public void closeShop() {
      this.onShopClosed();
   }

   /** The video offer opens: for a bomb, or for coins. */
   @Override
   public void openRewardOffer(boolean videoMode) {
      // videoMode is passed on as the dialog's video mode flag.
      this.showRewardDialog(videoMode);
   }

   /** The video offer is closed. */
   @Override
   public void nextRound() {
      this.closeRewardDialog();
   }

   /** The settings' back arrow. */
   @Override
   public void closeGame() {
      this.closeSettingsMenu();
   }
}
