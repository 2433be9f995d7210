package com.dormerex.components.comboxs;

import com.dormerex.als.gui.base.SubView;
import com.dormerex.components.scope.SMultiColumnComboBox;

/**
 * Drop-down list of the HS codes of the commodities (drop table source "hscode"): each row is the
 * HS code, the commodity name, then its description.
 */
public class HSCodeCombox extends SMultiColumnComboBox {

	private static final long serialVersionUID = 1L;

	/**
	 * @param selector the property the list edits, in the view's model (e.g.
	 *            "currcomm.currcomminclude.hscode")
	 */
	public HSCodeCombox(SubView view, String selector) {
		super();
		setDropTableSource("hscode", view);
		// A null or empty selector leaves the list's default selector.
		if (selector != null && selector.length() > 0) {
			setSelectorString(selector);
		}
	}
}
