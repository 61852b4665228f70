/*
 * Loads and holds the game's shared textures, fonts, layout sizes and per-novel text. Everything
 * is built once in the constructor from internal files and the screen size at that moment. Screens
 * read sizes and textures through getters, and get fonts through the tint methods, which recolour
 * one shared BitmapFont and return it. Title-font text sizes for one to eight characters are
 * measured up front, so measureCached can skip layout work for short numbers. setTheme can later
 * swap the background texture, and dispose frees every texture and font still held.
 */
package com.prilelio.games.wordsfromnovels;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.files.FileHandle;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.Pixmap;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.GlyphLayout;
import com.badlogic.gdx.graphics.g2d.freetype.FreeTypeFontGenerator;
import com.badlogic.gdx.graphics.glutils.PixmapTextureData;
import com.prilelio.games.wordsfromnovels.assets.BackgroundManager;

import java.util.HashMap;
import java.util.Map;

public final class GameAssets {

    // All novel titles in the game, indexed by novel ID.
    // Titles are uppercase and use the underscore (_) character in place of spaces.
    private String[] novelTitles = {"THE_METAMORPHOSIS", "OF_MICE_AND_MEN", "THE_STRANGER", "CHRONICLE_OF_A\nDEATH_FORETOLD",
            "THE_OLD_MAN_AND_SEA", "ANIMAL_FARM", "A_CHRISMAST_CAROL", "CATCHER_IN_THE_RYE", "AS_I_LAY_DYING",
            "MRS_DALLOWAY", "BEING_THERE", "NOTES_FROM\nUNDERGROUND", "DEATH_IN_VENICE", "JAMILA", "CHESS_STORY",
            "THE_WHITE_CASTLE", "FAHREINHEIT_451", "1984", "SLAUGHTER_HOUSE_5", "NIGHT", "DEATH_OF\nIVAN_ILYICH",
            "HAWKSMOOR", "THE_TRIAL", "HEART_OF_DARKNESS", "PICTURE_OF\nDORIAN_GRAY", "SIDDHARTHA", "POOR_FOLK",
            "JONATHAN\nLIVINGSTON_SEAGULL", "PEDRO_PARAMO", "THE_TURN_OF\nTHE_SCREW", "MADONNA_IN_A\nFUR_COAT",
            "SILAS_MARNER", "SORROWS_OF_YOUNG\nWERTHER", "THE_CALL_OF_WILD", "SNOW_COUNTRY", "I_AM_LEGEND",
            "NO_ONE_WRITES\nTO_COLONEL", "SEIZE_THE_DAY", "THE_DEAD", "CANDIDE", "THINGS_FALL_APART",
            "BREAKFAST_AT\nTIFFANY'S", "THE_CONFIDENCE_MAN", "FATHERS_AND_SONS", "THE_GAMBLER", "THE_ALCHEMIST",
            "THE_AWAKENING", "BARTLEBY_THE\nSCRIVENER", "THE_PEARL", "PALE_FIRE", "THE_FALL", "THREE_MEN_IN_A_BOAT",
            "THE_SUMMER\nOF_KATYA", "ETHAN_FROME", "DAISY_MILLER", "SULA", "HUNGER", "THE_BLIND_OWL", "BRAVE_NEW_WORLD",
            "ENDER'S_GAME", "CLOCKWORK_ORANGE", "A_CONFEDERACY\nOF_DUNCES", "THE_HOBBIT", "PERFUME", "BLEAK_HOUSE",
            "THE_PAINTED_BIRD", "STEPPENWOLF", "DEAD_POETS_SOCIETY", "BILLIARDS_AT\nHALF_PAST_NINE",
            "DEATH_WITH\nINTERRUPTIONS", "NAUSEA", "CATS_CRADLE", "THE_QUIET_AMERICAN",
            "ONE_FLEW_OVER\nTHE_CUCKOOS_NEST", "FIGHT_CLUB", "CATCH-22", "THE_SOUND_AND\nTHE_FURY",
            "ALL_QUIET_ON\nTHE_WESTERN_FRONT", "IF_ON_A_WINTER'S\nNIGHT_A_TRAVELER", "WAITING_FOR\nTHE_BARBARIANS",
            "DARKNESS_AT_NOON", "INVISIBLE_CITIES", "MY_NAME_IS_RED", "I_CLAUDIUS",
            "PORTRAIT_OF_THE\nARTIST_AS_A\nYOUNG_MAN", "LOLITA", "ON_THE_ROAD", "THE_TATAR_STEPPE", "SONS_AND_LOVERS",
            "A_BEND_IN_THE_RIVER", "BELOVED", "THE_BELL_JAR", "THE_REMAINS\nOF_THE_DAY", "THE_COLLECTOR",
            "GHOST_WRITER", "THE_SUN_ALSO_RISES", "BIG_SLEEP", "AND_THERE\nWERE_NONE", "TO_THE_LIGHTHOUSE",
            "THE_FRENCH\nLIEUTENANT'S_WOMAN", "LIGHT_IN_AUGUST", "NAKED_LUNCH", "WHITE_NOISE", "DISGRACE",
            "MOTHERLAND HOTEL", "LORD_OF_THE_FLIES", "OSCAR_AND_LUCINDA", "INVISIBLE_MAN", "WHITE_TEETH",
            "GO_TELL_IT_ON\nTHE_MOUNTAIN", "PORTNOYS_COMPLAINT", "ATONEMENT", "SHADOWLESS", "REBECCA",
            "GULLIVERS_TRAVELS", "THE_GOOD_SOLDIER", "ROBINSON_CRUSOE", "TOM_JONES", "THE_TIN_DRUM", "FRANKENSTEIN",
            "LITTLE_WOMEN", "AMSTERDAM", "JOURNEY_TO_THE\nEND_OF_NIGHT", "JUDE_THE_OBSCURE", "THE_GOLDEN_BOWL",
            "THE_AGE_OF\nINNOCENCE", "IN_COLD_BLOOD", "MADAM_BOVARY", "NEVER_LET_ME_GO", "JANE_EYRE",
            "THE_GLASS_BEAD_GAME", "BLOOD_MERIDIAN", "THE_GOLDEN_NOTEBOOK", "BLIND_ASSASIN", "THE_MAGUS",
            "GRAVITYS_RAINBOW", "THE_MALTESE_FALCON", "MURPHY", "MARTIN_EDEN", "DON_QUIXOTE", "GERMINAL",
            "A_TALE_OF_TWO_CITIES", "HARD_TIMES", "THE_CAIRO_TRIOLOGY", "TO_KILL_A\nMOCKINGBIRD",
            "THE_NEW_YORK\nTRILOGY", "THE_CASTLE", "MEMOIRS_OF_A_GEISHA", "DUNE", "THE_SENSE_OF\nAN_ENDING",
            "THE_RED_AND\nTHE_BLACK", "THE_GRAPES_OF\nWRATH", "THE_PRIME_OF\nMISS_JEAN_BRODIE", "WUTHERING_HEIGHTS",
            "LOVE_IN_THE\nTIME_OF_CHOLERA", "TRISTRAM_SHANDY", "THE_PORTRAIT\nOF_A_LADY", "MOON_PALACE",
            "THE_TIME_REGULATION\nINSTITUTE", "THE_CLOWN", "MONEY", "TESS_OF_THE\nD'URBERVILLES",
            "ONE_HUNDRED\nYEARS_OF_SOLITUDE", "THE_MUSEUM_OF\nINNOCENCE", "A_FAREWEL_TO_ARMS", "THE_HANDMAIDS_TALE",
            "NEW_LIFE", "THE_MAGIC_MOUNTAIN", "DAVID_COPPERFIELD", "THE_BOOK_OF\nILLUSIONS", "PRIDE_AND_PREJUDICE",
            "THE_MASTER_AND\nMARGARITA", "EMMA", "GREAT_EXPECTATIONS", "CAPTAIN_CORELLI'S\nMANDOLIN",
            "FOR_WHOM_THE\nBELL_TOLLS", "THE_BLACK_BOOK", "THE_FELLOWSHIP\nOF_THE_RING", "TWO_TOWERS",
            "THE_RETURN_OF\nTHE_KING", "DANCE_WITH_DRAGONS", "GONE_WITH_THE_WIND", "DRACULA", "KANE_AND_ABEL",
            "WE_HAVE_ALWAYS\nLIVED_IN_THE_CASTLE", "THE_TARTER_STEPPE", "CRYING_OF_LOT_49", "THE_PILLARS\nOF_THE_EARTH",
            "MALONE_DIES", "HIS_DARK_MATERIALS", "THE_LORD_OF\nTHE_RINGS", "UBIK", "THE_NAME_OF\nTHE_ROSE",
            "THE_CORRECTIONS", "CLOUD_ATLAS", "THE_PLAGUE", "THE_ULTIMATE\nHITCHHIKERS_GUIDE\nTO_THE_GALAXY",
            "BLINDNESS", "THE_COUNT_OF\nMONTE_CRISTO", "4321", "CRIME_AND_PUNISMENT", "MIDDLEMARCH", "2666",
            "THE_STAND", "MOBY_DICK", "ANNA_KARENINA", "LESS_MISERABLES", "GONE_WITH_THE_WIND", "ABSALOM_ABSALOM",
            "KARAMAZOV\nBROTHERS", "INFINITE_JEST", "WAR_AND_PEACE", "FINNEGANS_WAKE", "IN_SEARCH_OF\nLOST_TIME",
            "ULYSSES"};


    /**
     * Full-screen and dialog images loaded in the constructor; of these, only backgroundTexture is
     * reassigned later, by setTheme.
     */
    private Texture bgTexture;
    private Texture backgroundTexture;
    private Texture openingTexture;
    private Texture rewardedDialogTexture;
    private Texture noNetworkDialogTexture;
    private Texture rateDialogTexture;
    private Texture helpTexture;

    /**
     * Read once in the constructor, so a later window resize does not change these values or
     * anything derived from them.
     */
    private int screenWidth;
    private int screenHeight;
    /**
     * sizeUnit is the base length that margin and all font sizes are derived from; margin is set
     * to a tenth of sizeUnit each time sizeUnit is set.
     */
    private float sizeUnit;
    private float margin;
    private float scale;

    /**
     * Ten consecutive ids share one entry, as getChapterInfo divides the id by 10; the array stays
     * null if the data file does not exist.
     */
    private String[] chapterInfos;

    private BitmapFont titleFont;
    private BitmapFont bodyFont;
    private BitmapFont captionFont;
    private BitmapFont labelFont;
    private BitmapFont hintFont;
    private BitmapFont smallLabelFont;
    private BitmapFont boldCaptionFont;
    private BitmapFont boldBodyFont;
    private BitmapFont boldLabelFont;
    private BitmapFont boldLargeFont;

    /**
     * Keyed by text length 1 to 8; each value is the width and height of that many '9' characters
     * in titleFont.
     */
    private Map<Integer, float[]> sizeCache;

    /**
     * Starts at 55, so a first call of setTheme(55) keeps the bg0 texture loaded in the
     * constructor instead of loading a new one.
     */
    private int currentTheme = 55;


    /**
     * Creates GL textures and fonts, so it has to run after libGDX has started and on the thread
     * that owns the GL context.
     */
    public GameAssets() {
        // A null format keeps the image file's own pixel format, and false turns off mipmap
        // generation; the other textures below load the same way.
        bgTexture = new Texture(Gdx.files.internal("backgrounds/bg.jpg"), null, false);

        backgroundTexture = new Texture(Gdx.files.internal("backgrounds/bg0.jpg"), null, false);

        openingTexture = new Texture(Gdx.files.internal("backgrounds/opening.jpg"), null, false);

        rewardedDialogTexture = new Texture(Gdx.files.internal("backgrounds/bgrewardedvideodialog.png"), null, false);

        noNetworkDialogTexture = new Texture(Gdx.files.internal("backgrounds/bgnonetworkdialog.png"), null, false);

        rateDialogTexture = new Texture(Gdx.files.internal("backgrounds/bgratedialog.png"), null, false);

        helpTexture = new Texture(Gdx.files.internal("backgrounds/bghelp.png"), null, false);

        scale = 1;

        screenWidth = Gdx.graphics.getWidth();
        screenHeight = Gdx.graphics.getHeight();

        // Width-based layout: for a 1080 px wide screen, sizeUnit = (1080 - 6) / 7.2 ≈ 149.17 and
        // margin ≈ 14.92.
        sizeUnit = (screenWidth - 6.0f) / 7.2f;
        margin = 0.1f * sizeUnit;
        // If the width-based layout does not fit the screen, size everything from the height instead
        float totalWidth = 3 * margin + (sizeUnit * 0.75f + (sizeUnit * 7.0f + 0.63f * screenWidth + 6.0f)) + 0.1f * screenWidth;
        // The sum works out to 8.05 * sizeUnit + 0.73 * width + 6. For width 1080 that is about
        // 1995, which is more than 1080, so the height formula below then sets sizeUnit.
        if (totalWidth > screenWidth) {
            // Height-based layout: for a 1920 px tall screen, sizeUnit = (1920 - 10.38) / 13.3056
            // ≈ 143.52 and margin ≈ 14.35.
            sizeUnit = (screenHeight - 10.38f) / 13.3056f;
            margin = 0.1f * sizeUnit;
        }

        // Entries are separated by "***!!!"; each one is stored as three parts joined by "!!!"
        FileHandle file = Gdx.files.internal("data/novelinfo");
        try {
            if (file.exists()) {
                // split takes a regular expression, so the asterisks are escaped, and any empty
                // strings left at the end of the split are dropped.
                String[] infos = file.readString().split("\\*\\*\\*!!!");
                chapterInfos = new String[infos.length];
                for (int i = 0; i < infos.length; i++) {
                    // Drops everything before the first space, then takes the next line as author
                    // and the line after it as year, and keeps the rest unchanged. An entry with
                    // no space or too few line breaks makes substring throw.
                    String temp = infos[i].substring(infos[i].indexOf(" ")).trim();
                    String author = temp.substring(0, temp.indexOf("\n"));
                    temp = temp.substring(temp.indexOf("\n") + 1);
                    String pubyear = temp.substring(0, temp.indexOf("\n"));
                    temp = temp.substring(temp.indexOf("\n") + 1);
                    chapterInfos[i] = author + "!!!" + pubyear + "!!!" + temp;
                }
            }
        } catch (Exception e) {
            // An exception here ends the loop, so the entries before the bad one stay filled and
            // the ones after it remain null.
            e.printStackTrace();
        }


        // All fonts scale with sizeUnit. With sizeUnit ≈ 143.52, fontUnit ≈ 14.35, so titleFont
        // gets size (int) 143.5 = 143 and bodyFont gets (int) 57.4 = 57.
        float fontUnit = sizeUnit / 10.0f;
        titleFont = createBoldFont((int) (10.0f * fontUnit));
        bodyFont = createRegularFont((int) (4.0f * fontUnit));
        captionFont = createRegularFont((int) (3.5f * fontUnit));
        labelFont = createRegularFont((int) (3.0f * fontUnit));
        hintFont = createRegularFont((int) (2.0f * fontUnit));
        smallLabelFont = createRegularFont((int) (2.0f * fontUnit));
        boldCaptionFont = createBoldFont((int) (2.5f * fontUnit));
        boldBodyFont = createBoldFont((int) (4.0f * fontUnit));
        boldLabelFont = createBoldFont((int) (3.0f * fontUnit));
        boldLargeFont = createBoldFont((int) (fontUnit * 7.0f));
        // The map must exist and titleFont must already be created before these calls. During
        // filling, each lookup misses, so measureCached falls through to a real measure.
        sizeCache = new HashMap<Integer, float[]>();
        sizeCache.put(1, measureCached("9", titleFont));
        sizeCache.put(2, measureCached("99", titleFont));
        sizeCache.put(3, measureCached("999", titleFont));
        sizeCache.put(4, measureCached("9999", titleFont));
        sizeCache.put(5, measureCached("99999", titleFont));
        sizeCache.put(6, measureCached("999999", titleFont));
        sizeCache.put(7, measureCached("9999999", titleFont));
        sizeCache.put(8, measureCached("99999999", titleFont));
        // These two textures are not kept, so they are disposed as soon as they are made.
        createSolidTexture(new Color(0f, 0f, 0f, 0.5f), screenWidth, screenHeight).dispose();
        createSolidTexture(new Color(1f, 1f, 1f, 0.5f), screenWidth, screenHeight).dispose();
    }

    /**
     * Builds a texture of one solid color. The float size is truncated to whole pixels, so 719.9
     * becomes 719.
     */
    private Texture createSolidTexture(Color color, float width, float height) {
        int pWidth = (int) width;
        int pHeight = (int) height;
        Pixmap pixmap = new Pixmap(pWidth, pHeight, Pixmap.Format.RGBA8888);
        pixmap.setColor(color);
        pixmap.fillRectangle(0, 0, pWidth, pHeight);
        // The texture data is uploaded when the Texture is constructed. Because disposePixmap is
        // false, the pixmap is not freed by the texture and is released explicitly here.
        Texture texture = new Texture(new PixmapTextureData(pixmap, null, false, false));
        pixmap.dispose();
        return texture;
    }

    /**
     * Null checks let this run even if a field was never assigned. Fonts from the fallback default
     * constructor are freed the same way.
     */
    public void dispose() {
        if (titleFont != null) titleFont.dispose();
        if (boldLargeFont != null) boldLargeFont.dispose();
        if (bodyFont != null) bodyFont.dispose();
        if (captionFont != null) captionFont.dispose();
        if (labelFont != null) labelFont.dispose();
        if (hintFont != null) hintFont.dispose();
        if (smallLabelFont != null) smallLabelFont.dispose();
        if (boldCaptionFont != null) boldCaptionFont.dispose();
        if (boldBodyFont != null) boldBodyFont.dispose();
        if (boldLabelFont != null) boldLabelFont.dispose();
        // Frees whichever texture setTheme last assigned, not necessarily the bg0 texture from the
        // constructor.
        if (backgroundTexture != null) backgroundTexture.dispose();
        if (bgTexture != null) bgTexture.dispose();
        if (helpTexture != null) helpTexture.dispose();
        if (openingTexture != null) openingTexture.dispose();
        if (rewardedDialogTexture != null) rewardedDialogTexture.dispose();
        if (noNetworkDialogTexture != null) noNetworkDialogTexture.dispose();
        if (rateDialogTexture != null) rateDialogTexture.dispose();
    }

    /**
     * For titleFont, text of length 1 to 8 gets the cached size of that many '9' characters rather
     * than its own glyphs. For example, "42" returns the size of "99". The cached array is shared
     * between callers, so they must not modify it. Other fonts, and longer text, are measured each
     * time.
     */
    public float[] measureCached(String text, BitmapFont font) {
        if (font.equals(titleFont)) {
            float[] temp = sizeCache.get(text.length());
            if (temp != null) return temp;
            return measure(text, font);
        } else {
            return measure(text, font);
        }
    }

    /**
     * Each tint method sets the color on the single shared font instance, so the color stays in
     * effect for every later user until the next tint call.
     */
    public BitmapFont tintBoldLargeFont(Color color) {
        boldLargeFont.setColor(color);
        return boldLargeFont;
    }

    public BitmapFont tintBoldCaptionFont(Color color) {
        boldCaptionFont.setColor(color);
        return boldCaptionFont;
    }

    /**
     * Reloads only when the theme number actually changes, so repeated calls with the same value
     * cost nothing.
     */
    public void setTheme(int theme) {
        if (currentTheme != theme) {
            currentTheme = theme;
            backgroundTexture = BackgroundManager.INSTANCE.loadBackground(theme);
        }
    }

    /**
     * Lays out the text with a new GlyphLayout on every call and returns {width, height} in pixels
     * for that font and text.
     */
    public float[] measure(String text, BitmapFont font) {
        GlyphLayout layout = new GlyphLayout();
        layout.setText(font, text);
        return new float[]{layout.width, layout.height};
    }

    /**
     * Tries the bold font file first, then a fallback file, then the library's built-in default
     * font. The built-in font ignores the size argument.
     */
    public BitmapFont createBoldFont(int size) {

        BitmapFont bmf;

        try {
            FileHandle handle = Gdx.files.internal("data/Cantarell-Bold.ttf");
            FreeTypeFontGenerator generator = new FreeTypeFontGenerator(handle);
            FreeTypeFontGenerator.FreeTypeFontParameter parameter = new FreeTypeFontGenerator.FreeTypeFontParameter();
            parameter.size = size;
            // Only these characters get glyphs. The bold set includes the apostrophe, which the
            // regular set leaves out.
            parameter.characters = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789*!,.-+?()[]<>/:\'";
            bmf = generator.generateFont(parameter);
            generator.dispose();
        } catch (Exception e) {
            // Reached on any exception from loading or generating the first font, including a
            // missing file.
            try {
                FileHandle handle = Gdx.files.internal("data/Roboto-Medium.ttf");
                FreeTypeFontGenerator generator = new FreeTypeFontGenerator(handle);
                FreeTypeFontGenerator.FreeTypeFontParameter parameter = new FreeTypeFontGenerator.FreeTypeFontParameter();
                parameter.size = size;
                parameter.characters = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789*!,.-+?()[]<>/:\'";
                bmf = generator.generateFont(parameter);
                generator.dispose();
            } catch (Exception ex) {
                // Last resort, so the method always returns a usable font even when neither file
                // loads.
                bmf = new BitmapFont();
            }
        }
        return bmf;
    }

    /**
     * Same three-step fallback as createBoldFont, but with the regular font files and a character
     * set that has no apostrophe.
     */
    public BitmapFont createRegularFont(int size) {

        BitmapFont bmf;

        try {
            FileHandle handle = Gdx.files.internal("data/Cantarell-Regular.ttf");
            FreeTypeFontGenerator generator = new FreeTypeFontGenerator(handle);
            FreeTypeFontGenerator.FreeTypeFontParameter parameter = new FreeTypeFontGenerator.FreeTypeFontParameter();
            parameter.size = size;
            parameter.characters = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789*!,.-+?()[]<>/:";
            bmf = generator.generateFont(parameter);
            generator.dispose();
        } catch (Exception e) {
            try {
                FileHandle handle = Gdx.files.internal("data/Roboto-Regular.ttf");
                FreeTypeFontGenerator generator = new FreeTypeFontGenerator(handle);
                FreeTypeFontGenerator.FreeTypeFontParameter parameter = new FreeTypeFontGenerator.FreeTypeFontParameter();
                parameter.size = size;
                parameter.characters = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789*!,.-+?()[]<>/:";
                bmf = generator.generateFont(parameter);
                generator.dispose();
            } catch (Exception ex) {
                bmf = new BitmapFont();
            }
        }
        return bmf;
    }

    public BitmapFont tintHintFont(Color color) {
        hintFont.setColor(color);
        return hintFont;
    }

    public Texture getHelpTexture() {
        return helpTexture;
    }

    public Texture getNoNetworkDialogTexture() {
        return noNetworkDialogTexture;
    }

    public Texture getRateDialogTexture() {
        return rateDialogTexture;
    }

    public Texture getRewardedDialogTexture() {
        return rewardedDialogTexture;
    }

    public Texture getBgTexture() {
        return bgTexture;
    }

    public float getSizeUnit() {
        return sizeUnit;
    }

    public BitmapFont tintBoldBodyFont(Color color) {
        boldBodyFont.setColor(color);
        return boldBodyFont;
    }

    public BitmapFont tintBoldLabelFont(Color color) {
        boldLabelFont.setColor(color);
        return boldLabelFont;
    }

    public float getMargin() {
        return margin;
    }

    public BitmapFont tintCaptionFont(Color color) {
        captionFont.setColor(color);
        return captionFont;
    }

    public Texture getBackgroundTexture() {
        return backgroundTexture;
    }

    public BitmapFont tintBodyFont(Color color) {
        bodyFont.setColor(color);
        return bodyFont;
    }

    public BitmapFont tintLabelFont(Color color) {
        labelFont.setColor(color);
        return labelFont;
    }

    /**
     * Maps an id to its entry by integer division: ids 30 to 39 all return chapterInfos[3]. It
     * throws if chapterInfos was never filled.
     */
    public String getChapterInfo(int id) {
        return chapterInfos[id / 10];
    }

    /**
     * Underscores become spaces, while embedded newlines are kept, so "X_Y\nZ" returns "X Y\nZ"
     * and displays on two lines.
     */
    public String getNovelTitle(int id) {
        return novelTitles[id].replace('_', ' ');
    }

    public Texture getOpeningTexture() {
        return openingTexture;
    }

    public BitmapFont tintSmallLabelFont(Color color) {
        smallLabelFont.setColor(color);
        return smallLabelFont;
    }

    public BitmapFont tintTitleFont(Color color) {
        titleFont.setColor(color);
        return titleFont;
    }

    public int getScreenHeight() {
        return screenHeight;
    }

    public int getScreenWidth() {
        return screenWidth;
    }
}
