package com.dormerex.als.dao.interfaces;

import com.dormerex.als.dao.DAOMeta;

/**
 * Containers of a job and the cargo items in them.
 */
public interface IDAOForContainer extends IDAO {

	/**
	 * @param fldnames the columns to select (a select list, e.g. "cargoitem.*")
	 * @param shptype  "M" for a master job, "D" for a house job
	 */
	public DAOMeta queryCtnItem(String fldnames, Long jobUnid, String shptype);

	/**
	 * @return the query of the containers of a sea job with their items
	 */
	public DAOMeta loadSeaContItem(Long jobUnid);
}
