package com.dormerex.components.comboxs;

import com.dormerex.als.gui.base.SubView;
import com.dormerex.components.scope.SMultiColumnComboBox;

/**
 * Drop-down list of the charge codes of a business type (drop table source "chargecode"): each
 * row is the charge code, then its description ("chrgdesc").
 */
public class ChargeCodeCombox extends SMultiColumnComboBox {

	private static final long serialVersionUID = 1L;

	/**
	 * @param bizType the business type, e.g. "SE" (sea export), or a quoted list of them, e.g.
	 *            "'SE','S*','*'"
	 */
	public ChargeCodeCombox(SubView view, String bizType) {
		super();
		setDropTableSource("chargecode", view);
		// bizType must not be null. One holding a quote is a list, so "'SE','S*','*'" becomes
		// three types; a plain code goes as it is.
		addConstCondition("biztype", bizType.indexOf('\'') >= 0 ? (Object) PartyCombox.quotedList(bizType) : bizType);
	}
}
