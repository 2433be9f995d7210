package com.dormerex.components.comboxs;

import com.dormerex.als.gui.base.SubView;
import com.dormerex.components.scope.SMultiColumnComboBox;

/**
 * Drop-down list of the message templates (drop table source "msgtemplate") of the message type
 * chosen in the view's model: each row is the template number, then its description.
 */
public class MsgTmplNoComboBox extends SMultiColumnComboBox {

	private static final long serialVersionUID = 1L;

	/**
	 * @param msgTypeSelector the property in the view's model that holds the message type
	 */
	public MsgTmplNoComboBox(SubView view, String msgTypeSelector) {
		super();
		setDropTableSource("msgtemplate", view);
		// The templates follow the message type chosen in the model.
		addFilterCondition("msgtype", msgTypeSelector);
	}
}
