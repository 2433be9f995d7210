package com.dormerex.components.comboxs;

import com.dormerex.als.gui.base.SubView;
import com.dormerex.components.scope.SMultiColumnComboBox;

/**
 * Drop-down list of the persons of one kind (drop table source "person"): each row is the person
 * id, then the name.
 */
public class PersonCombox extends SMultiColumnComboBox {

	private static final long serialVersionUID = 1L;

	/**
	 * @param personType the kind of person, e.g. "SALES"
	 */
	public PersonCombox(SubView view, String personType) {
		super();
		setDropTableSource("person", view);
		// The person kind is a constant, fixed when the list is built.
		addConstCondition("persontype", personType);
	}
}
