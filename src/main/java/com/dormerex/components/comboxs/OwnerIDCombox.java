package com.dormerex.components.comboxs;

import com.dormerex.als.gui.base.SubView;
import com.dormerex.components.scope.SMultiColumnComboBox;

/**
 * Drop-down list of the owners (companies) whose records of one owner control type the user may
 * reach (drop table source "ownerid"): each row is the owner id, then its name.
 */
public class OwnerIDCombox extends SMultiColumnComboBox {

	private static final long serialVersionUID = 1L;

	/**
	 * @param ownCtlType the owner control type, e.g. "CUSTOMERTARIFF"
	 */
	public OwnerIDCombox(SubView view, String ownCtlType) {
		super();
		setDropTableSource("ownerid", view);
		// The owner control type is a constant condition, fixed when the list is built. A filter
		// condition, by contrast, is read from the view's model.
		addConstCondition("ownctltype", ownCtlType);
	}
}
