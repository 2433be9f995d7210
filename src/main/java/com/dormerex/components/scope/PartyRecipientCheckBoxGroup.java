package com.dormerex.components.scope;

import com.dormerex.als.gui.base.PlugInView;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

import org.scopemvc.core.PropertyManager;
import org.scopemvc.core.Selector;
import org.scopemvc.core.View;

/**
 * Check boxes of the parties a message can go to. The entries depend on values of the view's
 * model (filter conditions) and are loaded again by {@link #repaintContentPane(Map)}.
 */
public class PartyRecipientCheckBoxGroup extends SCheckBoxGroup {

	private static final long serialVersionUID = 1L;

	private final PlugInView view;

	/**
	 * Condition key to a selector string in the view's model, in the order added.
	 */
	private final Map filterConditions = new LinkedHashMap();

	public PartyRecipientCheckBoxGroup(PlugInView view, String type, int style) {
		super(type, style);
		this.view = view;
	}

	/** A condition whose value is read from the selector in the view's model when the boxes are rebuilt. */
	public void addFilterCondition(String key, String selector) {
		filterConditions.put(key, selector);
	}

	/**
	 * Loads the entries again and rebuilds the boxes: with the given conditions, or, for null, with
	 * the current values of the filter conditions.
	 */
	public void repaintContentPane(Map input) {
		// mapInput is kept, so it holds the conditions the boxes were last built with.
		mapInput = input != null ? input : currentConditions();
		dataSource = loadDataSource(mapInput);
		createComponents();
	}

	private Map currentConditions() {
		Map conditions = new LinkedHashMap();
		// When the view is not a View there is no model, and every condition then gets null.
		Object model = (view instanceof View) ? ((View) view).getBoundModel() : null;
		for (Iterator it = filterConditions.entrySet().iterator(); it.hasNext();) {
			Map.Entry e = (Map.Entry) it.next();
			Object value = null;
			if (model != null) {
				try {
					// A selector that cannot be read gives null for its key instead of stopping
					// the rebuild; every key is always present in the result.
					value = PropertyManager.get(model, Selector.fromString((String) e.getValue()));
				} catch (RuntimeException ex) {
					value = null;
				}
			}
			conditions.put(e.getKey(), value);
		}
		return conditions;
	}
}
