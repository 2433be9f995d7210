/*
 * Declares operations to build a trigger name from a table, an action and an interval, to create
 * and drop triggers, and to list existing ones.
 */
package com.talsalia.framework.ddsm;

import java.util.List;

public interface TriggerManager {

	public static final String KEY_SEPARATOR = "::";
	
	public String getTriggerName(String table,
			String action, String interval);
	public void createTrigger(String triggerName, String body, String tableName);
	public void dropTrigger(String triggerName);
	public void dropTrigger(String tableName, String interval, String ddsTable);
	public void flushTrigger(List triggersInDb);
	public List getAllExistTrigger();
}
