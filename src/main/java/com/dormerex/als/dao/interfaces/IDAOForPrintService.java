package com.dormerex.als.dao.interfaces;

import com.dormerex.als.dao.DAOMeta;

/**
 * Print service setup: form attributes, post-print actions and their update plans.
 */
public interface IDAOForPrintService extends IDAO {

	/**
	 * @param schemecode the scheme code, or null for any
	 */
	public DAOMeta loadFormAttributes(String formcode, String attributeid, String schemecode);

	/**
	 * @param ownerid the owner, or null for any
	 */
	public DAOMeta loadPostActions(String formcode, String biztype, String schemecode, Integer formsno,
			String ownerid);

	/**
	 * @param ownerid the owner, or null for any
	 */
	public DAOMeta loadUpdatePlans(String formcode, String biztype, String schemecode, Integer formsno,
			Integer postactionsno, String ownerid);
}
