package com.dormerex.components.comboxs;

import com.dormerex.als.gui.base.SubView;
import com.dormerex.components.scope.SMultiColumnComboBox;

/**
 * Drop-down list of the areas of the country and city chosen in the view's model (drop table source
 * "cityarea"): each row is the area code, then its name.
 */
public class CityAreaCombox extends SMultiColumnComboBox {

	private static final long serialVersionUID = 1L;

	/**
	 * @param countrySelector the property in the view's model that holds the country
	 * @param citySelector the property in the view's model that holds the city
	 */
	public CityAreaCombox(SubView view, String countrySelector, String citySelector) {
		super();
		setDropTableSource("cityarea", view);
		// Both conditions come from the model, so the rows follow the country and city chosen
		// there.
		addFilterCondition("ctrycode", countrySelector);
		addFilterCondition("citycode", citySelector);
	}
}
