/*
 * Full-screen dialog that shows a level's words as a horizontal, scrollable strip of buttons above
 * a vertically scrolling definition area. The constructor builds every actor and records the
 * layout positions, and each showWords call rebuilds the rows, sorts the terms and preselects one
 * row. Selection runs through onResult, which fills the definition label from GameManager's word
 * lookup and swaps button styles to highlight one row at a time. Separately, each row's own click
 * listener writes the definition directly. setExpanded moves the close button and the word strip
 * between two sets of stored coordinates.
 */
package com.prilelio.games.wordsfromnovels;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.ui.Table;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import com.prilelio.games.wordsfromnovels.assets.BackgroundManager;

/**
 * Help panel that displays a list of words in alphabetical order. When the user selects
 * a word, the definition of the word selected is then displayed in a separate pane.
 */
public class DictionaryPanel extends com.badlogic.gdx.scenes.scene2d.ui.Dialog implements ResultCallback {
    /**
     * Words shown in the dictionary
     */
    private Set<String> words;
    
    /**
     * Color of the title text
     */
    private com.badlogic.gdx.graphics.Color highlightColor;
    
    /**
     * Word last placed into a row
     */
    private String selectedWord;
    
    /**
     * Provides sizes, fonts and textures
     */
    private GameAssets theme;
    
    /**
     * Hides the overlay when the panel is closed
     */
    OverlayListener navigator;
    
    /**
     * Plays UI sounds
     */
    GameController gameController;
    
    /**
     * Row currently selected by the user
     */
    private WordChoiceButton selectedRow;
    
    /**
     * Button that closes the panel
     */
    private com.badlogic.gdx.scenes.scene2d.ui.Button wordScroll;
    
    /**
     * Receives row selections
     */
    private ResultCallback listener;
    
    /**
     * Positions of the close button and the word pane in each state
     */
    float expandedX;
    float expandedY;
    /**
     * Set once in the constructor from the theme and screen size; setExpanded reads them to
     * reposition the close button and the word strip.
     */
    float collapsedY;
    float collapsedX;
    
    /**
     * Title label
     */
    private com.badlogic.gdx.scenes.scene2d.ui.Label titleLabel;
    
    /**
     * Word rows
     */
    private WordChoiceButton[] rows;
    
    /**
     * Row styles
     */
    private com.badlogic.gdx.scenes.scene2d.ui.TextButton.TextButtonStyle normalStyle;
    private com.badlogic.gdx.scenes.scene2d.ui.TextButton.TextButtonStyle selectedStyle;
    
    /**
     * Word pane bounds
     */
    private float wordsPaneX;
    private float wordsPaneWidth;
    private float wordsPaneHeightBase;
    private float wordsPaneY;
    
    /**
     * Scrollable pane that holds the word rows
     */
    private com.badlogic.gdx.scenes.scene2d.ui.ScrollPane wordsPane;
    private Table wordTable;
    
    /**
     * Label containing definition details
     */
    private com.badlogic.gdx.scenes.scene2d.ui.Label definitionLabel;
    private com.badlogic.gdx.scenes.scene2d.ui.Label creditLabel;
    
    /**
     * Sizing properties
     */
    private float definitionX;
    private float definitionY;
    private float definitionWidth;
    private float definitionHeight;
    
    private com.badlogic.gdx.scenes.scene2d.ui.ScrollPane definitionPane;
    
    /**
     * Holds the last value passed to setExpanded.
     */
    private boolean expanded;
    
    public DictionaryPanel(com.badlogic.gdx.scenes.scene2d.ui.Window.WindowStyle screenStyle,
        GameAssets screenTheme,
        ResultCallback screenCallback,
        OverlayListener overlayListener,
        GameController controller) {
        // The window's own title is empty; the visible heading is titleLabel, which is added as a
        // separate actor.
        super("", screenStyle);

        // Initialize layout and style values
        highlightColor = com.badlogic.gdx.graphics.Color.valueOf("a882c1");
        selectedWord = "";
        // Must be assigned before any getPrefWidth or getPrefHeight call below, since both
        // overrides read the theme.
        theme = screenTheme;
        listener = screenCallback;
        navigator = overlayListener;
        gameController = controller;

        // Panel background
        
        setBackground(new com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable(theme.getHelpTexture()));

        // Close button

        com.badlogic.gdx.scenes.scene2d.ui.Button.ButtonStyle backStyle = new com.badlogic.gdx.scenes.scene2d.ui.Button.ButtonStyle();
        backStyle.up = new com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable(BackgroundManager.INSTANCE.getAssets().close);

        wordScroll = new com.badlogic.gdx.scenes.scene2d.ui.Button(backStyle);

        float imageSize = theme.getSizeUnit();

        expandedX = theme.getMargin();
        // Uses getPrefHeight(), which is overridden to return the screen height, so the button is placed
        // against the screen top.
        expandedY = getPrefHeight() - imageSize;
        // Equal to wordsPaneY (0.7 size units), so the collapsed close button sits at the same
        // height as the word strip's normal bottom.
        collapsedY = theme.getSizeUnit() * 0.7f;
        // Centers the button horizontally; for example, a 1080-wide screen and a 120 size unit
        // give (1080 - 120) * 0.5 = 480.
        collapsedX = (getPrefWidth() - imageSize) * 0.5f;

        wordScroll.setBounds(expandedX, expandedY, imageSize, imageSize);
        wordScroll.addListener(new ContinueClickListener(this));

        addActor(wordScroll);

        // Title
                
        com.badlogic.gdx.scenes.scene2d.ui.Label.LabelStyle style = new com.badlogic.gdx.scenes.scene2d.ui.Label.LabelStyle();
        style.font = theme.tintBoldBodyFont(highlightColor);
        style.fontColor = com.badlogic.gdx.graphics.Color.valueOf("0b2228");

        titleLabel = new com.badlogic.gdx.scenes.scene2d.ui.Label(" LEVEL DICTIONARY ", style);
        titleLabel.setColor(com.badlogic.gdx.graphics.Color.valueOf("0b2228"));
        float[] sizes = theme.measure(" LEVEL DICTIONARY ", theme.tintBoldBodyFont(com.badlogic.gdx.graphics.Color.valueOf("0b2228")));
        // Centered horizontally and placed two text heights below the top; for example, 1920 high
        // with 40-pixel text gives y = 1840.
        titleLabel.setPosition((getPrefWidth() - sizes[0]) * 0.5f, getPrefHeight() - (sizes[1] * 2));
        addActor(titleLabel);

        float width = getPrefWidth();
        float widthPad = theme.getMargin();

        // Layout rows
        rows = new WordChoiceButton[20];

        // Layout styles
        normalStyle = new com.badlogic.gdx.scenes.scene2d.ui.TextButton.TextButtonStyle();
        // Normal rows use button up and buttonOver down; the selected style swaps these and uses
        // white text, and onResult swaps between the two styles to show the highlight.
        normalStyle.up = new com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable(BackgroundManager.INSTANCE.getAssets().button);
        normalStyle.down = new com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable(BackgroundManager.INSTANCE.getAssets().buttonOver);
        normalStyle.font = theme.tintBoldLabelFont(com.badlogic.gdx.graphics.Color.valueOf("0b2228"));
        normalStyle.fontColor = com.badlogic.gdx.graphics.Color.valueOf("0b2228");

        selectedStyle = new com.badlogic.gdx.scenes.scene2d.ui.TextButton.TextButtonStyle();
        selectedStyle.up = new com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable(BackgroundManager.INSTANCE.getAssets().buttonOver);
        selectedStyle.down = new com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable(BackgroundManager.INSTANCE.getAssets().button);
        selectedStyle.font = theme.tintBoldLabelFont(com.badlogic.gdx.graphics.Color.valueOf("ffffff"));
        selectedStyle.fontColor = com.badlogic.gdx.graphics.Color.valueOf("ffffff");

        // Region for scrollable pane which displays words
        wordsPaneX = 0.0f;
        // The strip spans the full screen width, is 1.2 size units tall and starts 0.7 size units
        // from the bottom.
        wordsPaneWidth = width;
        wordsPaneHeightBase = theme.getSizeUnit() * 1.2f;
        wordsPaneY = theme.getSizeUnit() * 0.7f;

        // wordTable must exist before layoutRows runs, because that method clears and refills it.
        wordTable = new Table(null);
        wordsPane = new com.badlogic.gdx.scenes.scene2d.ui.ScrollPane(wordTable);
        wordsPane.setBounds(wordsPaneX, wordsPaneY, wordsPaneWidth, wordsPaneHeightBase);
        // Enables horizontal scrolling only, so the rows read as one sideways strip.
        wordsPane.setScrollingDisabled(false, true);
        wordsPane.setFadeScrollBars(false);
        wordsPane.setFlickScroll(true);
        // layoutRows also needs normalStyle and listener, which are assigned above; the cell
        // height it returns sets the initial scroll.
        float rowHeight = layoutRows(20);
        addActor(wordsPane);
        // layout() computes the pane's scroll range first, and setScrollX clamps against that
        // range; this starts the strip four row heights in.
        wordsPane.layout();
        wordsPane.setScrollX((rowHeight * 4.0f));

        // Definition styles
        com.badlogic.gdx.scenes.scene2d.ui.Label.LabelStyle dstyle = new com.badlogic.gdx.scenes.scene2d.ui.Label.LabelStyle();
        dstyle.font = theme.tintCaptionFont(com.badlogic.gdx.graphics.Color.valueOf("824ca7"));
        dstyle.fontColor = com.badlogic.gdx.graphics.Color.valueOf("0b2228");

        definitionLabel = new com.badlogic.gdx.scenes.scene2d.ui.Label("", dstyle);
        definitionLabel.setWrap(true);
        // The definition area is inset by two margins on each side.
        definitionX = theme.getMargin() * 2.0f;
        definitionWidth = getPrefWidth() - definitionX * 2.0f;
        // Starts four margins above the word strip's top; for example, with a size unit of 100 and
        // a margin of 10, y = 70 + 120 + 40 = 230.
        definitionY = wordsPaneY + wordsPaneHeightBase + theme.getMargin() * 4.0f;
        // The height left by insetByMargins is reduced by the gap between the title's y and the
        // screen top, so the area stops below the title.
        definitionHeight = LayoutMath.insetByMargins(theme, 6.0f, getPrefHeight() - definitionY) - (getPrefHeight() - titleLabel.getY());
        final float labelPadding = theme.getMargin() * 3.0f;
        final float labelX = definitionX + labelPadding;

        Table definitionTable = new Table(null);
        com.badlogic.gdx.scenes.scene2d.ui.Cell loc = definitionTable.add(definitionLabel);
        // The label gets the area's width minus padding on both sides; the cell's left and right
        // pads also include definitionX.
        loc.width(definitionWidth - labelPadding * 2.0f);
        loc.padLeft(labelX);
        loc.padRight(labelX);

        // Add definition pane
        definitionPane = new com.badlogic.gdx.scenes.scene2d.ui.ScrollPane(definitionTable);
        definitionPane.setBounds(definitionX, definitionY, definitionWidth, definitionHeight);
        // Vertical scrolling only, so long definitions wrap and scroll down.
        definitionPane.setScrollingDisabled(true, false);
        definitionPane.setFadeScrollBars(false);
        definitionPane.setFlickScroll(true);
        addActor(definitionPane);
        definitionPane.layout();
        definitionPane.setScrollY(theme.getSizeUnit() * 4f);

        // Credits
        com.badlogic.gdx.scenes.scene2d.ui.Label.LabelStyle creditStyle = new com.badlogic.gdx.scenes.scene2d.ui.Label.LabelStyle();

        creditStyle.font = theme.tintHintFont(com.badlogic.gdx.graphics.Color.valueOf("0b2228"));

        creditStyle.fontColor = com.badlogic.gdx.graphics.Color.valueOf("0b2228");

        creditLabel = new com.badlogic.gdx.scenes.scene2d.ui.Label("WordNet. Princeton University. 2010.", creditStyle);
        creditLabel.setPosition(theme.getMargin(), theme.getMargin());
        addActor(creditLabel);

    }

    /**
     * Set the words to display in the dictionary
     */
    public void showWords(Set<String> terms, String selectTerm) {
        // Keeps the caller's set as given, not a copy.
        this.words = terms;

        // Rebuilds the row table for the new count; more than 20 terms grow the row array.
        float rowHeight = layoutRows(this.words.size());

        // Sort terms in alphabetical order
        List<String> wordList = new ArrayList<String>();
        // The set is copied into a list so it can be sorted with the panel's comparator.
        Iterator<String> iter = this.words.iterator();
        while (iter.hasNext())
            wordList.add(iter.next());
        Collections.sort(wordList, new AlphabeticalComparator(this));

        // Populate rows and scroll to active row
        int selectedRowIndex = 0;
        int rindex = 0;
        // Walks the whole rows array, which holds at least 20 slots; slots beyond the term count
        // are hidden. selectedWord is reused as the current row's word.
        for (int i=0; i<rows.length; i++) {
        	selectedWord = "";
        	if (rindex < wordList.size()) {
        		selectedWord = wordList.get(rindex++);
        		
        		// Activate the row containing the selected word
        		rows[i].setText(selectedWord);
                rows[i].setVisible(true);
                // selectTerm must be non-null. An empty term keeps row 0, a match picks that row,
                // and a term not in the list leaves index 0.
                if (selectTerm.equals(""))
                	selectedRowIndex = 0;
                else if (selectTerm.equals(selectedWord))
                    selectedRowIndex = i;
        	} else {
                rows[i].setVisible(false);
        	}
        }

        // Make the selected row visible
        float scrollPosition = (float)selectedRowIndex * 2.25f * rowHeight - (theme.getScreenWidth() - rows[selectedRowIndex].getWidth()) * 0.5f;
        wordsPane.setScrollX(scrollPosition);

        // Clear definition of word
        definitionLabel.toFront();

        // layoutRows has just built new buttons, so this call normally selects the row and shows
        // its definition rather than toggling it off.
        onResult(rows[selectedRowIndex]);
    }

    /**
     * Shows the definition of the chosen row and toggles its selection
     */
    @Override
    public void onResult(WordChoiceButton source) {
        String result = source.getText().toString();
        // Blank text, as on unused rows, exits with no change.
        if (result == null || result.trim().length() <= 0)
            return;
        // Rows whose text contains the no-definition message are ignored entirely.
        if (result.indexOf("No definition found") == -1) {
        	// The definition is set before the toggle check; the toggle branch below may clear it
        	// again.
        	definitionLabel.setText(lookupDefinition(result));

            // Unselect last selection
            if (selectedRow != null)
            	selectedRow.setStyle(normalStyle);

            // Toggle selection
            if (selectedRow == source) {
            	definitionLabel.setText("");
                if (selectedRow != null)
                	selectedRow.setStyle(normalStyle);
                selectedRow = null;
            } else {
                // Set current selection
            	source.setStyle(selectedStyle);
                selectedRow = source;
            }
        }
    }

    /**
     * Layout rows
     */
    private float layoutRows(int rowCount) {
        wordTable.clearChildren();
        // Arrays.copyOf keeps the existing entries and pads with nulls, so 25 terms grow the array
        // from 20 to 25. The array never shrinks.
        if (rowCount > rows.length) rows = Arrays.copyOf(rows, rowCount);

        float cellHeight = theme.getSizeUnit();
        float rowPad = theme.getSizeUnit() * 0.25f;

        for (int i = 0; i < rowCount; i++) {
            // A new button is created for every slot on every call; earlier buttons drop out of
            // the table with clearChildren.
            rows[i] = new WordChoiceButton("", normalStyle, listener);
            // This listener writes the definition directly from the clicked button's text, apart
            // from the onResult path.
            rows[i].addListener(new com.badlogic.gdx.scenes.scene2d.utils.ClickListener() {

                @Override
                public void clicked(InputEvent event, float x, float y) {
                	String word = ((WordChoiceButton)event.getListenerActor()).getText().toString();
                    definitionLabel.setText(lookupDefinition(word));
                }

            });
            com.badlogic.gdx.scenes.scene2d.ui.Cell loc = wordTable.add(rows[i]);
            // Each cell is two size units wide and one tall, with half a size unit of left
            // padding.
            loc.width(cellHeight * 2.0f);
            loc.height(cellHeight);
            loc.padLeft(2.0f * rowPad);
        }
        // The size unit is returned as the row height used in the scroll arithmetic.
        return cellHeight;
    }

    /**
     * Lookup definition in Dictionary
     */
    private String lookupDefinition(String word) {
        List<String> defs = GameManager.getInstance().findWords(word);
        // A null or empty result returns the message that onResult checks for.
        if (defs == null || defs.size() <= 0)
            return "No definition found";
        StringBuilder text = new StringBuilder();
        Iterator<String> iter = defs.iterator();
        while (iter.hasNext()) {
            text.append(iter.next());
            // Entries are separated by blank lines, so ["a", "b"] becomes "a\n\nb\n\n".
            text.append("\n");
            text.append("\n");
        }
        return text.toString();
    }

    /**
     * Spans the full screen width
     */
    @Override
    public float getPrefWidth() {
        // Returns the screen size, so the dialog and the layout math built on it cover the whole
        // screen.
        return theme.getScreenWidth();
    }

    /**
     * Spans the full screen height
     */
    @Override
    public float getPrefHeight() {
        return theme.getScreenHeight();
    }

	/**
	 * When expanded, the close button sits top-left, the word strip sits at collapsedY and the
	 * title shows; otherwise the button is centered near the bottom, the strip moves to expandedY
	 * and the title hides.
	 */
	public void setExpanded(boolean expanded) {
		this.expanded = expanded;
		if (this.expanded) {
	        wordScroll.setPosition(expandedX, expandedY);
	        wordsPane.setPosition(wordsPaneX, collapsedY);
	        titleLabel.setVisible(true);
		} else {
	        wordScroll.setPosition(collapsedX, collapsedY);
	        wordsPane.setPosition(wordsPaneX, expandedY);
            titleLabel.setVisible(false);
		}
	}

}
