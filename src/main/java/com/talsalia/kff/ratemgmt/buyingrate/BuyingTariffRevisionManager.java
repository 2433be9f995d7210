/*
 * Declares revision handling for a tariff header, mostly keyed by the header unid: getting the
 * next revision number as a string, creating a revision from a number and a header, loading every
 * revision as an array, and deleting them all.
 */
package com.talsalia.kff.ratemgmt.buyingrate;

import com.talsalia.kff.ratemgmt.dtos.BuyingTariffDto;
import com.talsalia.kff.ratemgmt.dtos.pos.VcrevisionPO;

public interface BuyingTariffRevisionManager {
	public String loadNewRevisionno(Long vchdrUnid)  throws Exception;
	public void create(String revision, BuyingTariffDto hdr) throws Exception;
	public VcrevisionPO[] loadRevisions(Long vchdrUnid) throws Exception; 
	public void deleteAll(Long vchdrUnid) throws Exception;
}
