package com.dormerex.framework.event;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

/**
 * A business event as the server side gets it: the event name and the data the caller sent.
 */
public class BusinessEvent {

	private final String eventName;

	private final Map data;

	public BusinessEvent(String eventName, Map data) {
		this.eventName = eventName;
		// Null data becomes an empty map, so loadData never returns null.
		this.data = data == null ? new HashMap() : data;
	}

	public String getEventName() {
		return eventName;
	}

	/**
	 * @return the data as the caller sent it
	 */
	public Map loadData() {
		// This is the map itself, not a copy, so changes to it are seen by every later call.
		return data;
	}

	/**
	 * @return the data of a new record: fields without a value (null or an empty string) are
	 *         left out, so that they are not written
	 */
	public Map loadDataToInsert() {
		Map result = new HashMap();
		for (Iterator it = data.entrySet().iterator(); it.hasNext();) {
			Map.Entry entry = (Map.Entry) it.next();
			if (!isBlank(entry.getValue())) {
				result.put(entry.getKey(), entry.getValue());
			}
		}
		return result;
	}

	/**
	 * @return the data of a changed record: a field emptied on the screen (an empty string) is
	 *         given as null, so that it is cleared
	 */
	public Map loadDataToModify() {
		Map result = new HashMap();
		for (Iterator it = data.entrySet().iterator(); it.hasNext();) {
			Map.Entry entry = (Map.Entry) it.next();
			// Blank fields keep their keys as null, so that the column is cleared.
			result.put(entry.getKey(), isBlank(entry.getValue()) ? null : entry.getValue());
		}
		return result;
	}

	private static boolean isBlank(Object value) {
		// Text of spaces alone counts as blank. Values that are not text, such as 0 or false,
		// never do.
		return value == null || (value instanceof String && ((String) value).trim().length() == 0);
	}
}
