package com.prilelio.games.wordsfromnovels;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.pay.OfferType;
import com.badlogic.gdx.scenes.scene2d.ui.obf.Table;

import com.prilelio.games.wordsfromnovels.assets.BackgroundManager;

/**
 * Shop dialog listing the in-app purchase packs.
 */
public class ShopWindow extends com.badlogic.gdx.scenes.scene2d.ui.g {
    
    /**
     * Guards requestProducts so the purchase manager is installed at most once per window.
     */
    boolean purchasesRequested = false;
    private GameAssets styles;
    GameController store;
    GameCallbacks shopState;
    DialogArtSource navigator;
    
    private float screenWidth;
    private float windowHeight;
    private float scrollX;
    private float scrollY;
    private float buttonWidth;
    private float buttonHeight;
    
    PurchaseButton removeAdsButton;
    private PurchaseButton starterPackButton;
    private PurchaseButton bigPackButton;
    private PurchaseButton superPackButton;
    private PurchaseButton megaPackButton;
    private PurchaseButton ultimatePackButton;
    private com.badlogic.gdx.scenes.scene2d.ui.c restoreButton;
    private com.badlogic.gdx.scenes.scene2d.ui.ScrollPane scrollPane;
    
    private com.badlogic.gdx.scenes.scene2d.ui.c backButton;
    private com.badlogic.gdx.scenes.scene2d.ui.c infoButton;
    
    public ShopWindow(com.badlogic.gdx.scenes.scene2d.ui.G.d skin, GameAssets assets, GameController store,
        GameCallbacks shopState, DialogArtSource navigator){
        super("", skin);
        this.styles = assets;
        this.store = store;
        this.shopState = shopState;
        this.navigator = navigator;
        this.screenWidth = this.styles.getScreenWidth();
        // Same helper as contentWidth below; with the preferred height from e() this is screen
        // height less one size unit, adjusted by twice the styles value.
        this.windowHeight = LayoutMath.insetByMargins(this.styles, 2.0f, this.e() - this.styles.getSizeUnit());
        this.scrollX = 0.0f;
        this.scrollY = 0.0f;
        // Each purchase button is 40% of the screen width left after two margins; e.g. 720 wide
        // with 20 margin gives 0.4 * 680 = 272.
        this.buttonWidth = 0.4f * (this.screenWidth - this.styles.getMargin() * 2.0f);
        // Fixed aspect ratio for the button art: 272 wide gives about 87.7 high.
        this.buttonHeight = this.buttonWidth * 0.32226562f;
        com.badlogic.gdx.scenes.scene2d.ui.y.a_2 purchaseButtonStyle = new com.badlogic.gdx.scenes.scene2d.ui.y.a_2();
        purchaseButtonStyle.a = new com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable(BackgroundManager.INSTANCE.getStage().iapButton);
        purchaseButtonStyle.c = new com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable(BackgroundManager.INSTANCE.getStage().iapButtonOver);
        purchaseButtonStyle.o = this.styles.tintBoldBodyFont(com.badlogic.gdx.graphics.Color.BLACK);
        purchaseButtonStyle.p = com.badlogic.gdx.graphics.Color.BLACK;
        // The product ids passed here must match the ids registered in requestProducts, or the
        // buttons will not find their offers; only remove-ads is built with the true flag.
        this.removeAdsButton = new PurchaseButton("wordsfromnovels_remove_ads", purchaseButtonStyle, this.store, shopState, true);
        this.starterPackButton = new PurchaseButton("wordsfromnovels_starter_pack", purchaseButtonStyle, this.store, shopState, false);
        this.bigPackButton = new PurchaseButton("wordsfromnovels_big_pack", purchaseButtonStyle, this.store, shopState, false);
        this.superPackButton = new PurchaseButton("wordsfromnovels_super_pack", purchaseButtonStyle, this.store, shopState, false);
        this.megaPackButton = new PurchaseButton("wordsfromnovels_mega_pack", purchaseButtonStyle, this.store, shopState, false);
        this.ultimatePackButton = new PurchaseButton("wordsfromnovels_ultimate_pack", purchaseButtonStyle, this.store, shopState, false);
        PurchaseButton button = this.removeAdsButton;
        final float w = this.buttonWidth;
        final float h = this.buttonHeight;
        button.i0(w, h);
        this.starterPackButton.i0(w, h);
        this.bigPackButton.i0(w, h);
        this.superPackButton.i0(w, h);
        this.megaPackButton.i0(w, h);
        this.ultimatePackButton.i0(w, h);
        // When restore is hidden, restoreButton stays null and the remove-ads row adds a null
        // actor in its place.
        if (!store.isRestoreChecked()){
            com.badlogic.gdx.scenes.scene2d.ui.c.a_2 buttonStyle = new com.badlogic.gdx.scenes.scene2d.ui.c.a_2();
            buttonStyle.a = new com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable(BackgroundManager.INSTANCE.getStage().restore);
            buttonStyle.c = new com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable(BackgroundManager.INSTANCE.getStage().restoreOver);
            this.restoreButton = new com.badlogic.gdx.scenes.scene2d.ui.c(buttonStyle);
            this.restoreButton.i0(this.buttonWidth, this.buttonHeight);
            this.restoreButton.m(new PurchaseClickListener(this));
        }
        final Table scrollActor = new Table(null);
        this.scrollPane = new com.badlogic.gdx.scenes.scene2d.ui.ScrollPane(scrollActor);
        this.scrollPane.setBounds(this.scrollX, this.scrollY, this.screenWidth, this.windowHeight);
        this.scrollPane.setScrollingDisabled(true, false);
        this.scrollPane.setFadeScrollBars(false);
        final float contentWidth = LayoutMath.insetByMargins(this.styles, 2.0f, this.screenWidth);
        // Row height in the scroll list, about 67.5% of the content width; the padding cell above
        // each button takes this height less the button height.
        final float rowWidth = contentWidth * 0.6748047f;
        final float padRow = rowWidth * 0.05f;
        // Buttons inside rows are sized from contentWidth, not from buttonWidth set above, so the
        // i0 sizes earlier can be overridden by the cells.
        final float addsWidth = contentWidth * 0.4f;
        final float addsHeight = addsWidth * 0.32226562f;
        final com.badlogic.gdx.scenes.scene2d.ui.Stack rowRemoveAdsGroup = new com.badlogic.gdx.scenes.scene2d.ui.Stack();
        // Row groups are as wide as the screen and as tall as one row; the label and table are
        // stacked inside the same group.
        rowRemoveAdsGroup.setSize(this.screenWidth, rowWidth);
        final FontActor rowRemoveAdsLabel = new FontActor(BackgroundManager.INSTANCE.getStage().purchaseAdRemove);
        rowRemoveAdsGroup.addActor(rowRemoveAdsLabel);
        final Table rowRemoveAdsTable = new Table(null);
        rowRemoveAdsTable.K0(true);
        final com.badlogic.gdx.scenes.scene2d.ui.d rowRemoveAdsPaddingLabel = rowRemoveAdsTable.L0(this.createLabel(" "));
        rowRemoveAdsPaddingLabel.q(contentWidth);
        rowRemoveAdsPaddingLabel.i(rowWidth - addsHeight);
        // The padding label spans two columns so the single button in the next table row sits
        // below it.
        rowRemoveAdsPaddingLabel.c(2);
        rowRemoveAdsTable.a1();
        final com.badlogic.gdx.scenes.scene2d.ui.d rowRestoreButtonCell = rowRemoveAdsTable.L0(this.restoreButton);
        rowRestoreButtonCell.q(addsWidth);
        rowRestoreButtonCell.i(addsHeight);
        rowRestoreButtonCell.k(rowWidth * 0.2f);
        final com.badlogic.gdx.scenes.scene2d.ui.d rowRemoveAdsButtonCell = rowRemoveAdsTable.L0(this.removeAdsButton);
        rowRemoveAdsButtonCell.q(addsWidth);
        rowRemoveAdsButtonCell.i(addsHeight);
        rowRemoveAdsButtonCell.k(rowWidth * 0.2f);
        rowRemoveAdsGroup.addActor(rowRemoveAdsTable);
        final com.badlogic.gdx.scenes.scene2d.ui.d rowRemoveAdsGroupCell = scrollActor.L0(rowRemoveAdsGroup);
        rowRemoveAdsGroupCell.i(rowWidth);
        rowRemoveAdsGroupCell.q(contentWidth);
        scrollActor.a1().n(padRow);
        final com.badlogic.gdx.scenes.scene2d.ui.Stack rowStarterPackGroup = new com.badlogic.gdx.scenes.scene2d.ui.Stack();
        rowStarterPackGroup.setSize(this.screenWidth, rowWidth);
        final FontActor rowStarterPackLabel = new FontActor(BackgroundManager.INSTANCE.getStage().purchaseStarter);
        rowStarterPackGroup.addActor(rowStarterPackLabel);
        final Table rowStarterPackTable = new Table(null);
        rowStarterPackTable.K0(true);
        final com.badlogic.gdx.scenes.scene2d.ui.d rowStarterPackPaddingLabel = rowStarterPackTable.L0(this.createLabel(" "));
        rowStarterPackPaddingLabel.q(contentWidth);
        rowStarterPackPaddingLabel.i(rowWidth - addsHeight);
        rowStarterPackPaddingLabel.c(2);
        rowStarterPackTable.a1();
        final com.badlogic.gdx.scenes.scene2d.ui.d rowStarterPackEmptyCell1 = rowStarterPackTable.L0(this.createLabel(" "));
        // Width 1 - addsWidth is a value in pixels, not a fraction, so on normal screens this is
        // negative; the spacer is effectively empty and the button carries the row position.
        rowStarterPackEmptyCell1.q(1.0f - addsWidth);
        rowStarterPackEmptyCell1.i(addsHeight);
        final com.badlogic.gdx.scenes.scene2d.ui.d rowStarterPackCell2 = rowStarterPackTable.L0(this.starterPackButton);
        rowStarterPackCell2.q(addsWidth);
        rowStarterPackCell2.i(addsHeight);
        rowStarterPackCell2.k(rowWidth * 0.2f);
        rowStarterPackCell2.l(rowWidth * 0.2f);
        rowStarterPackGroup.addActor(rowStarterPackTable);
        final com.badlogic.gdx.scenes.scene2d.ui.d rowStarterPackGroupCell = scrollActor.L0(rowStarterPackGroup);
        rowStarterPackGroupCell.i(rowWidth);
        rowStarterPackGroupCell.q(contentWidth);
        scrollActor.a1().n(padRow);
        final com.badlogic.gdx.scenes.scene2d.ui.Stack rowBigPackGroup = new com.badlogic.gdx.scenes.scene2d.ui.Stack();
        rowBigPackGroup.setSize(this.screenWidth, rowWidth);
        final FontActor rowBigPackLabel = new FontActor(BackgroundManager.INSTANCE.getStage().purchaseBig);
        rowBigPackGroup.addActor(rowBigPackLabel);
        final Table rowBigPackTable = new Table(null);
        rowBigPackTable.K0(true);
        final com.badlogic.gdx.scenes.scene2d.ui.d rowBigPackPaddingLabel = rowBigPackTable.L0(this.createLabel(" "));
        rowBigPackPaddingLabel.q(contentWidth);
        rowBigPackPaddingLabel.i(rowWidth - addsHeight);
        rowBigPackPaddingLabel.c(2);
        rowBigPackTable.a1();
        final com.badlogic.gdx.scenes.scene2d.ui.d rowBigPackEmptyCell1 = rowBigPackTable.L0(this.createLabel(" "));
        rowBigPackEmptyCell1.q(1.0f - addsWidth);
        rowBigPackEmptyCell1.i(addsHeight);
        final com.badlogic.gdx.scenes.scene2d.ui.d rowBigPackCell2 = rowBigPackTable.L0(this.bigPackButton);
        rowBigPackCell2.q(addsWidth);
        rowBigPackCell2.i(addsHeight);
        rowBigPackCell2.k(rowWidth * 0.2f);
        // The big pack row uses 0.25 for this spacing while every other pack row uses 0.2.
        rowBigPackCell2.l(rowWidth * 0.25f);
        rowBigPackGroup.addActor(rowBigPackTable);
        final com.badlogic.gdx.scenes.scene2d.ui.d rowBigPackGroupCell = scrollActor.L0(rowBigPackGroup);
        rowBigPackGroupCell.i(rowWidth);
        rowBigPackGroupCell.q(contentWidth);
        scrollActor.a1().n(padRow);
        final com.badlogic.gdx.scenes.scene2d.ui.Stack rowSuperPackGroup = new com.badlogic.gdx.scenes.scene2d.ui.Stack();
        rowSuperPackGroup.setSize(this.screenWidth, rowWidth);
        final FontActor rowSuperPackLabel = new FontActor(BackgroundManager.INSTANCE.getStage().purchaseSuper);
        rowSuperPackGroup.addActor(rowSuperPackLabel);
        final Table rowSuperPackTable = new Table(null);
        rowSuperPackTable.K0(true);
        final com.badlogic.gdx.scenes.scene2d.ui.d rowSuperPackPaddingLabel = rowSuperPackTable.L0(this.createLabel(" "));
        rowSuperPackPaddingLabel.q(contentWidth);
        rowSuperPackPaddingLabel.i(rowWidth - addsHeight);
        rowSuperPackPaddingLabel.c(2);
        rowSuperPackTable.a1();
        final com.badlogic.gdx.scenes.scene2d.ui.d rowSuperPackEmptyCell1 = rowSuperPackTable.L0(this.createLabel(" "));
        rowSuperPackEmptyCell1.q(1.0f - addsWidth);
        rowSuperPackEmptyCell1.i(addsHeight);
        final com.badlogic.gdx.scenes.scene2d.ui.d rowSuperPackCell2 = rowSuperPackTable.L0(this.superPackButton);
        rowSuperPackCell2.q(addsWidth);
        rowSuperPackCell2.i(addsHeight);
        rowSuperPackCell2.k(rowWidth * 0.2f);
        rowSuperPackCell2.l(rowWidth * 0.2f);
        rowSuperPackGroup.addActor(rowSuperPackTable);
        final com.badlogic.gdx.scenes.scene2d.ui.d rowSuperPackGroupCell = scrollActor.L0(rowSuperPackGroup);
        rowSuperPackGroupCell.i(rowWidth);
        rowSuperPackGroupCell.q(contentWidth);
        scrollActor.a1().n(padRow);
        final com.badlogic.gdx.scenes.scene2d.ui.Stack rowMegaPackGroup = new com.badlogic.gdx.scenes.scene2d.ui.Stack();
        rowMegaPackGroup.setSize(this.screenWidth, rowWidth);
        final FontActor rowMegaPackLabel = new FontActor(BackgroundManager.INSTANCE.getStage().purchaseMega);
        rowMegaPackGroup.addActor(rowMegaPackLabel);
        final Table rowMegaPackTable = new Table(null);
        rowMegaPackTable.K0(true);
        final com.badlogic.gdx.scenes.scene2d.ui.d rowMegaPackPaddingLabel = rowMegaPackTable.L0(this.createLabel(" "));
        rowMegaPackPaddingLabel.q(contentWidth);
        rowMegaPackPaddingLabel.i(rowWidth - addsHeight);
        rowMegaPackPaddingLabel.c(2);
        rowMegaPackTable.a1();
        final com.badlogic.gdx.scenes.scene2d.ui.d rowMegaPackEmptyCell1 = rowMegaPackTable.L0(this.createLabel(" "));
        rowMegaPackEmptyCell1.q(1.0f - addsWidth);
        rowMegaPackEmptyCell1.i(addsHeight);
        final com.badlogic.gdx.scenes.scene2d.ui.d rowMegaPackCell2 = rowMegaPackTable.L0(this.megaPackButton);
        rowMegaPackCell2.q(addsWidth);
        rowMegaPackCell2.i(addsHeight);
        rowMegaPackCell2.k(rowWidth * 0.2f);
        rowMegaPackCell2.l(rowWidth * 0.2f);
        rowMegaPackGroup.addActor(rowMegaPackTable);
        final com.badlogic.gdx.scenes.scene2d.ui.d rowMegaPackGroupCell = scrollActor.L0(rowMegaPackGroup);
        rowMegaPackGroupCell.i(rowWidth);
        rowMegaPackGroupCell.q(contentWidth);
        scrollActor.a1().n(padRow);
        final com.badlogic.gdx.scenes.scene2d.ui.Stack rowUltimatePackGroup = new com.badlogic.gdx.scenes.scene2d.ui.Stack();
        rowUltimatePackGroup.setSize(this.screenWidth, rowWidth);
        final FontActor rowUltimatePackLabel = new FontActor(BackgroundManager.INSTANCE.getStage().purchaseUltimate);
        rowUltimatePackGroup.addActor(rowUltimatePackLabel);
        final Table rowUltimatePackTable = new Table(null);
        rowUltimatePackTable.K0(true);
        final com.badlogic.gdx.scenes.scene2d.ui.d rowUltimatePackPaddingLabel = rowUltimatePackTable.L0(this.createLabel(" "));
        rowUltimatePackPaddingLabel.q(contentWidth);
        rowUltimatePackPaddingLabel.i(rowWidth - addsHeight);
        rowUltimatePackPaddingLabel.c(2);
        rowUltimatePackTable.a1();
        final com.badlogic.gdx.scenes.scene2d.ui.d rowUltimatePackEmptyCell1 = rowUltimatePackTable.L0(this.createLabel(" "));
        rowUltimatePackEmptyCell1.q(1.0f - addsWidth);
        rowUltimatePackEmptyCell1.i(addsHeight);
        final com.badlogic.gdx.scenes.scene2d.ui.d rowUltimatePackCell2 = rowUltimatePackTable.L0(this.ultimatePackButton);
        rowUltimatePackCell2.q(addsWidth);
        rowUltimatePackCell2.i(addsHeight);
        rowUltimatePackCell2.k(rowWidth * 0.2f);
        rowUltimatePackCell2.l(rowWidth * 0.2f);
        rowUltimatePackGroup.addActor(rowUltimatePackTable);
        final com.badlogic.gdx.scenes.scene2d.ui.d rowUltimatePackGroupCell = scrollActor.L0(rowUltimatePackGroup);
        rowUltimatePackGroupCell.i(rowWidth);
        rowUltimatePackGroupCell.q(contentWidth);
        scrollActor.a1().n(padRow);
        // The scroll pane is added before the title and buttons so those draw on top of the list.
        this.s0(this.scrollPane);
        this.scrollPane.layout();
        // Starts the list scrolled to the top, after J0 has laid out the content.
        this.scrollPane.setScrollY(0.0f);
        final com.badlogic.gdx.scenes.scene2d.ui.m.a_2 targetStyle = new com.badlogic.gdx.scenes.scene2d.ui.m.a_2();
        targetStyle.a = styles.tintBoldLargeFont(com.badlogic.gdx.graphics.Color.BLACK);
        targetStyle.b = com.badlogic.gdx.graphics.Color.BLACK;
        String linkStr = "SHOP";
        final com.badlogic.gdx.scenes.scene2d.ui.m storeDesc = new com.badlogic.gdx.scenes.scene2d.ui.m(linkStr, targetStyle);
        storeDesc.Z(com.badlogic.gdx.graphics.Color.BLACK);
        float[] result = styles.measure(linkStr, targetStyle.a);
        // Centres the title horizontally and places it one and a half text heights plus two
        // margins below the top edge.
        storeDesc.e0((styles.getScreenWidth() - result[0]) * 0.5f, styles.getScreenHeight() - result[1]*1.5f - styles.getMargin() * 2);
        this.s0(storeDesc);
        final float size = styles.getSizeUnit();
        // Back button goes in the top-right corner, one size unit square inset by the margin; the
        // info button mirrors it top-left.
        final float endX = styles.getScreenWidth() - size - styles.getMargin();
        final float endY = styles.getScreenHeight() - size - styles.getMargin();
        
        final com.badlogic.gdx.scenes.scene2d.ui.c.a_2 closeButtonStyle = new com.badlogic.gdx.scenes.scene2d.ui.c.a_2();
        closeButtonStyle.a = new com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable(BackgroundManager.INSTANCE.getStage().close);
        this.backButton = new com.badlogic.gdx.scenes.scene2d.ui.c(closeButtonStyle);
        this.backButton.Y(endX, endY, size, size);
        this.backButton.m(new ResetInputListener(this));
        this.s0(backButton);
        
        final com.badlogic.gdx.scenes.scene2d.ui.c.a_2 infoButtonStyle = new com.badlogic.gdx.scenes.scene2d.ui.c.a_2();
        infoButtonStyle.a = new com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable(BackgroundManager.INSTANCE.getStage().novelInfo);
        infoButtonStyle.b = new com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable(BackgroundManager.INSTANCE.getStage().novelInfoOver);
        this.infoButton = new com.badlogic.gdx.scenes.scene2d.ui.c(infoButtonStyle);
        this.infoButton.m(new StartLevelListener(this));
        this.infoButton.Y(this.styles.getMargin(), this.styles.getScreenHeight() - size - this.styles.getMargin(), this.styles.getSizeUnit(), this.styles.getSizeUnit());
        s0(infoButton);
        
        final com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable helpDrawable = new com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable(assets.getHelpTexture());
        this.b1(helpDrawable);
    }
    
    /**
     * Updates every product button after the purchase manager reports install success or failure;
     * msg is not used.
     */
    static void refreshPurchases(final ShopWindow shop, final String msg) {
        shop.removeAdsButton.refreshStatus();
        shop.starterPackButton.refreshStatus();
        shop.bigPackButton.refreshStatus();
        shop.superPackButton.refreshStatus();
        shop.megaPackButton.refreshStatus();
        shop.ultimatePackButton.refreshStatus();
        // The cast assumes the store's purchase manager is always this concrete type; any other
        // implementation throws ClassCastException here.
        com.badlogic.gdx.pay.g.a.a_2 ios = (com.badlogic.gdx.pay.g.a.a_2)(shop.store.purchaseManager);
        ios.o();
    }
    
    private com.badlogic.gdx.scenes.scene2d.ui.m createLabel(final String labelText) {
        final com.badlogic.gdx.scenes.scene2d.ui.m.a_2 style = new com.badlogic.gdx.scenes.scene2d.ui.m.a_2();
        style.a = this.styles.tintBodyFont(com.badlogic.gdx.graphics.Color.BLACK);
        style.b = com.badlogic.gdx.graphics.Color.BLACK;
        final com.badlogic.gdx.scenes.scene2d.ui.m label = new com.badlogic.gdx.scenes.scene2d.ui.m(labelText, style);
        label.Z(com.badlogic.gdx.graphics.Color.BLACK);
        return label;
    }
    
    // Preferred width: the whole screen.
    @Override
    public float d() {
        return this.styles.getScreenWidth();
    }
    
    // Preferred height: the whole screen.
    @Override
    public float e() {
        return this.styles.getScreenHeight();
    }
    
    /**
     * Registers the remove-ads entitlement and the five consumable packs with the purchase
     * manager, then installs it with this window's observer.
     */
    public void requestProducts() {
        final OfferType CONSUMABLE = OfferType.CONSUMABLE;
        if (!this.purchasesRequested) {
            final com.badlogic.gdx.pay.d config = new com.badlogic.gdx.pay.d();
            {
                final com.badlogic.gdx.pay.b_2 offer = new com.badlogic.gdx.pay.b_2();
                // Remove ads is bought once and kept, so it is an entitlement; the packs can be
                // bought repeatedly.
                offer.e(OfferType.ENTITLEMENT);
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
            this.purchasesRequested = true;
        }
    }
    
    /**
     * Purchase callbacks can arrive off the render thread, so each one that touches the UI is
     * posted back through a Runnable.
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
            Gdx.app.postRunnable(new PurchaseRewardTask(this, transaction, false));
        }
        
        @Override
        public void f(final com.badlogic.gdx.pay.f[] transactions)
        {
            // A null or empty restore result rewards nothing; each restored transaction gets its
            // own task flagged true.
            if (transactions != null && transactions.length > 0) {
                for (int i = 0; i < transactions.length; ++i) {
                    Gdx.app.postRunnable(new PurchaseRewardTask(this, transactions[i], true));
                }
            }
        }
        
        @Override
        public void d(final Throwable t)
        {
            Gdx.app.error( "IAP", "Error when trying to install PurchaseManager", t);
            Gdx.app.postRunnable(new Runnable() {
                @Override
                public void run() {
                    // Failed installs still refresh the buttons so they reflect the unavailable
                    // state.
                    ShopWindow.refreshPurchases(ShopWindow.this, t.getMessage());
                }
            });
        }
        
        @Override
        public void b() {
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
