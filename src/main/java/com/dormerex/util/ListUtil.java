package com.dormerex.util;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang.StringUtils;

/**
 * List helpers: null-safe emptiness, picking one key out of a list of row maps, joining and
 * sorting rows by a key.
 */
public class ListUtil {

	private ListUtil() {
	}

	public static boolean isEmpty(Collection list) {
		return list == null || list.isEmpty();
	}

	public static boolean isNotEmpty(Collection list) {
		return !isEmpty(list);
	}

	/**
	 * The value under key of every row map, in row order; e.g. the "unid" of each job row.
	 */
	public static List pickValues(List rows, String key) {
		List values = new ArrayList();
		if (rows != null) {
			for (Iterator it = rows.iterator(); it.hasNext();) {
				Map row = (Map) it.next();
				// A null row adds a null, so the result stays aligned with rows by index.
				values.add(row == null ? null : row.get(key));
			}
		}
		return values;
	}

	/**
	 * The elements' texts joined with the separator (null elements as ""); null for a null list.
	 */
	public static String listToString(List list, String separator) {
		if (list == null) {
			return null;
		}
		StringBuffer sb = new StringBuffer();
		for (Iterator it = list.iterator(); it.hasNext();) {
			Object value = it.next();
			sb.append(value == null ? "" : value.toString());
			// Separator only between elements; "a" and "b" with "," give "a,b".
			if (it.hasNext()) {
				sb.append(separator);
			}
		}
		return sb.toString();
	}

	/**
	 * Sorts the row maps by the value under sortKey and returns the same list. dataType is the
	 * class name of the values: numbers compare by value, dates by time, anything else (or a
	 * null dataType) by text. Rows with a null value come first in ascending order, last in
	 * descending order (isDesc true).
	 */
	public static List sortListByKeyAndType(List rows, final String sortKey, final String dataType, Boolean isDesc) {
		if (isEmpty(rows)) {
			return rows;
		}
		Comparator comparator = new Comparator() {
			public int compare(Object o1, Object o2) {
				Object v1 = o1 == null ? null : ((Map) o1).get(sortKey);
				Object v2 = o2 == null ? null : ((Map) o2).get(sortKey);
				if (v1 == null || v2 == null) {
					// Nulls sort before any value; reversing for descending order moves them last.
					return v1 == null ? (v2 == null ? 0 : -1) : 1;
				}
				return compareValues(v1, v2, dataType);
			}
		};
		if (Boolean.TRUE.equals(isDesc)) {
			// reverseOrder flips the whole comparison, null handling included.
			comparator = Collections.reverseOrder(comparator);
		}
		// Sorts in place, so rows must be modifiable. The sort is stable, so rows with equal keys
		// keep their order.
		Collections.sort(rows, comparator);
		return rows;
	}

	private static int compareValues(Object v1, Object v2, String dataType) {
		if (v1 instanceof Number && v2 instanceof Number) {
			// Compared as BigDecimal so mixed number types compare by value: Integer 2 is below
			// Long 10, and 1.0 equals 1. Text BigDecimal cannot parse, such as "NaN", throws
			// NumberFormatException.
			return new BigDecimal(v1.toString()).compareTo(new BigDecimal(v2.toString()));
		}
		if (v1 instanceof java.util.Date && v2 instanceof java.util.Date) {
			return ((java.util.Date) v1).compareTo((java.util.Date) v2);
		}
		// Natural order only when a non-String data type is given and both values share a class.
		// Otherwise values compare as text, where "10" sorts before "9".
		if (StringUtils.isNotEmpty(dataType) && !String.class.getName().equals(dataType)
				&& v1 instanceof Comparable && v1.getClass() == v2.getClass()) {
			return ((Comparable) v1).compareTo(v2);
		}
		return v1.toString().compareTo(v2.toString());
	}
}
