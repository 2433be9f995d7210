/*
 * Stand-in for the Scope MVC library (org.scopemvc), written from this project's callers; it is not
 * the library's code. MapBasedModel is the bean model the plug-ins extend: its bean properties are
 * read and written by selector, exchanged with the server as Maps, and each setter fires a change.
 */
package org.scopemvc.model.beans;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.IdentityHashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.swing.SwingUtilities;

import org.scopemvc.core.Control;
import org.scopemvc.core.Controller;
import org.scopemvc.core.ModelChangeEvent;
import org.scopemvc.core.PropertyManager;
import org.scopemvc.core.Selector;
import org.scopemvc.model.basic.BasicModel;
import org.scopemvc.model.basic.ModelNode;
import org.scopemvc.model.collection.ListModel;

import com.dormerex.components.scope.SDormerexTableModel;
import com.talsalia.framework.ccm.Customizable;

/**
 * Bean model exchanged with the server as a Map.
 * <p>
 * Binding: the controller that shows the model calls {@link #boundController(Controller)}; from
 * then on every model below it (rows of its lists, models held in its properties) finds that
 * model through {@link #findControllerBoundModel()} and issues its controls to that controller.
 * The controller binds a model before it calls {@link #initNew()} or imports data, since setters
 * may issue controls.
 * <p>
 * Firing: {@link #fireChanged} is on by default; while it is off the model fires nothing and
 * setters skip their side effects. Imports run with it off and fire one change at the end.
 * <p>
 * Errors: {@link #setFieldErrorState} marks a property as wrong; {@link #collectValuesAsMap(List, List)}
 * marks each blank "cannot be blank" path with {@link #CANNOT_BLANK}; {@link #hasErrorField()}
 * tells whether this model or a model below it has any mark.
 */
public class MapBasedModel extends BasicModel implements Customizable {

	/** Message of the error mark collectValuesAsMap sets on a blank required property. */
	public static final String CANNOT_BLANK = "CANNOT_BLANK";

	/** Import mode: plain values and sub models and lists. */
	public static final int IMPORT_ALL = 1;

	/** Import mode: plain values only; lists and sub models are left as they are. */
	public static final int IMPORT_PLAIN_VALUES = 2;

	/** Whether changes are fired; setters read it to skip their side effects while loading. */
	protected boolean fireChanged = true;

	private transient Controller boundController;

	private final Map<String, String> errorFields = new LinkedHashMap<String, String>();

	private Object origDto;

	private Object customizedConfigurationExtension;

	public MapBasedModel() {
	}

	// ------------------------------------------------------------------ hooks

	/**
	 * Called once on a model created for a new record (a new binding model, a row made by
	 * insertRow). Runs {@link #doInitNew()}.
	 */
	public void initNew() {
		doInitNew();
	}

	/** Defaults of a new model; subclasses add theirs after calling super. */
	public void doInitNew() {
	}

	/**
	 * Called after the data of an existing record has been imported: the rows of the lists below
	 * are taken as the record's rows, against which collectValuesAsMap tells the changes.
	 */
	public void initUpdate() {
		markLoaded(new IdentityHashMap<Object, Object>());
	}

	private void markLoaded(Map<Object, Object> seen) {
		if (seen.put(this, this) != null) {
			return;
		}
		for (Object value : subModelValues()) {
			if (value instanceof MapBasedModel) {
				((MapBasedModel) value).markLoaded(seen);
			} else if (value instanceof ListModel) {
				if (value instanceof SDormerexTableModel) {
					((SDormerexTableModel) value).markLoaded();
				}
				for (Object row : (ListModel) value) {
					if (row instanceof MapBasedModel) {
						((MapBasedModel) row).markLoaded(seen);
					}
				}
			}
		}
	}

	/** Row class of a list property, used when rows are imported from a Map. */
	public Class getListPropertyItemClass(String propertyName) {
		return null;
	}

	// ------------------------------------------------------------------ firing

	protected boolean isFiring() {
		return fireChanged;
	}

	public void fireModelChange(int changeType, Selector selector) {
		if (selector != null && fireChanged) {
			adoptValue(selector.getName());
		}
		super.fireModelChange(changeType, selector);
	}

	/** Sets this model's own firing flag only. */
	public void putFireChanged(boolean fireChanged) {
		this.fireChanged = fireChanged;
	}

	public boolean gotFireChanged() {
		return fireChanged;
	}

	/**
	 * Sets the firing flag of this model and of every list and model below it. When notify is true
	 * one change of the whole model is sent to the listeners at once, whatever the new flag.
	 */
	public void setFireChanged(boolean fireChanged, boolean notify) {
		setFireChangedDeep(fireChanged, new IdentityHashMap<Object, Object>());
		if (notify) {
			dispatch(new ModelChangeEvent(this, ModelChangeEvent.VALUE_CHANGED, null));
		}
	}

	private void setFireChangedDeep(boolean fire, Map<Object, Object> seen) {
		if (seen.put(this, this) != null) {
			return;
		}
		this.fireChanged = fire;
		for (Object value : subModelValues()) {
			if (value instanceof MapBasedModel) {
				((MapBasedModel) value).setFireChangedDeep(fire, seen);
			} else if (value instanceof ListModel) {
				ListModel list = (ListModel) value;
				list.setFireChanged(fire);
				for (Object row : list) {
					if (row instanceof MapBasedModel) {
						((MapBasedModel) row).setFireChangedDeep(fire, seen);
					}
				}
			}
		}
	}

	// ------------------------------------------------------------------ binding

	/**
	 * Binds this model to the controller that shows it (null unbinds) and links the models below
	 * it to it.
	 */
	public void boundController(Controller controller) {
		this.boundController = controller;
		linkSubModels(new IdentityHashMap<Object, Object>());
	}

	public boolean boundControllerExist() {
		return boundController != null;
	}

	/**
	 * This model or the nearest model above it that a controller is bound to; null when there is
	 * none.
	 */
	public MapBasedModel findControllerBoundModel() {
		Object node = this;
		while (node != null) {
			if (node instanceof MapBasedModel && ((MapBasedModel) node).boundController != null) {
				return (MapBasedModel) node;
			}
			node = (node instanceof ModelNode) ? ((ModelNode) node).getParentModel() : null;
		}
		return null;
	}

	public Controller findBoundController() {
		MapBasedModel m = findControllerBoundModel();
		return m == null ? null : m.boundController;
	}

	/** Hands the control to the bound controller; nothing happens when no controller is bound. */
	public void issueControl(Control control) {
		Controller c = findBoundController();
		if (c != null) {
			c.handleControl(control);
		}
	}

	public void issueControl(String controlID) {
		issueControl(new Control(controlID));
	}

	/** Issues the control after the events now queued on the Swing event thread. */
	public void issueControlLater(final String controlID) {
		SwingUtilities.invokeLater(new Runnable() {
			public void run() {
				issueControl(controlID);
			}
		});
	}

	private void linkSubModels(Map<Object, Object> seen) {
		if (seen.put(this, this) != null) {
			return;
		}
		for (Object value : subModelValues()) {
			adopt(value);
			if (value instanceof MapBasedModel) {
				((MapBasedModel) value).linkSubModels(seen);
			} else if (value instanceof ListModel) {
				for (Object row : (ListModel) value) {
					if (row instanceof ModelNode && ((ModelNode) row).getParentModel() == null) {
						((ModelNode) row).setParentModel(value);
					}
					if (row instanceof MapBasedModel) {
						((MapBasedModel) row).linkSubModels(seen);
					}
				}
			}
		}
	}

	private void adopt(Object value) {
		if (value instanceof ModelNode && value != this && ((ModelNode) value).getParentModel() == null) {
			((ModelNode) value).setParentModel(this);
		}
	}

	private void adoptValue(String property) {
		if (PropertyManager.isReadable(this, property)) {
			try {
				adopt(PropertyManager.get(this, Selector.fromString(property)));
			} catch (RuntimeException e) {
				// a getter that fails leaves the value unlinked
			}
		}
	}

	/** Values of the read-write properties that are models or lists of models. */
	private List<Object> subModelValues() {
		List<Object> result = new ArrayList<Object>();
		for (String name : PropertyManager.getReadWriteProperties(getClass(), MapBasedModel.class)) {
			Object value;
			try {
				value = PropertyManager.get(this, Selector.fromString(name));
			} catch (RuntimeException e) {
				continue;
			}
			if (value instanceof ModelNode) {
				result.add(value);
			}
		}
		return result;
	}

	/**
	 * The list properties holding row models, by property name.
	 */
	public Map findSubListModels() {
		Map<String, Object> result = new LinkedHashMap<String, Object>();
		for (String name : PropertyManager.getReadWriteProperties(getClass(), MapBasedModel.class)) {
			Object value;
			try {
				value = PropertyManager.get(this, Selector.fromString(name));
			} catch (RuntimeException e) {
				continue;
			}
			if (value instanceof ListModel) {
				result.put(name, value);
			}
		}
		return result;
	}

	// ------------------------------------------------------------------ properties

	/** The value of the property; a property the model does not have reads as null. */
	public Object getPropertyBySelector(String selector) {
		Selector sel = Selector.fromString(selector);
		if (sel != null && sel.getNext() == null && !PropertyManager.isReadable(this, sel.getName())) {
			return null;
		}
		return PropertyManager.get(this, sel);
	}

	public void setPropertyBySelector(String selector, Object value) {
		PropertyManager.set(this, Selector.fromString(selector), value);
	}

	/**
	 * Equality of two property values: null only equals null, numbers compare by value
	 * (1 equals 1.00), dates by time, everything else by equals.
	 */
	public boolean beSame(Object a, Object b) {
		if (a == b) {
			return true;
		}
		if (a == null || b == null) {
			return false;
		}
		if (a instanceof Number && b instanceof Number) {
			return new BigDecimal(a.toString()).compareTo(new BigDecimal(b.toString())) == 0;
		}
		if (a instanceof Date && b instanceof Date) {
			return ((Date) a).getTime() == ((Date) b).getTime();
		}
		return a.equals(b);
	}

	// ------------------------------------------------------------------ errors

	/**
	 * Marks the property as wrong (valid false, with the message) or takes the mark away (valid
	 * true).
	 */
	public void setFieldErrorState(Selector selector, boolean valid, String message) {
		if (selector == null) {
			return;
		}
		boolean changed;
		if (!valid) {
			changed = !beSame(errorFields.put(selector.toString(), message), message);
		} else {
			changed = errorFields.remove(selector.toString()) != null;
		}
		if (changed) {
			fireModelChange(ModelChangeEvent.VALUE_CHANGED, selector);
		}
	}

	public void removeErrorBySelector(Selector selector) {
		setFieldErrorState(selector, true, null);
	}

	/** The error message of the property, or null when it carries no error mark. */
	public String getFieldError(Selector selector) {
		return selector == null ? null : errorFields.get(selector.toString());
	}

	/** This model's own error marks: selector text to message, in the order they were set. */
	public Map getErrorFields() {
		return new LinkedHashMap<String, String>(errorFields);
	}

	/**
	 * Whether this model, or any model or row below it, carries an error mark; a row taken out of
	 * its list (which a "current row" property may still hold) is not below it any more.
	 */
	public boolean hasErrorField() {
		return hasErrorField(new IdentityHashMap<Object, Object>());
	}

	private boolean hasErrorField(Map<Object, Object> seen) {
		if (seen.put(this, this) != null || (getParentModel() instanceof ListModel
				&& ((ListModel) getParentModel()).indexOf(this) < 0)) {
			return false;
		}
		if (!errorFields.isEmpty()) {
			return true;
		}
		for (Object value : subModelValues()) {
			if (value instanceof MapBasedModel && ((MapBasedModel) value).hasErrorField(seen)) {
				return true;
			}
			if (value instanceof ListModel) {
				for (Object row : (ListModel) value) {
					if (row instanceof MapBasedModel && ((MapBasedModel) row).hasErrorField(seen)) {
						return true;
					}
				}
			}
		}
		return false;
	}

	// ------------------------------------------------------------------ export

	/**
	 * All values, with sub models as Maps and lists of rows as Lists of Maps; a list whose rows the
	 * server saves row by row ({@link SDormerexTableModel#isIncremental()}) as three lists: the
	 * rows added since the record was loaded, the loaded rows removed, and the loaded rows kept.
	 */
	public Map collectValuesAsMap() {
		return exportMap(true, new IdentityHashMap<Object, Object>(), true);
	}

	/**
	 * The values as {@link #collectValuesAsMap()} gives them, limited to the named top properties
	 * when fields is not null. Every path of cannotBlankFields ("name", or "dds.servicetype" for
	 * the servicetype of each row of dds) is checked: a blank value (null, empty or blank text, an
	 * empty list) gets the {@link #CANNOT_BLANK} error mark on the model that holds it, a filled one
	 * loses that mark. Blank values are kept in the map.
	 */
	public Map collectValuesAsMap(List fields, List cannotBlankFields) {
		Map result = collectValuesAsMap();
		if (fields != null) {
			result.keySet().retainAll(fields);
		}
		if (cannotBlankFields != null) {
			for (Object path : cannotBlankFields) {
				checkNotBlank(this, Selector.fromString(String.valueOf(path)));
			}
		}
		return result;
	}

	private static void checkNotBlank(Object node, Selector path) {
		if (path == null || node == null) {
			return;
		}
		if (node instanceof ListModel) {
			for (Object row : (ListModel) node) {
				checkNotBlank(row, path);
			}
			return;
		}
		if (!(node instanceof MapBasedModel)) {
			return;
		}
		MapBasedModel model = (MapBasedModel) node;
		if (!PropertyManager.isReadable(model, path.getName())) {
			return;
		}
		Selector head = Selector.fromString(path.getName());
		Object value = PropertyManager.get(model, head);
		if (path.getNext() != null) {
			checkNotBlank(value, path.getNext());
			return;
		}
		boolean blank = value == null || (value instanceof String && ((String) value).trim().length() == 0)
				|| (value instanceof Collection && ((Collection) value).isEmpty());
		if (blank) {
			model.setFieldErrorState(head, false, CANNOT_BLANK);
		} else if (CANNOT_BLANK.equals(model.getFieldError(head))) {
			model.removeErrorBySelector(head);
		}
	}

	/**
	 * The values of the read-write properties by name. With subModels, models become Maps and
	 * lists of rows Lists of Maps; without, they are left out.
	 */
	public Map exportMap(boolean subModels) {
		return exportMap(subModels, new IdentityHashMap<Object, Object>(), false);
	}

	private Map exportMap(boolean subModels, Map<Object, Object> seen, boolean changes) {
		Map<String, Object> result = new LinkedHashMap<String, Object>();
		seen.put(this, this);
		for (String name : PropertyManager.getReadWriteProperties(getClass(), MapBasedModel.class)) {
			Object value;
			try {
				value = PropertyManager.get(this, Selector.fromString(name));
			} catch (RuntimeException e) {
				continue;
			}
			if (value instanceof MapBasedModel) {
				if (subModels && !seen.containsKey(value)) {
					result.put(name, ((MapBasedModel) value).exportMap(true, seen, changes));
				}
			} else if (changes && value instanceof SDormerexTableModel && ((SDormerexTableModel) value).isIncremental()) {
				if (subModels) {
					result.put(name, exportChanges((SDormerexTableModel) value, seen));
				}
			} else if (value instanceof ListModel) {
				if (subModels) {
					List<Object> rows = new ArrayList<Object>();
					for (Object row : (ListModel) value) {
						if (row instanceof MapBasedModel) {
							if (!seen.containsKey(row)) {
								rows.add(((MapBasedModel) row).exportMap(true, seen, changes));
							}
						} else {
							rows.add(row);
						}
					}
					result.put(name, rows);
				}
			} else if (value instanceof List) {
				result.put(name, new ArrayList<Object>((List) value));
			} else {
				result.put(name, value);
			}
		}
		seen.remove(this);
		return result;
	}

	/** The list as three lists: rows to insert, to delete and to update. */
	private static List<Object> exportChanges(SDormerexTableModel list, Map<Object, Object> seen) {
		List<Object> inserted = new ArrayList<Object>();
		List<Object> deleted = new ArrayList<Object>();
		List<Object> updated = new ArrayList<Object>();
		for (Object row : list) {
			if (row instanceof MapBasedModel && !seen.containsKey(row)) {
				(list.isLoaded(row) ? updated : inserted).add(((MapBasedModel) row).exportMap(true, seen, true));
			}
		}
		for (Object row : list.getRemovedRows()) {
			if (row instanceof MapBasedModel) {
				deleted.add(((MapBasedModel) row).exportMap(true, seen, true));
			}
		}
		List<Object> result = new ArrayList<Object>();
		result.add(inserted);
		result.add(deleted);
		result.add(updated);
		return result;
	}

	// ------------------------------------------------------------------ import

	public void importValuesFromMap(Map map) {
		importValuesFromMap(map, IMPORT_ALL, true);
	}

	/**
	 * Copies the entries of the map into the properties of the same name (the case of the name
	 * does not matter). With {@link #IMPORT_ALL} a Map entry fills the model held in the property
	 * and a List entry replaces the rows of a list property, each Map becoming a row of the list's
	 * row class (appended to an SDormerexTableModel by its appendRow, so its hooks see each loaded
	 * row); {@link #IMPORT_PLAIN_VALUES} copies only the other values. Entries that name no
	 * writable property are skipped. The model fires nothing while importing; with fire, one
	 * change of the whole model follows.
	 */
	public void importValuesFromMap(Map map, int mode, boolean fire) {
		if (map == null) {
			return;
		}
		boolean old = fireChanged;
		fireChanged = false;
		try {
			for (Iterator it = map.entrySet().iterator(); it.hasNext();) {
				Map.Entry e = (Map.Entry) it.next();
				importValue(String.valueOf(e.getKey()), e.getValue(), mode);
			}
		} finally {
			fireChanged = old;
		}
		linkSubModels(new IdentityHashMap<Object, Object>());
		if (fire) {
			fireModelChange(ModelChangeEvent.VALUE_CHANGED, (Selector) null);
		}
	}

	private void importValue(String name, Object value, int mode) {
		Selector sel = Selector.fromString(name);
		if (sel == null || sel.getNext() != null) {
			return;
		}
		Object current = null;
		boolean readable = PropertyManager.isReadable(this, name);
		if (readable) {
			try {
				current = PropertyManager.get(this, sel);
			} catch (RuntimeException e) {
				readable = false;
			}
		}
		if (current instanceof ListModel && value instanceof List) {
			if (mode == IMPORT_ALL) {
				importRows((ListModel) current, (List) value, name);
			}
			return;
		}
		Class<?> type = readable ? PropertyManager.getPropertyType(this, sel) : null;
		if (value instanceof Map && type != null && MapBasedModel.class.isAssignableFrom(type)) {
			if (mode == IMPORT_ALL) {
				MapBasedModel sub = (MapBasedModel) current;
				if (sub == null) {
					sub = (MapBasedModel) newInstance(type);
					if (sub == null) {
						return;
					}
					sub.importValuesFromMap((Map) value, mode, false);
					setQuietly(sel, sub);
				} else {
					sub.importValuesFromMap((Map) value, mode, false);
				}
			}
			return;
		}
		if (value instanceof ModelNode && mode != IMPORT_ALL) {
			return;
		}
		setQuietly(sel, value);
	}

	private void setQuietly(Selector sel, Object value) {
		try {
			PropertyManager.set(this, sel, value);
		} catch (RuntimeException e) {
			// no writable property of that name, or a value the setter refuses: skipped
		}
	}

	private void importRows(ListModel list, List rows, String property) {
		Class<?> rowClass = list.getRowModelClass();
		if (rowClass == null) {
			rowClass = getListPropertyItemClass(property);
		}
		boolean old = list.isFireChanged();
		list.setFireChanged(false);
		try {
			list.clear();
			for (Object row : rows) {
				if (row instanceof Map && rowClass != null && MapBasedModel.class.isAssignableFrom(rowClass)) {
					MapBasedModel rowModel = (MapBasedModel) newInstance(rowClass);
					if (rowModel != null) {
						rowModel.importValuesFromMap((Map) row, IMPORT_ALL, false);
						if (list instanceof SDormerexTableModel) {
							((SDormerexTableModel) list).appendRow(rowModel);
						} else {
							list.add(rowModel);
						}
					}
				} else {
					list.add(row);
				}
			}
		} finally {
			list.setFireChanged(old);
		}
	}

	private static Object newInstance(Class<?> type) {
		try {
			return type.getDeclaredConstructor().newInstance();
		} catch (Exception e) {
			return null;
		}
	}

	/**
	 * Keeps the DTO the model's data came from (null forgets it); its readable properties are
	 * imported as plain values.
	 */
	public void importDto(Object dto) {
		this.origDto = dto;
		if (dto != null) {
			Map<String, Object> values = new LinkedHashMap<String, Object>();
			for (String name : PropertyManager.getReadWriteProperties(dto.getClass(), null)) {
				try {
					values.put(name, PropertyManager.get(dto, Selector.fromString(name)));
				} catch (RuntimeException e) {
					// unreadable property: skipped
				}
			}
			importValuesFromMap(values, IMPORT_PLAIN_VALUES, true);
		}
	}

	/** The DTO last given to {@link #importDto(Object)}. */
	public Object exportOrigDto() {
		return origDto;
	}

	/**
	 * A new model of the same class holding a copy of all values; rows and sub models are copied
	 * too, not shared.
	 */
	public MapBasedModel cloneModel() {
		MapBasedModel copy = (MapBasedModel) newInstance(getClass());
		if (copy == null) {
			throw new IllegalStateException("Cannot create " + getClass().getName());
		}
		copy.importValuesFromMap(exportMap(true), IMPORT_ALL, false);
		return copy;
	}

	// ------------------------------------------------------------------ customisation

	public Object getCustomizedConfigurationExtension() {
		return customizedConfigurationExtension;
	}

	public void setCustomizedConfigurationExtension(Object customizedConfigurationExtension) {
		this.customizedConfigurationExtension = customizedConfigurationExtension;
	}
}
