/*
 * Dialog view for adding margins, with one table of container type, operator, margin value and
 * margin type, and three buttons that send control IDs to BuyingTariffAddMarginController. Its
 * layout comes from the buyingtariffaddmargin.xml config under the ratemgmt.buyingrate key. After
 * init, the constructor sets the status, 390x240 bounds and dialog display mode.
 */
package com.talsalia.kff.ratemgmt.desktop.buyingrate.search;

import com.dormerex.als.gui.base.PlugInView;
import com.dormerex.als.gui.base.TableVO;
import com.dormerex.als.meta.ColumnDefinition;
import com.dormerex.framework.locale.LocaleFactory;
import com.talsalia.kff.ratemgmt.constants.BuyingTariffSearchEvent;

import java.awt.Insets;
import java.awt.Rectangle;

import org.scopemvc.core.Selector;
import org.scopemvc.model.beans.MapBasedModel;
import org.scopemvc.view.swing.SButton;
import org.scopemvc.view.swing.STable;

/**
 * <p>Title: BuyingTariff Add Margin View</p>
 */
public class BuyingTariffAddMarginView extends PlugInView implements BuyingTariffSearchEvent{

	/**
	 * When set, this is used as the title instead of the localized one.
	 */
	String title;

    private STable tblAddMargin = new STable();

    protected SButton _mark_up_all_button = new SButton();

    public BuyingTariffAddMarginView() {

        super();

        //Initialize status
        this.init();
        this.setStatus(this, null, true);

        setViewBound(390, 240);

        this.setDisplayMode(DISPLAY_DIALOG);
    }

    /**
     * Centers the view on a 1024x768 area.
     * @param width
     * @param height
     */
    private void setViewBound( int width, int height) {
    	
    	// For 390x240 this gives x=(1024-390)/2=317 and y=(768-240)/2=264, whatever the real
    	// screen size is.
    	Rectangle rectangle = new Rectangle(( 1024 - width) / 2, ( 768 - height) / 2, width, height);
    	setViewBounds(rectangle);
    }

    /**
     * Get Name info, use as key in layout xml
     */
    public String getName() {
        // getName and getModuleName return the same key.
        return "ratemgmt.buyingrate";
    }

    protected String getModuleName() {
        return "ratemgmt.buyingrate";
    }

    protected String getLayoutConfigFile() {
        return "/config/ratemgmt/buyingrate/buyingtariffaddmargin.xml";
    }

    public String getTitle() {
        if (title != null) return title;
        return getLocalStr("sys_plugin_title_tariff2_addmargin");
    }

    protected void initComponent() {

        // The widths add up to 375 pixels, which fits inside the 390-pixel view.
        ColumnDefinition[] buyingTariffListDef = {
        		new ColumnDefinition("containertype",    "containertype",     "", 105, null),
        		new ColumnDefinition("operator",         "operator",          "",  70, null),
        		new ColumnDefinition("addmarginvalue",   "addmarginvalue",    "",  90, null),
        		new ColumnDefinition("addmargintype",    "addmargintype",     "", 110, null),
        };
        // Both the list selector and the current-item selector point at the addmargin property.
        this.registerTable(new TableVO("tblAddMargin", tblAddMargin,
        		Selector.fromString("addmargin"), 
        		Selector.fromString("addmargin"), 
        		buyingTariffListDef, 
        		0, 
        		MapBasedModel.class));
    }
    
    /**
     * setDefaultStatus
     */
    protected void setDefaultStatus() {
        setReadyStatus();
        setStatus(this, null, true);
    }
  
    /**
     * Get top and bottom buttons
     */
    public SButton[] getDefaultDialogButton() {
        // The array order is add-to-basket, mark-up-all, cancel. Each control ID must match a
        // branch in the controller's doCommand, or the click does nothing.
        SButton[] buttons = new SButton[3];
      
        // The inherited OK button is relabelled as add-to-basket and sends CONTROLLER_ID_MARK_UP.
        _ok_button.setMargin(new Insets(1, 17, 1, 17));
        _ok_button.setText(getLocalStr("btnaddbasket"));
        _ok_button.setControlID("CONTROLLER_ID_MARK_UP");
        _ok_button.setController(getController());
        buttons[0] = _ok_button;

        _mark_up_all_button.setMargin(new Insets(1, 17, 1, 17));
        _mark_up_all_button.setText(getLocalStr("btnMarkUpAll"));
        _mark_up_all_button.setControlID("CONTROLLER_ID_MARK_UP_ALL");
        _mark_up_all_button.setController(getController());
        buttons[1] = _mark_up_all_button;
           
        // Cancel gets a narrower margin and the common cancel text.
        _cancel_button.setMargin(new Insets(1, 7, 1, 7));
        _cancel_button.setText(LocaleFactory.getLocaleResource("common", "COMMAND_CANCEL"));
        _cancel_button.setControlID("cancel");
        _cancel_button.setController(getController());
        buttons[2] = _cancel_button;
        
        return buttons;

    }

}
