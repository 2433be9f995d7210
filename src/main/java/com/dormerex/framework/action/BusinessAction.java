package com.dormerex.framework.action;

import com.dormerex.als.exceptions.ALSAppException;
import com.dormerex.als.exceptions.ALSBusinessException;
import com.dormerex.als.exceptions.AppException;
import com.dormerex.als.exceptions.BusinessException;
import com.dormerex.als.server.helper.UserLocalForServer;
import com.dormerex.als.util.ALSLogger;
import com.dormerex.framework.event.BusinessEvent;
import com.dormerex.framework.event.EventResponse;
import com.dormerex.framework.transaction.UserTransactionBMT;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Server side of one business event. A subclass names its lock handling in its constructor and
 * does the work in perform(); the framework runs doValidate(), perform() and doEnd() inside the
 * user's context and transaction (see {@link #execute}).
 * <p>
 * Locking, on strLockKey (the table, e.g. "sypwdstrategy") and the record's "unid" in the event
 * data:
 * <ul>
 * <li>"lock": when the caller asks for it, the record is locked for the user; it fails when
 * another user holds the lock.</li>
 * <li>"reset_lock": fails when another user holds the lock (if the caller asks for lock checks);
 * after a successful perform the user's lock is released.</li>
 * <li>"no_lock": no lock handling.</li>
 * </ul>
 */
public abstract class BusinessAction {

	public static final String LOCK = "lock";

	public static final String RESET_LOCK = "reset_lock";

	public static final String NO_LOCK = "no_lock";

	/** message key of the failure when another user holds the lock */
	public static final String MSG_RECORD_LOCKED = "MSG_RECORD_LOCKED";

	private static final ALSLogger logger = ALSLogger.getLogger(BusinessAction.class);

	/** lock name ("table:unid") -> user id of the holder */
	private static final Map LOCKS = new HashMap();

	protected BusinessEvent ev;

	protected String strLockConst = NO_LOCK;

	protected String strLockKey;

	/**
	 * @return null or an empty string when the event may be performed, otherwise the message (key)
	 *         that tells why not
	 */
	public abstract String doValidate();

	protected abstract EventResponse perform() throws ALSAppException, ALSBusinessException;

	/**
	 * Runs at the end of every event, after perform() or its failure.
	 */
	public abstract void doEnd();

	/**
	 * Runs the event in the current server user's context ({@link UserLocalForServer}).
	 * <p>
	 * With needTransaction and not isBMT the framework begins the user's transaction before
	 * perform() and commits it after; with isBMT the action drives the transaction itself. Any
	 * transaction still active when perform() fails, or left open by a bean-managed action, is
	 * rolled back.
	 *
	 * @return the response list of the action (empty when it gives none)
	 * @throws AppException the failure of the event; project exceptions as they are, others
	 *                      wrapped in an ALSAppException
	 */
	public final List execute(BusinessEvent event, boolean needLock, boolean isBMT,
			boolean needTransaction) throws AppException {
		this.ev = event;
		// The user and transaction are read before the try, so a failure here runs neither
		// rollback nor doEnd.
		String userID = UserLocalForServer.getUser().getUserID();
		UserTransactionBMT transaction = UserLocalForServer.getUser().getUserTransactionBMT();
		String lockName = null;
		boolean lockTaken = false;
		try {
			// Validation runs before any lock or transaction is taken. A refused event still
			// reaches rollback and doEnd in the finally block.
			String message = doValidate();
			if (message != null && message.length() > 0) {
				throw new BusinessException(message);
			}
			lockName = getLockName();
			if (lockName != null && needLock) {
				// lockTaken is true only when this call added the lock. A lock the user already
				// held is not released on failure.
				lockTaken = acquireLock(lockName, userID);
			}
			if (needTransaction && !isBMT) {
				transaction.begin();
			}
			EventResponse response = perform();
			if (transaction.isActive()) {
				if (isBMT) {
					// work the action did not commit itself is not committed for it
					transaction.rollback();
				} else {
					transaction.commit();
				}
			}
			// On failure a reset_lock lock stays held; only a successful perform releases it.
			if (lockName != null && RESET_LOCK.equals(strLockConst)) {
				releaseLock(lockName, userID);
			}
			List result = response == null ? null : response.getResponseInfo();
			return result == null ? new ArrayList() : result;
		} catch (Exception e) {
			// For reset_lock, acquireLock only checks and never takes the lock, so nothing is
			// released here.
			if (lockTaken && LOCK.equals(strLockConst)) {
				releaseLock(lockName, userID);
			}
			if (e instanceof AppException) {
				throw (AppException) e;
			}
			logger.logError("event " + event.getEventName() + " failed", e);
			throw new ALSAppException("APP_EXCEPTION", e);
		} finally {
			// whatever is still open after a failure is not committed
			rollback(transaction);
			// doEnd runs after the rollback, on success and on failure alike.
			doEnd();
		}
	}

	/**
	 * @return "strLockKey:unid", or null when the action takes no locks or the data names no
	 *         record
	 */
	private String getLockName() {
		if (strLockKey == null || strLockConst == null || NO_LOCK.equals(strLockConst)) {
			return null;
		}
		// For strLockKey "sypwdstrategy" and unid 42 this gives "sypwdstrategy:42". A missing or
		// empty unid means no lock.
		Object unid = ev.loadData().get("unid");
		if (unid == null || String.valueOf(unid).length() == 0) {
			return null;
		}
		return strLockKey + ":" + unid;
	}

	/**
	 * Checks the lock, and for "lock" takes it for the user.
	 *
	 * @return true when this call took the lock (false when the user held it already)
	 */
	private boolean acquireLock(String lockName, String userID) throws BusinessException {
		synchronized (LOCKS) {
			String holder = (String) LOCKS.get(lockName);
			// The user who holds the lock may run the event again; any other user is refused, with
			// the holder's id added to the message.
			if (holder != null && !holder.equals(userID)) {
				throw new BusinessException(MSG_RECORD_LOCKED, " (" + holder + ")");
			}
			if (LOCK.equals(strLockConst) && holder == null) {
				LOCKS.put(lockName, userID);
				return true;
			}
			return false;
		}
	}

	private static void releaseLock(String lockName, String userID) {
		synchronized (LOCKS) {
			String holder = (String) LOCKS.get(lockName);
			if (holder != null && holder.equals(userID)) {
				LOCKS.remove(lockName);
			}
		}
	}

	private static void rollback(UserTransactionBMT transaction) {
		// Rollback errors are logged, not thrown, so they neither replace the event's own
		// exception nor skip doEnd.
		if (transaction != null && transaction.isActive()) {
			try {
				transaction.rollback();
			} catch (Exception e) {
				logger.logError("rollback failed", e);
			}
		}
	}
}
