package com.dormerex.framework.action;

import com.dormerex.framework.event.EventResponse;
import com.dormerex.framework.event.EventResponseSupport;

/**
 * The events of LockerHelper: "record.lock" locks the record named by the event data ("locktable"
 * and the record's "unid") for the user, "record.unlock" gives the user's lock up. The lock
 * handling itself is BusinessAction's.
 */
public class RecordLock extends BusinessAction {

	public static final String LOCK_EVENT = "record.lock";

	public static final String UNLOCK_EVENT = "record.unlock";

	public static final String LOCK_TABLE = "locktable";

	public RecordLock() {
		// LOCK makes BusinessAction take the lock for this event.
		strLockConst = LOCK;
	}

	public String doValidate() {
		// The key of the lock is the table named by "locktable" in the event data.
		strLockKey = (String) ev.loadData().get(LOCK_TABLE);
		return null;
	}

	protected EventResponse perform() {
		// The response is empty; the event's effect is the lock alone.
		return new EventResponseSupport();
	}

	public void doEnd() {
	}

	/**
	 * "record.unlock"
	 */
	public static class Unlock extends RecordLock {
		public Unlock() {
			// RESET_LOCK gives the user's lock up.
			strLockConst = RESET_LOCK;
		}
	}
}
