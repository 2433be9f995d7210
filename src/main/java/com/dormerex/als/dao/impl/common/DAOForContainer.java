package com.dormerex.als.dao.impl.common;

import com.dormerex.als.dao.DAOMeta;
import com.dormerex.als.dao.interfaces.IDAOForContainer;

/**
 * Containers of sea jobs and their cargo items: tables container (unid, job_unid, sno, ...) and
 * cargoitem (unid, container_unid, job_unid, sno, ...). The items of a master job are those of its
 * containers; the items of a house job are its own.
 */
public class DAOForContainer implements IDAOForContainer {

	/**
	 * @throws IllegalArgumentException when the fields are no select list
	 */
	public DAOMeta queryCtnItem(String fldnames, Long jobUnid, String shptype) {
		// The select list is spliced into the SQL, so it is limited to plain, qualified or starred
		// column names split by commas. "cargoitem.unid, cargoitem.sno" passes; "count(*)" or an
		// alias fails.
		String fields = fldnames == null || fldnames.trim().length() == 0 ? "cargoitem.*" : fldnames.trim();
		if (!fields.matches("[A-Za-z0-9_.*]+(\\s*,\\s*[A-Za-z0-9_.*]+)*")) {
			throw new IllegalArgumentException("no select list: " + fldnames);
		}
		// Any type other than "M", null included, is read as a house job.
		if ("M".equals(shptype)) {
			// The inner join leaves out containers of a master job that have no items.
			return new DAOMeta("select " + fields + " from container join cargoitem on cargoitem.container_unid = container.unid"
					+ " where container.job_unid = ? order by container.sno, cargoitem.sno", DAOForDDSM.list(jobUnid));
		}
		return new DAOMeta("select " + fields + " from cargoitem where cargoitem.job_unid = ? order by cargoitem.sno",
				DAOForDDSM.list(jobUnid));
	}

	public DAOMeta loadSeaContItem(Long jobUnid) {
		// The left join keeps a container with no items as one row whose item columns are null.
		return new DAOMeta("select container.*, cargoitem.* from container left join cargoitem"
				+ " on cargoitem.container_unid = container.unid where container.job_unid = ?"
				+ " order by container.sno, cargoitem.sno", DAOForDDSM.list(jobUnid));
	}
}
