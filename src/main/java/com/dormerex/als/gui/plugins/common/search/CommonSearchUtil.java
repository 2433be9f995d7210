package com.dormerex.als.gui.plugins.common.search;

import com.dormerex.als.exceptions.AppException;
import com.dormerex.als.gui.model.BusinessEventHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Runs searches through their business event.
 */
public class CommonSearchUtil {

	private CommonSearchUtil() {
	}

	/**
	 * @return the first record that matches, or null when none does
	 */
	public static Map doSearch(CommonSearchMeta meta) throws AppException {
		// When nothing matches this returns null rather than throwing, so callers must test for
		// null.
		List records = search(meta);
		return records.isEmpty() ? null : (Map) records.get(0);
	}

	/**
	 * @return the matching records (Maps); empty when none match
	 */
	public static List search(CommonSearchMeta meta) throws AppException {
		List response = BusinessEventHelper.doBusiness(meta.getEventName(), meta.toEventData());
		List records = new ArrayList();
		// A null response counts as no match. Entries that are not Maps are dropped, so every
		// element returned is a Map.
		for (int i = 0; response != null && i < response.size(); i++) {
			if (response.get(i) instanceof Map) {
				records.add(response.get(i));
			}
		}
		return records;
	}
}
