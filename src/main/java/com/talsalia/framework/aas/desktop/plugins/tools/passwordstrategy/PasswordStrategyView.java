/*
 * Plug-in view for the password strategy screen. The constructor runs the inherited init,
 * getLayoutConfigFile names the layout XML, and getName and getModuleName both return
 * "tools.setup.passwordstrategy". PasswordStrategyController calls setModifyStatus to lock the
 * scheme code while a record is edited. loadDefaultToolBar orders, labels and enables the toolbar
 * buttons. Most status overrides simply call PlugInView.
 */
package com.talsalia.framework.aas.desktop.plugins.tools.passwordstrategy;

import com.dormerex.als.exceptions.AppException;
import com.dormerex.als.gui.base.PlugInView;
import com.dormerex.components.scope.SCheckBoxGroup;
import com.dormerex.framework.locale.LocaleFactory;
import com.talsalia.mkernel.mkb.MKernelBusFactory;
import com.talsalia.mkernel.trace.TraceFactory;
import com.talsalia.mkernel.trace.TraceProducer;

import org.scopemvc.view.swing.SFormattedTextField;

public class PasswordStrategyView extends PlugInView {
    private static final long      serialVersionUID = 1L;

    /**
     * Created once at class load by asking the kernel bus for its "traceFactory" service; it logs
     * lookup failures in setModifyStatus.
     */
    private static TraceProducer   logger           = ((TraceFactory) MKernelBusFactory
	    .getBus().getService("traceFactory"))
	    .createTraceProducer(PasswordStrategyView.class);

    /**
     * Constructor
     */
    public PasswordStrategyView() {
	super();
	init();
    }

    @Override
    public String getName() {
	return "tools.setup.passwordstrategy";
    }

    protected String getLayoutConfigFile() {
	return "/config/tools/setup/passwordstrategy/passwordstrategy.xml";
    }

    protected void setChkType() {
	SCheckBoxGroup checkBox = new SCheckBoxGroup(
	        "pwdstrategy_checktype23", SCheckBoxGroup.STYLE_VERTICAL);

	// The group uses the same key and vertical style as
	// PasswordStrategyComponents.getLstchecktype. It is registered under
	// passwordstrategy.checktype, which follows the passwordstrategy. prefix the controller uses
	// for component keys such as passwordstrategy.name.
	registerComponent("passwordstrategy.checktype", checkBox);
    }

    @Override
    protected void initComponent() {
    }

    protected String getModuleName() {
	return "tools.setup.passwordstrategy";
    }

    /**
     * Set ADD Status
     */
    @Override
    protected void setDefaultAddStatus() {
	super.setDefaultAddStatus();
    }

    /**
     * Set modify status: the scheme code can no longer be edited.
     */
    protected void setModifyStatus() {
	// The component registered as passwordstrategy.schemecode must be an SFormattedTextField for
	// the cast. An AppException from the lookup is only logged, and setEnabled is then not called,
	// so the field keeps its state.
	try {
	    ((SFormattedTextField) getRegisterComponent("passwordstrategy.schemecode"))
		    .setEnabled(false);
	} catch (AppException e) {
	    logger.logError(e.getMessage());;
	}
    }

    @Override
    protected void setDefaultStatus() {
	super.setDefaultStatus();
    }

    @Override
    public void always() {
	super.always();
    }

    @Override
    protected void loadDefaultToolBar() {

	// The order of insertion fixes the toolbar order: Add, Delete, Modify, View, then Search, then
	// Prev and Next, then Save, Cancel and Close, with separators between the groups.
	this._btnAdd.setIcon(iconAdd);
	this._btnAdd.setToolTipText(LocaleFactory.getLocaleResource("common",
	        "COMMAND_ADD"));
	// Each button takes its tooltip from the common locale bundle and is inserted under a command
	// id equal to that text key, except Search.
	insertToolBarButton(_btnAdd, "COMMAND_ADD");

	_btnDelete.setToolTipText(LocaleFactory.getLocaleResource("common",
	        "COMMAND_DELETE"));
	insertToolBarButton(_btnDelete, "COMMAND_DELETE");
	this._btnDelete.setIcon(iconDelete);
	// Delete starts disabled, as does Search below; this method does not change the enabled state
	// of the other buttons.
	this._btnDelete.setEnabled(false);

	// Modify
	this._btnModify.setToolTipText(LocaleFactory.getLocaleResource("common",
	        "COMMAND_MODIFY"));
	insertToolBarButton(_btnModify, "COMMAND_MODIFY");
	this._btnModify.setIcon(iconModify);

	this._btnView
	        .setToolTipText(LocaleFactory.getLocaleResource("common",
	                "COMMAND_VIEW"));
	insertToolBarButton(_btnView, "COMMAND_VIEW");
	this._btnView.setIcon(iconView);

	_jtoolbar.addSeparator();

	// Search
	this._btnSearch.setToolTipText(LocaleFactory.getLocaleResource("common",
	        "COMMAND_SEARCH"));
	this._btnSearch.setIcon(iconSearch);
	this._btnSearch.setEnabled(false);
	// Search is registered under COMMAND_FINDLIST, while its tooltip uses the COMMAND_SEARCH text.
	insertToolBarButton(_btnSearch, "COMMAND_FINDLIST");
	_jtoolbar.addSeparator();

	// prev
	this._btnPrev.setToolTipText(LocaleFactory.getLocaleResource("common",
	        "COMMAND_GOPREV"));
	insertToolBarButton(_btnPrev, "COMMAND_GOPREV");
	this._btnPrev.setIcon(iconPrev);

	// next
	this._btnNext.setToolTipText(LocaleFactory.getLocaleResource("common",
	        "COMMAND_GONEXT"));
	insertToolBarButton(_btnNext, "COMMAND_GONEXT");
	this._btnNext.setIcon(iconNext);

	_jtoolbar.addSeparator();

	// Save

	this._btnSave
	        .setToolTipText(LocaleFactory.getLocaleResource("common",
	                "COMMAND_SAVE"));
	insertToolBarButton(_btnSave, "COMMAND_SAVE");
	this._btnSave.setIcon(iconSave);

	// cancel
	this._btnCancel.setToolTipText(LocaleFactory.getLocaleResource("common",
	        "COMMAND_CANCEL"));
	insertToolBarButton(_btnCancel, "COMMAND_CANCEL");
	this._btnCancel.setIcon(iconUndo);
	// exit

	this._btnExit.setToolTipText(LocaleFactory.getLocaleResource("common",
	        "COMMAND_CLOSE"));
	insertToolBarButton(_btnExit, "COMMAND_CLOSE");
	this._btnExit.setIcon(iconExit);
    }
}
