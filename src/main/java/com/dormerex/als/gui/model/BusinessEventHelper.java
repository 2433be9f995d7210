package com.dormerex.als.gui.model;

import com.dormerex.als.exceptions.AppException;
import com.dormerex.als.gui.util.UserProfileForClient;
import com.dormerex.framework.event.EventDispatcher;

import java.util.List;
import java.util.Map;

/**
 * Client side of business events: hands an event with its data, and the values of the signed-in
 * user, to the server side (running in the same process) and gives back the response list of the
 * event's action.
 */
public class BusinessEventHelper {

	private BusinessEventHelper() {
	}

	public static List doBusiness(String eventName, Map data) throws AppException {
		return doBusiness(eventName, data, false);
	}

	/**
	 * @param needLock whether the action's lock handling applies (e.g. a record loaded for modify
	 *                 is locked)
	 */
	public static List doBusiness(String eventName, Map data, boolean needLock) throws AppException {
		// No lock handling unless asked. The event always runs in a transaction begun and ended
		// around it, not BMT.
		return doBusiness(eventName, data, needLock, false, true);
	}

	/**
	 * @param needLock        whether the action's lock handling applies
	 * @param isBMT           whether the action drives the user's transaction itself
	 * @param needTransaction whether the event runs in a transaction begun and ended around it
	 *                        (not with isBMT)
	 * @throws AppException the failure of the event, as the server side raised it
	 */
	public static List doBusiness(String eventName, Map data, boolean needLock, boolean isBMT,
			boolean needTransaction) throws AppException {
		// The user is read at each call, so the event carries whoever is signed in at that moment.
		return EventDispatcher.dispatch(eventName, data, UserProfileForClient.getInstance().getUserInfo(),
				needLock, isBMT, needTransaction);
	}

	/**
	 * Runs an event whose action drives its transaction itself.
	 */
	public static List doBusinessBMT(String eventName, Map data) throws AppException {
		// needTransaction is false because the action drives its own transaction.
		return doBusiness(eventName, data, false, true, false);
	}

	public static Map getFirstMap(String eventName, Map data) throws AppException {
		return getFirstMap(eventName, data, false);
	}

	/**
	 * @return the first element of the response list when it is a Map, otherwise null
	 */
	public static Map getFirstMap(String eventName, Map data, boolean needLock) throws AppException {
		List response = doBusiness(eventName, data, needLock);
		// A null or empty response, or one whose first element is not a Map, all give null, so
		// callers cannot tell these cases apart.
		if (response != null && !response.isEmpty() && response.get(0) instanceof Map) {
			return (Map) response.get(0);
		}
		return null;
	}
}
