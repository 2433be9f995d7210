package com.dormerex.components.comboxs.code;

import com.dormerex.als.gui.base.SubView;
import com.dormerex.als.gui.util.SchemeCodeManagerForClient;
import com.dormerex.components.scope.SMultiColumnComboBox;

/**
 * Drop-down list of the codes of one code type of the code table (drop table source "code"): each
 * row is the code, then its description. Only the codes of the user's scheme code for the type
 * (scheme type "7", the code tables, with the code type as sub type) are listed.
 * The combos of this package are code lists of a fixed code type.
 */
public class CodeCombox extends SMultiColumnComboBox {

	private static final long serialVersionUID = 1L;

	/** Scheme type of the code tables. */
	public static final String SCHEME_TYPE = "7";

	/**
	 * @param view the view the list belongs to
	 * @param codeType the code type listed, e.g. "DDSTYPE"
	 */
	public CodeCombox(SubView view, String codeType) {
		super();
		setDropTableSource("code", view);
		addConstCondition("codetype", codeType);
		// The scheme code is looked up once, when the list is built, for scheme type "7" and this
		// code type.
		addConstCondition("schemecode", SchemeCodeManagerForClient.getSchemeCode(SCHEME_TYPE, codeType));
	}

	/**
	 * @param selector the property the list edits, in the view's model (e.g.
	 *            "currlocalsvroth.currlocalsvrothrate.rateUt1"); empty for none
	 */
	public CodeCombox(SubView view, String codeType, String selector) {
		this(view, codeType);
		// A null or empty selector sets no selector, and the list stays as the two-argument
		// constructor leaves it.
		if (selector != null && selector.length() > 0) {
			setSelectorString(selector);
		}
	}
}
