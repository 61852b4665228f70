/*
 * Builds a full-screen shop dialog: a vertically scrolling list of six purchase rows (remove ads,
 * with a restore button only when the store has not checked restores, then five packs), a centred
 * title, a close button top-right and an info button top-left, all over the help texture. Every
 * PurchaseButton shares one text style, the store and shopState. requestProducts registers the
 * same six product ids with store.purchaseManager once and hands it a PurchaseObserver. The
 * observer posts its work to the render thread, where refreshPurchases re-reads every button's
 * status or a PurchaseRewardTask handles a transaction.
 */
package com.prilelio.games.wordsfromnovels;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.pay.OfferType;
import com.badlogic.gdx.scenes.scene2d.ui.Table;

import com.prilelio.games.wordsfromnovels.assets.BackgroundManager;

/**
 * Shop dialog listing the in-app purchase packs.
 */
public class ShopWindow extends com.badlogic.gdx.scenes.scene2d.ui.Dialog {
    
    /**
     * Becomes true once requestProducts has passed the offers to the purchase manager; later calls
     * then do nothing.
     */
    boolean purchasesRequested = false;
    /**
     * Source of screen size, margin, size unit, fonts and text measuring for the whole layout;
     * getPrefWidth and getPrefHeight read it too.
     */
    private GameAssets styles;
    /**
     * Passed to every PurchaseButton; its purchaseManager is cast to a_2 in refreshPurchases and
     * requestProducts, so it must hold an a_2 instance or those casts throw ClassCastException.
     */
    GameController store;
    GameCallbacks shopState;
    DialogArtSource navigator;
    
    private float screenWidth;
    private float windowHeight;
    /**
     * With scrollY, the scroll pane's origin inside the dialog; both stay 0, so the list starts at
     * the bottom-left corner.
     */
    private float scrollX;
    private float scrollY;
    /**
     * Forty percent of the screen width left after two margins; buttonHeight keeps a fixed ratio
     * to it.
     */
    private float buttonWidth;
    private float buttonHeight;
    
    PurchaseButton removeAdsButton;
    private PurchaseButton starterPackButton;
    private PurchaseButton bigPackButton;
    private PurchaseButton superPackButton;
    private PurchaseButton megaPackButton;
    private PurchaseButton ultimatePackButton;
    /**
     * Left null when the store reports that restores were already checked.
     */
    private com.badlogic.gdx.scenes.scene2d.ui.Button restoreButton;
    private com.badlogic.gdx.scenes.scene2d.ui.ScrollPane scrollPane;
    
    private com.badlogic.gdx.scenes.scene2d.ui.Button backButton;
    private com.badlogic.gdx.scenes.scene2d.ui.Button infoButton;
    
    public ShopWindow(com.badlogic.gdx.scenes.scene2d.ui.Window.WindowStyle skin, GameAssets assets, GameController store,
        GameCallbacks shopState, DialogArtSource navigator){
        super("", skin);
        this.styles = assets;
        this.store = store;
        this.shopState = shopState;
        this.navigator = navigator;
        // Cached once; later changes to screen size do not reach this layout.
        this.screenWidth = this.styles.getScreenWidth();
        // Same helper as contentWidth below; with the preferred height from getPrefHeight() this is screen
        // height less one size unit, adjusted by twice the styles value.
        this.windowHeight = LayoutMath.insetByMargins(this.styles, 2.0f, this.getPrefHeight() - this.styles.getSizeUnit());
        this.scrollX = 0.0f;
        this.scrollY = 0.0f;
        // Example: screen width 1080 and margin 20 give 0.4 * 1040 = 416 wide and 416 *
        // 0.32226562, about 134, high.
        this.buttonWidth = 0.4f * (this.screenWidth - this.styles.getMargin() * 2.0f);
        this.buttonHeight = this.buttonWidth * 0.32226562f;
        // One style object is shared by all six purchase buttons, so a change to it shows on every
        // button.
        com.badlogic.gdx.scenes.scene2d.ui.TextButton.TextButtonStyle purchaseButtonStyle = new com.badlogic.gdx.scenes.scene2d.ui.TextButton.TextButtonStyle();
        purchaseButtonStyle.up = new com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable(BackgroundManager.INSTANCE.getAssets().iapButton);
        purchaseButtonStyle.over = new com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable(BackgroundManager.INSTANCE.getAssets().iapButtonOver);
        purchaseButtonStyle.font = this.styles.tintBoldBodyFont(com.badlogic.gdx.graphics.Color.BLACK);
        purchaseButtonStyle.fontColor = com.badlogic.gdx.graphics.Color.BLACK;
        // Only the remove-ads button gets true as its last argument; the five packs get false.
        // Each product id must match the id registered for the same product in requestProducts.
        this.removeAdsButton = new PurchaseButton("wordsfromnovels_remove_ads", purchaseButtonStyle, this.store, shopState, true);
        this.starterPackButton = new PurchaseButton("wordsfromnovels_starter_pack", purchaseButtonStyle, this.store, shopState, false);
        this.bigPackButton = new PurchaseButton("wordsfromnovels_big_pack", purchaseButtonStyle, this.store, shopState, false);
        this.superPackButton = new PurchaseButton("wordsfromnovels_super_pack", purchaseButtonStyle, this.store, shopState, false);
        this.megaPackButton = new PurchaseButton("wordsfromnovels_mega_pack", purchaseButtonStyle, this.store, shopState, false);
        this.ultimatePackButton = new PurchaseButton("wordsfromnovels_ultimate_pack", purchaseButtonStyle, this.store, shopState, false);
        PurchaseButton button = this.removeAdsButton;
        final float w = this.buttonWidth;
        final float h = this.buttonHeight;
        button.setSize(w, h);
        this.starterPackButton.setSize(w, h);
        this.bigPackButton.setSize(w, h);
        this.superPackButton.setSize(w, h);
        this.megaPackButton.setSize(w, h);
        this.ultimatePackButton.setSize(w, h);
        // The restore button is built only while the store still reports restores as unchecked.
        if (!store.isRestoreChecked()){
            com.badlogic.gdx.scenes.scene2d.ui.Button.ButtonStyle buttonStyle = new com.badlogic.gdx.scenes.scene2d.ui.Button.ButtonStyle();
            buttonStyle.up = new com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable(BackgroundManager.INSTANCE.getAssets().restore);
            buttonStyle.over = new com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable(BackgroundManager.INSTANCE.getAssets().restoreOver);
            this.restoreButton = new com.badlogic.gdx.scenes.scene2d.ui.Button(buttonStyle);
            this.restoreButton.setSize(this.buttonWidth, this.buttonHeight);
            // The listener is given this window, so its click handling can reach the shop's
            // fields.
            this.restoreButton.addListener(new PurchaseClickListener(this));
        }
        // The content table has no skin; every cell in it is sized explicitly below.
        final Table scrollActor = new Table(null);
        this.scrollPane = new com.badlogic.gdx.scenes.scene2d.ui.ScrollPane(scrollActor);
        // Covers the full screen width and the height computed as windowHeight, starting at the
        // dialog's origin.
        this.scrollPane.setBounds(this.scrollX, this.scrollY, this.screenWidth, this.windowHeight);
        // The first argument turns off horizontal scrolling and the second keeps vertical
        // scrolling on.
        this.scrollPane.setScrollingDisabled(true, false);
        // Keeps the scroll bars shown instead of fading them when idle.
        this.scrollPane.setFadeScrollBars(false);
        final float contentWidth = LayoutMath.insetByMargins(this.styles, 2.0f, this.screenWidth);
        // Example: contentWidth 1000 gives rowHeight 674.8 and a gap of 33.74 between rows.
        final float rowHeight = contentWidth * 0.6748047f;
        final float padRow = rowHeight * 0.05f;
        // Buttons inside rows are sized from contentWidth, not from buttonWidth set above, so the
        // setSize sizes earlier can be overridden by the cells.
        final float addsWidth = contentWidth * 0.4f;
        // Example: with contentWidth 1000, buttons are 400 wide and about 128.9 high.
        final float addsHeight = addsWidth * 0.32226562f;
        // A Stack lays its children over one another: the pack's picture goes in first and sits
        // behind the button table added after it.
        final com.badlogic.gdx.scenes.scene2d.ui.Stack rowRemoveAdsGroup = new com.badlogic.gdx.scenes.scene2d.ui.Stack();
        rowRemoveAdsGroup.setSize(this.screenWidth, rowHeight);
        final FontActor rowRemoveAdsLabel = new FontActor(BackgroundManager.INSTANCE.getAssets().purchaseAdRemove);
        rowRemoveAdsGroup.addActor(rowRemoveAdsLabel);
        final Table rowRemoveAdsTable = new Table(null);
        // Fill parent makes the button table cover the whole row over the picture.
        rowRemoveAdsTable.setFillParent(true);
        // A blank label spanning both columns fills the top of the row, so the buttons land in the
        // bottom strip. Example: 674.8 - 128.9 leaves about 545.9 for it.
        final com.badlogic.gdx.scenes.scene2d.ui.Cell<?> rowRemoveAdsPaddingLabel = rowRemoveAdsTable.add(this.createLabel(" "));
        rowRemoveAdsPaddingLabel.width(contentWidth);
        rowRemoveAdsPaddingLabel.height(rowHeight - addsHeight);
        rowRemoveAdsPaddingLabel.colspan(2);
        rowRemoveAdsTable.row();
        // When restoreButton was never created it is null here, and this cell is left without an
        // actor, so the remove-ads button alone shows in the row.
        final com.badlogic.gdx.scenes.scene2d.ui.Cell<?> rowRestoreButtonCell = rowRemoveAdsTable.add(this.restoreButton);
        rowRestoreButtonCell.width(addsWidth);
        rowRestoreButtonCell.height(addsHeight);
        // Lifts the buttons a fifth of the row height off the bottom edge of the picture.
        rowRestoreButtonCell.padBottom(rowHeight * 0.2f);
        final com.badlogic.gdx.scenes.scene2d.ui.Cell<?> rowRemoveAdsButtonCell = rowRemoveAdsTable.add(this.removeAdsButton);
        rowRemoveAdsButtonCell.width(addsWidth);
        rowRemoveAdsButtonCell.height(addsHeight);
        rowRemoveAdsButtonCell.padBottom(rowHeight * 0.2f);
        rowRemoveAdsGroup.addActor(rowRemoveAdsTable);
        // The outer cell's width and height decide the size the Stack gets at layout; the setSize
        // call above only stands until then.
        final com.badlogic.gdx.scenes.scene2d.ui.Cell<?> rowRemoveAdsGroupCell = scrollActor.add(rowRemoveAdsGroup);
        rowRemoveAdsGroupCell.height(rowHeight);
        rowRemoveAdsGroupCell.width(contentWidth);
        // Starts the next row of the list with padRow above it, which spaces the pack rows apart.
        scrollActor.row().padTop(padRow);
        // Each pack row repeats the remove-ads layout, except that its second table row holds a
        // blank label and then the pack button.
        final com.badlogic.gdx.scenes.scene2d.ui.Stack rowStarterPackGroup = new com.badlogic.gdx.scenes.scene2d.ui.Stack();
        rowStarterPackGroup.setSize(this.screenWidth, rowHeight);
        final FontActor rowStarterPackLabel = new FontActor(BackgroundManager.INSTANCE.getAssets().purchaseStarter);
        rowStarterPackGroup.addActor(rowStarterPackLabel);
        final Table rowStarterPackTable = new Table(null);
        rowStarterPackTable.setFillParent(true);
        final com.badlogic.gdx.scenes.scene2d.ui.Cell<?> rowStarterPackPaddingLabel = rowStarterPackTable.add(this.createLabel(" "));
        rowStarterPackPaddingLabel.width(contentWidth);
        rowStarterPackPaddingLabel.height(rowHeight - addsHeight);
        rowStarterPackPaddingLabel.colspan(2);
        rowStarterPackTable.row();
        final com.badlogic.gdx.scenes.scene2d.ui.Cell<?> rowStarterPackEmptyCell1 = rowStarterPackTable.add(this.createLabel(" "));
        rowStarterPackEmptyCell1.width(1.0f - addsWidth);
        rowStarterPackEmptyCell1.height(addsHeight);
        final com.badlogic.gdx.scenes.scene2d.ui.Cell<?> rowStarterPackCell2 = rowStarterPackTable.add(this.starterPackButton);
        rowStarterPackCell2.width(addsWidth);
        rowStarterPackCell2.height(addsHeight);
        rowStarterPackCell2.padBottom(rowHeight * 0.2f);
        // Indents the pack button from the blank cell by a fifth of the row height.
        rowStarterPackCell2.padLeft(rowHeight * 0.2f);
        rowStarterPackGroup.addActor(rowStarterPackTable);
        final com.badlogic.gdx.scenes.scene2d.ui.Cell<?> rowStarterPackGroupCell = scrollActor.add(rowStarterPackGroup);
        rowStarterPackGroupCell.height(rowHeight);
        rowStarterPackGroupCell.width(contentWidth);
        scrollActor.row().padTop(padRow);
        final com.badlogic.gdx.scenes.scene2d.ui.Stack rowBigPackGroup = new com.badlogic.gdx.scenes.scene2d.ui.Stack();
        rowBigPackGroup.setSize(this.screenWidth, rowHeight);
        final FontActor rowBigPackLabel = new FontActor(BackgroundManager.INSTANCE.getAssets().purchaseBig);
        rowBigPackGroup.addActor(rowBigPackLabel);
        final Table rowBigPackTable = new Table(null);
        rowBigPackTable.setFillParent(true);
        final com.badlogic.gdx.scenes.scene2d.ui.Cell<?> rowBigPackPaddingLabel = rowBigPackTable.add(this.createLabel(" "));
        rowBigPackPaddingLabel.width(contentWidth);
        rowBigPackPaddingLabel.height(rowHeight - addsHeight);
        rowBigPackPaddingLabel.colspan(2);
        rowBigPackTable.row();
        final com.badlogic.gdx.scenes.scene2d.ui.Cell<?> rowBigPackEmptyCell1 = rowBigPackTable.add(this.createLabel(" "));
        rowBigPackEmptyCell1.width(1.0f - addsWidth);
        rowBigPackEmptyCell1.height(addsHeight);
        final com.badlogic.gdx.scenes.scene2d.ui.Cell<?> rowBigPackCell2 = rowBigPackTable.add(this.bigPackButton);
        rowBigPackCell2.width(addsWidth);
        rowBigPackCell2.height(addsHeight);
        rowBigPackCell2.padBottom(rowHeight * 0.2f);
        // This row indents its button by a quarter of the row height; the other pack rows use a
        // fifth.
        rowBigPackCell2.padLeft(rowHeight * 0.25f);
        rowBigPackGroup.addActor(rowBigPackTable);
        final com.badlogic.gdx.scenes.scene2d.ui.Cell<?> rowBigPackGroupCell = scrollActor.add(rowBigPackGroup);
        rowBigPackGroupCell.height(rowHeight);
        rowBigPackGroupCell.width(contentWidth);
        scrollActor.row().padTop(padRow);
        // Same layout for the super pack, with its own picture and button.
        final com.badlogic.gdx.scenes.scene2d.ui.Stack rowSuperPackGroup = new com.badlogic.gdx.scenes.scene2d.ui.Stack();
        rowSuperPackGroup.setSize(this.screenWidth, rowHeight);
        final FontActor rowSuperPackLabel = new FontActor(BackgroundManager.INSTANCE.getAssets().purchaseSuper);
        rowSuperPackGroup.addActor(rowSuperPackLabel);
        final Table rowSuperPackTable = new Table(null);
        rowSuperPackTable.setFillParent(true);
        final com.badlogic.gdx.scenes.scene2d.ui.Cell<?> rowSuperPackPaddingLabel = rowSuperPackTable.add(this.createLabel(" "));
        rowSuperPackPaddingLabel.width(contentWidth);
        rowSuperPackPaddingLabel.height(rowHeight - addsHeight);
        rowSuperPackPaddingLabel.colspan(2);
        rowSuperPackTable.row();
        final com.badlogic.gdx.scenes.scene2d.ui.Cell<?> rowSuperPackEmptyCell1 = rowSuperPackTable.add(this.createLabel(" "));
        rowSuperPackEmptyCell1.width(1.0f - addsWidth);
        rowSuperPackEmptyCell1.height(addsHeight);
        final com.badlogic.gdx.scenes.scene2d.ui.Cell<?> rowSuperPackCell2 = rowSuperPackTable.add(this.superPackButton);
        rowSuperPackCell2.width(addsWidth);
        rowSuperPackCell2.height(addsHeight);
        rowSuperPackCell2.padBottom(rowHeight * 0.2f);
        rowSuperPackCell2.padLeft(rowHeight * 0.2f);
        rowSuperPackGroup.addActor(rowSuperPackTable);
        final com.badlogic.gdx.scenes.scene2d.ui.Cell<?> rowSuperPackGroupCell = scrollActor.add(rowSuperPackGroup);
        rowSuperPackGroupCell.height(rowHeight);
        rowSuperPackGroupCell.width(contentWidth);
        scrollActor.row().padTop(padRow);
        // Same layout for the mega pack.
        final com.badlogic.gdx.scenes.scene2d.ui.Stack rowMegaPackGroup = new com.badlogic.gdx.scenes.scene2d.ui.Stack();
        rowMegaPackGroup.setSize(this.screenWidth, rowHeight);
        final FontActor rowMegaPackLabel = new FontActor(BackgroundManager.INSTANCE.getAssets().purchaseMega);
        rowMegaPackGroup.addActor(rowMegaPackLabel);
        final Table rowMegaPackTable = new Table(null);
        rowMegaPackTable.setFillParent(true);
        final com.badlogic.gdx.scenes.scene2d.ui.Cell<?> rowMegaPackPaddingLabel = rowMegaPackTable.add(this.createLabel(" "));
        rowMegaPackPaddingLabel.width(contentWidth);
        rowMegaPackPaddingLabel.height(rowHeight - addsHeight);
        rowMegaPackPaddingLabel.colspan(2);
        rowMegaPackTable.row();
        final com.badlogic.gdx.scenes.scene2d.ui.Cell<?> rowMegaPackEmptyCell1 = rowMegaPackTable.add(this.createLabel(" "));
        rowMegaPackEmptyCell1.width(1.0f - addsWidth);
        rowMegaPackEmptyCell1.height(addsHeight);
        final com.badlogic.gdx.scenes.scene2d.ui.Cell<?> rowMegaPackCell2 = rowMegaPackTable.add(this.megaPackButton);
        rowMegaPackCell2.width(addsWidth);
        rowMegaPackCell2.height(addsHeight);
        rowMegaPackCell2.padBottom(rowHeight * 0.2f);
        rowMegaPackCell2.padLeft(rowHeight * 0.2f);
        rowMegaPackGroup.addActor(rowMegaPackTable);
        final com.badlogic.gdx.scenes.scene2d.ui.Cell<?> rowMegaPackGroupCell = scrollActor.add(rowMegaPackGroup);
        rowMegaPackGroupCell.height(rowHeight);
        rowMegaPackGroupCell.width(contentWidth);
        scrollActor.row().padTop(padRow);
        // Same layout for the ultimate pack, the last row of the list.
        final com.badlogic.gdx.scenes.scene2d.ui.Stack rowUltimatePackGroup = new com.badlogic.gdx.scenes.scene2d.ui.Stack();
        rowUltimatePackGroup.setSize(this.screenWidth, rowHeight);
        final FontActor rowUltimatePackLabel = new FontActor(BackgroundManager.INSTANCE.getAssets().purchaseUltimate);
        rowUltimatePackGroup.addActor(rowUltimatePackLabel);
        final Table rowUltimatePackTable = new Table(null);
        rowUltimatePackTable.setFillParent(true);
        final com.badlogic.gdx.scenes.scene2d.ui.Cell<?> rowUltimatePackPaddingLabel = rowUltimatePackTable.add(this.createLabel(" "));
        rowUltimatePackPaddingLabel.width(contentWidth);
        rowUltimatePackPaddingLabel.height(rowHeight - addsHeight);
        rowUltimatePackPaddingLabel.colspan(2);
        rowUltimatePackTable.row();
        final com.badlogic.gdx.scenes.scene2d.ui.Cell<?> rowUltimatePackEmptyCell1 = rowUltimatePackTable.add(this.createLabel(" "));
        rowUltimatePackEmptyCell1.width(1.0f - addsWidth);
        rowUltimatePackEmptyCell1.height(addsHeight);
        final com.badlogic.gdx.scenes.scene2d.ui.Cell<?> rowUltimatePackCell2 = rowUltimatePackTable.add(this.ultimatePackButton);
        rowUltimatePackCell2.width(addsWidth);
        rowUltimatePackCell2.height(addsHeight);
        rowUltimatePackCell2.padBottom(rowHeight * 0.2f);
        rowUltimatePackCell2.padLeft(rowHeight * 0.2f);
        rowUltimatePackGroup.addActor(rowUltimatePackTable);
        final com.badlogic.gdx.scenes.scene2d.ui.Cell<?> rowUltimatePackGroupCell = scrollActor.add(rowUltimatePackGroup);
        rowUltimatePackGroupCell.height(rowHeight);
        rowUltimatePackGroupCell.width(contentWidth);
        scrollActor.row().padTop(padRow);
        // The scroll pane is added to the dialog directly, not to one of its tables, so it keeps
        // the bounds set above.
        this.addActor(this.scrollPane);
        this.scrollPane.layout();
        // Starts the list scrolled to the top, after layout() has laid out the content.
        this.scrollPane.setScrollY(0.0f);
        final com.badlogic.gdx.scenes.scene2d.ui.Label.LabelStyle targetStyle = new com.badlogic.gdx.scenes.scene2d.ui.Label.LabelStyle();
        // The title uses the large bold font tinted black, while the buttons use the bold body
        // font.
        targetStyle.font = styles.tintBoldLargeFont(com.badlogic.gdx.graphics.Color.BLACK);
        targetStyle.fontColor = com.badlogic.gdx.graphics.Color.BLACK;
        String linkStr = "SHOP";
        final com.badlogic.gdx.scenes.scene2d.ui.Label storeDesc = new com.badlogic.gdx.scenes.scene2d.ui.Label(linkStr, targetStyle);
        storeDesc.setColor(com.badlogic.gdx.graphics.Color.BLACK);
        float[] result = styles.measure(linkStr, targetStyle.font);
        // Centred from the measured size, with result[0] as width and result[1] as height.
        // Example: screen width 1080 and a text 200 wide give x = 440; y sits one and a half text
        // heights plus two margins below the top.
        storeDesc.setPosition((styles.getScreenWidth() - result[0]) * 0.5f, styles.getScreenHeight() - result[1]*1.5f - styles.getMargin() * 2);
        this.addActor(storeDesc);
        final float size = styles.getSizeUnit();
        // endX and endY put a square one size unit large in the top-right corner, one margin in
        // from both edges.
        final float endX = styles.getScreenWidth() - size - styles.getMargin();
        final float endY = styles.getScreenHeight() - size - styles.getMargin();
        
        final com.badlogic.gdx.scenes.scene2d.ui.Button.ButtonStyle closeButtonStyle = new com.badlogic.gdx.scenes.scene2d.ui.Button.ButtonStyle();
        closeButtonStyle.up = new com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable(BackgroundManager.INSTANCE.getAssets().close);
        this.backButton = new com.badlogic.gdx.scenes.scene2d.ui.Button(closeButtonStyle);
        this.backButton.setBounds(endX, endY, size, size);
        // The close button's listener is given this window so it can act on the dialog.
        this.backButton.addListener(new ResetInputListener(this));
        this.addActor(backButton);
        
        final com.badlogic.gdx.scenes.scene2d.ui.Button.ButtonStyle infoButtonStyle = new com.badlogic.gdx.scenes.scene2d.ui.Button.ButtonStyle();
        infoButtonStyle.up = new com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable(BackgroundManager.INSTANCE.getAssets().novelInfo);
        infoButtonStyle.down = new com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable(BackgroundManager.INSTANCE.getAssets().novelInfoOver);
        this.infoButton = new com.badlogic.gdx.scenes.scene2d.ui.Button(infoButtonStyle);
        this.infoButton.addListener(new StartLevelListener(this));
        // Mirrors the close button: same square size, one margin in from the top-left corner.
        this.infoButton.setBounds(this.styles.getMargin(), this.styles.getScreenHeight() - size - this.styles.getMargin(), this.styles.getSizeUnit(), this.styles.getSizeUnit());
        addActor(infoButton);
        
        final com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable helpDrawable = new com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable(assets.getHelpTexture());
        // The help texture is set as the dialog's background, behind every actor added above.
        this.setBackground(helpDrawable);
    }
    
    /**
     * Re-reads the status of all six purchase buttons and then calls o() on the purchase manager.
     * The observer calls it on the render thread both after setup succeeds and after it fails.
     */
    static void refreshPurchases(final ShopWindow shop, final String msg) {
        shop.removeAdsButton.refreshStatus();
        shop.starterPackButton.refreshStatus();
        shop.bigPackButton.refreshStatus();
        shop.superPackButton.refreshStatus();
        shop.megaPackButton.refreshStatus();
        shop.ultimatePackButton.refreshStatus();
        // The same cast as in requestProducts; the manager has to be an a_2 instance.
        com.badlogic.gdx.pay.g.a.a_2 ios = (com.badlogic.gdx.pay.g.a.a_2)(shop.store.purchaseManager);
        ios.o();
    }
    
    /**
     * Builds a black body-font label; the constructor uses it for the blank spacer cells. Each
     * call creates its own style object.
     */
    private com.badlogic.gdx.scenes.scene2d.ui.Label createLabel(final String labelText) {
        final com.badlogic.gdx.scenes.scene2d.ui.Label.LabelStyle style = new com.badlogic.gdx.scenes.scene2d.ui.Label.LabelStyle();
        style.font = this.styles.tintBodyFont(com.badlogic.gdx.graphics.Color.BLACK);
        style.fontColor = com.badlogic.gdx.graphics.Color.BLACK;
        final com.badlogic.gdx.scenes.scene2d.ui.Label label = new com.badlogic.gdx.scenes.scene2d.ui.Label(labelText, style);
        label.setColor(com.badlogic.gdx.graphics.Color.BLACK);
        return label;
    }
    
    // Preferred width: the whole screen.
    @Override
    public float getPrefWidth() {
        return this.styles.getScreenWidth();
    }
    
    // Preferred height: the whole screen.
    @Override
    public float getPrefHeight() {
        // The constructor also reads this to derive windowHeight, which is why styles is assigned
        // before that line.
        return this.styles.getScreenHeight();
    }
    
    /**
     * Registers the six shop products with the purchase manager once. If the final call throws,
     * the flag stays false and a later call builds and sends the config again.
     */
    public void requestProducts() {
        final OfferType CONSUMABLE = OfferType.CONSUMABLE;
        if (!this.purchasesRequested) {
            // Collects one offer per product; each offer gets an OfferType through e and its
            // product id through d before a adds it to config.
            final com.badlogic.gdx.pay.d config = new com.badlogic.gdx.pay.d();
            {
                final com.badlogic.gdx.pay.b_2 offer = new com.badlogic.gdx.pay.b_2();
                // Remove-ads is the only ENTITLEMENT; the five packs below are all CONSUMABLE.
                offer.e(OfferType.ENTITLEMENT);
                // These ids must match the ones given to the PurchaseButtons in the constructor,
                // or a button and its offer will not refer to the same product.
                offer.d("wordsfromnovels_remove_ads");
                config.a(offer);
            }
            {
                final com.badlogic.gdx.pay.b_2 offer = new com.badlogic.gdx.pay.b_2();
                offer.e(CONSUMABLE);
                offer.d("wordsfromnovels_starter_pack");
                config.a(offer);
            } {
                final com.badlogic.gdx.pay.b_2 offer = new com.badlogic.gdx.pay.b_2();
                offer.e(CONSUMABLE);
                offer.d("wordsfromnovels_big_pack");
                config.a(offer);
            } {
                final com.badlogic.gdx.pay.b_2 offer = new com.badlogic.gdx.pay.b_2();
                offer.e(CONSUMABLE);
                offer.d("wordsfromnovels_super_pack");
                config.a(offer);
            } {
                final com.badlogic.gdx.pay.b_2 offer = new com.badlogic.gdx.pay.b_2();
                offer.e(CONSUMABLE);
                offer.d("wordsfromnovels_mega_pack");
                config.a(offer);
            } {
                final com.badlogic.gdx.pay.b_2 offer = new com.badlogic.gdx.pay.b_2();
                offer.e(CONSUMABLE);
                offer.d("wordsfromnovels_ultimate_pack");
                config.a(offer);
            }
            ((com.badlogic.gdx.pay.g.a.a_2)(this.store.purchaseManager)).n(new PurchaseObserver(), config, true);
            // Set only after the call returns, so an exception leaves the request open for another
            // try.
            this.purchasesRequested = true;
        }
    }
    
    /**
     * Receives the purchase manager's callbacks. Any that touch the UI are posted with
     * Gdx.app.postRunnable so they run on the render thread, where scene2d actors are changed.
     */
    class PurchaseObserver implements com.badlogic.gdx.pay.e
    {
        /**
         * The window this observer reports to; PurchaseRewardTask reaches the store and the
         * remove-ads button through it.
         */
        final ShopWindow shop = ShopWindow.this;

        @Override
        public void a(final com.badlogic.gdx.pay.f transaction)
        {
            // A single transaction becomes one PurchaseRewardTask, flagged false.
            Gdx.app.postRunnable(new PurchaseRewardTask(this, transaction, false));
        }
        
        @Override
        public void f(final com.badlogic.gdx.pay.f[] transactions)
        {
            // A null or empty array posts nothing; otherwise each transaction gets its own
            // PurchaseRewardTask, flagged true.
            if (transactions != null && transactions.length > 0) {
                for (int i = 0; i < transactions.length; ++i) {
                    Gdx.app.postRunnable(new PurchaseRewardTask(this, transactions[i], true));
                }
            }
        }
        
        @Override
        public void d(final Throwable t)
        {
            // Logs under the IAP tag with the throwable attached, then still refreshes the buttons
            // so they match the failed setup.
            Gdx.app.error( "IAP", "Error when trying to install PurchaseManager", t);
            Gdx.app.postRunnable(new Runnable() {
                @Override
                public void run() {
                    // ShopWindow.this is the enclosing shop; the message passed on can be null if
                    // the throwable has none.
                    ShopWindow.refreshPurchases(ShopWindow.this, t.getMessage());
                }
            });
        }
        
        @Override
        public void b() {
            // Logs success under the same IAP tag, then refreshes the buttons with no message.
            Gdx.app.log("IAP", "Installed");
            Gdx.app.postRunnable(new Runnable() {
                @Override
                public void run() {
                    ShopWindow.refreshPurchases(ShopWindow.this, null);
                }
            });
        }
        
        @Override
        public void c(final Throwable t) {}
        
        @Override
        public void e(final Throwable ex) {}
        
        @Override
        public void g() {}
    }

}
