package com.prilelio.games.wordsfromnovels.assets;

import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.m;
import com.badlogic.gdx.graphics.g2d.n;
import com.badlogic.gdx.h.e;
import com.badlogic.gdx.i.a_2;
import com.badlogic.gdx.i.b_2;

import java.util.HashMap;
import java.util.Map;

/**
 * Holds every atlas region and sound the game draws or plays. queueAssets must run before
 * assignRegions, because assignRegions reads atlasPath, which only queueAssets sets.
 */
public class GameAssets {
    private e assetManager;
    private String atlasPath;

    public n back0, gift1, successDialogBg6, ok, collect,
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
    public n menu, menuOver, next, nextOver, labelOrtu;
    /** Regions the word list and settings screens draw: the page buttons and the settings help icon. */
    public n prev, prevOver, settingsHelp;

    public n[] covers;

    public n[] sliderCRegions;
    public n[] sliderBRegions;
    public n[] bgRegions;
    public n[] letterBases, ranks, messages;

    /**
     * Private, so callers reach it through getCellBase, which checks nothing: index 0 to 29 only.
     */
    private n[] cellBases;
    /**
     * Both maps use the same keys: the primes from 11 to 113. Any other key has no entry.
     */
    public Map<Integer, n> bbLetterWideRegions;
    public Map<Integer, n> bbLetterRegions;

    //Sounds
    public b_2 lightningSound, menuButtonSound, dialogPopSound,
            dialogNoNetworkSound, buttonClickNegativeSound, buttonClickPositiveSound,
            iapButtonSound, closeSound, purchaseButtonSound, shuffleSound, playButtonSound,
            rotateSound, coinSound, devamSound, alreadyFoundSound, dustSound, rocketSound, iceSound;
    public b_2[] cellOverSounds, gerialSounds, wordOkSounds, wordNotOkSounds;
    public a_2 openingSound, openingFromGameSound;
    public a_2[] finishSounds;
    public a_2 gameScreenIntroSound, backgroundMusic;
    public b_2 starGiftSound;
    /** The hint sound and the trace (burst) sound of the level-complete screen. */
    public b_2 hintSound, traceSound;
    /** The level screen's hidden-word sound and the halo over the cells the bomb can open. */
    public b_2 secretFoundSound;
    public n hale;

    public GameAssets(e assetManager) {
        this.assetManager = assetManager;
    }

    /**
     * Every path and class named here must match the one assignRegions asks for later, character
     * for character. Adding a sound means adding it in both methods.
     */
    public void queueAssets() {
        // atlasPath is kept so assignRegions uses the same atlas name as the one registered here.
        String imageBase = "all/allpack.atlas";
        atlasPath = imageBase;
        assetManager.w(imageBase, m.class);
        assetManager.w("sounds/closebutton.ogg", b_2.class);
        assetManager.w("sounds/hintsound.ogg", b_2.class);
        assetManager.w("sounds/lightningsound.ogg", b_2.class);
        assetManager.w("sounds/keybuttonsound.ogg", b_2.class);
        assetManager.w("sounds/menubutton.ogg", b_2.class);
        assetManager.w("sounds/dialogpop.ogg", b_2.class);
        assetManager.w("sounds/tracesound.ogg", b_2.class);
        assetManager.w("sounds/dialognonetwork.ogg", b_2.class);
        assetManager.w("sounds/stargift.ogg", b_2.class);
        assetManager.w("sounds/stargiftlost.ogg", b_2.class);
        assetManager.w("sounds/buttonclicknegative.ogg", b_2.class);
        assetManager.w("sounds/buttonclickpositive.ogg", b_2.class);
        assetManager.w("sounds/iapbutton.ogg", b_2.class);
        assetManager.w("sounds/purchasebutton.ogg", b_2.class);
        assetManager.w("sounds/shuffle.ogg", b_2.class);
        assetManager.w("sounds/secretfound.ogg", b_2.class);
        assetManager.w("sounds/playbutton.ogg", b_2.class);
        assetManager.w("sounds/rotate.ogg", b_2.class);
        assetManager.w("sounds/coinsound.ogg", b_2.class);
        assetManager.w("sounds/devamsound.ogg", b_2.class);
        assetManager.w("sounds/alreadyfound.ogg", b_2.class);
        assetManager.w("sounds/dust.ogg", b_2.class);
        assetManager.w("sounds/rocket.ogg", b_2.class);
        assetManager.w("sounds/ice.ogg", b_2.class);
        // The cellover and gerial files are numbered from 1. assignRegions stores them in arrays
        // from index 0, so cellover1 ends up at index 0.
        assetManager.w("sounds/cellover1.ogg", b_2.class);
        assetManager.w("sounds/cellover2.ogg", b_2.class);
        assetManager.w("sounds/cellover3.ogg", b_2.class);
        assetManager.w("sounds/cellover4.ogg", b_2.class);
        assetManager.w("sounds/cellover5.ogg", b_2.class);
        assetManager.w("sounds/cellover6.ogg", b_2.class);
        assetManager.w("sounds/cellover7.ogg", b_2.class);
        assetManager.w("sounds/gerial1.ogg", b_2.class);
        assetManager.w("sounds/gerial2.ogg", b_2.class);
        assetManager.w("sounds/gerial3.ogg", b_2.class);
        assetManager.w("sounds/gerial4.ogg", b_2.class);
        assetManager.w("sounds/gerial5.ogg", b_2.class);
        assetManager.w("sounds/gerial6.ogg", b_2.class);
        assetManager.w("sounds/gerial7.ogg", b_2.class);
        assetManager.w("sounds/bg.mp3", a_2.class);

        assetManager.w("sounds/gamescreenintro.ogg", a_2.class);
        assetManager.w("sounds/opening.ogg", a_2.class);
        assetManager.w("sounds/openingfromgame.ogg", a_2.class);
        // The wordok, wordnotok and finish files are numbered from 0 to 5. The loop bounds must
        // equal the array sizes in assignRegions.
        for (int i = 0; i < 6; i++) {
            assetManager.w("sounds/wordok" + i + ".ogg", b_2.class);
        }
        for (int i = 0; i < 6; i++) {
            assetManager.w("sounds/wordnotok" + i + ".ogg", b_2.class);
        }
        for (int i = 0; i < 6; i++) {
            assetManager.w("sounds/finish" + i + ".ogg", a_2.class);
        }
        assetManager.f();

    }

    /**
     * This depends on atlasPath being set by queueAssets. The field names match their region names
     * except for case, apart from a few shown below.
     */
    public void assignRegions() {
        m atlas = assetManager.g(atlasPath);
        // Each atlas page gets Linear filtering for both minification and magnification, so
        // regions scaled on screen are smoothed.
        for (Texture page : atlas.g()) {
            page.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
        }

        back0 = atlas.d("back0");
        gift1 = atlas.d("gift1");
        // The result of this call is not stored. The region is still requested by name.
        atlas.d("bg");
        // These region names are spelled "ssucessdialogbg", unlike the field names. Renaming the
        // fields must not touch the strings.
        successDialogBg6 = atlas.d("ssucessdialogbg6");
        ok = atlas.d("ok");
        collect = atlas.d("collect");
        purchaseBox = atlas.d("purchasebox");
        right = atlas.d("right");
        menu = atlas.d("menu");
        iapButton = atlas.d("iapbutton");
        watchOver = atlas.d("watchover");
        successDialogBg5 = atlas.d("ssucessdialogbg5");
        star = atlas.d("star");
        iapButtonOver = atlas.d("iapbuttonover");
        backOver = atlas.d("backover");
        back0Over = atlas.d("back0over");
        okOver = atlas.d("okover");
        giftCoin3 = atlas.d("giftcoin3");
        gift5 = atlas.d("gift5");
        coin = atlas.d("coin");
        coins = atlas.d("coins");
        rightOver = atlas.d("rightover");
        newGameOver = atlas.d("newgameover");
        leftOver = atlas.d("leftover");
        rateOver = atlas.d("rateover");
        left = atlas.d("left");
        giftCoin4 = atlas.d("giftcoin4");
        close = atlas.d("close");
        hintOver = atlas.d("hintover");
        hintSingleOver = atlas.d("hintsingleover");
        collectOver = atlas.d("collectover");
        hint = atlas.d("hint");
        hintSingle = atlas.d("hintsingle");
        successDialogBg1 = atlas.d("ssucessdialogbg1");
        finishMsg0 = atlas.d("finishmsg0");
        finishMsg1 = atlas.d("finishmsg1");
        finishMsg2 = atlas.d("finishmsg2");
        finishMsg3 = atlas.d("finishmsg3");
        finishMsg4 = atlas.d("finishmsg4");
        cellBase = atlas.d("cellbase");
        watch = atlas.d("watch");
        restoreOver = atlas.d("restoreover");
        amountBg = atlas.d("amountbg");
        slider0 = atlas.d("slider0");
        settings = atlas.d("settings");
        giftCoin1 = atlas.d("giftcoin1");
        circleBlack = atlas.d("circleblack");
        sandik = atlas.d("sandik");
        restore = atlas.d("restore");
        line = atlas.d("line");
        successDialogBg4 = atlas.d("ssucessdialogbg4");
        rate = atlas.d("rate");
        gift4 = atlas.d("gift4");
        settingsOver = atlas.d("settingsover");
        menuOver = atlas.d("menuover");
        successDialogBg3 = atlas.d("ssucessdialogbg3");
        key = atlas.d("key");
        successDialogBg2 = atlas.d("ssucessdialogbg2");
        shareOver = atlas.d("shareover");
        giftCoin2 = atlas.d("giftcoin2");
        knob0 = atlas.d("knob0");
        purchaseBoxOver = atlas.d("purchaseboxover");
        giftCoin5 = atlas.d("giftcoin5");
        back = atlas.d("back");
        gift2 = atlas.d("gift2");
        successDialogBgUst = atlas.d("ssucessdialogbgust");
        buttonsPanel = atlas.d("buttonspanel");
        gift3 = atlas.d("gift3");
        atlas.d("helptext1");
        share = atlas.d("share");
        happyNewYear = atlas.d("happynewyear");
        newGame = atlas.d("newgame");
        shadowSelected = atlas.d("shadowselected");
        iced1 = atlas.d("iced1");
        iced2 = atlas.d("iced2");
        iced3 = atlas.d("iced3");
        hale = atlas.d("hale");
        cellInvisible = atlas.d("cellinvisible");

        lightBeam = atlas.d("lightbeam");
        hintBeam1 = atlas.d("hintbeam1");
        hintBeam2 = atlas.d("hintbeam2");
        hintBeam3 = atlas.d("hintbeam3");
        hintBeam4 = atlas.d("hintbeam4");
        hintBeam5 = atlas.d("hintbeam5");
        hintBeam6 = atlas.d("hintbeam6");

        dictionaryButton = atlas.d("dictionarybutton");
        paintOver = atlas.d("paintover");
        paint = atlas.d("paint");
        next = atlas.d("next");
        nextOver = atlas.d("nextover");
        atlas.d("next2");
        atlas.d("next2over");
        prev = atlas.d("prev");
        prevOver = atlas.d("prevover");
        atlas.d("prev2");
        atlas.d("prev2over");

        border = atlas.d("border");
        border2 = atlas.d("border2");

        dailyButton = atlas.d("dailybutton");
        dailyButtonOver = atlas.d("dailybuttonover");
        secretWordsButtonOver = atlas.d("secretwordsbuttonover");
        secretWordsButton = atlas.d("secretwordsbutton");
        buttonOver = atlas.d("buttonover");
        button = atlas.d("button");

        lock = atlas.d("lock");
        atlas.d("bgselectionperde");
        bgSelectionBorder = atlas.d("bgselectionborder");
        bgFixOff = atlas.d("bgfixoff");
        bgFixOn = atlas.d("bgfixon");

        coinBase = atlas.d("coinbase");
        gameName1 = atlas.d("gamename1");
        settingsRate = atlas.d("settingsrate");
        settingsShare = atlas.d("settingsshare");
        settingsHome = atlas.d("settingshome");
        settingsHelp = atlas.d("settingshelp");

        settingsWordList = atlas.d("settingswordlist");
        settingsPowerSaveOn = atlas.d("settingspowersaveon");
        settingsPowerSaveOn = atlas.d("settingspowersaveon");
        settingsPowerSaveOff = atlas.d("settingspowersaveoff");
        settingsSoundOn = atlas.d("settingssoundon");
        settingsSoundOff = atlas.d("settingssoundoff");
        settingsMusicOn = atlas.d("settingsmusicon");
        settingsMusicOff = atlas.d("settingsmusicoff");

        giftBoxClosed1 = atlas.d("giftboxclosed1");
        purchaseAdRemove = atlas.d("purchaseadremove");
        purchaseStarter = atlas.d("purchasestarter");
        purchaseBig = atlas.d("purchasebig");
        purchaseSuper = atlas.d("purchasesuper");
        purchaseMega = atlas.d("purchasemega");
        purchaseUltimate = atlas.d("purchaseultimate");
        collectGiftOver = atlas.d("collectgiftover");
        collectGift = atlas.d("collectgift");
        dailyBonus = atlas.d("dailybonus");
        shuffleOver = atlas.d("shuffleover");
        shuffle = atlas.d("shuffle");
        combo = atlas.d("combo");
        secretWordImg = atlas.d("secretwordimg");
        bomb = atlas.d("bomb");
        bombButton = atlas.d("bombbutton");
        bombButtonOver = atlas.d("bombbuttonover");

        enjoyApp = atlas.d("enjoyapp");
        sun = atlas.d("sun");
        sunshine = atlas.d("sunshine");
        ball1 = atlas.d("ball1");
        ball2 = atlas.d("ball2");
        ball3 = atlas.d("ball3");
        ballGift1 = atlas.d("ballgift1");
        ballGift2 = atlas.d("ballgift2");
        ballGift3 = atlas.d("ballgift3");
        no = atlas.d("no");
        noOver = atlas.d("noover");
        yes = atlas.d("yes");
        yesOver = atlas.d("yesover");
        exit = atlas.d("exit");
        exitOver = atlas.d("exitover");

        novelInfo = atlas.d("novelinfo");
        novelInfoOver = atlas.d("novelinfoover");
        locked = atlas.d("locked");
        completed = atlas.d("completed");
        comingSoon = atlas.d("comingsoon");

        levelLocked = atlas.d("levellocked");
        levelUnlocked = atlas.d("levelunlocked");
        levelCompleted = atlas.d("levelcompleted");
        shadowWhite = atlas.d("shadowwhite");

        labelOrtu = atlas.d("labelortu");

        // Covers run from cover0 to cover112: 113 entries, indexed the same as their names.
        covers = new n[113];
        for (int i = 0; i < 113; i++) {
            covers[i] = atlas.d("cover" + i);
        }
        // The slider region names are 1-based. Index 0 maps to "slider1c" and index 9 maps to
        // "slider10c".
        sliderCRegions = new n[10];
        for (int i = 0; i < 10; i++) {
            sliderCRegions[i] = atlas.d("slider" + (i + 1) + "c");
        }
        sliderBRegions = new n[10];
        for (int i = 0; i < 10; i++) {
            sliderBRegions[i] = atlas.d("slider" + (i + 1) + "b");
        }
        // Background regions run from bg0 to bg71. Any index from 72 up is out of range.
        bgRegions = new n[72];
        for (int i = 0; i < 72; i++) {
            bgRegions[i] = atlas.d("bg" + i);
        }

        cellBases = new n[30];
        letterBases = new n[30];
        ranks = new n[9];
        messages = new n[7];

        // cellBases and letterBases share one loop, so both must keep a length of 30. For example,
        // index 3 reads "cellbase3aa" and "letterbase3".
        for (int i = 0; i < 30; i++) {
            cellBases[i] = atlas.d("cellbase" + i + "aa");
            letterBases[i] = atlas.d("letterbase" + i);
        }
        // Ranks run from rank0 to rank8, and messages from message0 to message6.
        for (int i = 0; i < 9; i++) {
            ranks[i] = atlas.d("rank" + i);
        }
        for (int i = 0; i < 7; i++) {
            messages[i] = atlas.d("message" + i);
        }

        // The wide variants add a "w" suffix to the same prime keys. For example, key 11 maps to
        // "bbletter11w".
        bbLetterWideRegions = new HashMap<Integer, n>();
        bbLetterWideRegions.put(11, atlas.d("bbletter11w"));
        bbLetterWideRegions.put(13, atlas.d("bbletter13w"));
        bbLetterWideRegions.put(17, atlas.d("bbletter17w"));
        bbLetterWideRegions.put(19, atlas.d("bbletter19w"));
        bbLetterWideRegions.put(23, atlas.d("bbletter23w"));
        bbLetterWideRegions.put(29, atlas.d("bbletter29w"));
        bbLetterWideRegions.put(31, atlas.d("bbletter31w"));
        bbLetterWideRegions.put(37, atlas.d("bbletter37w"));
        bbLetterWideRegions.put(41, atlas.d("bbletter41w"));
        bbLetterWideRegions.put(43, atlas.d("bbletter43w"));
        bbLetterWideRegions.put(47, atlas.d("bbletter47w"));
        bbLetterWideRegions.put(53, atlas.d("bbletter53w"));
        bbLetterWideRegions.put(59, atlas.d("bbletter59w"));
        bbLetterWideRegions.put(61, atlas.d("bbletter61w"));
        bbLetterWideRegions.put(67, atlas.d("bbletter67w"));
        bbLetterWideRegions.put(71, atlas.d("bbletter71w"));
        bbLetterWideRegions.put(73, atlas.d("bbletter73w"));
        bbLetterWideRegions.put(79, atlas.d("bbletter79w"));
        bbLetterWideRegions.put(83, atlas.d("bbletter83w"));
        bbLetterWideRegions.put(89, atlas.d("bbletter89w"));
        bbLetterWideRegions.put(97, atlas.d("bbletter97w"));
        bbLetterWideRegions.put(101, atlas.d("bbletter101w"));
        bbLetterWideRegions.put(103, atlas.d("bbletter103w"));
        bbLetterWideRegions.put(107, atlas.d("bbletter107w"));
        bbLetterWideRegions.put(109, atlas.d("bbletter109w"));
        bbLetterWideRegions.put(113, atlas.d("bbletter113w"));

        // Only primes are keys, so getBbLetter needs a prime from this list to get a region.
        bbLetterRegions = new HashMap<Integer, n>();
        bbLetterRegions.put(11, atlas.d("bbletter11"));
        bbLetterRegions.put(13, atlas.d("bbletter13"));
        bbLetterRegions.put(17, atlas.d("bbletter17"));
        bbLetterRegions.put(19, atlas.d("bbletter19"));
        bbLetterRegions.put(23, atlas.d("bbletter23"));
        bbLetterRegions.put(29, atlas.d("bbletter29"));
        bbLetterRegions.put(31, atlas.d("bbletter31"));
        bbLetterRegions.put(37, atlas.d("bbletter37"));
        bbLetterRegions.put(41, atlas.d("bbletter41"));
        bbLetterRegions.put(43, atlas.d("bbletter43"));
        bbLetterRegions.put(47, atlas.d("bbletter47"));
        bbLetterRegions.put(53, atlas.d("bbletter53"));
        bbLetterRegions.put(59, atlas.d("bbletter59"));
        bbLetterRegions.put(61, atlas.d("bbletter61"));
        bbLetterRegions.put(67, atlas.d("bbletter67"));
        bbLetterRegions.put(71, atlas.d("bbletter71"));
        bbLetterRegions.put(73, atlas.d("bbletter73"));
        bbLetterRegions.put(79, atlas.d("bbletter79"));
        bbLetterRegions.put(83, atlas.d("bbletter83"));
        bbLetterRegions.put(89, atlas.d("bbletter89"));
        bbLetterRegions.put(97, atlas.d("bbletter97"));
        bbLetterRegions.put(101, atlas.d("bbletter101"));
        bbLetterRegions.put(103, atlas.d("bbletter103"));
        bbLetterRegions.put(107, atlas.d("bbletter107"));
        bbLetterRegions.put(109, atlas.d("bbletter109"));
        bbLetterRegions.put(113, atlas.d("bbletter113"));

        // Sounds requested here without storing the result still need to be registered in
        // queueAssets.
        hintSound = assetManager.h("sounds/hintsound.ogg", b_2.class);
        lightningSound = assetManager.h("sounds/lightningsound.ogg", b_2.class);
        assetManager.h("sounds/keybuttonsound.ogg", b_2.class);
        menuButtonSound = assetManager.h("sounds/menubutton.ogg", b_2.class);
        dialogPopSound = assetManager.h("sounds/dialogpop.ogg", b_2.class);
        traceSound = assetManager.h("sounds/tracesound.ogg", b_2.class);
        dialogNoNetworkSound = assetManager.h("sounds/dialognonetwork.ogg", b_2.class);
        starGiftSound = assetManager.h("sounds/stargift.ogg", b_2.class);
        assetManager.h("sounds/stargiftlost.ogg", b_2.class);
        buttonClickNegativeSound = assetManager.h("sounds/buttonclicknegative.ogg", b_2.class);
        buttonClickPositiveSound = assetManager.h("sounds/buttonclickpositive.ogg", b_2.class);
        iapButtonSound = assetManager.h("sounds/iapbutton.ogg", b_2.class);
        closeSound = assetManager.h("sounds/closebutton.ogg", b_2.class);
        purchaseButtonSound = assetManager.h("sounds/purchasebutton.ogg", b_2.class);
        shuffleSound = assetManager.h("sounds/shuffle.ogg", b_2.class);
        secretFoundSound = assetManager.h("sounds/secretfound.ogg", b_2.class);
        playButtonSound = assetManager.h("sounds/playbutton.ogg", b_2.class);
        rotateSound = assetManager.h("sounds/rotate.ogg", b_2.class);
        coinSound = assetManager.h("sounds/coinsound.ogg", b_2.class);
        devamSound = assetManager.h("sounds/devamsound.ogg", b_2.class);
        alreadyFoundSound = assetManager.h("sounds/alreadyfound.ogg", b_2.class);
        dustSound = assetManager.h("sounds/dust.ogg", b_2.class);
        rocketSound = assetManager.h("sounds/rocket.ogg", b_2.class);
        iceSound = assetManager.h("sounds/ice.ogg", b_2.class);

        // Fixed size of 7 to match cellover1 to cellover7. Index i holds file i + 1.
        cellOverSounds = new b_2[7];
        cellOverSounds[0] = assetManager.h("sounds/cellover1.ogg", b_2.class);
        cellOverSounds[1] = assetManager.h("sounds/cellover2.ogg", b_2.class);
        cellOverSounds[2] = assetManager.h("sounds/cellover3.ogg", b_2.class);
        cellOverSounds[3] = assetManager.h("sounds/cellover4.ogg", b_2.class);
        cellOverSounds[4] = assetManager.h("sounds/cellover5.ogg", b_2.class);
        cellOverSounds[5] = assetManager.h("sounds/cellover6.ogg", b_2.class);
        cellOverSounds[6] = assetManager.h("sounds/cellover7.ogg", b_2.class);

        gerialSounds = new b_2[7];
        gerialSounds[0] = assetManager.h("sounds/gerial1.ogg", b_2.class);
        gerialSounds[1] = assetManager.h("sounds/gerial2.ogg", b_2.class);
        gerialSounds[2] = assetManager.h("sounds/gerial3.ogg", b_2.class);
        gerialSounds[3] = assetManager.h("sounds/gerial4.ogg", b_2.class);
        gerialSounds[4] = assetManager.h("sounds/gerial5.ogg", b_2.class);
        gerialSounds[5] = assetManager.h("sounds/gerial6.ogg", b_2.class);
        gerialSounds[6] = assetManager.h("sounds/gerial7.ogg", b_2.class);

        // Index i holds wordok i directly, with no offset, unlike cellOverSounds.
        wordOkSounds = new b_2[6];
        for (int i = 0; i < 6; i++) {
            wordOkSounds[i] = assetManager.h("sounds/wordok" + i + ".ogg", b_2.class);
        }

        wordNotOkSounds = new b_2[6];
        for (int i = 0; i < 6; i++) {
            wordNotOkSounds[i] = assetManager.h("sounds/wordnotok" + i + ".ogg", b_2.class);
        }

        openingSound = assetManager.h("sounds/opening.ogg", a_2.class);
        openingFromGameSound = assetManager.h("sounds/openingfromgame.ogg", a_2.class);

        // The finish sounds use the same class as the music and opening sounds, not the one used
        // for short effects.
        finishSounds = new a_2[6];
        for (int i = 0; i < 6; i++) {
            finishSounds[i] = assetManager.h("sounds/finish" + i + ".ogg", a_2.class);
        }

        gameScreenIntroSound = assetManager.h("sounds/gamescreenintro.ogg", a_2.class);
        backgroundMusic = assetManager.h("sounds/bg.mp3", a_2.class);
    }

    /**
     * This reads only the narrow map. A key outside the prime list returns null, because
     * HashMap.get returns null for a missing key.
     */
    public n getBbLetter(int prime) {
        return bbLetterRegions.get(prime);
    }

    /**
     * An index outside 0 to 29 throws ArrayIndexOutOfBoundsException. Calling this before
     * assignRegions throws NullPointerException.
     */
    public n getCellBase(int i) {
        return cellBases[i];
    }

    public boolean isLoaded() {
        return assetManager.E();
    }

}
