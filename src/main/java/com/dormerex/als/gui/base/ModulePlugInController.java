package com.dormerex.als.gui.base;

import com.dormerex.als.exceptions.AppException;
import com.dormerex.als.gui.model.BusinessEventHelper;
import com.dormerex.als.gui.plugins.common.search.CommonSearchController;
import com.dormerex.als.gui.plugins.common.search.CommonSearchMeta;
import com.dormerex.als.gui.plugins.common.search.CommonSearchUtil;
import com.dormerex.als.meta.PrimaryKey;
import com.dormerex.als.util.MessageHelper;

import java.util.Iterator;
import java.util.List;
import java.util.Map;

import javax.swing.JComponent;
import javax.swing.JOptionPane;

import org.scopemvc.core.PropertyManager;
import org.scopemvc.core.Selector;
import org.scopemvc.model.beans.MapBasedModel;

/**
 * The controller of a maintenance plug-in: one record of a table at a time, added, found,
 * modified, viewed, copied (retrieve) and deleted through the standard toolbar.
 * <p>
 * The toolbar's commands run here and call the subclass's hooks: COMMAND_ADD a new record
 * (doAdd), COMMAND_MODIFY / COMMAND_VIEW / COMMAND_RETRIEVE the work on an existing one (doModify,
 * doView, doRetrieve, which load the record with loadData), COMMAND_SAVE doSave, COMMAND_DELETE
 * doDelete, COMMAND_FINDLIST callFinder, COMMAND_GOPREV / COMMAND_GONEXT the records the finder
 * listed, COMMAND_CANCEL doCancel, COMMAND_MOVEUP ... the order of a table's rows; any other
 * command goes to doSpecCommand. COMMAND_CLOSE ends the plug-in in PlugInController.
 * <p>
 * The work status is the view's status. The record at hand is the binding model; its key is _pk.
 */
public abstract class ModulePlugInController extends PlugInController {

	/** The model of the record at hand. */
	protected MapBasedModel _model;

	/** The key of the record at hand. */
	protected PrimaryKey _pk;

	/** A search put off while _interrupt is set. */
	protected CommonSearchMeta _searchmeta;

	/** Whether the record at hand was locked for modification. */
	protected boolean hasLockFlag;

	/** Set while the plug-in must not run searches. */
	protected boolean _interrupt;

	private Class modelClass;

	private boolean dataLoadOver;

	/** the records the finder listed, for previous / next */
	private List records;

	private int recordNo = -1;

	// ------------------------------------------------------------------ hooks

	protected abstract void doDelete();

	protected abstract void doSearch();

	protected abstract void callFinder();

	protected abstract boolean validate();

	protected abstract void doSpecCommand(String cmdID, Map mapArgs);

	/**
	 * Puts the focus where the work of the status starts.
	 */
	protected abstract void setFirstFocus(String status);

	/**
	 * @return the paths that must not be blank for defaultValidate; none by default
	 */
	protected List canNotBlank() {
		return new java.util.ArrayList();
	}

	/**
	 * @return the message defaultValidate shows for blank required values; empty for the common
	 *         one
	 */
	protected String canNotBlankShowMsg(Map mapInput, List canNotBlank) {
		return "";
	}

	/**
	 * Runs when the status changed to modify or view without a record given: the record at hand,
	 * if any, is loaded again for the new status.
	 */
	protected void loadModelData() {
		if (loadDataOver()) {
			loadData(_pk, PlugInView.MODIFY_STATUS.equals(getWorkStatus()));
		}
	}

	/**
	 * @return the title of the screen, or null to keep the one it has
	 */
	protected String getViewTitle() {
		return null;
	}

	protected void setViewTitle() {
		String title = getViewTitle();
		if (title != null && getView() != null) {
			getView().setTitle(title);
		}
	}

	protected void doPrint() {
	}

	// ------------------------------------------------------------------ set up

	/**
	 * Binds the view and a new model of the class; the plug-in starts in the ready status.
	 *
	 * @param pk the key of the records, or null when the subclass sets it later
	 */
	public void init(PlugInView view, Class modelClass, PrimaryKey pk) {
		this.modelClass = modelClass;
		this._pk = pk;
		setView(view);
		newModel();
		setDefaultStatus();
	}

	protected void doInit() {
		setViewTitle();
	}

	public MapBasedModel getBindingModel() {
		return _model;
	}

	public PlugInView getPlugInView() {
		return getView();
	}

	public void setModel(MapBasedModel model) {
		super.setModel(model);
		this._model = model;
	}

	public void bindModelToView(PlugInView view, MapBasedModel model) {
		setView(view);
		setModel(model);
	}

	/**
	 * Binds a new model of the plug-in's class; in the add status it takes the defaults of a new
	 * record (initNew), in the modify, view and retrieve statuses it is readied for the record
	 * about to be loaded into it (initUpdate).
	 */
	public void bindNewModel() {
		newModel();
	}

	/**
	 * The work of {@link #bindNewModel()}; init uses it directly, since a subclass's override of
	 * bindNewModel may rest on fields its constructor sets after init. initUpdate runs on the
	 * model while it is still empty, so a subclass's bindNewModel already finds what it makes
	 * (the e-document list of a tariff); it marks no row as loaded, and importValueToModel runs
	 * it again once the record's rows are in.
	 */
	private void newModel() {
		if (modelClass == null) {
			return;
		}
		MapBasedModel model;
		try {
			model = (MapBasedModel) modelClass.getDeclaredConstructor().newInstance();
		} catch (Exception e) {
			throw new IllegalStateException("Cannot create the model " + modelClass.getName(), e);
		}
		setModel(model);
		dataLoadOver = false;
		if (PlugInView.ADD_STATUS.equals(getWorkStatus())) {
			model.initNew();
		} else if (!PlugInView.READY_STATUS.equals(getWorkStatus())) {
			model.initUpdate();
		}
	}

	/**
	 * @return ADD_STATUS, MODIFY_STATUS, VIEW_STATUS, RETRIEVE_STATUS, or "" when nothing is being
	 *         worked on
	 */
	public String getWorkStatus() {
		return getView() == null ? PlugInView.READY_STATUS : getView().getCurrentStatus();
	}

	/**
	 * Back to the ready status; the record at hand stays shown.
	 */
	public void setDefaultStatus() {
		if (getView() != null) {
			getView().setDefaultStatus();
		}
	}

	// ------------------------------------------------------------------ commands

	protected void doCommand(String cmdID, Map mapArgs) {
		if ("COMMAND_ADD".equals(cmdID)) {
			doAdd(mapArgs);
		} else if ("COMMAND_MODIFY".equals(cmdID)) {
			doModify(mapArgs);
		} else if ("COMMAND_VIEW".equals(cmdID)) {
			doView(mapArgs);
		} else if ("COMMAND_RETRIEVE".equals(cmdID)) {
			doRetrieve(mapArgs);
		} else if ("COMMAND_SAVE".equals(cmdID)) {
			doSave();
		} else if ("COMMAND_DELETE".equals(cmdID)) {
			doDelete();
		} else if ("COMMAND_FINDLIST".equals(cmdID)) {
			callFinder();
		} else if ("COMMAND_GOPREV".equals(cmdID)) {
			goRecord(recordNo - 1);
		} else if ("COMMAND_GONEXT".equals(cmdID)) {
			goRecord(recordNo + 1);
		} else if ("COMMAND_CANCEL".equals(cmdID)) {
			doCancel();
		} else if ("COMMAND_PRINT".equals(cmdID)) {
			doPrint();
		} else if ("COMMAND_MOVEUP".equals(cmdID) || "COMMAND_MOVEDOWN".equals(cmdID)
				|| "COMMAND_MOVETOP".equals(cmdID) || "COMMAND_MOVEBOTTOM".equals(cmdID)) {
			moveRow(cmdID, mapArgs);
		} else {
			doSpecCommand(cmdID, mapArgs);
		}
	}

	/**
	 * A new record: the add status and a new model with its defaults.
	 */
	protected void doAdd(Map mapArgs) {
		getView().changeStatus(PlugInView.ADD_STATUS);
		clearKey();
		bindNewModel();
		clearRecoInfo();
		getView().refresh();
		setFirstFocus(PlugInView.ADD_STATUS);
	}

	/**
	 * The modify status; the record of the arguments' key is loaded and locked, or else the one
	 * at hand (see loadModelData).
	 */
	protected void doModify(Map mapArgs) {
		startWork(PlugInView.MODIFY_STATUS, mapArgs, true);
	}

	protected void doView(Map mapArgs) {
		startWork(PlugInView.VIEW_STATUS, mapArgs, false);
	}

	/**
	 * The retrieve status: a copy of an existing record is saved as a new one.
	 */
	protected void doRetrieve(Map mapArgs) {
		startWork(PlugInView.RETRIEVE_STATUS, mapArgs, false);
	}

	private void startWork(String status, Map mapArgs, boolean lock) {
		getView().changeStatus(status);
		if (mapArgs != null && _pk != null) {
			_pk.importValue(mapArgs);
			loadData(_pk, lock);
		} else {
			loadModelData();
		}
		allowDelete();
		getView().refresh();
		setFirstFocus(status);
	}

	/**
	 * Leaves the work: the ready status and a new empty model (bound in that status, so without
	 * the defaults of a new record).
	 */
	public void doCancel() {
		clearKey();
		setDefaultStatus();
		bindNewModel();
		clearRecoInfo();
		if (getView() != null) {
			getView().refresh();
		}
	}

	/**
	 * Empties the screen: a new model, no record at hand; the status stays.
	 */
	public void clear() {
		clearKey();
		bindNewModel();
		if (getView() != null) {
			getView().refresh();
		}
	}

	/**
	 * Closes the plug-in and shows the one that opened it.
	 */
	public void goBack() {
		PlugInController back = getCaller();
		shutdown();
		if (back != null && back.getView() != null && back.getView().isShowing()) {
			back.getView().requestFocusInWindow();
		}
	}

	private void clearKey() {
		if (_pk != null) {
			_pk = new PrimaryKey(_pk.getTableName());
		}
		hasLockFlag = false;
		dataLoadOver = false;
	}

	// ------------------------------------------------------------------ data

	/**
	 * Reads one record by its key through the event.
	 *
	 * @param lock whether the record is locked for the user (modification)
	 */
	public Map getDataByPK(String eventName, PrimaryKey pk, boolean lock) throws AppException {
		Map data = BusinessEventHelper.getFirstMap(eventName, pk.getKeyValues(), lock);
		hasLockFlag = lock && data != null;
		return data;
	}

	/**
	 * Puts the values of a record into the model; the record is then the one at hand.
	 */
	public void importValueToModel(Map values) {
		if (_model == null || values == null) {
			return;
		}
		_model.importValuesFromMap(values);
		if (_pk != null) {
			_pk.importValue(values);
		}
		dataLoadOver = true;
		_model.initUpdate();
		if (getView() != null) {
			getView().refresh();
		}
	}

	/**
	 * Puts the values of a record into the model as a new record: no record is at hand.
	 */
	public void importRetrieveDataToModel(Map values) {
		if (_model == null || values == null) {
			return;
		}
		_model.importValuesFromMap(values);
		clearKey();
		if (getView() != null) {
			getView().refresh();
		}
	}

	/**
	 * @return whether a record is at hand
	 */
	public boolean loadDataOver() {
		return dataLoadOver;
	}

	public void resetDataLoadOverFlag() {
		dataLoadOver = false;
	}

	/**
	 * Forgets the records of the finder.
	 */
	public void clearRecoInfo() {
		records = null;
		recordNo = -1;
	}

	/**
	 * Lets the plug-in run searches again.
	 */
	public void setCanProccessAction() {
		_interrupt = false;
		if (_searchmeta != null) {
			CommonSearchMeta meta = _searchmeta;
			_searchmeta = null;
			defaultSearch(meta);
		}
	}

	/**
	 * Deletes the record at hand through the event after the user confirmed it, then empties the
	 * screen.
	 */
	protected void defaultDelete(String eventName) {
		if (_model == null || !dataLoadOver) {
			return;
		}
		if (MessageHelper.confirmYesOrNo("MSG_COMFIRM_DELETE") != JOptionPane.YES_OPTION) {
			return;
		}
		try {
			BusinessEventHelper.doBusiness(eventName, _model.collectValuesAsMap(), hasLockFlag);
		} catch (AppException e) {
			MessageHelper.showSysException(e);
			return;
		}
		clearRecoInfo();
		clear();
		setDefaultStatus();
	}

	/**
	 * Checks the model's error marks (those of the blank required values included); on an error
	 * it says so and puts the focus on the first wrong field.
	 */
	protected boolean defaultValidate() {
		if (_model == null) {
			return false;
		}
		List required = canNotBlank();
		Map input = _model.collectValuesAsMap(null, required == null || required.isEmpty() ? null
				: required);
		if (!_model.hasErrorField()) {
			return true;
		}
		String msg = canNotBlankShowMsg(input, required);
		if (msg == null || msg.length() == 0) {
			msg = MessageHelper.getMessage("MSG_REQUIRED_FIELDS", null) + " "
					+ errorFieldNames(_model);
		}
		MessageHelper.showDirectMessage(msg);
		getView().locateFirstErrorField(getView(), _model);
		return false;
	}

	/**
	 * The names of the properties with an error mark, in the model and its rows.
	 */
	private static String errorFieldNames(MapBasedModel model) {
		StringBuffer names = new StringBuffer();
		collectErrorNames(model, "", names, new java.util.IdentityHashMap());
		return names.toString();
	}

	private static void collectErrorNames(MapBasedModel model, String prefix, StringBuffer names,
			Map seen) {
		if (seen.put(model, model) != null) {
			return;
		}
		for (Iterator it = model.getErrorFields().keySet().iterator(); it.hasNext();) {
			if (names.length() > 0) {
				names.append(", ");
			}
			names.append(prefix).append(it.next());
		}
		for (Iterator it = model.findSubListModels().entrySet().iterator(); it.hasNext();) {
			Map.Entry e = (Map.Entry) it.next();
			for (Iterator rows = ((List) e.getValue()).iterator(); rows.hasNext();) {
				Object row = rows.next();
				if (row instanceof MapBasedModel) {
					collectErrorNames((MapBasedModel) row, e.getKey() + ".", names, seen);
				}
			}
		}
	}

	// ------------------------------------------------------------------ search

	/**
	 * Searches the records that match the search file's criteria, taken from the model: one match
	 * is loaded, several are listed in the finder (as defaultCallFinder), where the one chosen is
	 * loaded; with no match the screen is emptied.
	 */
	public void defaultSearch(String searchFile) {
		defaultSearch(new CommonSearchMeta(searchFile));
	}

	public void defaultSearch(String eventName, List criteriaFields, List resultFields) {
		defaultSearch(new CommonSearchMeta(eventName, criteriaFields, resultFields));
	}

	public void defaultSearch(CommonSearchMeta meta) {
		if (_interrupt) {
			_searchmeta = meta;
			return;
		}
		try {
			meta.createSearchCriteria(_model);
			meta.setMultiRow(true);
			List found = CommonSearchUtil.search(meta);
			if (found.size() > 1) {
				openFinder(meta, found);
			} else if (found.size() == 1) {
				clearRecoInfo();
				loadKey((Map) found.get(0));
			} else {
				clear();
			}
		} catch (AppException e) {
			MessageHelper.showSysException(e);
		}
	}

	/**
	 * Lists every record that matches the search file's criteria in the finder; the one chosen
	 * there is loaded, and previous / next go through the list.
	 */
	public void defaultCallFinder(String searchFile) {
		defaultCallFinder(new CommonSearchMeta(searchFile));
	}

	public void defaultCallFinder(String eventName, List criteriaFields, List resultFields) {
		defaultCallFinder(new CommonSearchMeta(eventName, criteriaFields, resultFields));
	}

	private void defaultCallFinder(CommonSearchMeta meta) {
		try {
			meta.createSearchCriteria(_model);
			meta.setMultiRow(true);
			List found = CommonSearchUtil.search(meta);
			if (found.isEmpty()) {
				MessageHelper.showMessage("MSG_NO_RECORD_FOUND");
				return;
			}
			openFinder(meta, found);
		} catch (AppException e) {
			MessageHelper.showSysException(e);
		}
	}

	private void openFinder(CommonSearchMeta meta, List found) {
		CommonSearchController finder = new CommonSearchController(this, meta, found);
		addChild(finder);
		finder.startup();
	}

	/**
	 * Loads a record of the finder's list; previous / next go on from it.
	 */
	public void loadRecord(List list, int index) {
		records = list;
		recordNo = index;
		loadKey((Map) list.get(index));
	}

	private void goRecord(int index) {
		if (records == null || index < 0 || index >= records.size()) {
			return;
		}
		recordNo = index;
		loadKey((Map) records.get(index));
	}

	/**
	 * Loads the record of the key the values hold, for the work status.
	 */
	private void loadKey(Map values) {
		if (_pk == null) {
			return;
		}
		_pk.importValue(values);
		boolean lock = PlugInView.MODIFY_STATUS.equals(getWorkStatus());
		setWaitCursor();
		try {
			loadData(_pk, lock);
		} finally {
			setDefaultCursor();
		}
		setCanProccessAction();
		allowDelete();
	}

	/**
	 * A record at hand in the modify status can be deleted.
	 */
	private void allowDelete() {
		if (getView() != null && loadDataOver()
				&& PlugInView.MODIFY_STATUS.equals(getWorkStatus())) {
			getView().setDeleteEnabled(true);
		}
	}

	// ------------------------------------------------------------------ fields and rows

	/**
	 * Puts the focus on the registered component.
	 */
	public void setFocus(String name) {
		JComponent c = getView() == null ? null : getView().getComponentRegistration()
				.getComponent(name);
		if (c != null) {
			c.requestFocusInWindow();
		}
	}

	/**
	 * Moves the selected row of a table (the arguments name its list and selected row) up, down,
	 * to the top or to the bottom; then resetSortOrder numbers the rows again.
	 */
	private void moveRow(String cmdID, Map args) {
		if (args == null || _model == null) {
			return;
		}
		Object list = PropertyManager.get(_model, Selector.fromString((String) args.get("list")));
		Object current = PropertyManager.get(_model, Selector.fromString((String) args
				.get("current")));
		if (!(list instanceof List) || current == null) {
			return;
		}
		List rows = (List) list;
		int from = rows.indexOf(current);
		if (from < 0) {
			return;
		}
		int to;
		if ("COMMAND_MOVEUP".equals(cmdID)) {
			to = from - 1;
		} else if ("COMMAND_MOVEDOWN".equals(cmdID)) {
			to = from + 1;
		} else if ("COMMAND_MOVETOP".equals(cmdID)) {
			to = 0;
		} else {
			to = rows.size() - 1;
		}
		if (to < 0 || to >= rows.size() || to == from) {
			return;
		}
		rows.remove(from);
		rows.add(to, current);
		resetSortOrder((String) args.get("rowclass"));
		PropertyManager.set(_model, Selector.fromString((String) args.get("current")), current);
	}

	/**
	 * Numbers the rows of the class again after their order changed; nothing by default.
	 */
	protected void resetSortOrder(String rowClassName) {
	}
}
