package com.dormerex.components.comboxs;

import com.dormerex.als.gui.base.SubView;
import com.dormerex.components.scope.SMultiColumnComboBox;

/**
 * Drop-down list of the states of the country chosen in the view's model (drop table source
 * "state"): each row is the state code, then its name.
 */
public class StateCombox extends SMultiColumnComboBox {

	private static final long serialVersionUID = 1L;

	/**
	 * @param countrySelector the property in the view's model that holds the country
	 */
	public StateCombox(SubView view, String countrySelector) {
		super();
		setDropTableSource("state", view);
		// A filter condition: the country is read from the view's model, so the states follow the
		// country chosen there.
		addFilterCondition("ctrycode", countrySelector);
	}
}
