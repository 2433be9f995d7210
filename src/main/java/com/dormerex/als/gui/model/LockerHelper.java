package com.dormerex.als.gui.model;

import com.dormerex.als.exceptions.AppException;
import com.dormerex.als.meta.PrimaryKey;
import com.dormerex.als.util.ALSLogger;
import com.dormerex.framework.action.RecordLock;

import java.util.HashMap;
import java.util.Map;

/**
 * Locks a record for the signed-in user while it is changed on the screen, so that another user
 * cannot change it at the same time; the same locks as the events whose actions take them.
 */
public class LockerHelper {

	private static final ALSLogger logger = ALSLogger.getLogger(LockerHelper.class);

	private LockerHelper() {
	}

	/**
	 * @return true when the record is locked for the user (or names no stored record yet), false
	 *         when another user holds it
	 */
	public static boolean lock(PrimaryKey pk) {
		try {
			// Any failure of the event counts as the record being held by another user, and it is
			// only logged at info level.
			BusinessEventHelper.doBusiness(RecordLock.LOCK_EVENT, toData(pk), true);
			return true;
		} catch (AppException e) {
			logger.logInfo(e.getMessage());
			return false;
		}
	}

	/**
	 * Gives the user's lock on the record up.
	 */
	public static void unlock(PrimaryKey pk) {
		try {
			// Runs without lock handling. A failure is logged but not raised, so the caller goes
			// on.
			BusinessEventHelper.doBusiness(RecordLock.UNLOCK_EVENT, toData(pk), false);
		} catch (AppException e) {
			logger.logError(e.getMessage(), e);
		}
	}

	private static Map toData(PrimaryKey pk) {
		Map data = new HashMap();
		if (pk.getKeyValues() != null) {
			data.putAll(pk.getKeyValues());
		}
		// Put after the key values, so a key value under the same name as LOCK_TABLE is replaced
		// by the table name.
		data.put(RecordLock.LOCK_TABLE, pk.getTableName());
		return data;
	}
}
