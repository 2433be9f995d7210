/*
 * Drives the password strategy plug-in. The constructor wires PasswordStrategyView,
 * PasswordStrategyModel and the "sypwdstrategy" primary key through init, and the framework then
 * calls the protected hooks. Saving collects the bound values into a map, rejects text that is too
 * long, validates, and sends an insert or an update chosen by the view status. Loading fetches a
 * record by key, binds a new model and adjusts the view for modify or view mode. Delete, search
 * and finder hand off to framework defaults, with search and finder sharing one search XML.
 */
package com.talsalia.framework.aas.desktop.plugins.tools.passwordstrategy;

import com.dormerex.als.exceptions.AppException;
import com.dormerex.als.gui.base.ModulePlugInController;
import com.dormerex.als.gui.base.PlugInView;
import com.dormerex.als.gui.model.BusinessEventHelper;
import com.dormerex.als.meta.PrimaryKey;
import com.dormerex.als.util.MessageHelper;
import com.dormerex.framework.locale.LocaleFactory;
import com.dormerex.util.MapUtil;
import com.talsalia.framework.aas.desktop.passwordmanagement.eventname.PasswordStrategyEvent;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class PasswordStrategyController extends ModulePlugInController {
	public static final String CONTROL_ID_LOADPASSWORDSTRATEGY = "loadPasswordStrategy";

	/**
	 * Kept as a field as well as passed to init, so loadData can call view-specific methods such
	 * as setModifyStatus.
	 */
	PasswordStrategyView view = new PasswordStrategyView();

	public PasswordStrategyController() {
		super();
		PrimaryKey pk = new PrimaryKey("sypwdstrategy");
		init(view, PasswordStrategyModel.class, pk);
	}

	protected boolean doSave() {
		// name and schemecode are handed to collectValuesAsMap as fields that may not be blank.
		List cannotBlankFields = new ArrayList();
		cannotBlankFields.add("name");
		cannotBlankFields.add("schemecode");
		Map mapInput = getBindingModel().collectValuesAsMap(null,
				cannotBlankFields);
		// Reject values longer than the allowed field lengths
		if (mapInput!=null&& mapInput.get("name")!=null && mapInput.get("name").toString().length() > 50) {
			// Example: a 51-character name makes 51 > 50 true, so this message gets 50 as its
			// argument, focus moves to the name field and the method returns without saving. The
			// checks run in this order, so only the first field that is too long is reported.
			String msg = LocaleFactory.getLocaleResource("common.messages",
				"PWD_NAME_LENGTH", new String[] { String.valueOf(50) });
			MessageHelper.showDirectMessage(msg);
			setFocus("passwordstrategy.name");
			return true;
		}
		if (mapInput!=null&& mapInput.get("specialchars")!=null && mapInput.get("specialchars").toString().length() > 50) {
			String msg = LocaleFactory.getLocaleResource("common.messages",
				"PWD_SPECIALCHARS_LENGTH", new String[] { String.valueOf(50) });
			MessageHelper.showDirectMessage(msg);
			setFocus("passwordstrategy.specialchars");
			return true;
		}
		if (mapInput!=null&& mapInput.get("descname")!=null && mapInput.get("descname").toString().length() > 200) {
			String msg = LocaleFactory.getLocaleResource("common.messages",
				"PWD_DESCNAME_LENGTH", new String[] { String.valueOf(200) });
			MessageHelper.showDirectMessage(msg);
			setFocus("passwordstrategy.descname");
			return true;
		}
		if (mapInput!=null&& mapInput.get("forbidword")!=null && mapInput.get("forbidword").toString().length() > 2000) {
			String msg = LocaleFactory.getLocaleResource("common.messages",
				"PWD_FORBIDWORD_LENGTH", new String[] { String.valueOf(2000) });
			MessageHelper.showDirectMessage(msg);
			setFocus("passwordstrategy.forbidword");
			return true;
		}
		// ADD_STATUS and RETRIEVE_STATUS both lead to an insert and MODIFY_STATUS to an update.
		// Any other status sends nothing but still returns true.
		String lastStatus = ((PlugInView) this.getView()).getCurrentStatus();
		if (validate()) {
			try {
				// create
				if ("ADD_STATUS".equals(lastStatus)
						|| "RETRIEVE_STATUS".equals(lastStatus)) {
					// If the insert reply is not empty, it is copied back into the model so the
					// values it returns show in the form.
					Map result = BusinessEventHelper.getFirstMap(
									PasswordStrategyEvent.INSERT, mapInput,
									false);
					if (MapUtil.isNotEmpty(result)) {
						this.importValueToModel(result);
					}
					this.setDefaultStatus();
				} else if ("MODIFY_STATUS".equals(lastStatus)) {
					BusinessEventHelper.doBusiness(
									PasswordStrategyEvent.UPDATE, mapInput,
									false);
					this.setDefaultStatus();
				}
			} catch (AppException exec) {
				// On failure the error is shown and setDefaultStatus is skipped.
				MessageHelper.showSysException(exec);
			}
		}
		// Returns true on every path, including rejected lengths and failed validation.
		return true;
	}

	protected void loadData(PrimaryKey pk, boolean blnLockflag) {
		Map mapData = null;
		try {
			mapData = this.getDataByPK(PasswordStrategyEvent.FINDBYPK, pk,
					blnLockflag);
		} catch (AppException e) {
			// A failed fetch shows the error, cancels and returns before bindNewModel, so no new
			// model is bound.
			MessageHelper.showSysException(e);
			this.doCancel();
			return;
		}

		// A new model is bound before any values are imported, even when the fetched map is empty.
		this.bindNewModel();
		if (MapUtil.isNotEmpty(mapData)) {
			this.importValueToModel(mapData);
		}
		String status = getWorkStatus();
		// Modify mode disables the scheme code field and focuses the name; view mode makes the
		// form read-only; other statuses only refresh.
		if ("MODIFY_STATUS"
				.equals(status)) {
			view.setModifyStatus();
			this.setFocus("passwordstrategy.name");
		} else if ("VIEW_STATUS"
				.equals(status)) {
			view.setReadOnlyState();
		}
		view.refresh();
	}

	protected void doDelete() {
		defaultDelete(PasswordStrategyEvent.DELETE);
	}

	protected void doSearch() {
		this.defaultSearch("config/tools/setup/passwordstrategy/passwordstrategysearch.xml");
	}

	protected void callFinder() {
		this
				.defaultCallFinder("config/tools/setup/passwordstrategy/passwordstrategysearch.xml");
	}

	protected boolean validate() {
		return defaultValidate();
	}

	protected void doSpecCommand(String cmdID, Map mapArgs) {
		// Only the loadPasswordStrategy command is handled; other command ids are ignored.
		if (CONTROL_ID_LOADPASSWORDSTRATEGY.equals(cmdID)) {
			this.loadPasswordStrategy();
		} 
	}
	protected void setFirstFocus(String status) {
		// Every status starts on the name field.
		this.setFocus("passwordstrategy.name");
	}
	private void loadPasswordStrategy() {
		String status = getWorkStatus();
		// In modify or view status, the search opens when loadDataOver returns false.
		if (("MODIFY_STATUS".equals(status)
				|| "VIEW_STATUS"
						.equals(status))
				&& !loadDataOver()) {
			this.doSearch();
		}
	}
	
}
