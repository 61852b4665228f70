/*
 * Loads the game's single texture atlas, sound effects and music through a shared libGDX
 * AssetManager, then copies each loaded item into a public field or indexed collection for other
 * code to draw or play. Use comes in three steps: construct with the manager, call queueAssets
 * (which blocks until every file is in memory), then call assignRegions to fill the fields. The
 * file paths given to load in queueAssets must match exactly the paths passed to get in
 * assignRegions. Until assignRegions has run, every region, sound, array and map field is null.
 * Numbered assets are gathered by loops or explicit indexes into arrays and two maps, with
 * accessors for cell bases and letter regions.
 */
package com.prilelio.games.wordsfromnovels.assets;

import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.audio.Music;
import com.badlogic.gdx.audio.Sound;

import java.util.HashMap;
import java.util.Map;

/**
 * Holds references only; the textures, sounds and music belong to the AssetManager passed in, so
 * these fields stay usable only while that manager keeps the assets loaded.
 */
public class GameAssets {
    /**
     * Shared with the caller; both queueing and lookup go through it, and lookups are keyed by the
     * exact path string.
     */
    private AssetManager assetManager;
    /**
     * Set only in queueAssets and read in assignRegions, so it stays null until queueAssets has
     * run.
     */
    private String atlasPath;

    /**
     * Each field is filled by atlas.findRegion in assignRegions, which yields null rather than
     * throwing when the atlas has no region of that name, so a misnamed region only shows up later
     * as a null when drawn.
     */
    public TextureRegion back0, gift1, successDialogBg6, ok, collect,
            purchaseBox, right, iapButton, watchOver, successDialogBg5, star, iapButtonOver,
            backOver, back0Over, okOver, giftCoin3, gift5, coin, coins, rightOver, newGameOver, leftOver, rateOver,
            left, giftCoin4, close, hintOver, hintSingleOver, collectOver, hint, hintSingle, successDialogBg1,
            finishMsg0, finishMsg1, finishMsg2, finishMsg3, finishMsg4, cellBase, watch,
            restoreOver, amountBg, slider0, settings, giftCoin1, circleBlack, sandik, restore, line, successDialogBg4,
            rate, gift4, settingsOver, successDialogBg3, key, successDialogBg2,
            shareOver, giftCoin2, knob0, purchaseBoxOver, giftCoin5, back,
            gift2, successDialogBgUst, buttonsPanel, gift3, share, happyNewYear, newGame,
            shadowSelected, iced1, iced2, iced3, cellInvisible, lightBeam,
            hintBeam1, hintBeam2, hintBeam3, hintBeam4, hintBeam5, hintBeam6,
            dictionaryButton, paintOver, paint,
            border, border2, dailyButton, dailyButtonOver,
            secretWordsButtonOver, secretWordsButton, buttonOver,
            button, lock, bgSelectionBorder, bgFixOff, bgFixOn, coinBase, gameName1,
            settingsRate, settingsShare, settingsHome, settingsWordList, settingsPowerSaveOn, settingsPowerSaveOff,
            settingsSoundOn, settingsSoundOff, settingsMusicOn, settingsMusicOff, giftBoxClosed1, purchaseAdRemove,
            purchaseStarter, purchaseBig, purchaseSuper, purchaseMega, purchaseUltimate, collectGiftOver,
            collectGift, dailyBonus, shuffleOver, shuffle, combo, secretWordImg, bomb, bombButton, bombButtonOver
            , enjoyApp, sun, sunshine, ball1, ball2, ball3, ballGift1, ballGift2, ballGift3, no, noOver, yes, yesOver,
            exit, exitOver, novelInfo, novelInfoOver, locked, completed, comingSoon, levelLocked, levelUnlocked,
            levelCompleted, shadowWhite;
    /** Regions the level-complete screen draws: its shop button, next button and title banner. */
    public TextureRegion menu, menuOver, next, nextOver, labelOrtu;
    /** Regions the word list and settings screens draw: the page buttons and the settings help icon. */
    public TextureRegion prev, prevOver, settingsHelp;

    /**
     * 113 slots filled from regions cover0 to cover112; the index equals the number in the region
     * name.
     */
    public TextureRegion[] covers;

    /**
     * Shifted by one against the region names: sliderCRegions[0] holds slider1c and
     * sliderCRegions[9] holds slider10c.
     */
    public TextureRegion[] sliderCRegions;
    /**
     * Same one-off naming as sliderCRegions but with the b suffix, so index 0 holds slider1b.
     */
    public TextureRegion[] sliderBRegions;
    /**
     * 72 slots filled from regions bg0 to bg71, index equal to the number in the name.
     */
    public TextureRegion[] bgRegions;
    /**
     * Zero-based like their names: letterBases has 30 entries (letterbase0 to letterbase29), ranks
     * 9 (rank0 to rank8), messages 7 (message0 to message6).
     */
    public TextureRegion[] letterBases, ranks, messages;

    /**
     * Private and reached through getCellBase; 30 entries taken from regions named cellbase0aa to
     * cellbase29aa.
     */
    private TextureRegion[] cellBases;
    /**
     * Keyed by each prime from 11 to 113 (26 keys); key k holds the region named bbletter plus k
     * plus w. Unlike bbLetterRegions it has no accessor here, so callers read the map directly.
     */
    public Map<Integer, TextureRegion> bbLetterWideRegions;
    /**
     * Same 26 prime keys as bbLetterWideRegions but without the w suffix; getBbLetter reads from
     * it.
     */
    public Map<Integer, TextureRegion> bbLetterRegions;

    //Sounds
    public Sound lightningSound, menuButtonSound, dialogPopSound,
            dialogNoNetworkSound, buttonClickNegativeSound, buttonClickPositiveSound,
            iapButtonSound, closeSound, purchaseButtonSound, shuffleSound, playButtonSound,
            rotateSound, coinSound, devamSound, alreadyFoundSound, dustSound, rocketSound, iceSound;
    /**
     * cellOverSounds and gerialSounds have 7 entries whose index is one less than the file number
     * (index 0 is cellover1.ogg); wordOkSounds and wordNotOkSounds have 6 entries whose index
     * equals the file number (index 0 is wordok0.ogg).
     */
    public Sound[] cellOverSounds, gerialSounds, wordOkSounds, wordNotOkSounds;
    /**
     * Music streams from its file instead of being decoded fully into memory, which suits long
     * tracks; each instance plays one stream at a time.
     */
    public Music openingSound, openingFromGameSound;
    /**
     * Six tracks, finish0.ogg to finish5.ogg, index equal to the file number.
     */
    public Music[] finishSounds;
    /**
     * backgroundMusic is the only asset loaded from an mp3 file, sounds/bg.mp3.
     */
    public Music gameScreenIntroSound, backgroundMusic;
    /**
     * Filled from sounds/stargift.ogg in assignRegions.
     */
    public Sound starGiftSound;
    /** The hint sound and the trace (burst) sound of the level-complete screen. */
    public Sound hintSound, traceSound;
    /** The level screen's hidden-word sound and the halo over the cells the bomb can open. */
    public Sound secretFoundSound;
    /**
     * Filled from the atlas region named hale; null until assignRegions runs or if the atlas lacks
     * that name.
     */
    public TextureRegion hale;

    /**
     * Only stores the manager; nothing is queued or loaded until queueAssets is called.
     */
    public GameAssets(AssetManager assetManager) {
        this.assetManager = assetManager;
    }

    /**
     * Queues every asset and then blocks on finishLoading, so the caller stalls until all files
     * are decoded. Texture pages need the OpenGL context, so this belongs on the render thread.
     */
    public void queueAssets() {
        // Kept in a field so that assignRegions fetches the atlas with the same key it was loaded
        // under.
        String imageBase = "all/allpack.atlas";
        atlasPath = imageBase;
        // Loading the atlas also loads its page textures as dependencies; these are the textures
        // assignRegions later filters.
        assetManager.load(imageBase, TextureAtlas.class);
        // Sound assets are decoded fully into memory for low-latency playback, which suits short
        // effects; each path here must reappear verbatim in assignRegions or get will fail there.
        assetManager.load("sounds/closebutton.ogg", Sound.class);
        assetManager.load("sounds/hintsound.ogg", Sound.class);
        assetManager.load("sounds/lightningsound.ogg", Sound.class);
        assetManager.load("sounds/keybuttonsound.ogg", Sound.class);
        assetManager.load("sounds/menubutton.ogg", Sound.class);
        assetManager.load("sounds/dialogpop.ogg", Sound.class);
        assetManager.load("sounds/tracesound.ogg", Sound.class);
        assetManager.load("sounds/dialognonetwork.ogg", Sound.class);
        assetManager.load("sounds/stargift.ogg", Sound.class);
        assetManager.load("sounds/stargiftlost.ogg", Sound.class);
        assetManager.load("sounds/buttonclicknegative.ogg", Sound.class);
        assetManager.load("sounds/buttonclickpositive.ogg", Sound.class);
        assetManager.load("sounds/iapbutton.ogg", Sound.class);
        assetManager.load("sounds/purchasebutton.ogg", Sound.class);
        assetManager.load("sounds/shuffle.ogg", Sound.class);
        assetManager.load("sounds/secretfound.ogg", Sound.class);
        assetManager.load("sounds/playbutton.ogg", Sound.class);
        assetManager.load("sounds/rotate.ogg", Sound.class);
        assetManager.load("sounds/coinsound.ogg", Sound.class);
        assetManager.load("sounds/devamsound.ogg", Sound.class);
        assetManager.load("sounds/alreadyfound.ogg", Sound.class);
        assetManager.load("sounds/dust.ogg", Sound.class);
        assetManager.load("sounds/rocket.ogg", Sound.class);
        assetManager.load("sounds/ice.ogg", Sound.class);
        // File numbers start at 1 here; assignRegions puts cellover1 at index 0 of cellOverSounds.
        assetManager.load("sounds/cellover1.ogg", Sound.class);
        assetManager.load("sounds/cellover2.ogg", Sound.class);
        assetManager.load("sounds/cellover3.ogg", Sound.class);
        assetManager.load("sounds/cellover4.ogg", Sound.class);
        assetManager.load("sounds/cellover5.ogg", Sound.class);
        assetManager.load("sounds/cellover6.ogg", Sound.class);
        assetManager.load("sounds/cellover7.ogg", Sound.class);
        // Also numbered from 1, and stored at index file number minus one in gerialSounds.
        assetManager.load("sounds/gerial1.ogg", Sound.class);
        assetManager.load("sounds/gerial2.ogg", Sound.class);
        assetManager.load("sounds/gerial3.ogg", Sound.class);
        assetManager.load("sounds/gerial4.ogg", Sound.class);
        assetManager.load("sounds/gerial5.ogg", Sound.class);
        assetManager.load("sounds/gerial6.ogg", Sound.class);
        assetManager.load("sounds/gerial7.ogg", Sound.class);
        // Loaded as Music, so it is streamed instead of held in memory as a Sound.
        assetManager.load("sounds/bg.mp3", Music.class);

        assetManager.load("sounds/gamescreenintro.ogg", Music.class);
        assetManager.load("sounds/opening.ogg", Music.class);
        assetManager.load("sounds/openingfromgame.ogg", Music.class);
        // i runs 0 to 5, queueing wordok0.ogg to wordok5.ogg; the bound must match the loop and
        // array size in assignRegions, or get is asked for a file never queued.
        for (int i = 0; i < 6; i++) {
            assetManager.load("sounds/wordok" + i + ".ogg", Sound.class);
        }
        // Same 0 to 5 range as the wordok loop, giving wordnotok0.ogg to wordnotok5.ogg.
        for (int i = 0; i < 6; i++) {
            assetManager.load("sounds/wordnotok" + i + ".ogg", Sound.class);
        }
        // Six finish tracks queued as Music; assignRegions sizes finishSounds to the same 6.
        for (int i = 0; i < 6; i++) {
            assetManager.load("sounds/finish" + i + ".ogg", Music.class);
        }
        // Blocks until the whole queue is loaded; a file that cannot be loaded makes the manager
        // throw here instead of later, and once it returns every get in assignRegions can succeed.
        assetManager.finishLoading();

    }

    /**
     * Requires queueAssets to have finished, since AssetManager.get throws for an asset that is
     * not loaded. Each call builds new arrays and maps, replacing any earlier ones.
     */
    public void assignRegions() {
        // atlasPath is null unless queueAssets ran first.
        TextureAtlas atlas = assetManager.get(atlasPath);
        // An atlas can span several page textures, so every page gets the filter, not only the
        // first.
        for (Texture page : atlas.getTextures()) {
            // Linear filtering for both minifying and magnifying smooths regions drawn at a size
            // other than their native pixel size.
            page.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
        }

        // findRegion searches by name and returns the first match, or null when the name is
        // absent.
        back0 = atlas.findRegion("back0");
        gift1 = atlas.findRegion("gift1");
        atlas.findRegion("bg");
        // The successDialogBg fields read names with the prefix ssucessdialogbg, so any region
        // renamed in the atlas must keep that exact spelling.
        successDialogBg6 = atlas.findRegion("ssucessdialogbg6");
        ok = atlas.findRegion("ok");
        collect = atlas.findRegion("collect");
        purchaseBox = atlas.findRegion("purchasebox");
        right = atlas.findRegion("right");
        menu = atlas.findRegion("menu");
        iapButton = atlas.findRegion("iapbutton");
        watchOver = atlas.findRegion("watchover");
        successDialogBg5 = atlas.findRegion("ssucessdialogbg5");
        star = atlas.findRegion("star");
        iapButtonOver = atlas.findRegion("iapbuttonover");
        backOver = atlas.findRegion("backover");
        back0Over = atlas.findRegion("back0over");
        okOver = atlas.findRegion("okover");
        giftCoin3 = atlas.findRegion("giftcoin3");
        gift5 = atlas.findRegion("gift5");
        coin = atlas.findRegion("coin");
        coins = atlas.findRegion("coins");
        rightOver = atlas.findRegion("rightover");
        newGameOver = atlas.findRegion("newgameover");
        leftOver = atlas.findRegion("leftover");
        rateOver = atlas.findRegion("rateover");
        left = atlas.findRegion("left");
        giftCoin4 = atlas.findRegion("giftcoin4");
        close = atlas.findRegion("close");
        hintOver = atlas.findRegion("hintover");
        hintSingleOver = atlas.findRegion("hintsingleover");
        collectOver = atlas.findRegion("collectover");
        hint = atlas.findRegion("hint");
        hintSingle = atlas.findRegion("hintsingle");
        successDialogBg1 = atlas.findRegion("ssucessdialogbg1");
        finishMsg0 = atlas.findRegion("finishmsg0");
        finishMsg1 = atlas.findRegion("finishmsg1");
        finishMsg2 = atlas.findRegion("finishmsg2");
        finishMsg3 = atlas.findRegion("finishmsg3");
        finishMsg4 = atlas.findRegion("finishmsg4");
        // The single cellbase region; the indexed cellbase0aa to cellbase29aa regions go into
        // cellBases further down.
        cellBase = atlas.findRegion("cellbase");
        watch = atlas.findRegion("watch");
        restoreOver = atlas.findRegion("restoreover");
        amountBg = atlas.findRegion("amountbg");
        slider0 = atlas.findRegion("slider0");
        settings = atlas.findRegion("settings");
        giftCoin1 = atlas.findRegion("giftcoin1");
        circleBlack = atlas.findRegion("circleblack");
        sandik = atlas.findRegion("sandik");
        restore = atlas.findRegion("restore");
        line = atlas.findRegion("line");
        successDialogBg4 = atlas.findRegion("ssucessdialogbg4");
        rate = atlas.findRegion("rate");
        gift4 = atlas.findRegion("gift4");
        settingsOver = atlas.findRegion("settingsover");
        menuOver = atlas.findRegion("menuover");
        successDialogBg3 = atlas.findRegion("ssucessdialogbg3");
        key = atlas.findRegion("key");
        successDialogBg2 = atlas.findRegion("ssucessdialogbg2");
        shareOver = atlas.findRegion("shareover");
        giftCoin2 = atlas.findRegion("giftcoin2");
        knob0 = atlas.findRegion("knob0");
        purchaseBoxOver = atlas.findRegion("purchaseboxover");
        giftCoin5 = atlas.findRegion("giftcoin5");
        back = atlas.findRegion("back");
        gift2 = atlas.findRegion("gift2");
        successDialogBgUst = atlas.findRegion("ssucessdialogbgust");
        buttonsPanel = atlas.findRegion("buttonspanel");
        gift3 = atlas.findRegion("gift3");
        atlas.findRegion("helptext1");
        share = atlas.findRegion("share");
        happyNewYear = atlas.findRegion("happynewyear");
        newGame = atlas.findRegion("newgame");
        shadowSelected = atlas.findRegion("shadowselected");
        iced1 = atlas.findRegion("iced1");
        iced2 = atlas.findRegion("iced2");
        iced3 = atlas.findRegion("iced3");
        // Assigned among the iced regions but declared apart from the bulk region list.
        hale = atlas.findRegion("hale");
        cellInvisible = atlas.findRegion("cellinvisible");

        lightBeam = atlas.findRegion("lightbeam");
        hintBeam1 = atlas.findRegion("hintbeam1");
        hintBeam2 = atlas.findRegion("hintbeam2");
        hintBeam3 = atlas.findRegion("hintbeam3");
        hintBeam4 = atlas.findRegion("hintbeam4");
        hintBeam5 = atlas.findRegion("hintbeam5");
        hintBeam6 = atlas.findRegion("hintbeam6");

        dictionaryButton = atlas.findRegion("dictionarybutton");
        paintOver = atlas.findRegion("paintover");
        paint = atlas.findRegion("paint");
        // next, nextOver, prev and prevOver are the page-button regions described at their
        // declarations.
        next = atlas.findRegion("next");
        nextOver = atlas.findRegion("nextover");
        atlas.findRegion("next2");
        atlas.findRegion("next2over");
        prev = atlas.findRegion("prev");
        prevOver = atlas.findRegion("prevover");
        atlas.findRegion("prev2");
        atlas.findRegion("prev2over");

        border = atlas.findRegion("border");
        border2 = atlas.findRegion("border2");

        dailyButton = atlas.findRegion("dailybutton");
        dailyButtonOver = atlas.findRegion("dailybuttonover");
        secretWordsButtonOver = atlas.findRegion("secretwordsbuttonover");
        secretWordsButton = atlas.findRegion("secretwordsbutton");
        buttonOver = atlas.findRegion("buttonover");
        button = atlas.findRegion("button");

        lock = atlas.findRegion("lock");
        atlas.findRegion("bgselectionperde");
        bgSelectionBorder = atlas.findRegion("bgselectionborder");
        bgFixOff = atlas.findRegion("bgfixoff");
        bgFixOn = atlas.findRegion("bgfixon");

        coinBase = atlas.findRegion("coinbase");
        gameName1 = atlas.findRegion("gamename1");
        settingsRate = atlas.findRegion("settingsrate");
        settingsShare = atlas.findRegion("settingsshare");
        settingsHome = atlas.findRegion("settingshome");
        // settingsHelp is declared with prev and prevOver, not in the bulk list, but filled here
        // with the other settings regions.
        settingsHelp = atlas.findRegion("settingshelp");

        settingsWordList = atlas.findRegion("settingswordlist");
        settingsPowerSaveOn = atlas.findRegion("settingspowersaveon");
        settingsPowerSaveOn = atlas.findRegion("settingspowersaveon");
        settingsPowerSaveOff = atlas.findRegion("settingspowersaveoff");
        settingsSoundOn = atlas.findRegion("settingssoundon");
        settingsSoundOff = atlas.findRegion("settingssoundoff");
        settingsMusicOn = atlas.findRegion("settingsmusicon");
        settingsMusicOff = atlas.findRegion("settingsmusicoff");

        giftBoxClosed1 = atlas.findRegion("giftboxclosed1");
        purchaseAdRemove = atlas.findRegion("purchaseadremove");
        purchaseStarter = atlas.findRegion("purchasestarter");
        purchaseBig = atlas.findRegion("purchasebig");
        purchaseSuper = atlas.findRegion("purchasesuper");
        purchaseMega = atlas.findRegion("purchasemega");
        purchaseUltimate = atlas.findRegion("purchaseultimate");
        collectGiftOver = atlas.findRegion("collectgiftover");
        collectGift = atlas.findRegion("collectgift");
        dailyBonus = atlas.findRegion("dailybonus");
        shuffleOver = atlas.findRegion("shuffleover");
        shuffle = atlas.findRegion("shuffle");
        combo = atlas.findRegion("combo");
        secretWordImg = atlas.findRegion("secretwordimg");
        bomb = atlas.findRegion("bomb");
        bombButton = atlas.findRegion("bombbutton");
        bombButtonOver = atlas.findRegion("bombbuttonover");

        enjoyApp = atlas.findRegion("enjoyapp");
        sun = atlas.findRegion("sun");
        sunshine = atlas.findRegion("sunshine");
        ball1 = atlas.findRegion("ball1");
        ball2 = atlas.findRegion("ball2");
        ball3 = atlas.findRegion("ball3");
        ballGift1 = atlas.findRegion("ballgift1");
        ballGift2 = atlas.findRegion("ballgift2");
        ballGift3 = atlas.findRegion("ballgift3");
        no = atlas.findRegion("no");
        noOver = atlas.findRegion("noover");
        yes = atlas.findRegion("yes");
        yesOver = atlas.findRegion("yesover");
        exit = atlas.findRegion("exit");
        exitOver = atlas.findRegion("exitover");

        novelInfo = atlas.findRegion("novelinfo");
        novelInfoOver = atlas.findRegion("novelinfoover");
        locked = atlas.findRegion("locked");
        completed = atlas.findRegion("completed");
        comingSoon = atlas.findRegion("comingsoon");

        levelLocked = atlas.findRegion("levellocked");
        levelUnlocked = atlas.findRegion("levelunlocked");
        levelCompleted = atlas.findRegion("levelcompleted");
        shadowWhite = atlas.findRegion("shadowwhite");

        // labelOrtu is the last single region; only the numbered collections follow.
        labelOrtu = atlas.findRegion("labelortu");

        // The array length and loop bound must change together; i=0 reads cover0 and i=112 reads
        // cover112.
        covers = new TextureRegion[113];
        for (int i = 0; i < 113; i++) {
            covers[i] = atlas.findRegion("cover" + i);
        }
        sliderCRegions = new TextureRegion[10];
        for (int i = 0; i < 10; i++) {
            // Names are built from i+1, so i=0 reads slider1c and i=9 reads slider10c.
            sliderCRegions[i] = atlas.findRegion("slider" + (i + 1) + "c");
        }
        sliderBRegions = new TextureRegion[10];
        for (int i = 0; i < 10; i++) {
            // Same shift with suffix b: i=4 reads slider5b.
            sliderBRegions[i] = atlas.findRegion("slider" + (i + 1) + "b");
        }
        bgRegions = new TextureRegion[72];
        // i runs 0 to 71, so bg71 is the highest background read.
        for (int i = 0; i < 72; i++) {
            bgRegions[i] = atlas.findRegion("bg" + i);
        }

        cellBases = new TextureRegion[30];
        letterBases = new TextureRegion[30];
        ranks = new TextureRegion[9];
        messages = new TextureRegion[7];

        // One loop fills both 30-entry arrays, so cellBases and letterBases must stay the same
        // length; for example i=5 reads cellbase5aa and letterbase5.
        for (int i = 0; i < 30; i++) {
            cellBases[i] = atlas.findRegion("cellbase" + i + "aa");
            letterBases[i] = atlas.findRegion("letterbase" + i);
        }
        // i runs 0 to 8, reading rank0 to rank8.
        for (int i = 0; i < 9; i++) {
            ranks[i] = atlas.findRegion("rank" + i);
        }
        // i runs 0 to 6, reading message0 to message6.
        for (int i = 0; i < 7; i++) {
            messages[i] = atlas.findRegion("message" + i);
        }

        // int keys are autoboxed to Integer; a lookup with any key outside the 26 primes listed
        // returns null.
        bbLetterWideRegions = new HashMap<Integer, TextureRegion>();
        // Key k maps to the name bbletter plus k plus w, for example 11 to bbletter11w and 113 to
        // bbletter113w.
        bbLetterWideRegions.put(11, atlas.findRegion("bbletter11w"));
        bbLetterWideRegions.put(13, atlas.findRegion("bbletter13w"));
        bbLetterWideRegions.put(17, atlas.findRegion("bbletter17w"));
        bbLetterWideRegions.put(19, atlas.findRegion("bbletter19w"));
        bbLetterWideRegions.put(23, atlas.findRegion("bbletter23w"));
        bbLetterWideRegions.put(29, atlas.findRegion("bbletter29w"));
        bbLetterWideRegions.put(31, atlas.findRegion("bbletter31w"));
        bbLetterWideRegions.put(37, atlas.findRegion("bbletter37w"));
        bbLetterWideRegions.put(41, atlas.findRegion("bbletter41w"));
        bbLetterWideRegions.put(43, atlas.findRegion("bbletter43w"));
        bbLetterWideRegions.put(47, atlas.findRegion("bbletter47w"));
        bbLetterWideRegions.put(53, atlas.findRegion("bbletter53w"));
        bbLetterWideRegions.put(59, atlas.findRegion("bbletter59w"));
        bbLetterWideRegions.put(61, atlas.findRegion("bbletter61w"));
        bbLetterWideRegions.put(67, atlas.findRegion("bbletter67w"));
        bbLetterWideRegions.put(71, atlas.findRegion("bbletter71w"));
        bbLetterWideRegions.put(73, atlas.findRegion("bbletter73w"));
        bbLetterWideRegions.put(79, atlas.findRegion("bbletter79w"));
        bbLetterWideRegions.put(83, atlas.findRegion("bbletter83w"));
        bbLetterWideRegions.put(89, atlas.findRegion("bbletter89w"));
        bbLetterWideRegions.put(97, atlas.findRegion("bbletter97w"));
        bbLetterWideRegions.put(101, atlas.findRegion("bbletter101w"));
        bbLetterWideRegions.put(103, atlas.findRegion("bbletter103w"));
        bbLetterWideRegions.put(107, atlas.findRegion("bbletter107w"));
        bbLetterWideRegions.put(109, atlas.findRegion("bbletter109w"));
        bbLetterWideRegions.put(113, atlas.findRegion("bbletter113w"));

        bbLetterRegions = new HashMap<Integer, TextureRegion>();
        // Same keys as the wide map, with names lacking the w suffix, for example 13 to
        // bbletter13.
        bbLetterRegions.put(11, atlas.findRegion("bbletter11"));
        bbLetterRegions.put(13, atlas.findRegion("bbletter13"));
        bbLetterRegions.put(17, atlas.findRegion("bbletter17"));
        bbLetterRegions.put(19, atlas.findRegion("bbletter19"));
        bbLetterRegions.put(23, atlas.findRegion("bbletter23"));
        bbLetterRegions.put(29, atlas.findRegion("bbletter29"));
        bbLetterRegions.put(31, atlas.findRegion("bbletter31"));
        bbLetterRegions.put(37, atlas.findRegion("bbletter37"));
        bbLetterRegions.put(41, atlas.findRegion("bbletter41"));
        bbLetterRegions.put(43, atlas.findRegion("bbletter43"));
        bbLetterRegions.put(47, atlas.findRegion("bbletter47"));
        bbLetterRegions.put(53, atlas.findRegion("bbletter53"));
        bbLetterRegions.put(59, atlas.findRegion("bbletter59"));
        bbLetterRegions.put(61, atlas.findRegion("bbletter61"));
        bbLetterRegions.put(67, atlas.findRegion("bbletter67"));
        bbLetterRegions.put(71, atlas.findRegion("bbletter71"));
        bbLetterRegions.put(73, atlas.findRegion("bbletter73"));
        bbLetterRegions.put(79, atlas.findRegion("bbletter79"));
        bbLetterRegions.put(83, atlas.findRegion("bbletter83"));
        bbLetterRegions.put(89, atlas.findRegion("bbletter89"));
        bbLetterRegions.put(97, atlas.findRegion("bbletter97"));
        bbLetterRegions.put(101, atlas.findRegion("bbletter101"));
        bbLetterRegions.put(103, atlas.findRegion("bbletter103"));
        bbLetterRegions.put(107, atlas.findRegion("bbletter107"));
        bbLetterRegions.put(109, atlas.findRegion("bbletter109"));
        bbLetterRegions.put(113, atlas.findRegion("bbletter113"));

        // Passing the class along with the path makes get return a typed Sound; it throws if that
        // path was never loaded.
        hintSound = assetManager.get("sounds/hintsound.ogg", Sound.class);
        lightningSound = assetManager.get("sounds/lightningsound.ogg", Sound.class);
        assetManager.get("sounds/keybuttonsound.ogg", Sound.class);
        menuButtonSound = assetManager.get("sounds/menubutton.ogg", Sound.class);
        dialogPopSound = assetManager.get("sounds/dialogpop.ogg", Sound.class);
        traceSound = assetManager.get("sounds/tracesound.ogg", Sound.class);
        dialogNoNetworkSound = assetManager.get("sounds/dialognonetwork.ogg", Sound.class);
        starGiftSound = assetManager.get("sounds/stargift.ogg", Sound.class);
        assetManager.get("sounds/stargiftlost.ogg", Sound.class);
        buttonClickNegativeSound = assetManager.get("sounds/buttonclicknegative.ogg", Sound.class);
        buttonClickPositiveSound = assetManager.get("sounds/buttonclickpositive.ogg", Sound.class);
        iapButtonSound = assetManager.get("sounds/iapbutton.ogg", Sound.class);
        closeSound = assetManager.get("sounds/closebutton.ogg", Sound.class);
        purchaseButtonSound = assetManager.get("sounds/purchasebutton.ogg", Sound.class);
        shuffleSound = assetManager.get("sounds/shuffle.ogg", Sound.class);
        secretFoundSound = assetManager.get("sounds/secretfound.ogg", Sound.class);
        playButtonSound = assetManager.get("sounds/playbutton.ogg", Sound.class);
        rotateSound = assetManager.get("sounds/rotate.ogg", Sound.class);
        coinSound = assetManager.get("sounds/coinsound.ogg", Sound.class);
        devamSound = assetManager.get("sounds/devamsound.ogg", Sound.class);
        alreadyFoundSound = assetManager.get("sounds/alreadyfound.ogg", Sound.class);
        dustSound = assetManager.get("sounds/dust.ogg", Sound.class);
        rocketSound = assetManager.get("sounds/rocket.ogg", Sound.class);
        iceSound = assetManager.get("sounds/ice.ogg", Sound.class);

        // Explicit indexes shift by one: index 0 holds cellover1.ogg and index 6 holds
        // cellover7.ogg.
        cellOverSounds = new Sound[7];
        cellOverSounds[0] = assetManager.get("sounds/cellover1.ogg", Sound.class);
        cellOverSounds[1] = assetManager.get("sounds/cellover2.ogg", Sound.class);
        cellOverSounds[2] = assetManager.get("sounds/cellover3.ogg", Sound.class);
        cellOverSounds[3] = assetManager.get("sounds/cellover4.ogg", Sound.class);
        cellOverSounds[4] = assetManager.get("sounds/cellover5.ogg", Sound.class);
        cellOverSounds[5] = assetManager.get("sounds/cellover6.ogg", Sound.class);
        cellOverSounds[6] = assetManager.get("sounds/cellover7.ogg", Sound.class);

        // Same shift as cellOverSounds: index 3 holds gerial4.ogg.
        gerialSounds = new Sound[7];
        gerialSounds[0] = assetManager.get("sounds/gerial1.ogg", Sound.class);
        gerialSounds[1] = assetManager.get("sounds/gerial2.ogg", Sound.class);
        gerialSounds[2] = assetManager.get("sounds/gerial3.ogg", Sound.class);
        gerialSounds[3] = assetManager.get("sounds/gerial4.ogg", Sound.class);
        gerialSounds[4] = assetManager.get("sounds/gerial5.ogg", Sound.class);
        gerialSounds[5] = assetManager.get("sounds/gerial6.ogg", Sound.class);
        gerialSounds[6] = assetManager.get("sounds/gerial7.ogg", Sound.class);

        // Here the index equals the file number, so wordOkSounds[2] is wordok2.ogg.
        wordOkSounds = new Sound[6];
        for (int i = 0; i < 6; i++) {
            wordOkSounds[i] = assetManager.get("sounds/wordok" + i + ".ogg", Sound.class);
        }

        // Index equals file number as with wordOkSounds; both arrays have 6 entries.
        wordNotOkSounds = new Sound[6];
        for (int i = 0; i < 6; i++) {
            wordNotOkSounds[i] = assetManager.get("sounds/wordnotok" + i + ".ogg", Sound.class);
        }

        // Music objects come back as single streaming instances, so playing one again restarts
        // that same stream.
        openingSound = assetManager.get("sounds/opening.ogg", Music.class);
        openingFromGameSound = assetManager.get("sounds/openingfromgame.ogg", Music.class);

        // Six entries, finish0 to finish5, matching the six queued in queueAssets.
        finishSounds = new Music[6];
        for (int i = 0; i < 6; i++) {
            finishSounds[i] = assetManager.get("sounds/finish" + i + ".ogg", Music.class);
        }

        gameScreenIntroSound = assetManager.get("sounds/gamescreenintro.ogg", Music.class);
        backgroundMusic = assetManager.get("sounds/bg.mp3", Music.class);
    }

    /**
     * Autoboxes prime and looks it up in bbLetterRegions. Only the primes 11 to 113 are keys, so
     * getBbLetter(12) returns null; calling before assignRegions throws a NullPointerException
     * because the map is still null.
     */
    public TextureRegion getBbLetter(int prime) {
        return bbLetterRegions.get(prime);
    }

    /**
     * Valid indexes are 0 to 29; getCellBase(30) throws ArrayIndexOutOfBoundsException, and an
     * entry is null when its cellbase<i>aa region is missing.
     */
    public TextureRegion getCellBase(int i) {
        return cellBases[i];
    }

    /**
     * AssetManager.update advances loading of queued assets by a step and returns true once the
     * queue is empty and every asset is done, so this is not a pure query. Because queueAssets
     * already blocks until loading ends, it returns true after that call.
     */
    public boolean isLoaded() {
        return assetManager.update();
    }

}
