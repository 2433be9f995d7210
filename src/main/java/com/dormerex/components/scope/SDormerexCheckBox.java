package com.dormerex.components.scope;

import org.scopemvc.view.swing.SCheckBox;

/**
 * Check box of the forms, bound to a 1/0 or Boolean property.
 */
public class SDormerexCheckBox extends SCheckBox {

	private static final long serialVersionUID = 1L;

	public SDormerexCheckBox() {
		super();
		// Not opaque, so the form's background shows around the box.
		setOpaque(false);
	}
}
