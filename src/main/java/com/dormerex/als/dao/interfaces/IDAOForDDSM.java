package com.dormerex.als.dao.interfaces;

import com.dormerex.als.dao.DAOMeta;

import java.util.List;
import java.util.Map;

/**
 * Data distribution (DDS) setup, its triggers and its queue.
 */
public interface IDAOForDDSM extends IDAO {

	/** DDS headers of the name in the scheme */
	public DAOMeta queryDDSHdrByName(String ddsName, String schemecode);

	/** the precheck setup of an interface */
	public DAOMeta queryIntfPrecheckSetup(String intfcode);

	/** what the triggers are generated from: each watched table with its operations */
	public DAOMeta loadDDSMTriggerSetup();

	/** all DDS headers */
	public DAOMeta querySyddshdr();

	/** the DDS headers of a table, operation and updated field in the scheme */
	public DAOMeta querySyddshdrWithThree(String tableName, String operation, String updateField,
			String schemecode);

	/** the cases of a DDS header */
	public DAOMeta querySyddsdtl(Long syddshdrunid);

	/** the update plans of a case (a row of syddsdtl) */
	public DAOMeta queryUpdatePlan(Map syddsdtl);

	/** the DDS triggers in the database */
	public DAOMeta queryExistTrigger();

	/** drops a trigger */
	public DAOMeta dropTrigger(String triggerName);

	/** sets the status of the queue items (unids) */
	public DAOMeta setQueueTaskStatus(List unids, String status);

	/** sets the status of queue items: params = [status, unid] */
	public DAOMeta updateState(List params);

	/** the number of pending queue items (column "cnt") */
	public DAOMeta countPendingItem();

	/** the queue items in the states */
	public DAOMeta queryQTableState(List states);

	/** copies queue items to the backup queue: params = [unid] */
	public DAOMeta backUpQuery(List params);

	/** removes queue items: params = [unid] */
	public DAOMeta removeFromQuery(List params);
}
