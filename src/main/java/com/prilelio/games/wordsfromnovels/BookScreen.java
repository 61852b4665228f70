/*
 * Builds and runs the book-selection screen. The constructor lays out the corner buttons, logo,
 * cover, labels and five pop-up panels once, all sized from the metrics unit. showScreen refreshes
 * them each time the screen appears: it reads the player's first unfinished level to pick the
 * cover, title and chapter text, resets the daily level count after 24 hours, and schedules timed
 * tasks for the cover pulse, opening sound, holiday decorations and menu music. Pop-ups stay
 * hidden at zero scale until a show method pops one open, and the hide methods, dismiss and
 * closeGame make them invisible again. The active flag is cleared by showScreen and set by
 * activate, so pending cover tasks stop animating once the screen is activated.
 */
package com.prilelio.games.wordsfromnovels;

import android.opengl.GLES20;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Window.WindowStyle;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.ui.Button;
import com.badlogic.gdx.scenes.scene2d.ui.Container;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.ScrollPane;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;
import com.badlogic.gdx.utils.Timer;

import java.util.Calendar;
import java.util.Date;

import com.prilelio.games.wordsfromnovels.assets.BackgroundManager;

public class BookScreen  extends BaseScreen implements GameActions, DialogCallbacks {

    /**
     * Set in the constructor only for days 1 to 14 of January. When false, the four decor fields
     * stay null, so every use of them is guarded by this flag.
     */
    private boolean isHolidaySeason = false;
    private Texture backgroundTexture;
    private Button settingsButton;
    private Button exitButton;
    private ConnectionErrorDialog connectionErrorDialog;
    private Container<ConnectionErrorDialog> connectionErrorDialogWrapper;
    private InfoPanel infoPanel;
    private Container<InfoPanel> infoPanelWrapper;
    private PulsingFrame bookButton;
    private Button novelInfoButton;
    private Label bookTitleLabel;
    private Label chapterLabel;

    /**
     * bookButton was built with this style object, and showScreen replaces its up drawable to
     * change the displayed cover without creating a new button.
     */
    private Button.ButtonStyle bookStyle;
    private float bookSize;
    private float bookY;

    private Button dailyButton;
    private DailyLimitDialog dailyLimitDialog;
    private Container<DailyLimitDialog> dailyLimitDialogWrapper;
    private ExitDialog exitDialog;
    private Container<ExitDialog> exitDialogWrapper;

    private MenuScreen settingsMenu;
    private Container<MenuScreen> settingsMenuWrapper;
    private ScaledImageActor logo;
    private float logoWidth;
    private float logoHeight;
    private float logoY;
    private Actor decorLeft;
    private Actor decorMidLeft;
    private Actor decorMidRight;
    private Actor decorRight;


    public BookScreen(GameController controller, GameAssets assets) {
        super(controller, assets);


        backgroundTexture = assets.getBackgroundTexture();

        // One size unit is the edge of a square corner button, and the margin is its inset from
        // the screen edge.
        float padding = metrics.getSizeUnit();
        float settingsX = metrics.getMargin();
        float settingsY =metrics.getMargin();


        Button.ButtonStyle settingsButtonStyle = new Button.ButtonStyle();
        settingsButtonStyle.up = new TextureRegionDrawable(BackgroundManager.INSTANCE.getAssets().settings);
        settingsButtonStyle.down = new TextureRegionDrawable(BackgroundManager.INSTANCE.getAssets().settingsOver);
        settingsButton = new Button(settingsButtonStyle);
        settingsButton.addListener(new PlayClickListener(this));
        settingsButton.setBounds(settingsX, settingsY, padding, padding);

        addActor(settingsButton);


        // Mirrors the settings button: one unit wide, inset by the margin from the right edge.
        float exitX = width - padding - metrics.getMargin();
        float exitY = metrics.getMargin();


        Button.ButtonStyle exitButtonStyle = new Button.ButtonStyle();
        exitButtonStyle.up = new TextureRegionDrawable(BackgroundManager.INSTANCE.getAssets().exit);
        exitButtonStyle.down = new TextureRegionDrawable(BackgroundManager.INSTANCE.getAssets().exitOver);
        exitButton = new Button(exitButtonStyle);
        exitButton.addListener(new ResetClickListener3(this));
        exitButton.setBounds(exitX, exitY, padding, padding);

        addActor(exitButton);

        // The logo is four units wide, with its height derived from the width by a fixed ratio. It
        // is centred horizontally and sits half a unit below the top edge; with unit 100 it is 400
        // wide, at x equal to (width - 400) / 2.
        this.logoWidth = metrics.getSizeUnit() * 4f;
        this.logoHeight =logoWidth * 0.6660156f;

        float logoX = (width - logoWidth) * 0.5f;
        this.logoY = height - logoHeight  - metrics.getSizeUnit() * 0.5f;


        logo = new ScaledImageActor(BackgroundManager.INSTANCE.getAssets().gameName1, logoWidth, logoHeight);
        logo.setBounds(logoX, logoY, logoWidth, logoHeight);
        addActor(logo);

        // Each pop-up is a full-screen window inside a Container with transform enabled and scale
        // 0, so it shows nothing until a show method centres the origin and scales it to 1. These
        // wrappers are added before the cover and buttons, so without the toFront calls in the
        // show methods they would draw underneath them.
        WindowStyle style = new WindowStyle();
        style.titleFont = metrics.tintTitleFont(view.getBackgroundColor());
        style.titleFontColor = view.getBackgroundColor();
        connectionErrorDialog = new ConnectionErrorDialog(style, metrics, this, view);
        connectionErrorDialog.setMovable(false);
        connectionErrorDialog.setBounds(0f, 0f, width, height);

        connectionErrorDialogWrapper = new Container<ConnectionErrorDialog>(connectionErrorDialog);
        connectionErrorDialogWrapper.setSize(width, height);
        connectionErrorDialogWrapper.setPosition(0f, 0f);
        connectionErrorDialogWrapper.setTransform(true);
        connectionErrorDialogWrapper.setScale(0f, 0f);

        addActor(connectionErrorDialogWrapper);

        WindowStyle style2 = new WindowStyle();
        style2.titleFont = metrics.tintTitleFont(view.getBackgroundColor());
        style2.titleFontColor = view.getBackgroundColor();
        infoPanel = new InfoPanel(style2, metrics, this);
        infoPanel.setMovable(false);
        infoPanel.setBounds(0f, 0f, width, height);

        infoPanelWrapper = new Container<InfoPanel>(infoPanel);
        infoPanelWrapper.setSize(width, height);
        infoPanelWrapper.setPosition(0f, 0f);
        infoPanelWrapper.setTransform(true);
        infoPanelWrapper.setScale(0f, 0f);

        addActor(infoPanelWrapper);


        WindowStyle style3 = new WindowStyle();
        style3.titleFont = metrics.tintTitleFont(view.getBackgroundColor());
        style3.titleFontColor = view.getBackgroundColor();
        dailyLimitDialog = new DailyLimitDialog(style3, metrics, this, view);
        dailyLimitDialog.setMovable(false);
        dailyLimitDialog.setBounds(0f, 0f, width, height);

        dailyLimitDialogWrapper = new Container<DailyLimitDialog>(dailyLimitDialog);
        dailyLimitDialogWrapper.setSize(width, height);
        dailyLimitDialogWrapper.setPosition(0f, 0f);
        dailyLimitDialogWrapper.setTransform(true);
        dailyLimitDialogWrapper.setScale(0f, 0f);

        addActor(dailyLimitDialogWrapper);


        WindowStyle style4 = new WindowStyle();
        style4.titleFont = metrics.tintTitleFont(view.getBackgroundColor());
        style4.titleFontColor = view.getBackgroundColor();
        exitDialog = new ExitDialog(style4, metrics, this, view);
        exitDialog.setMovable(false);
        exitDialog.setBounds(0f, 0f, width, height);

        exitDialogWrapper = new Container<ExitDialog>(exitDialog);
        exitDialogWrapper.setSize(width, height);
        exitDialogWrapper.setPosition(0f, 0f);
        exitDialogWrapper.setTransform(true);
        exitDialogWrapper.setScale(0f, 0f);

        addActor(exitDialogWrapper);



        WindowStyle style5 = new WindowStyle();
        style5.titleFont = metrics.tintTitleFont(view.getBackgroundColor());
        style5.titleFontColor = view.getBackgroundColor();
        settingsMenu = new MenuScreen(style5, metrics, this, view, false);
        settingsMenu.setMovable(false);
        settingsMenu.setBounds(0f, 0f, width, height);

        settingsMenuWrapper = new Container<MenuScreen>(settingsMenu);
        settingsMenuWrapper.setSize(width, height);
        settingsMenuWrapper.setPosition(0f, 0f);
        settingsMenuWrapper.setTransform(true);
        settingsMenuWrapper.setScale(0f, 0f);

        addActor(settingsMenuWrapper);


        // The cover is three units square and centred; the title, chapter and daily button are
        // placed relative to bookY, so moving the cover moves them too.
        this.bookSize = metrics.getSizeUnit() * 3f;


        float bookX = (width - bookSize) * 0.5f;
        this.bookY = (height - bookSize) * 0.5f;

        this.bookStyle = new Button.ButtonStyle();
        bookStyle.up = new TextureRegionDrawable(BackgroundManager.INSTANCE.getAssets().covers[0]);

        // Starts with the first cover image; showScreen swaps in the current book's cover through
        // bookStyle.
        bookButton = new PulsingFrame(bookStyle, bookX, bookY, bookSize, bookSize);
        bookButton.addListener(new MenuClickListener(this));
        bookButton.setBounds(bookX, bookY, bookSize, bookSize);
        addActor(bookButton);
        float novelInfoSize = bookSize;
        // Places the novel info button above the settings button, with a gap of 0.2 of the settings button's
        // height.
        float novelInfoY = settingsButton.getY() + settingsButton.getHeight() * 1.2f;
        float novelInfoX = (width - novelInfoSize) * 0.5f;


        Button.ButtonStyle novelInfoButtonStyle = new Button.ButtonStyle();
        novelInfoButtonStyle.up = new TextureRegionDrawable(BackgroundManager.INSTANCE.getAssets().novelInfo);
        novelInfoButtonStyle.down = new TextureRegionDrawable(BackgroundManager.INSTANCE.getAssets().novelInfoOver);
        novelInfoButton = new Button(novelInfoButtonStyle);
        novelInfoButton.addListener(new NextClickListener(this));
        // Same width as the cover, with a height that is a fixed fraction of that width. With
        // margin 10 and unit 100, novelInfoY is 10 + 100 × 1.2 = 130, which leaves a 20-pixel gap
        // above the settings button.
        novelInfoButton.setBounds(novelInfoX, novelInfoY, novelInfoSize, novelInfoSize * 0.32226563f);
        addActor(novelInfoButton);



        Label.LabelStyle bookTitleStyle = new Label.LabelStyle();
        bookTitleStyle.font = metrics.tintTitleFont(com.badlogic.gdx.graphics.Color.BLACK);
        bookTitleStyle.fontColor = com.badlogic.gdx.graphics.Color.BLACK;


        bookTitleLabel = new Label("", bookTitleStyle);


        bookTitleLabel.setPosition(0f, bookY - metrics.getSizeUnit() *0.5f);


        Label.LabelStyle labelStyle = new Label.LabelStyle();
        labelStyle.font = metrics.tintLabelFont(com.badlogic.gdx.graphics.Color.BLACK);
        labelStyle.fontColor = com.badlogic.gdx.graphics.Color.BLACK;

        chapterLabel = new Label("", labelStyle);


        chapterLabel.setPosition(0f, bookY - metrics.getSizeUnit() *0.5f);
        addActor(chapterLabel);



        // The title and chapter labels go in a two-row table inside a scroll pane two units tall,
        // whose top touches the cover's bottom edge. Only horizontal scrolling is enabled, so a
        // title wider than the screen can be flicked sideways.
        float scrollWidth = width;
        float scrollHeight = metrics.getSizeUnit()*2f;
        float scrollY = bookY - scrollHeight;

        Table table = new Table();

        table.add(bookTitleLabel);
        table.row();

        table.add(chapterLabel);

        ScrollPane scrollPane = new ScrollPane(table);
        scrollPane.setBounds(0, scrollY, scrollWidth, scrollHeight);
        scrollPane.setScrollingDisabled(false, true);
        scrollPane.setFadeScrollBars(false);
        scrollPane.setFlickScroll(true);

        addActor(scrollPane);


        // The daily button is 0.8 units square at the left margin and vertically centred on the
        // cover's bottom edge; with unit 100 and bookY 450 it spans y 410 to 490.
        float dailyButtonSize = metrics.getSizeUnit()*0.8f;
        float dailyButtonX = metrics.getMargin();
        float dailyButtonY = bookY - dailyButtonSize*0.5f;

        Button.ButtonStyle dailyButtonStyle = new Button.ButtonStyle();
        dailyButtonStyle.up = new TextureRegionDrawable(BackgroundManager.INSTANCE.getAssets().dailyButton);
        dailyButtonStyle.down = new TextureRegionDrawable(BackgroundManager.INSTANCE.getAssets().dailyButtonOver);
        dailyButton = new Button(dailyButtonStyle);
        dailyButton.addListener(new DailyRewardListener(this));
        dailyButton.setBounds(dailyButtonX, dailyButtonY, dailyButtonSize, dailyButtonSize);
        addActor(dailyButton);


        // Uses the device's local date and time zone. Calendar.MONTH is zero-based, which
        // comparing against the JANUARY constant accounts for, and day < 15 covers days 1 through
        // 14.
        Calendar calendar = Calendar.getInstance();

        calendar.setTime(new Date());

        int month = calendar.get(Calendar.MONTH);
        int day = calendar.get(Calendar.DAY_OF_MONTH);

        // holiday decorations during the first half of January
        if (month == Calendar.JANUARY && day < 15) {
            isHolidaySeason = true;
        }

        if (isHolidaySeason) {


            // Each decoration is three units wide and a thin fixed fraction of that tall, starting
            // at 1.1 screen heights so it sits above the visible area. Its x is random between 0
            // and width minus 1.1 decoration widths, which keeps the strip inside the screen with
            // a small gap on the right.
            float decorSize = metrics.getSizeUnit() * 3f;

            float decorHeight = decorSize * 0.109375f;
            float decorStartPosition = height * 1.1f;


            decorLeft = new FrameActor(this);

            decorLeft.setBounds(BaseScreen.randomInt(0, (int)(width - decorSize * 1.1f)), decorStartPosition, decorSize, decorHeight);

            addActor(decorLeft);

            decorMidLeft = new ShadowActor(this);
            decorMidLeft.setBounds(BaseScreen.randomInt(0, (int)(width - decorSize * 1.1f)), decorStartPosition, decorSize, decorHeight);
            addActor(decorMidLeft);

            decorMidRight = new GlowActor(this);

            decorMidRight.setBounds(BaseScreen.randomInt(0, (int)(width - decorSize * 1.1f)), decorStartPosition, decorSize, decorHeight);
            addActor(decorMidRight);

            decorRight = new TextureActor(this);
            decorRight.setBounds(BaseScreen.randomInt(0, (int)(width - decorSize * 1.1f)), decorStartPosition, decorSize, decorHeight);

            addActor(decorRight);
        }

    }


    /**
     * Pending cover tasks scheduled by showScreen check this flag and skip their animation once it
     * is true.
     */
    @Override
    public void activate() {

        active = true;
    }

    @Override
    public void render(float delta) {

        // Clears to opaque black and advances actor actions by delta. It then draws the background
        // stretched over the whole screen in its own batch pass before draw() paints the actors;
        // reversing these two steps would hide every actor behind the background.
        GLES20.glClearColor(0.0f, 0.0f, 0.0f, 1.0f );
        GLES20.glClear(GLES20.GL_COLOR_BUFFER_BIT | GLES20.GL_DEPTH_BUFFER_BIT);
        super.act(delta);
        getBatch().begin();

        getBatch().draw(backgroundTexture, 0, 0, this.width, this.height);
        getBatch().end();
        draw();

    }

    @Override
    public void showScreen() {

        Gdx.input.setInputProcessor(this);


        // Cleared here so the timer tasks below run their animations unless activate is called
        // before they fire.
        active = false;

        // reset once a day has passed (milliseconds)
        if (System.currentTimeMillis() - view.getLastPlayDate() >= 86400000L) {

            // If the last play was 25 hours ago, the difference is 90,000,000 ms, which passes the
            // 86,400,000 ms threshold and restarts the count at zero; after 23 hours the count is
            // left unchanged.
            view.setNumberOfLevelsPlayedToday(0);
        }

        // All five pop-ups are hidden, with closeGame handling the settings menu, so the screen
        // reappears with none of them open.
        connectionErrorDialogWrapper.setVisible(false);
        closeGame();

        exitDialogWrapper.setVisible(false);

        dailyLimitDialogWrapper.setVisible(false);

        infoPanelWrapper.setVisible(false);

        int currentLevel = view.getFirstNonCompletedLevel();

        // ten chapters per book
        int bookNumber = (currentLevel/10)%215;

        // The modulo keeps the cover index between 0 and 214 for a non-negative level, so level
        // 2150 gives 215 % 215 = 0 and wraps back to the first cover.
        bookStyle.up = new TextureRegionDrawable(BackgroundManager.INSTANCE.getAssets().covers[bookNumber]);

        String title = metrics.getNovelTitle(bookNumber);

        bookTitleLabel.setText(title);

        // Worked example: first unfinished level 1234 gives bookNumber 123 and chapterNumber 4 + 1
        // = 5, shown as "Book: 124  Chapter: 5".
        int chapterNumber = (currentLevel%10)+1;

        String label = "Book: " + (bookNumber + 1) + "  Chapter: " + chapterNumber;

        chapterLabel.setText(label);


        // Clears every actor's pending actions, including unfinished pop-up scaling and decoration
        // movement from an earlier showing, before the cover pulse is started afresh.
        for (com.badlogic.gdx.scenes.scene2d.Actor child : getActors()) {

            child.clearActions();
        }
        bookButton.startPulse();

        // Runs once after 0.3 s and scales the cover to normal size over 0.5 s, but only while the
        // screen has not been activated; otherwise the task cancels itself.
        Timer.schedule(new Timer.Task(){

                           @Override
                           public void run() {

                               if (!active) {

                                   bookButton.addAction(Actions.scaleTo(1f,  1f, 0.5f));

                               } else {

                                   cancel();
                               }
                           }
                       },
                0.3f);

        Gdx.input.setInputProcessor(this);

        // The opening sound and the holiday decoration fall share one task that fires 0.5 s later,
        // so the decorations move only when music is enabled. altMusic is read when the task runs,
        // not when it is scheduled.
        if (view.isMusicEnabled()) {

            Timer.schedule(new Timer.Task(){

                               @Override
                               public void run() {

                                   com.badlogic.gdx.audio.Music effect;
                                   if (altMusic) {

                                       effect = BackgroundManager.INSTANCE.getAssets().openingFromGameSound;
                                   } else {

                                       effect = BackgroundManager.INSTANCE.getAssets().openingSound;
                                   }

                                   view.playSoundEffect(effect);

                                   if (isHolidaySeason) {


                                       // Each decoration drops 1.2 screen heights at its own
                                       // speed, from 1.1 heights to 0.1 heights below the bottom,
                                       // crossing the whole screen.
                                       decorLeft.addAction(Actions.moveBy(0, height * -1.2f, 4f));
                                       decorMidLeft.addAction(Actions.moveBy(0, height* -1.2f, 3f));
                                       decorMidRight.addAction(Actions.moveBy(0, height* -1.2f, 5f));
                                       decorRight.addAction(Actions.moveBy(0, height* -1.2f, 3.5f));

                                   }
                               }
                           },
                    0.5f);
        }


        // After 3 s the pulse restarts, unless the screen has been activated by then.
        Timer.schedule(new Timer.Task(){

            @Override
            public void run() {

                if (!active) {

                    bookButton.startPulse();

                } else {

                    cancel();
                }
            }
        },
                3f);

        // Menu music starts after 8 s whatever the active flag holds, because this task does not
        // check it.
        Timer.schedule(new Timer.Task(){

            @Override
            public void run() {

                view.startMenuMusic();

            }
        },
                8f);


    }

    /**
     * Selects which of the two opening sounds plays. setAltMusic must set it before showScreen's
     * 0.5 s task fires for the choice to take effect.
     */
    private boolean altMusic;

    @Override
    public void dismiss() {
        // Hides the connection error panel without changing its scale; the next retry resets the
        // scale to 0 anyway.
        connectionErrorDialogWrapper.setVisible(false);
    }

    @Override
    protected void disableSound() {

    }

    @Override
    public void retry() {

        if (isSoundOn()) {
            view.updateAudio(BackgroundManager.INSTANCE.getAssets().dialogPopSound);
        }

        // The scale is reset to 0 so each call replays the pop from nothing. The centre origin
        // makes the panel grow outward from the middle, and toFront lifts it above the actors
        // added after it.
        connectionErrorDialogWrapper.setScale(0f, 0f);
        connectionErrorDialogWrapper.setVisible(true);
        connectionErrorDialogWrapper.setOrigin(width * 0.5f, height * 0.5f);
        connectionErrorDialogWrapper.toFront();
        connectionErrorDialogWrapper.addAction(Actions.scaleTo(1f, 1f, 0.35f));

    }

    @Override
    public void playGame() {

    }

    @Override
    public void openWordList() {

        closeGame();
        // Hides the settings menu before the word list screen takes over.
        GameManager.getInstance().showWordList(-1);
    }

    @Override
    public com.badlogic.gdx.graphics.g2d.TextureRegion getIcon()  {

        return BackgroundManager.INSTANCE.getAssets().close;
    }

    public void hideDailyLimitDialog() {

        dailyLimitDialogWrapper.setVisible(false);
    }

    public void hideExitDialog() {

        exitDialogWrapper.setVisible(false);
    }

    public void hideInfoPanel() {

        infoPanelWrapper.setVisible(false);
    }

    public boolean isSoundOn() {

        return view.isSoundEnabled();
    }

    public void setAltMusic(boolean altMusic) {

        this.altMusic = altMusic;
    }

    public void showDailyLimitDialog() {

        if (isSoundOn()) {
            view.updateAudio(BackgroundManager.INSTANCE.getAssets().dialogPopSound);
        }

        // Same pop-open sequence as retry, applied to the daily limit panel.
        dailyLimitDialogWrapper.setScale(0f, 0f);
        dailyLimitDialogWrapper.setVisible(true);
        dailyLimitDialogWrapper.setOrigin(width * 0.5f, height * 0.5f);
        dailyLimitDialogWrapper.toFront();
        dailyLimitDialogWrapper.addAction(Actions.scaleTo(1f, 1f, 0.35f));
    }

    public void showExitDialog() {

        if (isSoundOn()) {
            view.updateAudio(BackgroundManager.INSTANCE.getAssets().dialogPopSound);
        }

        exitDialogWrapper.setScale(0f, 0f);
        exitDialogWrapper.setVisible(true);
        exitDialogWrapper.setOrigin(width * 0.5f, height * 0.5f);
        exitDialogWrapper.toFront();
        exitDialogWrapper.addAction(Actions.scaleTo(1f, 1f, 0.35f));

    }

    public void showInfoPanel() {

        if (isSoundOn()) {
            view.updateAudio(BackgroundManager.INSTANCE.getAssets().dialogPopSound);
        }

        // The panel is filled with the current first unfinished level before it opens, so it
        // reflects progress made since the screen was built.
        infoPanel.setInfo(view.getFirstNonCompletedLevel());

        infoPanelWrapper.setScale(0f, 0f);
        infoPanelWrapper.setVisible(true);
        infoPanelWrapper.setOrigin(width * 0.5f, height * 0.5f);
        infoPanelWrapper.toFront();
        infoPanelWrapper.addAction(Actions.scaleTo(1f, 1f, 0.35f));
    }

    public void showSettingsMenu() {

        if (isSoundOn()) {
            view.updateAudio(BackgroundManager.INSTANCE.getAssets().menuButtonSound);
        }

        // The settings menu is refreshed before it opens.
        settingsMenu.refreshToggles();

        settingsMenuWrapper.setScale(0f, 0f);
        settingsMenuWrapper.setVisible(true);
        settingsMenuWrapper.setOrigin(width * 0.5f, height * 0.5f);
        settingsMenuWrapper.toFront();
        settingsMenuWrapper.addAction(Actions.scaleTo(1f, 1f, 0.35f));
    }

    @Override
    public void rateApp() {

        closeGame();

        // Without a network connection this falls back to retry, which pops open the connection
        // error panel instead.
        if (view.isNetworkAvailable()) {
            view.updateAudio(BackgroundManager.INSTANCE.getAssets().menuButtonSound);
            view.shareGame();

        } else {
            retry();
        }
    }

    @Override
    public void shareApp() {

        closeGame();


        if (view.isNetworkAvailable()) {
            view.updateAudio(BackgroundManager.INSTANCE.getAssets().menuButtonSound);
            // Sets the view's leave-me-alone flag before handing an external link to the system to
            // open.
            view.setLeaveMeAlone(true);

            Gdx.net.openURI("https://play.google.com/store/apps/details?id=com.prilelio.games.wordsfromnovels");

        } else {
            retry();
        }
    }

    @Override
    public void confirm() {

        // Unlike the pop-up methods, this plays its sound without checking isSoundOn.
        view.updateAudio(BackgroundManager.INSTANCE.getAssets().buttonClickPositiveSound);
    }

    @Override
    public void goHome() {

        // Hides the settings menu, then returns to book selection through the game manager
        // singleton.
        closeGame();
        GameManager.getInstance().showBookSelect();

    }

    @Override
    public void closeGame() {
        // Hides only the settings menu; the other pop-ups have their own hide methods.
        settingsMenuWrapper.setVisible(false);
    }

}
