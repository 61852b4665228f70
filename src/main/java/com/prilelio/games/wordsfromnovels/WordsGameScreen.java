/*
 * Runs one level's screen of the word game. The constructor lays out every actor, button, dialog
 * holder and particle pool once, using the size unit, margin and screen size. A caller passes the
 * round in through setupRound, and showScreen then reads it to pick icons, the checkpoint reward,
 * the daily bonus, page covers and intro animations. render draws the background, panels, rings
 * and score text, then the actors, then trace particles while menuOpen is set. Each dialog sits in
 * a full-screen Container that is shrunk to zero and opened by scaling back to one.
 */
package com.prilelio.games.wordsfromnovels;

import android.opengl.GLES20;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.utils.Timer;

import com.prilelio.games.wordsfromnovels.assets.BackgroundManager;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Set;

public class WordsGameScreen extends BaseScreen implements com.badlogic.gdx.Screen,
        DialogCallbacks, GameCallbacks, DialogArtSource, ResultCallback, OverlayListener {

    /**
     * Word set handed in by setupRound and passed as is to the dictionary panel when openWordPanel
     * shows it.
     */
    private Set<String> usedWords;
    boolean spritesHidden;
    /**
     * Level number set by setupRound. Its value modulo 10 picks the icon and marks checkpoints,
     * modulo 6 shows the bomb button, and divided by 10 picks the page covers.
     */
    int questionIndex;
    private Texture backgroundTexture;
    com.badlogic.gdx.graphics.g2d.TextureRegion currentIcon;
    /**
     * Number drawn above the next button while the correct badge is visible. setupRound resets it
     * to 0, except on a non-replay checkpoint level, where it takes the value returned by
     * view.consumeLastCheckPoint.
     */
    int score;
    /**
     * In replay the checkpoint reward, the daily bonus and the bomb button are all skipped.
     */
    private boolean replayMode;
    boolean shopShown;
    boolean menuOpen;
    com.badlogic.gdx.graphics.g2d.TextureRegion dailyBonusRegion;
    /**
     * Set once the rate popup has been offered, so showRoundEndDialog offers it at most once
     * between two showScreen calls, which clear it.
     */
    private boolean rewardGiven;
    /**
     * Read by closeShop. When false, closing the shop opens the reward offer dialog. showShop
     * clears it and markOfferTaken sets it.
     */
    private boolean offerTaken;
    /**
     * True only on the round where the tenth level of the day is started. showWordPanel captures
     * it for NextLevelTask.
     */
    private boolean dailyBonusDue;
    /**
     * Whether the daily bonus art and its sliding sprite are shown this round. render draws the
     * bonus icon only while this is set.
     */
    boolean dailyBonusActive;
    private com.badlogic.gdx.graphics.g2d.TextureRegion pageTopTexture;
    private com.badlogic.gdx.graphics.g2d.TextureRegion pageBottomTexture;
    /**
     * Holds -1 when there is no reward. On a checkpoint it holds the next level number, which
     * showRoundEndDialog passes to the info panel.
     */
    private int pendingRewardIndex;
    com.badlogic.gdx.graphics.g2d.TextureRegion wordTexture;
    /**
     * Live pooled trace effects. render draws and frees them, clearTraces returns them all to
     * their pools, and spawnTrace adds to the list.
     */
    protected Array<com.badlogic.gdx.graphics.g2d.ParticleEffectPool.PooledEffect> particleEffects = new Array<>();
    /**
     * Arrays.asList gives a fixed-size list. Collections.shuffle may reorder it, but nothing may
     * add to or remove from it.
     */
    List<Integer> shuffledOrder = Arrays.asList(0, 1, 2, 3, 4, 5);
    int shuffleIndex = 0;
    boolean hintShown = false;
    /**
     * Degrees added on every rendered frame, not scaled by delta, and kept in 0 to 360 by the
     * modulo in render.
     */
    private float rotationAngle = 0.0F;
    private float rotationSpeed = 0.2F;
    /**
     * Base length for most of the layout. The coin panel is 1.2929293 units wide and one unit
     * high, placed in the top-left corner inside the margin.
     */
    private float sizeUnit;
    private float panelWidth;
    private float panelX;
    private float panelY;
    float labelX;
    float labelY;
    /**
     * Sprites are drawn by hand in render rather than added as actors, so they sit under every
     * actor on the screen.
     */
    private com.badlogic.gdx.graphics.g2d.Sprite spinningRing;
    private float ringSize;
    private float ringY;
    private float pageSize;
    float pageY;
    /**
     * The two cover pages share one set of bounds. pageBottom is added first, so pageTop is drawn
     * over it.
     */
    ScaledRegionActor2 pageTop;
    private ScaledRegionActor2 pageBottom;
    private com.badlogic.gdx.graphics.g2d.Sprite staticRing;
    /**
     * The sliding bars start above the screen at 1.1 times the height. showScreen resets them
     * there and then moves them down to their target Y over 0.5 seconds.
     */
    private com.badlogic.gdx.scenes.scene2d.Actor screenTexture2;
    private float textureWidth;
    private float textureHeight;
    private float textureStartX;
    private float textureTargetY;
    private float textureX;
    private float textureY;
    /**
     * The word art sits at the right end of the texture bar, one margin above the bar's target
     * position.
     */
    float wordTextureWidth;
    float wordTextureHeight;
    float wordTextureX;
    float wordTextureY;
    private com.badlogic.gdx.scenes.scene2d.Actor screenSprite;
    private float spriteWidth;
    private float spriteHeight;
    private float spriteStartX;
    private float spriteTargetY;
    private float spriteX;
    private float spriteY;
    /**
     * The bonus icon uses the word art's height. It sits at the right end of the sprite bar, one
     * margin above that bar's target position.
     */
    float bonusIconHeight;
    float bonusIconWidth;
    float bonusIconX;
    float bonusIconY;
    private com.badlogic.gdx.scenes.scene2d.Actor screenIcon;
    private float iconActorWidth2;
    private float iconActorHeight;
    private float iconActorX;
    private float iconActorY;
    private float iconActorTargetY;
    private com.badlogic.gdx.scenes.scene2d.Actor screenLogo;
    private float logoWidth;
    private float logoHeight;
    private float logoX;
    private float logoY;
    private float logoTargetY;
    com.badlogic.gdx.scenes.scene2d.ui.Button shareButton;
    com.badlogic.gdx.scenes.scene2d.ui.Button rateButton;
    com.badlogic.gdx.scenes.scene2d.ui.Button shopButton;
    com.badlogic.gdx.scenes.scene2d.ui.Button nextButton;
    com.badlogic.gdx.scenes.scene2d.ui.Button correctBadge;
    com.badlogic.gdx.scenes.scene2d.ui.Button closeButton;
    com.badlogic.gdx.scenes.scene2d.ui.Button bombButton;
    private com.badlogic.gdx.scenes.scene2d.ui.Button dictionaryButton;
    /**
     * Each dialog has its own Container holder. The holder is what gets scaled, shown and hidden,
     * while the dialog inside keeps full-screen bounds.
     */
    private ConnectionErrorDialog connectionErrorDialog;
    private com.badlogic.gdx.scenes.scene2d.ui.Container<ConnectionErrorDialog> connectionErrorDialogHolder;
    private InfoPanel infoPanel;
    private com.badlogic.gdx.scenes.scene2d.ui.Container<InfoPanel> infoPanelHolder;
    private ShopWindow shopWindow;
    private com.badlogic.gdx.scenes.scene2d.ui.Container<ShopWindow> shopWindowHolder;
    private RewardDialog rewardDialog;
    private com.badlogic.gdx.scenes.scene2d.ui.Container<RewardDialog> rewardDialogHolder;
    private RatePopup ratePopup;
    private com.badlogic.gdx.scenes.scene2d.ui.Container<RatePopup> ratePopupHolder;
    /**
     * One pool per trace colour. spawnTrace maps its index to a pool, and createTraceEffect loads
     * the prototype effect each pool copies.
     */
    protected com.badlogic.gdx.graphics.g2d.ParticleEffectPool traceRedAnim;
    protected com.badlogic.gdx.graphics.g2d.ParticleEffectPool traceGreenAnim;
    protected com.badlogic.gdx.graphics.g2d.ParticleEffectPool traceBlueAnim;
    protected com.badlogic.gdx.graphics.g2d.ParticleEffectPool traceYellowAnim;
    protected com.badlogic.gdx.graphics.g2d.ParticleEffectPool traceMagentaAnim;
    protected com.badlogic.gdx.graphics.g2d.ParticleEffectPool traceOrangeAnim;
    /**
     * Repeating timer tasks, built once in the constructor. showScreen and activate cancel them,
     * and only showScreen schedules them again.
     */
    private Timer.Task sparkleTask;
    private Timer.Task blinkTask;
    private Timer.Task bounceTask;
    private Timer.Task wobbleTask;
    private Timer.Task spinTask;
    private Timer.Task pulseTask;
    private Timer.Task flashTask;
    private com.badlogic.gdx.scenes.scene2d.ui.Label dayLabel;
    /**
     * Ten reusable tile actors, parked far below the screen until something moves them into view.
     */
    com.badlogic.gdx.scenes.scene2d.Actor[] tiles;
    private DictionaryPanel wordPanel;
    private com.badlogic.gdx.scenes.scene2d.ui.Container<DictionaryPanel> wordPanelHolder;

    /**
     * Builds the whole scene once: the panel geometry, the rings and pages, four sliding actors,
     * eight buttons, six dialog holders, six particle pools, seven timer tasks, the label, the
     * tiles, and finally the screen's own click listener. Widths and heights come from the assets
     * or metrics size unit and margin, and from width and height.
     */
    public WordsGameScreen(GameController controller, final GameAssets assets) {
        super(controller, assets);

        sizeUnit = assets.getSizeUnit();
        panelWidth = 1.2929293F * sizeUnit;
        panelX = assets.getMargin();
        // Y grows upward, so this puts the panel one size unit plus a margin below the top edge.
        panelY = height - sizeUnit - assets.getMargin();
        // labelX and labelY are the centre of the coin panel. For example, sizeUnit 100 and margin
        // 10 give a panel width of about 129.3 and a centre X of about 74.6.
        labelX = panelWidth * 0.5F + panelX;
        labelY = sizeUnit * 0.5F + panelY;

        spinningRing = new com.badlogic.gdx.graphics.g2d.Sprite(BackgroundManager.INSTANCE.getAssets().sunshine);

        ringSize = metrics.getSizeUnit() * 4.5F;
        // The ring is centred horizontally, and 40% of the spare vertical space lies below it. For
        // example, height 1600 and sizeUnit 100 give ringSize 450 and ringY 460.
        ringY = (height - ringSize) * 0.4F;
        float rx = (width - ringSize) * 0.5F;
        spinningRing.setPosition(rx, ringY);
        spinningRing.setSize(ringSize, ringSize);
        spinningRing.setOrigin(ringSize / 2.0F, ringSize / 2.0F);

        pageSize = metrics.getSizeUnit() * 3.3F;
        // This centres the page square inside the ring square. With sizeUnit 100 the ring is 450
        // and the page 330, so the page starts 60 above ringY.
        pageY = ringY + (ringSize - pageSize) * 0.5F;
        float pageX = (width - pageSize) * 0.5F;

        pageTop = new ScaledRegionActor2();
        pageTop.setRegion(BackgroundManager.INSTANCE.getAssets().covers[0]);
        pageBottom = new ScaledRegionActor2();
        pageBottom.setRegion(BackgroundManager.INSTANCE.getAssets().covers[0]);

        pageTop.setBounds(pageX, pageY, pageSize, pageSize);
        // The origins are set to the centre so that any scale or rotation on the pages pivots
        // about the middle of the square.
        pageTop.setOrigin(pageSize / 2.0F, pageSize / 2.0F);
        pageBottom.setBounds(pageX, pageY, pageSize, pageSize);
        pageBottom.setOrigin(pageSize / 2.0F, pageSize / 2.0F);

        // Add order is draw order, so the bottom cover stays hidden behind the top one until the
        // top one is faded out.
        addActor(pageBottom);
        addActor(pageTop);

        staticRing = new com.badlogic.gdx.graphics.g2d.Sprite(BackgroundManager.INSTANCE.getAssets().sun);
        // This ring is six size units wide and uses the same 40% rule of its own spare height, so
        // its position is computed on its own and not from ringY.
        float srSize = metrics.getSizeUnit() * 6.0F;
        float srY = (height - srSize) * 0.4F;
        float srX = (width - srSize) * 0.5F;
        staticRing.setPosition(srX, srY);
        staticRing.setSize(srSize, srSize);
        staticRing.setOrigin(srSize / 2.0F, srSize / 2.0F);

        screenTexture2 = new ScreenTextureActor(this);

        textureWidth = metrics.getScreenWidth() * 0.9F;
        textureHeight = textureWidth * 0.0703125F;
        textureStartX = metrics.getScreenWidth() * 0.05F;
        // The bar's target lies two and a half bar heights below the coin panel's bottom edge.
        textureTargetY = panelY - 2.5F * textureHeight;
        textureX = textureStartX;
        textureY = height * 1.1F;

        screenTexture2.setBounds(textureX, textureY, textureWidth, textureHeight);
        addActor(screenTexture2);

        float bannerWidth = metrics.getSizeUnit() * 0.7F;
        wordTextureWidth = bannerWidth;
        wordTextureHeight = 1.2539062F * bannerWidth;
        // The word art's right edge lines up with the texture bar's right edge.
        wordTextureX = textureWidth + textureX - bannerWidth;
        wordTextureY = metrics.getMargin() + (textureTargetY + textureHeight);

        screenSprite = new ScreenSpriteActor(this);

        spriteWidth = metrics.getScreenWidth() * 0.9F;
        spriteHeight = spriteWidth * 0.0703125F;
        spriteStartX = metrics.getScreenWidth() * 0.05F;
        // The sprite bar's target is six of its heights below the panel, which places it under the
        // texture bar.
        spriteTargetY = panelY - 6.0F * spriteHeight;
        spriteX = spriteStartX;
        spriteY = height * 1.1F;

        screenSprite.setBounds(spriteX, spriteY, spriteWidth, spriteHeight);
        addActor(screenSprite);

        bonusIconHeight = wordTextureHeight;
        bonusIconWidth = bonusIconHeight * 0.8114105F;
        bonusIconX = spriteWidth + spriteX - bonusIconWidth;
        bonusIconY = metrics.getMargin() + (spriteTargetY + spriteHeight);

        screenIcon = new ScreenIconActor(this);

        iconActorWidth2 = metrics.getScreenWidth() * 1.2F;
        iconActorHeight = iconActorWidth2 * 0.16601562F;
        // The icon bar is 1.2 screens wide and starts 0.1 screen to the left, so it overhangs both
        // sides equally.
        iconActorX = metrics.getScreenWidth() * -0.1F;
        float iconBaseY = metrics.getScreenHeight() * -0.1F;
        // It starts fully below the screen: 10% of the screen height down, minus its own height.
        // showScreen later slides it up to iconActorTargetY.
        iconActorY = iconBaseY - iconActorHeight;
        screenIcon.setBounds(iconActorX, iconActorY, iconActorWidth2, iconActorHeight);
        addActor(screenIcon);

        iconActorTargetY = metrics.getMargin();

        screenLogo = new ScreenLogoActor(this);

        logoWidth = metrics.getScreenWidth() * 0.5F;
        logoHeight = 0.87890625F * logoWidth;
        logoX = (metrics.getScreenWidth() - logoWidth) * 0.5F;
        // The logo starts above the top edge and slides down to logoTargetY.
        logoY = metrics.getScreenHeight() + 1.2F * logoHeight;
        screenLogo.setBounds(logoX, logoY, logoWidth, logoHeight);
        addActor(screenLogo);

        // At the target, 15% of the logo sticks out past the top edge. For example, logoHeight 400
        // puts its top at height plus 60.
        logoTargetY = height - logoHeight * 0.85F;

        float margin = metrics.getSizeUnit() * 0.5F;
        float iconSize = metrics.getSizeUnit();

        // centres the bottom row of buttons inside the icon bar
        float bottomButtonY = (iconActorHeight - iconSize) * 0.5F + iconActorTargetY;
        // Every button below uses a ButtonStyle with up and down drawables taken from the shared
        // assets. The close button has no down image.
        com.badlogic.gdx.scenes.scene2d.ui.Button.ButtonStyle shareButtonStyle = new com.badlogic.gdx.scenes.scene2d.ui.Button.ButtonStyle();
        shareButtonStyle.up = new com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable(BackgroundManager.INSTANCE.getAssets().settingsSoundOn);
        shareButtonStyle.down = new com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable(BackgroundManager.INSTANCE.getAssets().settingsSoundOff);

        shareButton = new com.badlogic.gdx.scenes.scene2d.ui.Button(shareButtonStyle);
        // The share button sits at the left end of the bottom row, half a size unit in from the
        // edge.
        shareButton.setBounds(margin, bottomButtonY, iconSize, iconSize);
        shareButton.addListener(new BackButtonListener2(this));

        // The rate button is 1.2 times the icon size. It is shifted down by half the extra size so
        // that it stays centred on the bottom row.
        float centerX = (metrics.getScreenWidth() - iconSize * 1.2F) * 0.5F;
        float centerY = bottomButtonY - (iconSize * 1.2F - iconSize) * 0.5F;
        com.badlogic.gdx.scenes.scene2d.ui.Button.ButtonStyle rateButtonStyle = new com.badlogic.gdx.scenes.scene2d.ui.Button.ButtonStyle();
        rateButtonStyle.up = new com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable(BackgroundManager.INSTANCE.getAssets().hint);
        rateButtonStyle.down = new com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable(BackgroundManager.INSTANCE.getAssets().hintOver);

        rateButton = new com.badlogic.gdx.scenes.scene2d.ui.Button(rateButtonStyle);
        // For example, iconSize 100 gives a 120 square whose Y is bottomButtonY minus 10.
        rateButton.setBounds(centerX, centerY, iconSize * 1.2F, iconSize * 1.2F);
        rateButton.addListener(new ActionClickListener(this));

        float rightX = metrics.getScreenWidth() - margin - iconSize;
        com.badlogic.gdx.scenes.scene2d.ui.Button.ButtonStyle shopButtonStyle = new com.badlogic.gdx.scenes.scene2d.ui.Button.ButtonStyle();
        shopButtonStyle.up = new com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable(BackgroundManager.INSTANCE.getAssets().menu);
        shopButtonStyle.down = new com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable(BackgroundManager.INSTANCE.getAssets().menuOver);

        shopButton = new com.badlogic.gdx.scenes.scene2d.ui.Button(shopButtonStyle);
        // The shop button mirrors the share button at the right end of the bottom row.
        shopButton.setBounds(rightX, bottomButtonY, iconSize, iconSize);
        shopButton.addListener(new ToggleClickListener2(this));

        float buttonSize = metrics.getScreenWidth() * 0.5F;
        float buttonHeight = 0.32226562F * buttonSize;
        rightX = metrics.getScreenWidth() - buttonSize - margin;
        // The side row sits one and a half icon sizes above the bottom row. The wide buttons are
        // half a screen wide and aligned to the right margin.
        float sideButtonY = 1.5F * iconSize + bottomButtonY;

        com.badlogic.gdx.scenes.scene2d.ui.Button.ButtonStyle actionStyle = new com.badlogic.gdx.scenes.scene2d.ui.Button.ButtonStyle();
        actionStyle.up = new com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable(BackgroundManager.INSTANCE.getAssets().next);
        actionStyle.down = new com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable(BackgroundManager.INSTANCE.getAssets().nextOver);

        nextButton = new com.badlogic.gdx.scenes.scene2d.ui.Button(actionStyle);
        nextButton.setBounds(rightX, sideButtonY, buttonSize, buttonHeight);
        nextButton.addListener(new ActionButtonListener(this));

        com.badlogic.gdx.scenes.scene2d.ui.Button.ButtonStyle correctStyle = new com.badlogic.gdx.scenes.scene2d.ui.Button.ButtonStyle();
        correctStyle.up = new com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable(BackgroundManager.INSTANCE.getAssets().ok);
        correctStyle.down = new com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable(BackgroundManager.INSTANCE.getAssets().okOver);

        correctBadge = new com.badlogic.gdx.scenes.scene2d.ui.Button(correctStyle);
        // The correct badge has the same bounds as the next button. setButtonsVisible and
        // resetHint show exactly one of them, depending on hintShown.
        correctBadge.setBounds(rightX, sideButtonY, buttonSize, buttonHeight);
        correctBadge.addListener(new StartAnimationListener(this));

        float closeHeight = metrics.getSizeUnit();
        // This centres the close icon vertically on the side row.
        float closeY = (buttonHeight - closeHeight) * 0.5F + sideButtonY;

        com.badlogic.gdx.scenes.scene2d.ui.Button.ButtonStyle closeButtonStyle = new com.badlogic.gdx.scenes.scene2d.ui.Button.ButtonStyle();
        closeButtonStyle.up = new com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable(BackgroundManager.INSTANCE.getAssets().close);

        closeButton = new com.badlogic.gdx.scenes.scene2d.ui.Button(closeButtonStyle);
        closeButton.setBounds(margin, closeY, closeHeight, closeHeight);
        closeButton.addListener(new MenuClickListener3(this));

        rightX = width - buttonHeight - metrics.getMargin();
        // The bomb button is stacked one button height above the dictionary button, with extra margins
        // between them.
        float bombY = metrics.getMargin() * 4.0F + (buttonHeight * 2.0F + sideButtonY);

        com.badlogic.gdx.scenes.scene2d.ui.Button.ButtonStyle bombButtonStyle = new com.badlogic.gdx.scenes.scene2d.ui.Button.ButtonStyle();
        bombButtonStyle.up = new com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable(BackgroundManager.INSTANCE.getAssets().share);
        bombButtonStyle.down = new com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable(BackgroundManager.INSTANCE.getAssets().shareOver);

        bombButton = new com.badlogic.gdx.scenes.scene2d.ui.Button(bombButtonStyle);
        // The bomb and dictionary buttons are squares whose side is buttonHeight, right-aligned
        // one margin in from the screen edge.
        bombButton.setBounds(rightX, bombY, buttonHeight, buttonHeight);
        bombButton.addListener(new MenuClickListener4(this));

        rightX = width - buttonHeight - metrics.getMargin();
        // The dictionary button sits two margins above the side row.
        float dictionaryY = metrics.getMargin() * 2.0F + (sideButtonY + buttonHeight);

        com.badlogic.gdx.scenes.scene2d.ui.Button.ButtonStyle dictionaryButtonStyle = new com.badlogic.gdx.scenes.scene2d.ui.Button.ButtonStyle();
        dictionaryButtonStyle.up = new com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable(BackgroundManager.INSTANCE.getAssets().rate);
        dictionaryButtonStyle.down = new com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable(BackgroundManager.INSTANCE.getAssets().rateOver);

        dictionaryButton = new com.badlogic.gdx.scenes.scene2d.ui.Button(dictionaryButtonStyle);
        dictionaryButton.setBounds(rightX, dictionaryY, buttonHeight, buttonHeight);
        dictionaryButton.addListener(new ConfirmClickListener(this));

        // All buttons are added after the sliding actors, so they draw over them.
        addActor(rateButton);
        addActor(shareButton);
        addActor(shopButton);
        addActor(nextButton);
        addActor(correctBadge);
        addActor(closeButton);
        addActor(dictionaryButton);
        addActor(bombButton);

        com.badlogic.gdx.scenes.scene2d.ui.Window.WindowStyle windowStyle = new com.badlogic.gdx.scenes.scene2d.ui.Window.WindowStyle();
        // Every dialog title uses the title font tinted with the view's background colour.
        windowStyle.titleFont = metrics.tintTitleFont(view.getBackgroundColor());
        windowStyle.titleFontColor = view.getBackgroundColor();

        connectionErrorDialog = new ConnectionErrorDialog(windowStyle, metrics, this, view);
        connectionErrorDialog.setMovable(false);
        connectionErrorDialog.setBounds(0.0F, 0.0F, width, height);

        connectionErrorDialogHolder = new com.badlogic.gdx.scenes.scene2d.ui.Container<>(connectionErrorDialog);
        connectionErrorDialogHolder.setSize(width, height);
        connectionErrorDialogHolder.setPosition(0.0F, 0.0F);
        // Transform must be on for the Container's scale to apply to the dialog it holds. Without
        // it, the zero scale and the open animation would have no effect.
        connectionErrorDialogHolder.setTransform(true);
        // A zero scale keeps the dialog invisible until an open call scales it back to one.
        connectionErrorDialogHolder.setScale(0.0F, 0.0F);
        addActor(connectionErrorDialogHolder);

        com.badlogic.gdx.scenes.scene2d.ui.Window.WindowStyle infoStyle = new com.badlogic.gdx.scenes.scene2d.ui.Window.WindowStyle();
        infoStyle.titleFont = metrics.tintTitleFont(view.getBackgroundColor());
        infoStyle.titleFontColor = view.getBackgroundColor();

        infoPanel = new InfoPanel(infoStyle, metrics, this);
        infoPanel.setMovable(false);
        infoPanel.setBounds(0.0F, 0.0F, width, height);

        infoPanelHolder = new com.badlogic.gdx.scenes.scene2d.ui.Container<>(infoPanel);
        infoPanelHolder.setSize(width, height);
        infoPanelHolder.setPosition(0.0F, 0.0F);
        infoPanelHolder.setTransform(true);
        infoPanelHolder.setScale(0.0F, 0.0F);
        addActor(infoPanelHolder);

        com.badlogic.gdx.scenes.scene2d.ui.Window.WindowStyle shopStyle = new com.badlogic.gdx.scenes.scene2d.ui.Window.WindowStyle();
        shopStyle.titleFont = metrics.tintTitleFont(view.getBackgroundColor());
        shopStyle.titleFontColor = view.getBackgroundColor();

        shopWindow = new ShopWindow(shopStyle, metrics, view, this, this);
        shopWindow.setMovable(false);
        shopWindow.setBounds(0.0F, 0.0F, width, height);

        shopWindowHolder = new com.badlogic.gdx.scenes.scene2d.ui.Container<>(shopWindow);
        shopWindowHolder.setSize(width, height);
        shopWindowHolder.setPosition(0.0F, 0.0F);
        shopWindowHolder.setTransform(true);
        shopWindowHolder.setScale(0.0F, 0.0F);
        addActor(shopWindowHolder);

        com.badlogic.gdx.scenes.scene2d.ui.Window.WindowStyle rewardDialogStyle = new com.badlogic.gdx.scenes.scene2d.ui.Window.WindowStyle();
        rewardDialogStyle.titleFont = metrics.tintTitleFont(view.getBackgroundColor());
        rewardDialogStyle.titleFontColor = view.getBackgroundColor();

        rewardDialog = new RewardDialog(rewardDialogStyle, metrics, this, view, this);
        rewardDialog.setMovable(false);
        rewardDialog.setBounds(0.0F, 0.0F, width, height);

        rewardDialogHolder = new com.badlogic.gdx.scenes.scene2d.ui.Container<>(rewardDialog);
        rewardDialogHolder.setSize(width, height);
        rewardDialogHolder.setPosition(0.0F, 0.0F);
        rewardDialogHolder.setTransform(true);
        rewardDialogHolder.setScale(0.0F, 0.0F);
        addActor(rewardDialogHolder);

        com.badlogic.gdx.scenes.scene2d.ui.Window.WindowStyle popupStyle = new com.badlogic.gdx.scenes.scene2d.ui.Window.WindowStyle();
        popupStyle.titleFont = metrics.tintTitleFont(view.getBackgroundColor());
        popupStyle.titleFontColor = view.getBackgroundColor();

        ratePopup = new RatePopup(popupStyle, metrics, this, view);
        ratePopup.setMovable(false);
        ratePopup.setBounds(0.0F, 0.0F, width, height);

        ratePopupHolder = new com.badlogic.gdx.scenes.scene2d.ui.Container<>(ratePopup);
        ratePopupHolder.setSize(width, height);
        ratePopupHolder.setPosition(0.0F, 0.0F);
        ratePopupHolder.setTransform(true);
        ratePopupHolder.setScale(0.0F, 0.0F);
        addActor(ratePopupHolder);

        com.badlogic.gdx.graphics.g2d.ParticleEffect traceRed = createTraceEffect(1);
        com.badlogic.gdx.graphics.g2d.ParticleEffect traceGreen = createTraceEffect(2);
        com.badlogic.gdx.graphics.g2d.ParticleEffect traceBlue = createTraceEffect(3);
        com.badlogic.gdx.graphics.g2d.ParticleEffect traceMagenta = createTraceEffect(4);
        com.badlogic.gdx.graphics.g2d.ParticleEffect traceOrange = createTraceEffect(5);
        com.badlogic.gdx.graphics.g2d.ParticleEffect traceYellow = createTraceEffect(6);

        // Each pool starts with room for 2 effects and keeps at most 5 freed effects for reuse.
        traceRedAnim = new com.badlogic.gdx.graphics.g2d.ParticleEffectPool(traceRed, 2, 5);
        traceGreenAnim = new com.badlogic.gdx.graphics.g2d.ParticleEffectPool(traceGreen, 2, 5);
        traceBlueAnim = new com.badlogic.gdx.graphics.g2d.ParticleEffectPool(traceBlue, 2, 5);
        traceYellowAnim = new com.badlogic.gdx.graphics.g2d.ParticleEffectPool(traceYellow, 2, 5);
        traceMagentaAnim = new com.badlogic.gdx.graphics.g2d.ParticleEffectPool(traceMagenta, 2, 5);
        traceOrangeAnim = new com.badlogic.gdx.graphics.g2d.ParticleEffectPool(traceOrange, 2, 5);

        shuffleIndex = 0;
        // This gives each screen instance a fresh random order of 0 to 5, read from position 0.
        Collections.shuffle(shuffledOrder);

        // The tasks are only created here. showScreen schedules them.
        sparkleTask = new IndexCycleTask(this);
        blinkTask = new SpriteCycleTask(this);
        bounceTask = new SpriteCycleTask2(this);
        wobbleTask = new OffsetSpriteTask(this);
        spinTask = new OffsetSpriteTask2(this);
        pulseTask = new TimedSpawnTask(this);
        flashTask = new TimedEmitTask(this);

        com.badlogic.gdx.scenes.scene2d.ui.Label.LabelStyle labelStyle = new com.badlogic.gdx.scenes.scene2d.ui.Label.LabelStyle();
        // Gold text for the coin count next to the panel. updateDayLabel moves the label again
        // each time the text changes.
        labelStyle.font = metrics.tintBoldBodyFont(com.badlogic.gdx.graphics.Color.valueOf("FFCC00"));
        labelStyle.fontColor = com.badlogic.gdx.graphics.Color.valueOf("FFCC00");

        dayLabel = new com.badlogic.gdx.scenes.scene2d.ui.Label("", labelStyle);
        dayLabel.setColor(com.badlogic.gdx.graphics.Color.valueOf("FFCC00"));
        dayLabel.setPosition(panelX + panelWidth + metrics.getMargin(), panelY + sizeUnit);
        addActor(dayLabel);

        tiles = new com.badlogic.gdx.scenes.scene2d.Actor[10];
        float tileSize = metrics.getSizeUnit() * 0.5F;

        // tiles start far off-screen until they are used
        for (int i = 0; i < 10; ++i) {
            com.badlogic.gdx.scenes.scene2d.Actor tile = new TextureDrawActor(this);
            // Each tile is half a size unit square and parked at Y -10000, so it is off-screen
            // until it is repositioned.
            tile.setBounds(tileSize, -10000.0F, tileSize, tileSize);
            tiles[i] = tile;
            addActor(tile);
        }

        com.badlogic.gdx.scenes.scene2d.ui.Window.WindowStyle dialogStyle = new com.badlogic.gdx.scenes.scene2d.ui.Window.WindowStyle();
        dialogStyle.titleFont = metrics.tintTitleFont(view.getBackgroundColor());
        dialogStyle.titleFontColor = view.getBackgroundColor();

        wordPanel = new DictionaryPanel(dialogStyle, metrics, this, this, view);
        wordPanel.setMovable(false);
        wordPanel.setBounds(0.0F, 0.0F, width, height);
        // The dictionary panel is a full-screen Window like the other dialogs, with
        // setExpanded(true) called on it.
        wordPanel.setExpanded(true);

        wordPanelHolder = new com.badlogic.gdx.scenes.scene2d.ui.Container<>(wordPanel);
        wordPanelHolder.setSize(width, height);
        wordPanelHolder.setPosition(0.0F, 0.0F);
        wordPanelHolder.setTransform(true);
        wordPanelHolder.setScale(0.0F, 0.0F);
        addActor(wordPanelHolder);

        // This listener is added to the screen last, after every actor is in place.
        addListener(new TypeCheckClickListener(this));
    }

    /**
     * Runs at the end of a level and opens at most one follow-up. The rate popup comes first, then
     * the checkpoint info panel, and otherwise the queued reset and next-level steps. Checkpoints
     * end in 9, while multiples of 15 end in 0 or 5, so the rate branch and the info branch never
     * fall on the same level.
     */
    static void showRoundEndDialog(WordsGameScreen screen) {
        screen.view.updateAudio(BackgroundManager.INSTANCE.getAssets().hintSound);

        // For example, level 45 qualifies, since 45 > 29 and 45 % 15 == 0, as long as the first
        // incomplete level is above 14, no rate popup was shown since showScreen, and
        // leave-me-alone is not set. Level 15 never qualifies.
        int qi = screen.questionIndex;
        // past level 29, every 15th level offers the rate dialog once
        if (qi > 29 && qi % 15 == 0 && screen.hasEnoughProgress() && !screen.rewardGiven && !screen.view.isLeaveMeAlone()) {
            screen.rewardGiven = true;
            screen.view.updateAudio(BackgroundManager.INSTANCE.getAssets().dialogPopSound);
            screen.ratePopupHolder.setScale(0.0F, 0.0F);
            screen.ratePopupHolder.setVisible(true);
            screen.ratePopupHolder.setOrigin(screen.width * 0.5F, screen.height * 0.5F);
            screen.ratePopupHolder.toFront();
            screen.ratePopupHolder.addAction(Actions.scaleTo(1.0F, 1.0F, 0.35F));
        } else {
            // This is -1 unless showScreen saw a non-replay checkpoint level. For example, level
            // 19 sets it to 20.
            int ri = screen.pendingRewardIndex;
            if (ri != -1) {
                if (screen.view.isSoundEnabled()) {
                    screen.view.updateAudio(BackgroundManager.INSTANCE.getAssets().dialogPopSound);
                }
                // The info panel is opened like the other dialogs: reset to scale zero, shown,
                // origin at the screen centre, moved to the front, then scaled to one over 0.35
                // seconds.
                screen.infoPanel.setInfo(ri);
                screen.infoPanelHolder.setScale(0.0F, 0.0F);
                screen.infoPanelHolder.setVisible(true);
                screen.infoPanelHolder.setOrigin(screen.width * 0.5F, screen.height * 0.5F);
                screen.infoPanelHolder.toFront();
                screen.infoPanelHolder.addAction(Actions.scaleTo(1.0F, 1.0F, 0.35F));
            } else {
                // hideInfoPanel(true) reaches this same step after the info panel is closed.
                screen.showWordPanel();
            }
        }
    }

    /**
     * Clears all trace particles before the dictionary panel opens, then opens the panel's holder
     * with the same scale-in as the other dialogs.
     */
    static void openWordPanel(WordsGameScreen screen) {
        screen.view.updateAudio(BackgroundManager.INSTANCE.getAssets().hintSound);
        screen.clearTraces();
        screen.wordPanel.showWords(screen.usedWords, "");
        screen.wordPanelHolder.setScale(0.0F, 0.0F);
        screen.wordPanelHolder.setVisible(true);
        screen.wordPanelHolder.setOrigin(screen.width * 0.5F, screen.height * 0.5F);
        screen.wordPanelHolder.toFront();
        screen.wordPanelHolder.addAction(Actions.scaleTo(1.0F, 1.0F, 0.35F));
    }

    /**
     * Puts the next button back in the badge's place. From then on setButtonsVisible also picks
     * the next button, because hintShown is now false.
     */
    static void resetHint(WordsGameScreen screen) {
        screen.hintShown = false;
        screen.correctBadge.setVisible(false);
        screen.nextButton.setVisible(true);
    }

    /**
     * Both coordinates are drawn from the middle band of the page size, 30% to 70%. With pageSize
     * 330 that is 99 to 231. The float bounds are cut to int before randomInt is called.
     */
    static BoardPoint randomPagePoint(WordsGameScreen screen) {
        float size = screen.pageSize;
        int x = BaseScreen.randomInt((int) (size * 0.3F), (int) (size * 0.7F));
        int y = BaseScreen.randomInt((int) (0.3F * size), (int) (size * 0.7F));
        return new BoardPoint(x, y);
    }

    private void showWordPanel() {
        com.badlogic.gdx.scenes.scene2d.actions.SequenceAction sequence = new com.badlogic.gdx.scenes.scene2d.actions.SequenceAction();
        // Actions.after waits until every other action on the screen's actor has finished, so the
        // reset does not run while an open or slide animation is still playing.
        sequence.addAction(Actions.after(Actions.run(new ResetTask(this))));
        boolean bonusDue = this.dailyBonusDue;
        // dailyBonusDue is read now, so a later showScreen that changes the field does not change
        // what this queued step receives.
        sequence.addAction(Actions.after(Actions.run(new NextLevelTask(this, bonusDue))));
        addAction(Actions.after(sequence));
    }

    @Override
    public void activate() {
        active = true;
        shopShown = false;
        menuOpen = false;

        sparkleTask.cancel();
        blinkTask.cancel();
        bounceTask.cancel();
        wobbleTask.cancel();
        spinTask.cancel();
        pulseTask.cancel();
        flashTask.cancel();
    }

    @Override
    public void render(float delta) {
        // Clears the frame to opaque black before anything is drawn.
        GLES20.glClearColor(0.0F, 0.0F, 0.0F, 1.0F);
        GLES20.glClear(GLES20.GL_COLOR_BUFFER_BIT);

        // The act step runs before drawing, so this frame already shows any finished actions and
        // moves.
        super.act(delta);

        rotationAngle += rotationSpeed;
        rotationAngle %= 360.0F;

        // The two rings turn by the same angle in opposite directions.
        spinningRing.setRotation(-rotationAngle);
        staticRing.setRotation(rotationAngle);

        getBatch().begin();

        com.badlogic.gdx.graphics.g2d.Batch batch = getBatch();

        Texture bg = backgroundTexture;

        // The background fills the whole screen and is drawn first, under everything else.
        batch.draw(bg, 0.0F, 0.0F, width, height);

        batch = getBatch();

        com.badlogic.gdx.graphics.g2d.TextureRegion region = BackgroundManager.INSTANCE.getAssets().coins;

        // The coin panel art is stretched to the panel bounds computed in the constructor.
        batch.draw(region, panelX, panelY, panelWidth, sizeUnit);

        batch = getBatch();

        region = BackgroundManager.INSTANCE.getAssets().labelOrtu;

        batch.draw(region, wordTextureX, wordTextureY, wordTextureWidth, wordTextureHeight);

        if (dailyBonusActive) {
            getBatch().draw(BackgroundManager.INSTANCE.getAssets().dailyBonus,
                    bonusIconX, bonusIconY, bonusIconWidth, bonusIconHeight);
        }

        // The round score is shown only while the correct badge is up. It is centred over the next
        // button, which shares the badge's bounds, and raised by one text height above that
        // button's top.
        boolean showBadge = correctBadge.isVisible();
        if (showBadge) {
            String scoreStr = String.valueOf(score);
            com.badlogic.gdx.graphics.g2d.BitmapFont font = metrics.tintBoldBodyFont(com.badlogic.gdx.graphics.Color.valueOf("FFFFFF"));

            float[] textSize = metrics.measureCached(scoreStr, font);

            // For example, a button 200 wide at X 300 and text 40 wide give X 380.
            float scaleRatio = (nextButton.getWidth() - textSize[0]) * 0.5F + nextButton.getX();

            float[] pos = new float[2];
            pos[0] = scaleRatio;
            pos[1] = nextButton.getY() + nextButton.getHeight() + textSize[1];

            font.draw(getBatch(), scoreStr, pos[0], pos[1]);
        }

        // The rings are drawn after the panels, so they cover any panel art they overlap.
        staticRing.draw(getBatch());
        spinningRing.draw(getBatch());

        String scoreText = String.valueOf(view.getScore());
        com.badlogic.gdx.graphics.g2d.BitmapFont font2 = metrics.tintBoldLargeFont(com.badlogic.gdx.graphics.Color.valueOf("FFFFFF"));
        float[] textSize = metrics.measureCached(scoreText, font2);
        float scoreX = (width - textSize[0]) * 0.5F;
        // The view's total score is centred horizontally, one text height above the top of the
        // spinning ring.
        font2.draw(getBatch(), scoreText, scoreX, ringY + ringSize + textSize[1]);

        getBatch().end();

        // The batch has to be ended before the actors draw. The actors then appear over all the
        // hand-drawn art above.
        super.draw();

        getBatch().begin();

        batch = getBatch();

        // Particles are drawn in a second batch pass after the actors, so they appear on top of
        // the actors. This happens only while menuOpen is set, and effects are neither advanced
        // nor freed while it is false.
        if (menuOpen) {
            int i = particleEffects.size;
            // This walks backwards so that removeIndex does not skip the next effect. Finished
            // effects are freed (free()) before they are dropped from the list.
            while (--i >= 0) {
                com.badlogic.gdx.graphics.g2d.ParticleEffectPool.PooledEffect effect = particleEffects.get(i);
                // This draw call also advances the effect by delta, so isComplete reflects this
                // frame.
                effect.draw(batch, delta);
                if (effect.isComplete()) {
                    effect.free();
                    particleEffects.removeIndex(i);
                }
            }
        }

        getBatch().end();
    }

    @Override
    public void showScreen() {
        Gdx.input.setInputProcessor(this);
        // With the back key caught, the back key reaches this screen's input handling instead of
        // leaving the app.
        Gdx.input.setCatchKey(Input.Keys.BACK, true);
        active = false;
        shopShown = false;
        menuOpen = false;

        // The background is fetched again on every showScreen, not once in the constructor.
        backgroundTexture = metrics.getBackgroundTexture();

        rewardGiven = false;
        spritesHidden = false;

        clearTraces();
        // When offerTaken is false, closeShop starts opening the reward offer. nextRound, a few
        // lines below, hides that holder again.
        closeShop();
        menuOpen = false;

        wordPanelHolder.setVisible(false);
        setButtonsVisible(true);
        setSpritesVisible(true);
        connectionErrorDialogHolder.setVisible(false);

        // nextRound and hideRatePopup hide the reward and rate dialogs. Visibility is then
        // forced again below, so the buttons stay hidden until the intro animation is done.
        nextRound();
        hideRatePopup();

        infoPanelHolder.setVisible(false);
        // The buttons stay hidden here. Nothing in this method shows them again.
        setButtonsVisible(false);
        setSpritesVisible(true);

        // The four sliding actors go back to their off-screen starts, so the slide-in can replay.
        screenTexture2.setPosition(textureX, textureY);
        screenSprite.setPosition(spriteX, spriteY);
        screenLogo.setPosition(logoX, logoY);
        screenIcon.setPosition(iconActorX, iconActorY);

        // For example, level 23 uses icon region 3.
        int iconIndex = questionIndex % 10;
        currentIcon = BackgroundManager.INSTANCE.getAssets().sliderCRegions[iconIndex];

        // the daily bonus comes back 24 hours after the last one was completed
        boolean bonusAvailable = System.currentTimeMillis() - view.getLastBonusDate() >= 86400000L;
        // The bonus counts levels played today. It runs only outside replay and once the day has
        // passed since the last completed bonus.
        if (bonusAvailable && !replayMode) {
            int playedToday = view.getNumberOfLevelsPlayedToday();
            dailyBonusActive = true;
            // The count picks the bonus progress art before it is increased. For example, a count
            // of 3 shows region 3 and stores 4.
            dailyBonusRegion = BackgroundManager.INSTANCE.getAssets().sliderBRegions[playedToday];
            screenSprite.setVisible(true);

            int i = view.getNumberOfLevelsPlayedToday();
            // On the tenth level, when the count is 9, the bonus is completed: the date is stored,
            // the count goes back to 0, and dailyBonusDue is set for NextLevelTask.
            if (i == 9) {
                view.setLastBonusDate(System.currentTimeMillis());
                view.setNumberOfLevelsPlayedToday(0);
                dailyBonusDue = true;
            } else {
                dailyBonusDue = false;
                view.setNumberOfLevelsPlayedToday(i + 1);
            }
        } else {
            dailyBonusDue = false;
            dailyBonusActive = false;
            dailyBonusRegion = BackgroundManager.INSTANCE.getAssets().sliderBRegions[0];
            screenSprite.setVisible(false);
        }

        // active was cleared at the top of this method, so here every task is cancelled before any
        // is scheduled again, and no task is put on a second schedule.
        if (!active) {
            sparkleTask.cancel();
            blinkTask.cancel();
            bounceTask.cancel();
            wobbleTask.cancel();
            spinTask.cancel();
            pulseTask.cancel();
            flashTask.cancel();

            // Each task first runs after its delay in seconds and then repeats at its interval. In
            // power-save mode none are scheduled.
            if (!view.isPowerSaveMode()) {
                com.badlogic.gdx.utils.Timer.schedule(sparkleTask, 1.0F, 3.0F);
                com.badlogic.gdx.utils.Timer.schedule(blinkTask, 2.0F, 5.0F);
                com.badlogic.gdx.utils.Timer.schedule(bounceTask, 3.0F, 5.0F);
                com.badlogic.gdx.utils.Timer.schedule(wobbleTask, 1.0F, 4.0F);
                com.badlogic.gdx.utils.Timer.schedule(spinTask, 3.0F, 4.0F);
                com.badlogic.gdx.utils.Timer.schedule(pulseTask, 5.0F, 4.0F);
                com.badlogic.gdx.utils.Timer.schedule(flashTask, 7.0F, 4.0F);
            }
        }

        // The reward marker is cleared every time and set again only by the checkpoint branch
        // below.
        pendingRewardIndex = -1;

        boolean checkpoint = !replayMode && questionIndex % 10 == 9;
        if (checkpoint) {
            wordTexture = BackgroundManager.INSTANCE.getAssets().messages[6];
            // For example, level 29 outside replay shows message 6 and queues reward index 30 for
            // showRoundEndDialog. Both sliding bars are hidden.
            pendingRewardIndex = questionIndex + 1;

            screenTexture2.setVisible(false);
            screenSprite.setVisible(false);
        } else {
            screenTexture2.setVisible(true);
            // When the bonus is not active, the sprite bar is still visible, but it stays at its
            // start above the screen, because only the bonus case below moves it down.
            screenSprite.setVisible(true);

            // Math.random is below 1, so n falls in 1 to 6 and picks one of message regions 0 to
            // 5.
            int n = (int) (Math.random() * 6.0 + 1.0);
            switch (n) {
                case 1:
                    wordTexture = BackgroundManager.INSTANCE.getAssets().messages[0];
                    break;
                case 2:
                    wordTexture = BackgroundManager.INSTANCE.getAssets().messages[1];
                    break;
                case 3:
                    wordTexture = BackgroundManager.INSTANCE.getAssets().messages[2];
                    break;
                case 4:
                    wordTexture = BackgroundManager.INSTANCE.getAssets().messages[3];
                    break;
                case 5:
                    wordTexture = BackgroundManager.INSTANCE.getAssets().messages[4];
                    break;
                case 6:
                    wordTexture = BackgroundManager.INSTANCE.getAssets().messages[5];
                    break;
                default:
                    wordTexture = BackgroundManager.INSTANCE.getAssets().messages[0];
            }
        }

        // This is the same test as the checkpoint branch, so a checkpoint schedules StatusPollTask
        // and any other round schedules SymbolCycleTask, each running once after 0.3 seconds.
        boolean scheduleStatusPoll = !replayMode && questionIndex % 10 == 9;

        Timer.Task nextTask;
        if (scheduleStatusPoll) {
            nextTask = new StatusPollTask(this);
        } else {
            nextTask = new SymbolCycleTask(this);
        }
        com.badlogic.gdx.utils.Timer.schedule(nextTask, 0.3F);

        // The texture bar always slides to its target. The sprite bar slides only when the daily
        // bonus is active.
        screenTexture2.addAction(Actions.moveTo(textureStartX, textureTargetY, 0.5F));

        if (dailyBonusActive) {
            screenSprite.addAction(Actions.moveTo(spriteStartX, spriteTargetY, 0.5F));
        }

        float title2X = logoX;

        // The logo and the icon bar keep their X and slide only vertically, each over one second.
        screenLogo.addAction(Actions.moveTo(title2X, logoTargetY, 1.0F));

        float phraseX = iconActorX;

        screenIcon.addAction(Actions.moveTo(phraseX, iconActorTargetY, 1.0F));

        // SpawnTickTask runs once, 1.2 seconds in, after the one-second logo and icon slides have
        // finished.
        com.badlogic.gdx.utils.Timer.schedule(new SpawnTickTask(this), 1.2F);

        if (!view.isPowerSaveMode()) {
            // Each of these runs once after its delay and repeats once 0.2 seconds later. The
            // three start 4.5, 4.65 and 4.75 seconds in.
            com.badlogic.gdx.utils.Timer.schedule(new ItemDropTask(this), 4.5F, 0.2F, 1);
            com.badlogic.gdx.utils.Timer.schedule(new CenteredBurstTask(this), 4.65F, 0.2F, 1);
            com.badlogic.gdx.utils.Timer.schedule(new OffsetBurstTask(this), 4.75F, 0.2F, 1);
        }

        int coinCount = view.getCoinCount();
        // The coin count is written into the gold label beside the panel.
        updateDayLabel(coinCount);

        pageTop.scaleInAfter(0.0F);
        pageBottom.scaleInAfter(0.0F);

        // This test does not check replayMode, unlike the checkpoint tests above. On any level
        // ending in 9, both pages are shown, the top cover is faded out after one second, and
        // scaleInAfter is called on the bottom cover with a one-second delay.
        if (questionIndex % 10 == 9) {
            pageTop.setVisible(true);
            pageBottom.setVisible(true);

            com.badlogic.gdx.utils.Timer.schedule(new ActorFadeOutTask(pageTop), 1.0F);

            pageBottom.scaleInAfter(1.0F);
            return;
        }

        // On other levels only the top cover is shown.
        pageTop.setVisible(true);
        pageBottom.setVisible(false);
    }

    /**
     * Stores the round that showScreen will present, sets the bomb button, picks both page covers,
     * and sets the starting score. It must be called before showScreen for these values to apply.
     */
    public void setupRound(boolean replay, int questionIndex, Set<String> usedWords) {
        replayMode = replay;
        this.questionIndex = questionIndex;
        this.usedWords = usedWords;
        // The bomb button shows only on every sixth level, and never in replay.
        bombButton.setVisible(questionIndex % 6 == 0 && !replay);
        // each block of ten levels shares one pair of page textures
        int i = questionIndex / 10 % 215;

        // For example, level 25 gives i = 2, so the top page uses cover 2 and the bottom page
        // cover 3.
        pageTopTexture = BackgroundManager.INSTANCE.getAssets().covers[i];
        pageBottomTexture = BackgroundManager.INSTANCE.getAssets().covers[(i + 1) % 113];

        pageTop.setRegion(pageTopTexture);
        pageBottom.setRegion(pageBottomTexture);

        score = 0;
        // Only a non-replay checkpoint restores the score, through consumeLastCheckPoint. Every
        // other round starts at 0.
        if (questionIndex % 10 == 9 && !replay) {
            score = view.consumeLastCheckPoint();
        }
    }

    /**
     * Takes a pooled trace effect of the colour picked by index: 0 red, 1 green, 2 blue, 3
     * magenta, 4 orange, and any other value yellow. It places the effect at x and y and adds it
     * to the live list. Nothing is spawned in power-save mode.
     */
    public void spawnTrace(float x, float y, int index) {
        if (!view.isPowerSaveMode()) {
            com.badlogic.gdx.graphics.g2d.ParticleEffectPool anim;
            if (index == 0) {
                anim = traceRedAnim;
            } else if (index == 1) {
                anim = traceGreenAnim;
            } else if (index == 2) {
                anim = traceBlueAnim;
            } else if (index == 3) {
                anim = traceMagentaAnim;
            } else if (index == 4) {
                anim = traceOrangeAnim;
            } else {
                anim = traceYellowAnim;
            }

            com.badlogic.gdx.graphics.g2d.ParticleEffectPool.PooledEffect effect = anim.obtain();
            // Resetting with scaling restores the effect's original scale, so the scaleEffect call
            // below is not applied on top of scale left from an earlier use.
            effect.reset(true);

            // For example, sizeUnit 100 scales size and motion by 2.
            float scale = metrics.getSizeUnit() * 0.02F;
            effect.scaleEffect(scale, scale, scale);
            effect.setPosition(x, y);

            particleEffects.add(effect);
        }
    }

    /**
     * For example, a first incomplete level of 15 returns true and 14 returns false. This gates
     * both the rate button and the rate popup.
     */
    final boolean hasEnoughProgress() {
        if (view.getFirstNonCompletedLevel() > 14)
            return true;
        return false;
    }

    /**
     * Shows or hides the four sliding actors together. It does not move them.
     */
    final void setSpritesVisible(boolean flag) {
        screenTexture2.setVisible(flag);
        screenSprite.setVisible(flag);
        screenIcon.setVisible(flag);
        screenLogo.setVisible(flag);
    }

    /**
     * This covers the bottom row, the next button and correct badge pair, and the close button.
     * The bomb and dictionary buttons keep whatever visibility they had.
     */
    final void setButtonsVisible(boolean flag) {
        // The rate button also needs enough progress. The next button and the correct badge follow
        // hintShown, whatever the flag is.
        rateButton.setVisible(flag && hasEnoughProgress());
        shareButton.setVisible(flag);
        shopButton.setVisible(flag);
        nextButton.setVisible(!hintShown);
        correctBadge.setVisible(hintShown);
        closeButton.setVisible(flag);
    }

    /**
     * Writes the value into the gold label and places it just right of the coin panel. The label's
     * Y is lowered from the panel top by 60% of the measured text height.
     */
    final void updateDayLabel(int dayValue) {
        String text = String.valueOf(dayValue);
        dayLabel.setText(text);

        com.badlogic.gdx.graphics.g2d.BitmapFont font = metrics.tintBoldBodyFont(com.badlogic.gdx.graphics.Color.valueOf("FFCC00"));
        float[] textSize = metrics.measureCached(text, font);

        float x = metrics.getMargin() + panelX + panelWidth;
        float y = panelY + sizeUnit - textSize[1] * 0.6F;
        dayLabel.setPosition(x, y);
    }

    @Override
    public void dismiss() {
        setButtonsVisible(true);
        setSpritesVisible(true);
        connectionErrorDialogHolder.setVisible(false);
    }

    @Override
    public void openRewardOffer(boolean videoMode) {
        rewardDialog.setVideoMode(videoMode);
        rewardDialogHolder.setScale(0.0F, 0.0F);
        rewardDialogHolder.setVisible(true);
        rewardDialogHolder.setOrigin(width * 0.5F, height * 0.5F);
        rewardDialogHolder.toFront();
        rewardDialogHolder.addAction(Actions.scaleTo(1.0F, 1.0F, 0.35F));
    }

    /**
     * Returns every live effect to its pool, then empties the list. Freeing before clearing lets
     * the pools reuse the effects.
     */
    protected void clearTraces() {
        int i = particleEffects.size;
        for (i--; i >= 0; --i) {
            com.badlogic.gdx.graphics.g2d.ParticleEffectPool.PooledEffect effect = particleEffects.get(i);
            effect.free();
        }
        particleEffects.clear();
    }

    @Override
    public com.badlogic.gdx.graphics.g2d.TextureRegion getCloseIcon() {
        return BackgroundManager.INSTANCE.getAssets().close;
    }

    @Override
    public void hideOverlay() {
        menuOpen = false;
        wordPanelHolder.setVisible(false);
    }

    /**
     * Opens the shop dialog only when the network is available. Otherwise it shows the connection
     * error dialog instead.
     */
    public void showShop() {
        if (!view.isNetworkAvailable()) {
            retry();
            return;
        }

        // Products are requested before the shop window scales in.
        shopWindow.requestProducts();

        shopWindowHolder.setScale(0.0F, 0.0F);
        shopWindowHolder.setVisible(true);
        shopWindowHolder.setOrigin(width * 0.5F, height * 0.5F);
        shopWindowHolder.toFront();
        shopWindowHolder.addAction(Actions.scaleTo(1.0F, 1.0F, 0.35F));

        // shopShown is set here, and closeShop and showScreen clear it.
        shopShown = true;
        // This clears offerTaken, so closing the shop through closeShop opens the reward
        // dialog unless markOfferTaken sets it again.
        offerTaken = false;
    }

    @Override
    public com.badlogic.gdx.graphics.g2d.TextureRegion getVideoIcon() {
        return BackgroundManager.INSTANCE.getAssets().watch;
    }

    @Override
    public void markOfferTaken() {
        offerTaken = true;
    }

    @Override
    public com.badlogic.gdx.audio.Sound getPositiveClickSound() {
        return BackgroundManager.INSTANCE.getAssets().buttonClickPositiveSound;
    }

    @Override
    public void retry() {
        view.updateAudio(BackgroundManager.INSTANCE.getAssets().dialogPopSound);

        connectionErrorDialogHolder.setScale(0.0F, 0.0F);
        connectionErrorDialogHolder.setVisible(true);
        connectionErrorDialogHolder.setOrigin(width * 0.5F, height * 0.5F);
        connectionErrorDialogHolder.toFront();
        connectionErrorDialogHolder.addAction(Actions.scaleTo(1.0F, 1.0F, 0.35F));
    }

    @Override
    public com.badlogic.gdx.graphics.g2d.TextureRegion getBombIcon() {
        return BackgroundManager.INSTANCE.getAssets().bomb;
    }

    /**
     * Without a network it shows the connection error dialog. Otherwise it plays the click sound,
     * sets leave-me-alone so showRoundEndDialog no longer offers the rate popup, and opens the
     * store page through Gdx.net.
     */
    public void openStoreRating() {
        if (!view.isNetworkAvailable()) {
            retry();
            return;
        }
        view.updateAudio(BackgroundManager.INSTANCE.getAssets().buttonClickPositiveSound);
        view.setLeaveMeAlone(true);
        Gdx.net
                .openURI("https://play.google.com/store/apps/details?id=com.prilelio.games.wordsfromnovels");
    }

    @Override
    public void closeShop() {
        shopShown = false;
        shopWindowHolder.setVisible(false);

        setButtonsVisible(true);
        setSpritesVisible(true);

        // When an offer was taken, the reward dialog is not opened after the shop closes.
        if (offerTaken)
            return;

        openRewardOffer(false);
    }

    @Override
    public com.badlogic.gdx.graphics.g2d.TextureRegion getActionIcon() {
        return BackgroundManager.INSTANCE.getAssets().share;
    }

    @Override
    public void playPurchaseClickSound(boolean available) {
        if (available) {
            view
                    .updateAudio(BackgroundManager.INSTANCE.getAssets().iapButtonSound);
        } else {
            view
                    .updateAudio(BackgroundManager.INSTANCE.getAssets().buttonClickNegativeSound);
        }
    }

    @Override
    public void confirm() {
        view.updateAudio(BackgroundManager.INSTANCE.getAssets().buttonClickPositiveSound);
    }

    @Override
    public com.badlogic.gdx.audio.Sound getNoNetworkSound() {
        return BackgroundManager.INSTANCE.getAssets().dialogPopSound;
    }

    @Override
    public com.badlogic.gdx.audio.Sound getRewardStartSound() {
        return BackgroundManager.INSTANCE.getAssets().hintSound;
    }

    @Override
    public com.badlogic.gdx.graphics.g2d.TextureRegion getIcon() {
        return BackgroundManager.INSTANCE.getAssets().close;
    }

    @Override
    public void onResult(WordChoiceButton candidate) {
        wordPanel.onResult(candidate);
    }

    @Override
    public void playShopCloseSound() {
        view.updateAudio(BackgroundManager.INSTANCE.getAssets().buttonClickPositiveSound);
    }

    /**
     * Loads a new ParticleEffect from the internal trace file for colour index 1 to 6, with any
     * other value loading yellow. Its images come from the effects/trace folder. These indices
     * start at 1, one above the indices spawnTrace takes.
     */
    protected com.badlogic.gdx.graphics.g2d.ParticleEffect createTraceEffect(int colorIndex) {
        com.badlogic.gdx.graphics.g2d.ParticleEffect base = new com.badlogic.gdx.graphics.g2d.ParticleEffect();
        String path;

        if (colorIndex == 1) {
            path = "effects/trace/tracered";
        } else if (colorIndex == 2) {
            path = "effects/trace/tracegreen";
        } else if (colorIndex == 3) {
            path = "effects/trace/traceblue";
        } else if (colorIndex == 4) {
            path = "effects/trace/tracemagenta";
        } else if (colorIndex == 5) {
            path = "effects/trace/traceorange";
        } else {
            path = "effects/trace/traceyellow";
        }

        // The file is read again on every call. The constructor calls this six times, once for
        // each pool's prototype.
        base.load(Gdx.files.internal(path), Gdx.files.internal("effects/trace"));

        return base;
    }

    @Override
    public void nextRound() {
        rewardDialogHolder.setVisible(false);
    }

    public void hideInfoPanel(boolean showWordPanel) {
        // The info panel is always closed. The word panel opens only when asked.
        infoPanelHolder.setVisible(false);
        // The info panel is always hidden. When asked, the queued reset and next-level steps
        // follow, as in showRoundEndDialog.
        if (showWordPanel) {
            showWordPanel();
        }
    }

    /**
     * Closes the rate popup and brings back the buttons and sliding actors hidden while it was up.
     */
    public void hideRatePopup() {
        setButtonsVisible(true);
        setSpritesVisible(true);
        ratePopupHolder.setVisible(false);
    }
}
