package com.dormerex.als.dao.impl.common;

import com.dormerex.als.dao.DAOMeta;
import com.dormerex.als.dao.interfaces.IDAOForJob;

import java.util.ArrayList;
import java.util.List;

/**
 * Jobs: table job (unid, sono, shptype, parentunid: the unid of the job's master).
 */
public class DAOForJob implements IDAOForJob {

	/**
	 * @param shptype the ship type the sub jobs were chosen by (the unids name them already)
	 * @throws IllegalArgumentException when the fields are no select list or the unids no list of
	 *                                  numbers
	 */
	public DAOMeta querySubJobData(String fldnames, String shptype, String unids) {
		// The select list is spliced into the SQL, so it is held to column names, "table.column"
		// or "*", split by commas.
		String fields = fldnames == null || fldnames.trim().length() == 0 ? "*" : fldnames.trim();
		if (!fields.matches("[A-Za-z0-9_.*]+(\\s*,\\s*[A-Za-z0-9_.*]+)*")) {
			throw new IllegalArgumentException("no select list: " + fldnames);
		}
		List params = new ArrayList();
		StringBuffer marks = new StringBuffer();
		// For example "(1, 2)" becomes "1,2" and binds 1 and 2 as Longs. A blank list or a
		// non-number throws NumberFormatException, an IllegalArgumentException.
		String[] values = unids.replaceAll("[()\\s]", "").split(",");
		for (int i = 0; i < values.length; i++) {
			params.add(Long.valueOf(values[i]));
			marks.append(i == 0 ? "?" : ", ?");
		}
		return new DAOMeta("select " + fields + " from job where unid in (" + marks + ") order by unid", params);
	}

	public DAOMeta queryParentSono(Long unid) {
		// The inner join gives no row for a job without a parent.
		return new DAOMeta("select parent.sono from job child join job parent on parent.unid = child.parentunid"
				+ " where child.unid = ?", DAOForDDSM.list(unid));
	}
}
