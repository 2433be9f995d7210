package com.dormerex.components.comboxs;

import com.dormerex.als.gui.base.SubView;
import com.dormerex.components.scope.SMultiColumnComboBox;

/**
 * Drop-down list of the cities of the country chosen in the view's model (drop table source
 * "city"); all cities while no country is chosen. Each row is the city code, its name, then its
 * country.
 */
public class CityCombox extends SMultiColumnComboBox {

	private static final long serialVersionUID = 1L;

	/**
	 * @param countrySelector the property in the view's model that holds the country
	 * @param citySelector the property the list edits, in the view's model
	 */
	public CityCombox(SubView view, String countrySelector, String citySelector) {
		super();
		setDropTableSource("city", view);
		addFilterCondition("ctrycode", countrySelector);
		// A null or empty selector leaves the list's default selector.
		if (citySelector != null && citySelector.length() > 0) {
			setSelectorString(citySelector);
		}
	}

	/**
	 * @param portType only the cities with a port of this kind, e.g. "SEA"
	 */
	public CityCombox(SubView view, String countrySelector, String citySelector, String portType) {
		this(view, countrySelector, citySelector);
		// The port type is a fixed condition added on top of the country filter.
		addConstCondition("porttype", portType);
	}
}
