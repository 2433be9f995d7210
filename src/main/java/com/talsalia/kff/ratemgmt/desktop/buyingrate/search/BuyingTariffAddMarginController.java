/*
 * Controller for the add-margin dialog opened from the buying tariff search; it builds its own
 * model and view and responds to the view's buttons. Both mark-up buttons, and saving, close this
 * dialog and then open a basket controller as its child. Cancel just closes it. loadData does
 * nothing, so the dialog starts with whatever the new model holds.
 */
package com.talsalia.kff.ratemgmt.desktop.buyingrate.search;

import com.dormerex.als.gui.base.PlugInController;
import com.dormerex.als.meta.PrimaryKey;
import com.dormerex.als.util.ALSLogger;
import com.talsalia.kff.ratemgmt.constants.BuyingTariffSearchEvent;

import java.util.Map;

/**
 * <p>Title: BuyingTariff Add Margin Controller</p>
 */
public class BuyingTariffAddMarginController extends PlugInController implements BuyingTariffSearchEvent {

    private static ALSLogger logger = ALSLogger.getLogger(BuyingTariffAddMarginController.class);

	private BuyingTariffAddMarginView btAddMarginView = null;
	private BuyingTariffAddMarginModel btAddMarginModel = null;

    /**
     * コンストラクタ
     */
    public BuyingTariffAddMarginController(BuyingTariffSearchController parent) {

        super();


        caller = parent;

        btAddMarginModel = new BuyingTariffAddMarginModel();
        btAddMarginView  = new BuyingTariffAddMarginView();

        //Set the model
        this.setModel(btAddMarginModel);
        this.setView(btAddMarginView);

    }

    /**
     * Save method
     */
    protected boolean doSave() {

        // Save takes the same mark-up path and always returns false.
        doMarkup();
        return false;
    }

    protected void loadData(PrimaryKey pk, boolean blnLockflag) {
    	
    }

    /** Closes this dialog and opens the basket. */
    private void doMarkup() {

        // This dialog is shut down first. The basket is then created with this controller as its
        // parent and added as a child before it starts.
        shutdown();

        BuyingTariffBasketController basketController =
        	new BuyingTariffBasketController(this);
        this.addChild(basketController);
        basketController.startup();
    }
    
    /** Closes this dialog and opens the basket. */
    private void doMarkupAll() {

        // Does exactly what doMarkup does.
        shutdown();

        BuyingTariffBasketController basketController =
        	new BuyingTariffBasketController(this);
        this.addChild(basketController);
        basketController.startup();
    }

    /**
     * doCommand
     *
     * @param action String
     * @param mapArgs Map
     */
    protected void doCommand(String action, Map mapArgs) {

        // These action strings match the control IDs set in
        // BuyingTariffAddMarginView.getDefaultDialogButton, and any other action is ignored.
        if ("CONTROLLER_ID_MARK_UP".equals(action)) {
            doMarkup();
        }
        else if ("CONTROLLER_ID_MARK_UP_ALL".equals(action)) {
            doMarkupAll();
        }
		else if ("cancel".equals(action)) {
            shutdown();
        }
    }
}
