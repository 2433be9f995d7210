package com.dormerex.als.server.report.action;

import com.dormerex.als.dao.DAOFactory;
import com.dormerex.als.dao.DAOMeta;
import com.dormerex.util.SimpleList;

import java.sql.SQLException;
import java.util.List;
import java.util.Map;

/**
 * The setup of a printed form (table syformsetup) by its form id.
 */
public class FormIdFromSyformsetup {

	private FormIdFromSyformsetup() {
	}

	/**
	 * @param input "formid": the form
	 * @return the setup rows of the form (formid, formcode, doctype, accesscontrol ...); empty when
	 *         there is none
	 */
	public static List queryFormInfo(Map input) {
		try {
			// The form id is bound as a parameter, not written into the SQL. A null input map
			// throws NullPointerException.
			return DAOFactory.getInstance().executeQueryWithoutHeader(new DAOMeta(
					"select * from syformsetup where formid = ?", new SimpleList(input.get("formid"))));
		} catch (SQLException e) {
			// A failing query becomes unchecked, so callers declare no SQLException.
			throw new IllegalStateException(e.getMessage(), e);
		}
	}
}
