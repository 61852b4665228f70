/*
 * Builds a fixed-size reward offer dialog, six size units wide and three high. It holds a close
 * button at bottom left, a wide video button at bottom right, an action button at top right, and a
 * centred text line above one of two alternative second lines. The click listeners read the
 * package-visible store, assets, rewardHandler and videoMode fields. setVideoMode() is the single
 * switch between the coins and bomb presentations.
 */
package com.prilelio.games.wordsfromnovels;


public class RewardDialog extends com.badlogic.gdx.scenes.scene2d.ui.Dialog {
    /**
     * Passed to the controller's setRewardMode() when the video button is clicked with the network
     * available.
     */
    boolean videoMode;
    private GameAssets layout;
    GameController store;
    DialogArtSource assets;
    private com.badlogic.gdx.scenes.scene2d.ui.Button closeButton;
    private com.badlogic.gdx.scenes.scene2d.ui.Button videoButton;
    private com.badlogic.gdx.scenes.scene2d.ui.Button actionButton;
    private com.badlogic.gdx.scenes.scene2d.ui.Label watchLabel;
    private com.badlogic.gdx.scenes.scene2d.ui.Label coinsLabel;
    private com.badlogic.gdx.scenes.scene2d.ui.Label bombLabel;
    /**
     * Its retry() is called when the video button is clicked without a network.
     */
    DialogCallbacks rewardHandler;

    public RewardDialog(com.badlogic.gdx.scenes.scene2d.ui.Window.WindowStyle style, final GameAssets layout, DialogArtSource assets, GameController store, DialogCallbacks rewardHandler) {
        super("", style);
        this.videoMode = false;
        this.layout = layout;
        this.store = store;
        this.assets = assets;
        this.rewardHandler = rewardHandler;
        float closeSize = layout.getSizeUnit();
        float closeX = layout.getMargin();
        float closeY = layout.getMargin();
        com.badlogic.gdx.scenes.scene2d.ui.Button.ButtonStyle cnStyle = new com.badlogic.gdx.scenes.scene2d.ui.Button.ButtonStyle();
        // Icons and sounds come from the DialogArtSource given to the constructor.
        cnStyle.up = new com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable(this.assets.getCloseIcon());
        this.closeButton = new com.badlogic.gdx.scenes.scene2d.ui.Button(cnStyle);
        this.closeButton.setBounds(closeX, closeY, closeSize, closeSize);
        this.closeButton.addListener(new ContinueClickListener3(this));
        this.addActor(this.closeButton);
        // Example: a size unit of 100 gives a video button about 343.6 wide and 100 high.
        float videoWidth = closeSize * 3.4362416F;
        // Right-aligned one margin in; with width 600 and margin 10 this is 600 - 343.6 - 10 =
        // 246.4.
        float videoX = this.getPrefWidth() - videoWidth - layout.getMargin();
        com.badlogic.gdx.scenes.scene2d.ui.Button.ButtonStyle vidStyle = new com.badlogic.gdx.scenes.scene2d.ui.Button.ButtonStyle();
        vidStyle.up = new com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable(this.assets.getVideoIcon());
        // The bomb icon replaces the video icon while the button is pressed.
        vidStyle.down = new com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable(this.assets.getBombIcon());
        this.videoButton = new com.badlogic.gdx.scenes.scene2d.ui.Button(vidStyle);
        this.videoButton.setBounds(videoX, closeY, videoWidth, closeSize);
        this.videoButton.addListener(new ToggleOptionClickListener(this));
        this.addActor(this.videoButton);
        float actionSize = layout.getSizeUnit();
        float actionX = this.getPrefWidth() - layout.getMargin() - actionSize;
        // Top-right corner: with unit 100 and margin 10, actionX = 490 and actionY = 300 - 100 -
        // 10 = 190.
        float actionY = this.getPrefHeight() - closeSize - layout.getMargin();
        com.badlogic.gdx.scenes.scene2d.ui.Button.ButtonStyle acStyle = new com.badlogic.gdx.scenes.scene2d.ui.Button.ButtonStyle();
        acStyle.up = new com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable(this.assets.getActionIcon());
        this.actionButton = new com.badlogic.gdx.scenes.scene2d.ui.Button(acStyle);
        this.actionButton.setBounds(actionX, actionY, actionSize, closeSize);
        this.addActor(this.actionButton);
        com.badlogic.gdx.scenes.scene2d.ui.Label.LabelStyle labelStyle2 = new com.badlogic.gdx.scenes.scene2d.ui.Label.LabelStyle();
        labelStyle2.font = layout.tintBoldBodyFont(com.badlogic.gdx.graphics.Color.valueOf("0b2228"));
        labelStyle2.fontColor = com.badlogic.gdx.graphics.Color.valueOf("0b2228");
        this.watchLabel = new com.badlogic.gdx.scenes.scene2d.ui.Label(" Watch a video ", labelStyle2);
        this.watchLabel.setColor(com.badlogic.gdx.graphics.Color.valueOf("0b2228"));
        float[] tg = layout.measure(" Watch a video ", layout.tintBoldBodyFont(com.badlogic.gdx.graphics.Color.valueOf("0b2228")));
        // Centred horizontally, e.g. a 300-wide text in a 600-wide dialog starts at 150.
        float lw = (this.getPrefWidth() - tg[0]) * 0.5F;
        float lh = LayoutMath.insetByMargins(layout, 4.0F, this.getPrefHeight() - tg[1]);
        this.watchLabel.setPosition(lw, lh);
        this.addActor(this.watchLabel);
        this.coinsLabel = new com.badlogic.gdx.scenes.scene2d.ui.Label(" to get 200 coins ", labelStyle2);
        this.coinsLabel.setColor(com.badlogic.gdx.graphics.Color.valueOf("0b2228"));
        float[] ct = layout.measure(" to get 200 coins ", layout.tintBoldBodyFont(com.badlogic.gdx.graphics.Color.valueOf("0b2228")));
        // The coins and bomb labels get the same placement below the first line, so they overlap
        // and setVideoMode() shows just one of them.
        this.coinsLabel.setPosition((this.getPrefWidth() - ct[0]) * 0.5F, LayoutMath.insetByMargins(layout, 2.0F, lh - ct[1]));
        this.addActor(this.coinsLabel);
        this.bombLabel = new com.badlogic.gdx.scenes.scene2d.ui.Label(" to get a BOMB! ", labelStyle2);
        this.bombLabel.setColor(com.badlogic.gdx.graphics.Color.valueOf("0b2228"));
        float[] bt = layout.measure(" to get a BOMB! ", layout.tintBoldBodyFont(com.badlogic.gdx.graphics.Color.valueOf("0b2228")));
        this.bombLabel.setPosition((this.getPrefWidth() - bt[0]) * 0.5F, LayoutMath.insetByMargins(layout, 2.0F, lh - bt[1]));
        this.addActor(this.bombLabel);
        // Must come after the action button and labels are created, since setVideoMode() touches
        // all three.
        setVideoMode(false);
        setBackground(new com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable(layout.getRewardedDialogTexture()));
    }

    @Override
    public float getPrefWidth() {
        return this.layout.getSizeUnit() * 6.0F;
    }

    @Override
    public float getPrefHeight() {
        return this.layout.getSizeUnit() * 3.0F;
    }

    /**
     * true shows the action button and bomb label and hides the coins label; false does the
     * reverse. The watch label stays visible in both modes.
     */
    public void setVideoMode(boolean videoMode) {
        this.videoMode = videoMode;
        this.actionButton.setVisible(videoMode);
        this.coinsLabel.setVisible(!videoMode);
        this.bombLabel.setVisible(videoMode);
    }
}
