/*
 * Controller for the buying tariff basket dialog opened from the add-margin controller;
 * continue-search and cancel both simply shut it down, and loadData and doSave do nothing.
 */
package com.talsalia.kff.ratemgmt.desktop.buyingrate.search;

import com.dormerex.als.gui.base.PlugInController;
import com.dormerex.als.meta.PrimaryKey;
import com.dormerex.als.util.ALSLogger;
import com.talsalia.kff.ratemgmt.constants.BuyingTariffSearchEvent;

import java.util.Map;

/**
 * <p>Title: BuyingTariff Basket Controller</p>
 */
public class BuyingTariffBasketController extends PlugInController implements BuyingTariffSearchEvent {

    private static ALSLogger logger = ALSLogger.getLogger(BuyingTariffBasketController.class);

    /**
     * The constructor overwrites these initializer instances, and the ones it creates are the ones
     * registered with setModel and setView.
     */
    BuyingTariffBasketView btBasketView = new BuyingTariffBasketView();
	BuyingTariffBasketModel btBasketModel = new BuyingTariffBasketModel();

    /**
     * コンストラクタ
     */
    public BuyingTariffBasketController(BuyingTariffAddMarginController parent) {

        super();


        caller = parent;

        btBasketModel = new BuyingTariffBasketModel();
        btBasketView  = new BuyingTariffBasketView();

        //Set the model
        this.setModel(btBasketModel);
        this.setView(btBasketView);

    }

    public void loadData(PrimaryKey m, boolean blnLockflag) {
    	
    }

    /**
     * Always reports false, and nothing is saved.
     */
    protected boolean doSave() {

        return false;
    }

    protected void doCommand(String action, Map mapArgs) {

        // This ID uses the CONTROL_ prefix set on the view's btnContinueSearch, and other actions
        // are ignored.
        if ("CONTROL_ID_CONTINUE_SEARCH".equals(action)) {
    	
        	doContinueSearch();
        }
		else if ("cancel".equals(action)) {
        
        	shutdown();
        }
    }

    /** Closes the basket to return to the search. */
    private void doContinueSearch() {

    	shutdown();
    }
}
