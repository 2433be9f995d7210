/*
 * Builds the SQL and parameters of the print service lookups of form attributes, post actions and
 * update plans. Each method starts from two fixed equality conditions, then calls optional once
 * per filter, so the marks and the parameters stay in the same order; post actions and update
 * plans are sorted by sno, while attributes carry no order.
 */
package com.dormerex.als.dao.impl.common;

import com.dormerex.als.dao.DAOMeta;
import com.dormerex.als.dao.interfaces.IDAOForPrintService;

import java.util.List;

/**
 * Print service setup: tables syformattr (formcode, attributeid, schemecode, ...),
 * syformpostaction (formcode, biztype, schemecode, formsno, sno, ownerid, ...) and
 * syformupdateplan (formcode, biztype, schemecode, formsno, postactionsno, sno, ownerid, ...).
 * A null argument where "or null" is said matches any value.
 */
public class DAOForPrintService implements IDAOForPrintService {

	public DAOMeta loadFormAttributes(String formcode, String attributeid, String schemecode) {
		List params = DAOForDDSM.list(formcode, attributeid);
		StringBuffer sql = new StringBuffer("select * from syformattr where formcode = ? and attributeid = ?");
		optional(sql, params, "schemecode", schemecode);
		return new DAOMeta(sql.toString(), params);
	}

	public DAOMeta loadPostActions(String formcode, String biztype, String schemecode, Integer formsno, String ownerid) {
		List params = DAOForDDSM.list(formcode, biztype);
		StringBuffer sql = new StringBuffer("select * from syformpostaction where formcode = ? and biztype = ?");
		optional(sql, params, "schemecode", schemecode);
		optional(sql, params, "formsno", formsno);
		optional(sql, params, "ownerid", ownerid);
		// For example, loadPostActions("F", "B", null, 2, "O") gives "... and biztype = ? and
		// formsno = ? and ownerid = ? order by sno" with the parameters F, B, 2, O.
		return new DAOMeta(sql.append(" order by sno").toString(), params);
	}

	public DAOMeta loadUpdatePlans(String formcode, String biztype, String schemecode, Integer formsno,
			Integer postactionsno, String ownerid) {
		List params = DAOForDDSM.list(formcode, biztype);
		StringBuffer sql = new StringBuffer("select * from syformupdateplan where formcode = ? and biztype = ?");
		optional(sql, params, "schemecode", schemecode);
		optional(sql, params, "formsno", formsno);
		optional(sql, params, "postactionsno", postactionsno);
		optional(sql, params, "ownerid", ownerid);
		return new DAOMeta(sql.append(" order by sno").toString(), params);
	}

	/**
	 * A null value adds neither a condition nor a parameter, so it matches any value. The column
	 * name goes into the SQL text as given.
	 */
	private static void optional(StringBuffer sql, List params, String column, Object value) {
		if (value != null) {
			sql.append(" and ").append(column).append(" = ?");
			params.add(value);
		}
	}
}
