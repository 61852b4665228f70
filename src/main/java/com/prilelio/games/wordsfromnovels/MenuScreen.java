/*
 * Builds a full-screen settings dialog with absolute bounds computed from the theme's size unit,
 * margin and screen size. It holds a back button at top right and a column of menu buttons, each
 * with a thin strip actor and a text label. Below them sit three stacked toggles, two sliders
 * beside the sound and music toggles, and a centered title. The static handlers take the dialog as
 * argument and act through its settings field for audio and stored settings, and through its
 * callbacks field for navigation. refreshToggles rereads GameController so that toggle styles and
 * slider values match the stored settings.
 */
package com.prilelio.games.wordsfromnovels;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Dialog;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Slider;
import com.badlogic.gdx.scenes.scene2d.ui.Window;
import com.badlogic.gdx.scenes.scene2d.ui.Button;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;
import com.prilelio.games.wordsfromnovels.assets.BackgroundManager;

public class MenuScreen extends com.badlogic.gdx.scenes.scene2d.ui.Dialog
{
    /**
     * Plays audio and holds the sound, music, volume and power-save settings that the toggles and
     * sliders read and write.
     */
    GameController settings;
    /**
     * Receives the navigation requests made by the static handlers below.
     */
    GameActions callbacks;
    /**
     * When true, the home button, its strip and its label are added; when false, the column is
     * shifted up by one button height instead.
     */
    private boolean isLandscape;
    private Button backButton;
    private Button homeButton;
    private Button booksButton;
    private Button wordListButton;
    private Button rateButton;
    private Button shareButton;
    /**
     * Supplies sizes, fonts, text measurement and textures; getPrefWidth and getPrefHeight
     * dereference it.
     */
    private GameAssets theme;
    private Button.ButtonStyle soundOnStyle;
    private Button.ButtonStyle soundOffStyle;
    private Button soundToggle;
    private Button.ButtonStyle musicOnStyle;
    private Button.ButtonStyle musicOffStyle;
    private Button musicToggle;
    private Button.ButtonStyle vibrationOnStyle;
    private Button.ButtonStyle vibrationOffStyle;
    private Button vibrationToggle;
    private Slider.SliderStyle volumeSliderStyle;
    private com.badlogic.gdx.scenes.scene2d.ui.Slider volumeSlider;
    private Slider.SliderStyle effectsSliderStyle;
    private com.badlogic.gdx.scenes.scene2d.ui.Slider effectsSlider;

    /**
     * Layout uses getPrefWidth() and getPrefHeight(), which return the theme's screen size rather than the dialog's own
     * size, so the theme must be ready before construction.
     */
    public MenuScreen(Window.WindowStyle skin, final GameAssets theme, final GameActions callbacks, GameController settings, boolean isLandscape)
    {
        // The dialog gets an empty title.
        super("", skin);
        // Must be assigned before the first getPrefWidth call below, which reads theme.
        this.theme = theme;
        this.settings = settings;
        this.callbacks = callbacks;
        this.isLandscape = isLandscape;
        // The back button is a square one size unit wide: x leaves one margin from the right edge
        // and y puts its top at the screen top.
        float buttonWidth = theme.getSizeUnit();
        float buttonHeight = buttonWidth;
        float offsetX = getPrefWidth() - buttonWidth - this.theme.getMargin();
        float offsetY = getPrefHeight() - buttonHeight;
        Button.ButtonStyle backStyle = new Button.ButtonStyle();
        backStyle.up = new TextureRegionDrawable(BackgroundManager.INSTANCE.getAssets().back);
        backButton = new Button(backStyle);
        backButton.setBounds(offsetX, offsetY, buttonWidth, buttonHeight);
        backButton.addListener(new ClickBackListener(this));
        addActor(backButton);
        // Every menu button is 0.7 unit tall with 0.5 unit between rows, and each width is a fixed
        // ratio of that height, e.g. unit 100 gives height 70 and a home width of about 80.7.
        float margin = this.theme.getSizeUnit() * 0.5F;
        float spacing = this.theme.getSizeUnit() * 0.5F;
        float buttonHeight2 = this.theme.getSizeUnit() * 0.7F;
        float buttonWidth2 = 1.1531532F * buttonHeight2;
        // The home row sits at 80% of the screen height, e.g. 1600 gives 1280.
        float homeY = getPrefHeight() * 0.8F;
        Button.ButtonStyle buttonStyle;
        // With screen height 1600 and unit 100, the books row lands at 1160 in landscape, while
        // portrait raises homeY to 1350 so that books lands at 1230 and every later row follows.
        if (this.isLandscape)
        {
            buttonStyle = new Button.ButtonStyle();
            buttonStyle.up = new TextureRegionDrawable(BackgroundManager.INSTANCE.getAssets().settingsHome);
            homeButton = new Button(buttonStyle);
            homeButton.setBounds(margin, homeY, buttonWidth2, buttonHeight2);
            homeButton.addListener(new HomeClickListener(this));
            addActor(homeButton);
        }
        else
            homeY += buttonHeight2;
        float buttonWidth3 = 0.8737201F * buttonHeight2;
        // The offset is computed from the home width, this button's width and the left margin, so
        // it depends on buttonWidth2 even in portrait, where no home button exists.
        offsetX = LayoutMath.alignedOffset(buttonWidth2, buttonWidth3, 0.5F, margin);
        // Each row is one spacing plus one button height below the previous one, e.g. 120 lower
        // with unit 100.
        float booksY = homeY - spacing - buttonHeight2;
        buttonStyle = new Button.ButtonStyle();
        buttonStyle.up = new TextureRegionDrawable(BackgroundManager.INSTANCE.getAssets().settingsHelp);
        booksButton = new Button(buttonStyle);
        booksButton.setBounds(offsetX, booksY, buttonWidth3, buttonHeight2);
        booksButton.addListener(new RestartClickListener(this));
        addActor(booksButton);
        float buttonWidth4 = 1.497076F * buttonHeight2;
        offsetX = LayoutMath.alignedOffset(buttonWidth2, buttonWidth4, 0.5F, margin);
        float wordListY = booksY - spacing - buttonHeight2;
        buttonStyle = new Button.ButtonStyle();
        buttonStyle.up = new TextureRegionDrawable(BackgroundManager.INSTANCE.getAssets().settingsWordList);
        wordListButton = new Button(buttonStyle);
        wordListButton.setBounds(offsetX, wordListY, buttonWidth4, buttonHeight2);
        wordListButton.addListener(new ExitClickListener(this));
        addActor(wordListButton);
        float buttonWidth5 = 1.3229975F * buttonHeight2;
        offsetX = LayoutMath.alignedOffset(buttonWidth2, buttonWidth5, 0.5F, margin);
        float rateY = wordListY - spacing - buttonHeight2;
        buttonStyle = new Button.ButtonStyle();
        buttonStyle.up = new TextureRegionDrawable(BackgroundManager.INSTANCE.getAssets().settingsRate);
        rateButton = new Button(buttonStyle);
        rateButton.setBounds(offsetX, rateY, buttonWidth5, buttonHeight2);
        rateButton.addListener(new ResetClickListener(this));
        addActor(rateButton);
        // Share reuses the rate button's x and width, so the two rows differ only in y.
        float shareY = rateY - spacing - buttonHeight2;
        buttonStyle = new Button.ButtonStyle();
        buttonStyle.up = new TextureRegionDrawable(BackgroundManager.INSTANCE.getAssets().settingsShare);
        shareButton = new Button(buttonStyle);
        shareButton.setBounds(offsetX, shareY, buttonWidth5, buttonHeight2);
        shareButton.addListener(new BackClickListener2(this));
        addActor(shareButton);
        // Five actors laid out as thin strips, one per row; the first belongs to the home row and
        // is added only in landscape.
        Actor lblModeRanked = new TitleFontActor(this);
        Actor imageMode = new TextureDrawActor2(this);
        Actor imageRestart = new TextureDrawActor4(this);
        Actor imageExit = new PauseIconImage(this);
        Actor imageReturn = new HintIconImage(this);
        // Strips run from the left margin to one size unit short of the right edge, with height
        // 0.0078125 of that width (1000 gives about 7.8), and each sits one margin below its row's
        // y.
        float imageWidth = getPrefWidth() - margin - this.theme.getSizeUnit();
        float imageHeight = 0.0078125F * imageWidth;
        float lineOffset = this.theme.getMargin();
        lblModeRanked.setBounds(margin, homeY - lineOffset, imageWidth, imageHeight);
        imageRestart.setBounds(margin, booksY - lineOffset, imageWidth, imageHeight);
        imageMode.setBounds(margin, wordListY - lineOffset, imageWidth, imageHeight);
        imageExit.setBounds(margin, rateY - lineOffset, imageWidth, imageHeight);
        imageReturn.setBounds(margin, shareY - lineOffset, imageWidth, imageHeight);
        if (this.isLandscape)
        {
            addActor(lblModeRanked);
        }
        addActor(imageMode);
        addActor(imageRestart);
        addActor(imageExit);
        addActor(imageReturn);
        // Each toggle keeps an On and an Off style and swaps between them with setStyle; all three
        // start with the On style whatever is stored, until refreshToggles runs.
        soundOnStyle = new Button.ButtonStyle();
        soundOnStyle.up = new TextureRegionDrawable(BackgroundManager.INSTANCE.getAssets().settingsSoundOn);
        soundOffStyle = new Button.ButtonStyle();
        soundOffStyle.up = new TextureRegionDrawable(BackgroundManager.INSTANCE.getAssets().settingsSoundOff);
        soundToggle = new Button(soundOnStyle);
        soundToggle.addListener(new ScreenMenuListener(this));
        musicOnStyle = new Button.ButtonStyle();
        musicOnStyle.up = new TextureRegionDrawable(BackgroundManager.INSTANCE.getAssets().settingsMusicOn);
        musicOffStyle = new Button.ButtonStyle();
        musicOffStyle.up = new TextureRegionDrawable(BackgroundManager.INSTANCE.getAssets().settingsMusicOff);
        musicToggle = new Button(musicOnStyle);
        musicToggle.addListener(new OwnerClickListener(this));
        // The vibration toggle uses the power-save textures and mirrors isPowerSaveMode.
        vibrationOnStyle = new Button.ButtonStyle();
        vibrationOnStyle.up = new TextureRegionDrawable(BackgroundManager.INSTANCE.getAssets().settingsPowerSaveOn);
        vibrationOffStyle = new Button.ButtonStyle();
        vibrationOffStyle.up = new TextureRegionDrawable(BackgroundManager.INSTANCE.getAssets().settingsPowerSaveOff);
        vibrationToggle = new Button(vibrationOnStyle);
        vibrationToggle.addListener(new ResumeClickListener(this));
        offsetX = margin;
        // The stack starts 1.1 unit below the share row in the order power save, sound, music;
        // with unit 100 each toggle is 150 by about 55.4 and rows are about 105.4 apart.
        offsetY = shareY - this.theme.getSizeUnit() * 1.1F;
        buttonWidth = this.theme.getSizeUnit() * 1.5F;
        buttonHeight = 0.36914062F * buttonWidth;
        spacing = this.theme.getSizeUnit() * 0.5F;
        vibrationToggle.setBounds(offsetX, offsetY, buttonWidth, buttonHeight);
        offsetY = offsetY - buttonHeight - spacing;
        soundToggle.setBounds(offsetX, offsetY, buttonWidth, buttonHeight);
        offsetY = offsetY - buttonHeight - spacing;
        musicToggle.setBounds(offsetX, offsetY, buttonWidth, buttonHeight);
        addActor(vibrationToggle);
        addActor(soundToggle);
        addActor(musicToggle);
        Color tint = Color.valueOf("34495e");
        Label.LabelStyle style = new Label.LabelStyle();
        style.font = this.theme.tintLabelFont(tint);
        style.fontColor = tint;
        com.badlogic.gdx.scenes.scene2d.ui.Label text = LayoutMath.createLabel(" Power Save ", style, tint);
        float[] size = this.theme.measure(" Power Save ", this.theme.tintLabelFont(Color.valueOf("0b2228")));
        // The label sits one margin right of the power-save toggle; its y comes from the toggle's
        // height and y and the measured text height size[1].
        float textX = vibrationToggle.getX() + vibrationToggle.getWidth() + this.theme.getMargin();
        float textY = vibrationToggle.getY();
        text.setPosition(textX, LayoutMath.alignedOffset(vibrationToggle.getHeight(), size[1], 0.5F, textY) - size[1] * 0.5F);
        // The label has its own click listener, separate from the toggle's.
        text.addListener(new ContinueClickListener2(this));
        addActor(text);
        tint = Color.valueOf("34495e");
        style = new Label.LabelStyle();
        style.font = this.theme.tintBoldBodyFont(tint);
        style.fontColor = tint;
        BitmapFont font = this.theme.tintBoldBodyFont(tint);
        // homeButton is null in portrait, so its label must stay behind the same flag.
        if (this.isLandscape)
        {
            text = LayoutMath.createLabel(" Home      ", style, tint);
            size = this.theme.measure(" Home      ", font);
            textX = homeButton.getX() + homeButton.getWidth() + this.theme.getMargin();
            textY = homeButton.getY();
            text.setPosition(textX, LayoutMath.alignedOffset(homeButton.getHeight(), size[1], 0.5F, textY) - size[1] * 0.5F);
            text.addListener(new StartClickListener(this));
            addActor(text);
        }
        // All menu labels share the x position right of the rate button
        textX = rateButton.getX() + rateButton.getWidth() + this.theme.getMargin();
        text = LayoutMath.createLabel(" Books      ", style, tint);
        size = this.theme.measure(" Books      ", font);
        textY = booksButton.getY();
        text.setPosition(textX, LayoutMath.alignedOffset(booksButton.getHeight(), size[1], 0.5F, textY) - size[1] * 0.5F);
        text.addListener(new RestartClickListener2(this));
        addActor(text);
        text = LayoutMath.createLabel(" Word List      ", style, tint);
        size = this.theme.measure(" Word List      ", font);
        textY = wordListButton.getY();
        text.setPosition(textX, LayoutMath.alignedOffset(wordListButton.getHeight(), size[1], 0.5F, textY) - size[1] * 0.5F);
        text.addListener(new ButtonClickListener(this));
        addActor(text);
        text = LayoutMath.createLabel(" Rate      ", style, tint);
        size = this.theme.measure(" Rate      ", font);
        textY = rateButton.getY();
        text.setPosition(textX, LayoutMath.alignedOffset(rateButton.getHeight(), size[1], 0.5F, textY) - size[1] * 0.5F);
        text.addListener(new ScreenCloseListener(this));
        addActor(text);
        text = LayoutMath.createLabel(" Share      ", style, tint);
        size = this.theme.measure(" Share      ", font);
        textY = shareButton.getY();
        text.setPosition(textX, LayoutMath.alignedOffset(shareButton.getHeight(), size[1], 0.5F, textY) - size[1] * 0.5F);
        text.addListener(new ScreenRestartListener(this));

        addActor(text);
        this.theme.getSizeUnit();

        // Both sliders run from 0 to 100, while stored volumes are 0 to 1; the first slider steps
        // by 10 and the second by 5.
        final Slider.SliderStyle neonSliderStyle = new Slider.SliderStyle();
        neonSliderStyle.background = new TextureRegionDrawable(BackgroundManager.INSTANCE.getAssets().slider0);
        com.badlogic.gdx.scenes.scene2d.utils.Drawable knob = new TextureRegionDrawable(BackgroundManager.INSTANCE.getAssets().knob0);
        neonSliderStyle.knob = knob;
        volumeSliderStyle = neonSliderStyle;
        volumeSlider = new com.badlogic.gdx.scenes.scene2d.ui.Slider(0.0F, 100.0F, 10.0F, false, neonSliderStyle);
        volumeSlider.addListener(new VolumeSliderListener(this));
        // The width comes from LayoutMath.insetByMargins with factor 2 and the space right of the
        // sound toggle; height is 0.334 of that width, e.g. 600 gives about 200.
        float width = LayoutMath.insetByMargins(this.theme, 2.0F, getPrefWidth() - soundToggle.getX() - soundToggle.getWidth());
        float height = 0.33398438F * width;
        textX = soundToggle.getX() + soundToggle.getWidth() + this.theme.getMargin();
        // Vertically centered on the sound toggle: half the height difference is added to the
        // toggle's y.
        textY = soundToggle.getY() + (soundToggle.getHeight() - height) * 0.5F;
        volumeSlider.setBounds(textX, textY, width, height);
        // The knob is sized to a square of the track height; each slider gets its own knob
        // drawable, so this sizing applies to one slider only.
        knob.setMinWidth(height);
        knob.setMinHeight(height);
        addActor(volumeSlider);
        final Slider.SliderStyle steelSliderStyle = new Slider.SliderStyle();
        steelSliderStyle.background = new TextureRegionDrawable(BackgroundManager.INSTANCE.getAssets().slider0);
        knob = new TextureRegionDrawable(BackgroundManager.INSTANCE.getAssets().knob0);
        steelSliderStyle.knob = knob;
        effectsSliderStyle = steelSliderStyle;
        // The effects slider sits beside the music toggle, and it is the slider the music handlers
        // set.
        effectsSlider = new com.badlogic.gdx.scenes.scene2d.ui.Slider(0.0F, 100.0F, 5.0F, false, steelSliderStyle);
        effectsSlider.addListener(new BonusCheckListener(this));
        // It reuses the first slider's x, width and height; only y changes, centered on the music
        // toggle.
        textY = musicToggle.getY() + (musicToggle.getHeight() - height) * 0.5F;
        effectsSlider.setBounds(textX, textY, width, height);
        knob.setMinWidth(height);
        knob.setMinHeight(height);
        addActor(effectsSlider);
        style = new Label.LabelStyle();
        style.font = this.theme.tintBoldBodyFont(Color.BLACK);
        style.fontColor = Color.BLACK;
        text = new com.badlogic.gdx.scenes.scene2d.ui.Label(" SETTINGS ", style);
        text.setColor(Color.BLACK);
        size = this.theme.measure(" SETTINGS ", this.theme.tintBoldBodyFont(Color.valueOf("0b2228")));

        // Centered horizontally using the measured width size[0], at 93% of the screen height.
        text.setPosition((getPrefWidth() - size[0]) * 0.5F, getPrefHeight() * 0.93F);
        addActor(text);


        // The background is set as a drawable; draw() also draws the background texture over the
        // whole screen first.
        this.setBackground(new TextureRegionDrawable(theme.getHelpTexture()));
    }

    /**
     * Plays the menu button sound through GameController and then asks the callbacks to start
     * play.
     */
    static void onPlayClicked(MenuScreen screen)
    {
        screen.settings.updateAudio(BackgroundManager.INSTANCE.getAssets().menuButtonSound);
        screen.callbacks.playGame();
    }

    static void onHomeClicked(MenuScreen screen)
    {
        screen.settings.updateAudio(BackgroundManager.INSTANCE.getAssets().menuButtonSound);
        screen.callbacks.goHome();
    }

    /**
     * Plays the button sound and then calls openWordList.
     */
    static void onBooksClicked(MenuScreen screen)
    {
        screen.settings.updateAudio(BackgroundManager.INSTANCE.getAssets().menuButtonSound);
        screen.callbacks.openWordList();
    }

    /**
     * Share and rate call their action directly without playing the button sound.
     */
    static void onShareClicked(MenuScreen screen)
    {
        screen.callbacks.shareApp();
    }

    static void onRateClicked(MenuScreen screen)
    {
        screen.callbacks.rateApp();
    }

    /**
     * The button sound is requested before the setting flips; volume jumps to full (1.0, slider
     * 100) or to zero rather than restoring an earlier level.
     */
    static void toggleSound(MenuScreen screen)
    {
        screen.settings.updateAudio(BackgroundManager.INSTANCE.getAssets().menuButtonSound);
        if (screen.settings.isSoundEnabled())
        {
            screen.settings.setSoundEnabled(false);
            screen.settings.setSoundVolume(0.0F);
            screen.soundToggle.setStyle(screen.soundOffStyle);
            screen.volumeSlider.setValue(0.0F);
        }
        else
        {
            screen.settings.setSoundEnabled(true);
            screen.settings.setSoundVolume(1.0F);
            screen.soundToggle.setStyle(screen.soundOnStyle);
            screen.volumeSlider.setValue(100.0F);
        }
    }

    /**
     * Works like toggleSound for music but also stops or starts the menu music; the effects slider
     * shows the music volume.
     */
    static void toggleMusic(MenuScreen screen)
    {
        screen.settings.updateAudio(BackgroundManager.INSTANCE.getAssets().menuButtonSound);
        if (screen.settings.isMusicEnabled())
        {
            screen.settings.setMusicEnabled(false);
            screen.settings.setMusicVolume(0.0F);
            screen.musicToggle.setStyle(screen.musicOffStyle);
            screen.effectsSlider.setValue(0.0F);
            screen.settings.stopMusic();
        }
        else
        {
            screen.settings.setMusicEnabled(true);
            screen.settings.setMusicVolume(1.0F);
            screen.musicToggle.setStyle(screen.musicOnStyle);
            screen.effectsSlider.setValue(100.0F);
            screen.settings.startMenuMusic();
        }
    }

    /**
     * Flips power-save mode; the vibration toggle shows its On style while power save is on.
     */
    static void toggleVibration(MenuScreen screen)
    {
        screen.settings.updateAudio(BackgroundManager.INSTANCE.getAssets().menuButtonSound);
        if (screen.settings.isPowerSaveMode())
        {
            screen.settings.setPowerSaveMode(false);
            screen.vibrationToggle.setStyle(screen.vibrationOffStyle);
        }
        else
        {
            screen.settings.setPowerSaveMode(true);
            screen.vibrationToggle.setStyle(screen.vibrationOnStyle);
        }
    }

    /**
     * The preferred size is the whole screen taken from the theme rather than the content, so the
     * constructor's layout and any pack use screen dimensions.
     */
    @Override
    public float getPrefWidth()
    {
        return theme.getScreenWidth();
    }

    @Override
    public float getPrefHeight()
    {
        return theme.getScreenHeight();
    }

    /**
     * Syncs the toggle images and sliders with the current settings.
     */
    public void refreshToggles()
    {
        // Stored volumes are scaled by 100 for the sliders, e.g. 0.4 shows as 40; a disabled
        // channel shows 0 whatever volume is stored.
        if (settings.isSoundEnabled())
        {
            soundToggle.setStyle(soundOnStyle);
            volumeSlider.setValue(settings.getSoundVolume() * 100.0F);
        }
        else
        {
            soundToggle.setStyle(soundOffStyle);
            volumeSlider.setValue(0.0F);
        }
        if (settings.isMusicEnabled())
        {
            musicToggle.setStyle(musicOnStyle);
            effectsSlider.setValue(settings.getMusicVolume() * 100.0F);
        }
        else
        {
            musicToggle.setStyle(musicOffStyle);
            effectsSlider.setValue(0.0F);
        }
        // This mirrors toggleVibration's mapping, with the On style while power save is on.
        if (settings.isPowerSaveMode()) vibrationToggle.setStyle(vibrationOnStyle);
        else vibrationToggle.setStyle(vibrationOffStyle);
    }

    @Override
    public void draw(Batch batch, float parentAlpha)
    {
        // Drawn at the batch origin over the full screen size, whatever the dialog's position, so
        // that everything super.draw paints lands on top.
        Texture texture = theme.getBackgroundTexture();
        float width = theme.getScreenWidth();
        float height = theme.getScreenHeight();
        batch.draw(texture, 0.0F, 0.0F, width, height);
        super.draw(batch, parentAlpha);
    }
}
