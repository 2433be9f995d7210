package com.dormerex.framework.core.util;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Joining and splitting of delimited values, such as a selection of codes stored as "A|B".
 */
public class StringUtil {

	private StringUtil() {
	}

	/**
	 * @return the values in their order with the delimiter between them; "" for an empty list
	 */
	public static String join(List values, String delimiter) {
		StringBuffer sb = new StringBuffer();
		for (Iterator it = values.iterator(); it.hasNext();) {
			Object value = it.next();
			// A null value is written as nothing, so [A, null, B] gives "A||B". Split turns that
			// back into [A, B], not three parts.
			sb.append(value == null ? "" : value.toString());
			if (it.hasNext()) {
				sb.append(delimiter);
			}
		}
		return sb.toString();
	}

	/**
	 * @return the parts between the delimiters, empty parts left out; an empty list for ""
	 */
	public static List split(String text, String delimiter) {
		List parts = new ArrayList();
		int start = 0;
		// "<=" reads the part after the last delimiter. For "A|B": "A" (0 to 1), then "B" (2 to
		// 3), then start 4 stops the loop.
		while (start <= text.length()) {
			int end = text.indexOf(delimiter, start);
			if (end < 0) {
				end = text.length();
			}
			String part = text.substring(start, end);
			if (part.length() > 0) {
				parts.add(part);
			}
			start = end + delimiter.length();
		}
		return parts;
	}
}
