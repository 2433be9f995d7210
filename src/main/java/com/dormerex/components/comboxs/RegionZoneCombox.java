package com.dormerex.components.comboxs;

import com.dormerex.als.gui.base.SubView;
import com.dormerex.components.scope.SMultiColumnComboBox;

/**
 * Drop-down list of the region zones a party defines in a scheme (drop table source
 * "regionzone"): each row is the zone code, then its description.
 */
public class RegionZoneCombox extends SMultiColumnComboBox {

	private static final long serialVersionUID = 1L;

	/**
	 * @param partySelector the property in the view's model that holds the party, e.g. "vendorid"
	 * @param schemeCode the scheme code of the zones
	 * @param zoneType the kind of zone, e.g. "C" (city zones)
	 * @param zoneCode pattern of the zone codes listed, "*" standing for any text (e.g. "S*")
	 */
	public RegionZoneCombox(SubView view, String partySelector, String schemeCode, String zoneType,
			String zoneCode) {
		super();
		setDropTableSource("regionzone", view);
		// The party is read from the view's model, so the zones follow the party chosen there.
		addFilterCondition("partyid", partySelector);
		addConstCondition("schemecode", schemeCode);
		addConstCondition("zonetype", zoneType);
		// "*" becomes the SQL wildcard "%", so "S*" is sent as "S%". A null pattern is passed on
		// as null.
		addConstCondition("zonecode", zoneCode == null ? null : zoneCode.replace('*', '%'));
	}
}
