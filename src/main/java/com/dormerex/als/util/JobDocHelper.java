package com.dormerex.als.util;

import com.dormerex.als.gui.plugins.jobrelated.edoc.EDocModel;

import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * Upload states of the electronic documents of a job. A document is a row model
 * ({@link EDocModel}) or its values as a Map; it is pending while its "uploadstatus" is "PENDING".
 */
public class JobDocHelper {

	private JobDocHelper() {
	}

	/**
	 * @return whether the list holds documents and every one of them is pending
	 */
	public static boolean allPending(List edocs) {
		// An empty or null list counts as not all pending, unlike the empty case of a plain "for
		// all" check.
		if (edocs == null || edocs.isEmpty()) {
			return false;
		}
		for (Iterator it = edocs.iterator(); it.hasNext();) {
			if (!isPending(it.next())) {
				return false;
			}
		}
		return true;
	}

	/**
	 * @return whether at least one document of the list is pending
	 */
	public static boolean containPending(List edocs) {
		// A null list has no pending document; an empty one falls through the loop to false.
		if (edocs == null) {
			return false;
		}
		for (Iterator it = edocs.iterator(); it.hasNext();) {
			if (isPending(it.next())) {
				return true;
			}
		}
		return false;
	}

	/**
	 * An element that is neither an EDocModel nor a Map is never pending.
	 */
	private static boolean isPending(Object edoc) {
		Object status = null;
		if (edoc instanceof EDocModel) {
			status = ((EDocModel) edoc).getUploadstatus();
		} else if (edoc instanceof Map) {
			status = ((Map) edoc).get("uploadstatus");
		}
		// The constant is compared first, so a null status gives false and not an exception.
		return EDocModel.STATUS_PENDING.equals(status);
	}
}
