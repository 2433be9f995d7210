package com.dormerex.components.multiselassistant;

import com.dormerex.components.scope.ComponentSearchModel;
import com.dormerex.components.scope.MultiColumnAssistant;

import org.scopemvc.core.PropertyManager;
import org.scopemvc.core.Selector;
import org.scopemvc.model.beans.MapBasedModel;
import org.scopemvc.view.swing.SFormattedTextField;

/**
 * The list of a {@link MultiColumnAssistant} opened for a property of a model instead of a field
 * (e.g. the charges that apply to an ocean freight row): the property holds the picked values
 * separated by ",". Read-only, the list shows the values held and changes nothing.
 */
public class AppOFTMultiSelAssistant extends MultiColumnAssistant {

	private static final long serialVersionUID = 1L;

	/** Stands for the property while the list is open. */
	private final SFormattedTextField field = new SFormattedTextField();

	private MapBasedModel model;

	private String selector;

	private boolean readonly;

	public AppOFTMultiSelAssistant(ComponentSearchModel searchModel) {
		super(searchModel);
		// The assistant always works on this hidden field. showAssistant points the field at the
		// property each time.
		setSourceComponent(field);
	}

	/**
	 * @param selector the property of the model that holds the values
	 */
	public void setSourceComponent(MapBasedModel model, String selector) {
		this.model = model;
		this.selector = selector;
	}

	public void setReadonly(boolean readonly) {
		this.readonly = readonly;
	}

	/** Opens the list with the values the property holds; unless read-only, the pick goes into it. */
	public void showAssistant() {
		// Without both a model and a selector there is nothing to show, and the list is not
		// opened.
		if (model == null || selector == null) {
			return;
		}
		// Unbound first, so setting the text below cannot write into a model left bound from
		// before.
		field.setBoundModel(null);
		Object value = PropertyManager.get(model, Selector.fromString(selector));
		field.setText(value == null ? "" : value.toString());
		if (!readonly) {
			// The field is bound only when not read-only, so only then does the pick go into the
			// property.
			field.setSelectorString(selector);
			field.setBoundModel(model);
		}
		try {
			super.showAssistant();
		} finally {
			// Unbound even when the list fails, so later changes of the field never reach the
			// model.
			field.setBoundModel(null);
		}
	}
}
