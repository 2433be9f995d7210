/*
 * Dialog view for the buying tariff basket. The upper table lists basket tariffs with route,
 * carrier, dates, container rates and remarks, and the lower table shows the charge code breakdown
 * of whichever tariff is current in the upper one. The layout comes from buyingtariffbasket.xml
 * under the ratemgmt.buyingrate key. Unlike the add-margin view, the constructor only calls init,
 * and the status, 950x550 bounds and dialog mode are set in initComponent. Its buttons send
 * CONTROL_ID_CONTINUE_SEARCH and cancel to BuyingTariffBasketController.
 */
package com.talsalia.kff.ratemgmt.desktop.buyingrate.search;

import com.dormerex.als.gui.base.PlugInView;
import com.dormerex.als.gui.base.TableVO;
import com.dormerex.als.meta.ColumnDefinition;
import com.dormerex.framework.locale.LocaleFactory;

import java.awt.Insets;
import java.awt.Rectangle;

import org.scopemvc.core.Selector;
import org.scopemvc.model.beans.MapBasedModel;
import org.scopemvc.view.swing.SButton;
import org.scopemvc.view.swing.STable;

/**
 * <p>Title: Buying Tariff Basket View</p> 
 */
public class BuyingTariffBasketView extends PlugInView {

	/**
	 * When not null, this replaces the localized title.
	 */
	String title;
	
    private STable tblBuyingTariffBasketList    = new STable();
    private STable tblChargecodeBreakdownList   = new STable();
    
    /**
     * Placed through addComponent instead of the dialog button bar.
     */
    private SButton btnContinueSearch           = new SButton();

    /**
     * コンストラクタ
     */
    public BuyingTariffBasketView() {

        super();

        //Initialize status
        this.init();
    }

    /**
     * Get Name info, use as key in layout xml
     */
    public String getName() {
        return "ratemgmt.buyingrate";
    }

    protected String getModuleName() {
        return "ratemgmt.buyingrate";
    }

    protected String getLayoutConfigFile() {
        return "/config/ratemgmt/buyingrate/buyingtariffbasket.xml";
    }

    public String getTitle() {
        
    	if (title != null){
   			return title;
        }
    	return getLocalStr("sys_plugin_title_tariff2_basket");
    }

    protected void initComponent() {

    	//-----------------------------
    	// Buying Tariff Tables
    	//-----------------------------
    	initTables();
    	
        this.setStatus(this, null, true);
        
        // Gives x=(1024-950)/2=37 and y=(768-550)/2=109 on the fixed 1024x768 area.
        setViewBound(950, 550);
        
        this.setDisplayMode(DISPLAY_DIALOG);
    }

    /**
     * Centers the view on a 1024x768 area.
     * @param width
     * @param height
     */
    private void setViewBound( int width, int height) {
    	
    	// Assumes a 1024x768 area, so a width or height above that gives a negative offset.
    	Rectangle rectangle = new Rectangle(( 1024 - width) / 2, ( 768 - height) / 2, width, height);
    	setViewBounds(rectangle);
    }

    /**
     * Registers the basket and charge code breakdown tables and the continue button.
     */
    private void initTables(){
    	
        // The column widths add up to 1873 pixels, wider than the 950-pixel view. The select
        // column is the only one with an empty second argument.
        ColumnDefinition[] buyingTariffListDef = {
        		new ColumnDefinition("select",              "",                   "",  40, null),
        		new ColumnDefinition("tariffno",            "tariffno",           "",  80, null),
        		new ColumnDefinition("placeofreceipt",      "placeofreceipt",     "",  50, null),
        		new ColumnDefinition("portofloading",       "portofloading",      "",  50, null),
        		new ColumnDefinition("portofdischarge",     "portofdischarge",    "",  50, null),
        		new ColumnDefinition("placeofdelivery",     "placeofdelivery",    "",  65, null),
        		new ColumnDefinition("via",                 "via",                "",  40, null),
        		new ColumnDefinition("tsp",                 "tsp",                "",  50, null),
        		new ColumnDefinition("commodity",           "commodity",          "",  85, null),
        		new ColumnDefinition("servicetype",         "servicetype",        "",  90, null),
        		new ColumnDefinition("carriername",         "carriername",        "",  65, null),
        		new ColumnDefinition("carrierservicename",  "carrierservicename", "",  80, null),
        		new ColumnDefinition("partyidcust",         "partyidcust",        "",  90, null),
        		new ColumnDefinition("agreementno",         "agreementno",        "",  80, null),
        		new ColumnDefinition("effdate",             "effdate",            "",  80, null),
        		new ColumnDefinition("expirydate",          "expirydate",         "",  68, null),
        		new ColumnDefinition("status",              "status",             "",  60, null),
        		
        		new ColumnDefinition("c20",                 "c20",                "",  60, null),
        		new ColumnDefinition("c40",                 "c40",                "",  60, null),
        		new ColumnDefinition("c40h",                "c40h",               "",  60, null),
        		new ColumnDefinition("c45",                 "c45",                "",  60, null),
        		
        		new ColumnDefinition("transittime",         "transittime",        "",  90, null),
        		new ColumnDefinition("sailingfreq",         "sailingfreq",        "", 120, null),
        		new ColumnDefinition("cutoff",              "cutoff",             "",  60, null),
        		
        		new ColumnDefinition("internalremark",      "internalremark",     "", 120, null),
        		new ColumnDefinition("externalremark",      "externalremark",     "", 120, null),
        };

        // The selected row becomes currBuyingTariff, which the breakdown table below reads from.
        this.registerTable(new TableVO("tblBuyingTariffBasketList", tblBuyingTariffBasketList,
        		Selector.fromString("listBuyingTariff"), 
        		Selector.fromString("currBuyingTariff"), 
        		buyingTariffListDef, 
        		0, 
        		MapBasedModel.class));
        
        // The c20 to c45 properties have the same names as in the basket table, but here they
        // belong to each breakdown row.
        ColumnDefinition[] chargeCodeBreakdownDef = {
        		new ColumnDefinition("orgin",               "orgin",              "",  80, null),
        		new ColumnDefinition("dest",                "dest",               "",  80, null),
        		new ColumnDefinition("chargecode",          "chargecode",         "",  50, null),
        		new ColumnDefinition("desc",                "desc",               "",  90, null),
        		new ColumnDefinition("rateAgrNo",           "rateAgrNo",          "", 120, null),
        		new ColumnDefinition("c20",                 "c20",                "",  60, null),
        		new ColumnDefinition("c40",                 "c40",                "",  60, null),
        		new ColumnDefinition("c40h",                "c40h",               "",  60, null),
        		new ColumnDefinition("c45",                 "c45",                "",  60, null),
        		
        		new ColumnDefinition("currency",            "currency",           "",  70, null),
        		new ColumnDefinition("allin",               "allin",              "",  50, null),
        		new ColumnDefinition("notes",               "notes",              "", 110, null),
        		new ColumnDefinition("uniquerefcode",       "uniquerefcode",      "",  80, null),
        };

        // The breakdown table is bound to the breakdown of the tariff selected in the basket
        // table above.
        this.registerTable(new TableVO("tblChargecodeBreakdownList", tblChargecodeBreakdownList,
        		Selector.fromString("currBuyingTariff.listBreakdown"), 
        		Selector.fromString("currBuyingTariff.currBreakdown"), 
        		chargeCodeBreakdownDef, 
        		0, 
        		MapBasedModel.class));
        
		// This ID must match the CONTROL_ID_CONTINUE_SEARCH branch in
		// BuyingTariffBasketController.doCommand.
		btnContinueSearch.setControlID("CONTROL_ID_CONTINUE_SEARCH");

		// Added to the view under the key btnContinueSearch.
		addComponent("btnContinueSearch", btnContinueSearch);
    }

    /**
     * Get top and bottom buttons
     */
    public SButton[] getDefaultDialogButton() {

        // Only cancel appears in the button bar, and it sends the cancel action, which shuts the
        // basket down.
        SButton[] buttons = new SButton[1];

        _cancel_button.setMargin(new Insets(1, 7, 1, 7));
        _cancel_button.setText(LocaleFactory.getLocaleResource("common", "COMMAND_CANCEL"));
        _cancel_button.setControlID("cancel");
        _cancel_button.setController(getController());
        buttons[0] = _cancel_button;
        
        return buttons;

    }

}
