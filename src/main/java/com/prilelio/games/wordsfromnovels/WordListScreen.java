/*
 * Shows the player's collected words, sorted alphabetically, one page at a time in a grid of tiles
 * whose count is worked out once from the screen size in the constructor. showScreen goes back to
 * the first page, calls refreshPage to fill the tiles, status text and page counter from view's
 * word list, and 0.6 seconds later bounces the off-screen navigation buttons into place unless
 * activate has run first. Each tile is built with this screen as its callback, and onResult
 * highlights the chosen tile and pops up the dictionary overlay for that single word, while
 * hideOverlay hides it again. goToWordPage jumps to the page holding the first word that starts
 * with a given letter, which only works once refreshPage has sorted the list. selectedIndex
 * decides where InfoButtonListener leads: the menu when it is -1, otherwise the level it holds.
 */
package com.prilelio.games.wordsfromnovels;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Window.WindowStyle;
import com.badlogic.gdx.scenes.scene2d.ui.Button;
import com.badlogic.gdx.scenes.scene2d.ui.Container;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.TextButton;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;
import com.badlogic.gdx.utils.Timer;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import com.prilelio.games.wordsfromnovels.assets.BackgroundManager;

/**
 * Displays the collected words in a paginated grid of selectable tiles.
 * Selecting a word opens the {@link DictionaryPanel} overlay. The screen
 * also provides navigation controls (previous page, next page, menu and
 * back).
 */
public class WordListScreen extends BaseScreen
    implements ResultCallback, OverlayListener
{
    // Word being written into the current tile:
    private String currentWord;
    // Words collected by the user:
    private List<WordKey> collectedWords;
    // Current page and index of the last page:
    int pageIndex, pageCount;
    // Background image to display:
    private Texture backgroundTexture;
    // Letter panel and its container:
    private LetterPanel wordGrid;
    /**
     * Holds the letter panel at scale 0 until showWordGrid grows it to full size.
     */
    private Container<LetterPanel> wordGridScroll;
    // Navigation buttons:
    private Button menuButton;
    private Button infoButton;
    /**
     * Resting position of the info button, the point its slide animation ends at.
     */
    private float infoButtonX, infoButtonY;
    private Button prevPageButton, nextPageButton;
    /**
     * Fixed when the constructor runs; its length is the number of words per page in refreshPage
     * and goToWordPage.
     */
    private WordChoiceButton[] tiles;
    /**
     * At most one tile carries selectedStyle at a time; null when none does.
     */
    private WordChoiceButton selectedTile;
    private TextButton.TextButtonStyle normalStyle, selectedStyle;
    private Label pageLabel, statusLabel, titleLabel;
    /**
     * Shared by the status and page labels, so both are tinted alike.
     */
    private Color highlightColor =
        Color.valueOf("a882c1");
    // Overlay screen:
    private DictionaryPanel overlay;
    /**
     * Holds the dictionary overlay; it starts hidden at scale 0 and is shown by onResult.
     */
    private Container<DictionaryPanel> overlayPane;
    // Level to return to, or -1 to return to the menu:
    int selectedIndex = -1;
    /**
     * Resting positions of the menu and page buttons; showScreen moves the buttons off screen and
     * the slide methods bring them back here.
     */
    private float prevButtonX, nextButtonX,
        menuButtonX, navButtonY, menuButtonY;

    /**
     * Construct the word tiles, the letter panel, the dictionary
     * overlay and the navigation buttons.
     *
     * @param core              game wrapper
     * @param params            assets and metrics
     */
    public WordListScreen(GameController core, GameAssets params){
        // width, height, view and metrics used below are not declared in this class and are
        // inherited from BaseScreen.
        super(core, params);
        currentWord = "";
        collectedWords = new ArrayList<>();
        backgroundTexture = params.getBackgroundTexture();
        // Map each letter to a distinct prime number:
        letterToPrime = new HashMap<>();
        letterToPrime.put('A', 11);
        letterToPrime.put('B', 13);
        letterToPrime.put('C', 17);
        letterToPrime.put('D', 19);
        letterToPrime.put('E', 23);
        letterToPrime.put('F', 29);
        letterToPrime.put('G', 31);
        letterToPrime.put('H', 37);
        letterToPrime.put('I', 41);
        letterToPrime.put('J', 43);
        letterToPrime.put('K', 47);
        letterToPrime.put('L', 53);
        letterToPrime.put('M', 59);
        letterToPrime.put('N', 61);
        letterToPrime.put('O', 67);
        letterToPrime.put('P', 71);
        letterToPrime.put('Q', 73);
        letterToPrime.put('R', 79);
        letterToPrime.put('S', 83);
        letterToPrime.put('T', 89);
        letterToPrime.put('U', 97);
        letterToPrime.put('V', 101);
        letterToPrime.put('W', 103);
        letterToPrime.put('X', 107);
        letterToPrime.put('Y', 109);
        letterToPrime.put('Z', 113);
        // Reverse of letterToPrime, mapping each prime back to its letter.
        primeToLetter = new HashMap<>();
        primeToLetter.put(11, 'A');
        primeToLetter.put(13,'B');
        primeToLetter.put(17, 'C');
        primeToLetter.put(19, 'D');
        primeToLetter.put(23, 'E');
        primeToLetter.put(29, 'F');
        primeToLetter.put(31, 'G');
        primeToLetter.put(37, 'H');
        primeToLetter.put(41, 'I');
        primeToLetter.put(43, 'J');
        primeToLetter.put(47, 'K');
        primeToLetter.put(53, 'L');
        primeToLetter.put(59, 'M');
        primeToLetter.put(61, 'N');
        primeToLetter.put(67, 'O');
        primeToLetter.put(71, 'P');
        primeToLetter.put(73, 'Q');
        primeToLetter.put(79, 'R');
        primeToLetter.put(83, 'S');
        primeToLetter.put(89, 'T');
        primeToLetter.put(97, 'U');
        primeToLetter.put(101, 'V');
        primeToLetter.put(103, 'W');
        primeToLetter.put(107, 'X');
        primeToLetter.put(109, 'Y');
        primeToLetter.put(113, 'Z');

        // Place the letter panel in a container
        // covering the whole screen:
        WindowStyle panelStyle = new WindowStyle();
        panelStyle.titleFont = params.tintTitleFont(view.getBackgroundColor());
        panelStyle.titleFontColor = view.getBackgroundColor();

        wordGrid = new LetterPanel(
            panelStyle, params, this, view);
        wordGrid.setMovable(false);
        // The panel covers the whole screen; the container below is what gets scaled.
        wordGrid.setBounds(0, 0, width, height);
        // Add the panel to the container:
        wordGridScroll = new Container<>(wordGrid);
        wordGridScroll.setSize(width, height);
        wordGridScroll.setPosition(0, 0);
        // Transform must be on, or the container's scale would not affect how its child is drawn.
        wordGridScroll.setTransform(true);
        // Scale 0 keeps the panel invisible until showWordGrid animates it up.
        wordGridScroll.setScale(0, 0);

        // Load the container into the scene:
        addActor(wordGridScroll);

        // Prepare navigation buttons:
        // Common information:
        float buttonSize = params.getSizeUnit(),
            buttonMargin = params.getMargin();
        // Common style of pressable buttons:
        Button.ButtonStyle buttonStyle;

        // Menu button - bottom corner
        menuButtonX = params.getMargin();
        // Twice the margin from the bottom, so the menu button sits above the page buttons, which
        // rest at one margin.
        menuButtonY = params.getMargin() * 2;
        buttonStyle = new Button.ButtonStyle();
        buttonStyle.up = new TextureRegionDrawable(BackgroundManager.INSTANCE.getAssets().menu);
        menuButton = new Button(buttonStyle);
        menuButton.addListener(new SubmitClickListener(this));
        // The menu button is not square: its height is a fixed fraction of the size unit.
        menuButton.setBounds(menuButtonX, menuButtonY,
            buttonSize,
            buttonSize * 0.66796875F);
        addActor(menuButton);
        // "Info" button - top corner
        buttonStyle = new Button.ButtonStyle();
        buttonStyle.up = new TextureRegionDrawable(BackgroundManager.INSTANCE.getAssets().settingsHelp);
        infoButton = new Button(buttonStyle);
        buttonSize = params.getSizeUnit();
        // Top-right corner, one margin in from the right and top edges; the tile grid below is
        // measured down from here.
        infoButtonX = width - buttonSize -
            params.getMargin();
        infoButtonY = height - buttonSize -
            params.getMargin();
        infoButton.setBounds(infoButtonX, infoButtonY,
            buttonSize, buttonSize);
        infoButton.addListener(new InfoButtonListener(this));
        addActor(infoButton);


        // Previous page button:
        buttonStyle = new Button.ButtonStyle();
        buttonStyle.up = new TextureRegionDrawable(BackgroundManager.INSTANCE.getAssets().prev);
        buttonStyle.down = new TextureRegionDrawable(BackgroundManager.INSTANCE.getAssets().prevOver);
        prevPageButton = new Button(buttonStyle);
        prevPageButton.addListener(new PreviousPageListener(this));
        // Next page button:
        buttonStyle = new Button.ButtonStyle();
        buttonStyle.up = new TextureRegionDrawable(BackgroundManager.INSTANCE.getAssets().next);
        buttonStyle.down = new TextureRegionDrawable(BackgroundManager.INSTANCE.getAssets().nextOver);
        nextPageButton = new Button(buttonStyle);
        nextPageButton.addListener(new NextPageListener(this));
        // Place the buttons at the bottom edge
        // of the screen:
        navButtonY = params.getMargin();
        // Both page buttons are one and a half sizes away from a centred slot, e.g. width 1080 and
        // size 120 give a slot at 480, prev at 300 and next at 660, leaving a 240-wide gap centred
        // on 540 for the page label.
        prevButtonX = (width - buttonSize) * 0.5f - buttonSize * 0.5f - buttonSize;
        nextButtonX = (width - buttonSize) * 0.5f + buttonSize + buttonSize * 0.5f;
        // The bounds must be set here, before the grid is measured, because the grid reads
        // nextPageButton's height.
        prevPageButton.setBounds(prevButtonX, navButtonY, buttonSize, buttonSize);
        nextPageButton.setBounds(nextButtonX, navButtonY, buttonSize, buttonSize);
        addActor(prevPageButton);
        addActor(nextPageButton);


        // Create a grid of word tiles, 4 per row, with as many rows
        // as fit between the top button and the bottom buttons:
        float step = (width - params.getMargin() * 5) / 4,
            buttonWidth = step,
            buttonHeight = step * 0.5f,
            startY = infoButtonY - params.getMargin() * 2.0F,
            bottomY = nextPageButton.getHeight() + navButtonY,
            available = startY - (params.getMargin() + bottomY);
        // Rows fill the space between the info button and the page buttons, minus one. Example
        // with width 1080, height 1920, margin 20 and size unit 120: step 245, tile height 122.5,
        // startY 1740, bottomY 140, available 1580, rows floor(1600 / 142.5) - 1 = 10, so 40
        // tiles.
        int buttonCount = 4,
            buttonRows = (int)Math.floor((params.getMargin() + available) /
                  (params.getMargin() + buttonHeight)) - 1,
            numButtons = buttonCount * buttonRows;

        normalStyle = new TextButton.TextButtonStyle();
        normalStyle.up = new TextureRegionDrawable(BackgroundManager.INSTANCE.getAssets().button);
        normalStyle.down = new TextureRegionDrawable(BackgroundManager.INSTANCE.getAssets().buttonOver);
        normalStyle.font = params.tintBoldCaptionFont(Color.valueOf("0b2228"));
        normalStyle.fontColor = Color.valueOf("0b2228");

        selectedStyle = new TextButton.TextButtonStyle();
        selectedStyle.up = new TextureRegionDrawable(BackgroundManager.INSTANCE.getAssets().buttonOver);
        selectedStyle.down = new TextureRegionDrawable(BackgroundManager.INSTANCE.getAssets().button);
        selectedStyle.font = params.tintBoldCaptionFont(Color.valueOf("ffffff"));
        selectedStyle.fontColor = Color.valueOf("ffffff");

        // The tile count is never changed after this point, so the page size stays fixed for the
        // life of the screen.
        tiles = new WordChoiceButton[numButtons];

        for (int n = 0; n < numButtons; ++n) {
            int row = n / buttonCount;
            int col = n % buttonCount;
            // Four tiles and five margins fill the width: with step 245 and margin 20, column 0
            // starts at 20 and column 3 at 815, ending at 1060.
            float x = col * step +
                (col + 1) * buttonMargin;
            // A tile's bottom edge lies (row + 2) tile heights plus row margins below startY; with
            // the example numbers row 0 sits at 1495 and row 9 at 212.5, above the page buttons.
            float y = startY - ( (row + 2) * buttonHeight +
                row * buttonMargin );

            // Every tile starts with the same style:
            tiles[n] = new WordChoiceButton("", normalStyle, this);
            tiles[n].setBounds(x, y, buttonWidth, buttonHeight);

            addActor(tiles[n]);
        }


        Label.LabelStyle msgStyle =
            new Label.LabelStyle();
        msgStyle.font = params.tintHintFont(highlightColor);
        msgStyle.fontColor = highlightColor;
        // Starts empty; refreshPage sets its text and moves it to the top-left corner.
        statusLabel = new Label("", msgStyle);
        statusLabel.setColor(highlightColor);
        statusLabel.setPosition(0, 0);
        // Status message appears at the top corner:
        addActor(statusLabel);



        Label.LabelStyle messageStyle =
            new Label.LabelStyle();
        messageStyle.font = params.tintBoldLabelFont(highlightColor);
        messageStyle.fontColor = highlightColor;
        // The text and position given here are replaced on every refreshPage call.
        pageLabel = new Label("sdffas", messageStyle);
        pageLabel.setColor(highlightColor);
        pageLabel.setPosition(100, 100);
        // Page number appears between the page buttons:
        addActor(pageLabel);


        Label.LabelStyle titleStyle =
            new Label.LabelStyle();
        titleStyle.font = params.tintBoldBodyFont(Color.BLACK);
        titleStyle.fontColor = Color.BLACK;
        titleLabel = new Label(" WORD LIST ", titleStyle);
        titleLabel.setColor(Color.BLACK);
        // Title is centred near the top:
        float[] dims = params.measure(" WORD LIST ", params.tintBoldBodyFont(Color.valueOf("0b2228")));
        // Centred by the width of the measured title text, at 90% of the screen height.
        titleLabel.setPosition((getWidth() - dims[0]) * 0.5f, getHeight() * 0.9f);
        addActor(titleLabel);




        // Dialog to be displayed over the grid:
        WindowStyle panelStyle2 = new WindowStyle();
        panelStyle2.titleFont = params.tintTitleFont(view.getBackgroundColor());
        panelStyle2.titleFontColor = view.getBackgroundColor();
        overlay = new DictionaryPanel(
            panelStyle2, params, this, this, view);
        overlay.setMovable(false);
        overlay.setBounds(0, 0,
            width,
            height);
        overlay.setExpanded(false);
        // Place the overlay in a container:
        overlayPane =new Container<>(overlay);
        overlayPane.setSize(width, height);
        overlayPane.setPosition(0, 0);
        overlayPane.setTransform(true);
        // Like the word grid, the overlay stays at scale 0 and hidden until onResult shows it.
        overlayPane.setScale(0, 0);
        addActor(overlayPane);
    }


    // Tile labels, status message and page number
    // are refreshed for the current page:
    final void refreshPage() {
        // Reset the tile being selected:
        if (selectedTile != null)
            selectedTile.setStyle(normalStyle);
        // Tile texts change with the page, so no selection carries over.
        selectedTile = null;
        // Recalculate page count:
        collectedWords = view.getWordList();
        // Index of the last page, not a count: with 40 tiles, 40 words give 0, 41 give 1, and an
        // empty list gives -1 / 40 = 0 through Java's truncating division.
        pageCount = (collectedWords.size() - 1) /
              tiles.length;
        // Sort words alphabetically:
        Collections.sort(collectedWords, new Comparator() {
            @Override
            public int compare(Object a, Object b) {
                WordKey wordA = (WordKey) a;
                WordKey wordB = (WordKey) b;
                // Orders by String.compareTo, which is case-sensitive, so uppercase letters sort
                // before lowercase; goToWordPage relies on this order.
                return wordA.getText().compareTo(wordB.getText());
            }
        });
        // Index of the first word on this page, e.g. page 2 with 40 tiles starts at word 80.
        int start = pageIndex * tiles.length;
        // Update data in tiles:
        for (int x = 0; x < tiles.length; ++x){
            // If tile overflows, do not show anything:
            currentWord = "";
            int index = start + x;
            // Tiles past the end of the list get an empty label.
            if (index < collectedWords.size())
                currentWord = collectedWords.get(
                    start + x).getText();
            // Show data in tile:
            tiles[x].setText(currentWord);
        }
        // Set status message to be displayed:
        String message = "You have collected " +
            collectedWords.size() + " of " + 12900 + " words.";
        // Replaces the count message only when the list is larger than the number it is compared
        // with.
        if (collectedWords.size() > 12900)
            message = "That's unbelievable! You have collected more than the maximum of " +
                12900 + " words. Congratulations!";
        statusLabel.setText(message);
        float[] dims = metrics.measure(message, metrics.tintHintFont(Color.valueOf("0b2228")));
        // Top-left corner: one margin in from the left and one margin plus the text height down
        // from the top.
        statusLabel.setPosition(metrics.getMargin(), height - metrics.getMargin() - dims[1]);

        // Shown one-based, e.g. pageIndex 0 and pageCount 2 read "1 / 3".
        message = (pageIndex + 1) + " / " +
            (pageCount + 1);
        dims = metrics.measure(message, metrics.tintBoldLabelFont(Color.valueOf("0b2228")));
        float x = (width - dims[0]) * 0.5f;
        // Places the text about halfway up the previous-page button, so it sits in the gap between
        // the two page buttons.
        float y = prevPageButton.getY() + prevPageButton.getHeight() * 0.5f - dims[1] * 0.3f;
        pageLabel.setText(message);
        pageLabel.setPosition(x, y);
    }


    @Override
    public void activate() {
        // Setting active makes the delayed task scheduled by showScreen cancel itself instead of
        // sliding the buttons.
        active = true;
    }

    @Override
    public void render(float delta) {
        // Clear to black before drawing, then step the actors' actions, then draw the background,
        // so every actor is drawn over it.
        Gdx.gl.glClearColor(0f, 0f, 0f, 1f);
        Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
        super.act(delta);
        getBatch().begin();
        getBatch().draw(backgroundTexture,
            0, 0, width, height);
        getBatch().end();
        super.draw();
    }

    @Override
    public void showScreen() {
        // Arrange to receive input event:
        Gdx.input.setInputProcessor(this);
        // Keeps the platform from acting on the BACK key itself, so the key reaches this input
        // processor.
        Gdx.input.setCatchKey(Input.Keys.BACK, true);
        // Cleared so the delayed task below will slide the buttons in, unless activate sets it
        // again first.
        active = false;
        // With a null letter this only hides the word grid; the page is not changed.
        goToWordPage(null);
        overlayPane.setVisible(false);
        // Start at page 0:
        pageIndex = 0;
        // pageIndex must be reset before this call, since refreshPage reads it for the tile texts
        // and counter.
        refreshPage();
        // Position buttons out of sight:
        infoButton.setPosition(infoButtonX, metrics.getSizeUnit() * 1.1f
            + height);
        // These positions are 1.1 size units past the top edge or below the bottom edge, just out
        // of view, ready for the slide-in.
        menuButton.setPosition(menuButtonX, metrics.getSizeUnit() * -1.1f);
        prevPageButton.setPosition(prevButtonX, metrics.getSizeUnit() * -1.1f);
        nextPageButton.setPosition(nextButtonX, metrics.getSizeUnit() * -1.1f);
        // Runs once after 0.6 seconds.
        Timer.schedule(new Timer.Task(){
            @Override
            public void run() {
                if (!active) {
                    slideTopButtons(WordListScreen.this);
                    slideBottomButtons(WordListScreen.this);
                }
                else this.cancel();
            }
        }, 0.6f);
    }


    /**
     * Each button moves in three 0.2 second steps, 0.6 seconds in all: past its rest point by one
     * margin, back one margin beyond it on the other side, then onto it. The info button arrives
     * from above, so it first overshoots downward; the menu button arrives from below and first
     * overshoots upward.
     */
    static void slideTopButtons(WordListScreen screen) {
        // Slide buttons to their final locations:
        screen.infoButton.addAction(Actions.sequence(
            Actions.moveTo(screen.infoButtonX, screen.infoButtonY -
                screen.metrics.getMargin(), 0.2f),
            Actions.moveTo(screen.infoButtonX, screen.infoButtonY +
                screen.metrics.getMargin(), 0.2f),
            Actions.moveTo(screen.infoButtonX, screen.infoButtonY, 0.2f)
        ));

        screen.menuButton.addAction(Actions.sequence(
            Actions.moveTo(screen.menuButtonX, screen.menuButtonY +
                screen.metrics.getMargin(), 0.2f),
            Actions.moveTo(screen.menuButtonX, screen.menuButtonY -
                screen.metrics.getMargin(), 0.2f),
            Actions.moveTo(screen.menuButtonX, screen.menuButtonY, 0.2f)
        ));
    }


    /**
     * Same three-step bounce as slideTopButtons for the two page buttons, which arrive from below
     * and first overshoot upward.
     */
    static void slideBottomButtons(WordListScreen screen) {
        // Slide buttons to their final locations:
        screen.prevPageButton.addAction(Actions.sequence(
            Actions.moveTo(screen.prevButtonX, screen.navButtonY +
                screen.metrics.getMargin(), 0.2f),
            Actions.moveTo(screen.prevButtonX, screen.navButtonY -
                screen.metrics.getMargin(), 0.2f),
            Actions.moveTo(screen.prevButtonX, screen.navButtonY, 0.2f)
        ));

        screen.nextPageButton.addAction(Actions.sequence(
            Actions.moveTo(screen.nextButtonX, screen.navButtonY +
                screen.metrics.getMargin(), 0.2f),
            Actions.moveTo(screen.nextButtonX, screen.navButtonY -
                screen.metrics.getMargin(), 0.2f),
            Actions.moveTo(screen.nextButtonX, screen.navButtonY, 0.2f)
        ));
    }

    /**
     * Always hides the word grid; with a non-null one-character string it also moves to the page
     * of the first word starting with it.
     */
    public void goToWordPage(String symbol) {
        wordGridScroll.setVisible(false);
        if (symbol != null) {
            // Go to page where words start with symbol:
            int pageNumber = 0;
            // pageNumber ends as the index of the first word starting with symbol. This relies on
            // collectedWords having been sorted by refreshPage. If no word matches, it equals the
            // list size, and the last page is shown.
            Iterator<WordKey> it = collectedWords.iterator();

            // Counts the words before the first match; with no match the count ends at the list
            // size.
            while(it.hasNext()) {
                WordKey word = it.next();
                String letter = word.getText().charAt(0) + "";
                if (letter.equals(symbol))
                    break;
                else
                    ++pageNumber;
            }

            // Example with 40 tiles: a match at index 85 gives page 85 / 40 = 2. With no match the
            // count is clamped to the last word, so the last page shows; an empty list gives
            // min(0, -1) / 40 = 0.
            pageIndex = Math.min(pageNumber, collectedWords.size() - 1) / (tiles.length);
            refreshPage();
        }
    }

    @Override
    public void onResult(WordChoiceButton button) {
        // Get text from tile:
        String text = button.getText().toString();
        HashSet<String> values = new HashSet<>();
        values.add(text);
        // The overlay receives a set holding only the clicked word, plus that word as its own
        // argument.
        overlay.showWords(values, text);
        view.updateAudio(
            BackgroundManager.INSTANCE.getAssets().dialogPopSound);
        // Show overlaid dialog:
        overlayPane.setScale(0, 0);
        overlayPane.setVisible(true);
        // Scaling about the screen centre makes the overlay grow out from the middle.
        overlayPane.setOrigin(width * 0.5f, height * 0.5f);
        // Provide a scaling animation:
        overlayPane.toFront();
        // Duration 0, so the overlay jumps to full size on the next act rather than animating.
        overlayPane.addAction(Actions.scaleTo(
            1.0f, 1, 0));
        // Set the tile being selected:
        if (selectedTile != null) {
            // The previous highlight is cleared first so at most one tile stays highlighted.
            selectedTile.setStyle(normalStyle);
        }

        // Clicking the highlighted tile again clears the selection; the overlay is still shown for
        // its word.
        if (selectedTile == button) {
            if (selectedTile != null) {
                selectedTile.setStyle(normalStyle);
            }
            selectedTile = null;
        }
        else {
            button.setStyle(selectedStyle);
            selectedTile = button;
        }
    }

    @Override
    public void hideOverlay() {
        // Only hides the pane; onResult sets the scale back to 0 before showing it again.
        overlayPane.setVisible(false);
    }

    /**
     * Filled by the constructor with the 26 uppercase letters; primeToLetter holds the reverse
     * mapping.
     */
    private Map<Character, Integer> letterToPrime; private Map<Integer, Character> primeToLetter;

    public int primeOf(Character letter) {
        // Returns the prime mapped to the letter, e.g. 'C' gives 17. A character with no entry,
        // such as lowercase 'a', makes get return null, and unboxing that to int throws
        // NullPointerException.
        return letterToPrime.get(letter);
    }

    public void setSelectedIndex(int selectedIndex) {
        // Read by InfoButtonListener: -1 sends the player to the menu, any other value restarts
        // that level.
        this.selectedIndex = selectedIndex;
    }

    public void showWordGrid() {
        // The pop sound plays here only when sound is enabled.
        if (view.isSoundEnabled())
            view.updateAudio(
                BackgroundManager.INSTANCE.getAssets().dialogPopSound);
        wordGridScroll.setScale(0, 0);
        wordGridScroll.setVisible(true);
        wordGridScroll.setOrigin(width * 0.5f, height * 0.5f);
        // Provide a scaling animation:
        wordGridScroll.toFront();
        // Grows from scale 0 to full size over 0.35 seconds, centred on the screen.
        wordGridScroll.addAction(Actions.scaleTo(
            1.0f, 1, 0.35f));
    }

}
