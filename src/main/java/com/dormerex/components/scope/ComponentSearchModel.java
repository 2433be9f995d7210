package com.dormerex.components.scope;

import com.dormerex.als.gui.base.PlugInView;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.scopemvc.core.PropertyManager;
import org.scopemvc.core.Selector;
import org.scopemvc.core.View;

/**
 * What an assistant searches: a drop table source and the conditions taken from the view's model
 * (condition name to selector in the model).
 */
public class ComponentSearchModel {

	private final String source;

	private final Map parameters;

	private final PlugInView view;

	public ComponentSearchModel(String source, PlugInView view) {
		this(source, null, view);
	}

	/**
	 * @param source drop table source searched
	 * @param parameters condition name to selector in the view's model
	 * @param view the view whose model gives the condition values
	 */
	public ComponentSearchModel(String source, Map parameters, PlugInView view) {
		this.source = source;
		// The map is copied, so later changes to the caller's map do not alter this search. The
		// insertion order is kept.
		this.parameters = parameters == null ? new LinkedHashMap() : new LinkedHashMap(parameters);
		this.view = view;
	}

	public String getSource() {
		return source;
	}

	public PlugInView getView() {
		return view;
	}

	/**
	 * The rows of the source under the given conditions and the current values of the parameters.
	 */
	public List search(Map conditions) {
		Map all = new LinkedHashMap();
		if (conditions != null) {
			all.putAll(conditions);
		}
		// Only a View has a bound model. Otherwise every parameter is sent as null.
		Object model = (view instanceof View) ? ((View) view).getBoundModel() : null;
		for (Iterator it = parameters.entrySet().iterator(); it.hasNext();) {
			Map.Entry e = (Map.Entry) it.next();
			Object value = null;
			if (model != null) {
				try {
					value = PropertyManager.get(model, Selector.fromString(String.valueOf(e.getValue())));
				} catch (RuntimeException ex) {
					value = null;
				}
			}
			// Parameters are put after the conditions, so a parameter overrides a condition of the
			// same name.
			all.put(e.getKey(), value);
		}
		return DropTableSource.load(source, all);
	}
}
