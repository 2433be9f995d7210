package com.dormerex.als.dao.interfaces;

import com.dormerex.als.dao.DAOMeta;

/**
 * Jobs and their sub jobs.
 */
public interface IDAOForJob extends IDAO {

	/**
	 * @param fldnames the columns to select (a select list)
	 * @param shptype  the shipment type of the sub jobs
	 * @param unids    the job unids as an SQL IN list, e.g. "(1,2)"
	 */
	public DAOMeta querySubJobData(String fldnames, String shptype, String unids);

	/**
	 * @return the query of the sono of the job's parent (column "sono")
	 */
	public DAOMeta queryParentSono(Long unid);
}
