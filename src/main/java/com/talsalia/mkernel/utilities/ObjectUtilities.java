package com.talsalia.mkernel.utilities;

import com.talsalia.mkernel.mkb.utilities.MKernelBusUtilities;

import java.beans.PropertyDescriptor;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.apache.commons.beanutils.PropertyUtils;

/**
 * Object helpers: comparison that treats null and "" alike, boolean conversions, copying plain
 * properties between beans and turning query rows into beans.
 */
public class ObjectUtilities {

	private ObjectUtilities() {
	}

	/**
	 * The stack trace of the throwable as text.
	 */
	public static String printExceptionStack(Throwable e) {
		StringWriter strWriter = new StringWriter();
		PrintWriter printWriter = new PrintWriter(strWriter);
		// Flushed before reading, so everything printed reaches the StringWriter.
		e.printStackTrace(printWriter);
		printWriter.flush();
		return strWriter.toString();
	}

	/**
	 * Null-safe equals; null equals only null.
	 */
	public static boolean equal(Object obj1, Object obj2) {
		return obj1 == null ? obj2 == null : obj1.equals(obj2);
	}

	/**
	 * True when the two values differ. Null and "" count as the same (no value), and numbers
	 * compare by value, so Integer 1 and BigDecimal 1.0 are not different; other values by
	 * equals.
	 */
	public static boolean isDifferent(Object obj1, Object obj2) {
		// Only the String "" counts as empty here; " " is a value.
		boolean empty1 = obj1 == null || "".equals(obj1);
		boolean empty2 = obj2 == null || "".equals(obj2);
		if (empty1 || empty2) {
			return empty1 != empty2;
		}
		if (obj1 instanceof Number && obj2 instanceof Number) {
			return compareTwoObject(obj1, obj2) != 0;
		}
		return !obj1.equals(obj2);
	}

	/**
	 * Like isDifferent, but values that are not both numbers or both dates compare by their text,
	 * trimmed and without regard to case; e.g. " usd" is not different from "USD".
	 */
	public static boolean approxDifferent(Object obj1, Object obj2) {
		// The text is trimmed, so a value whose text is blank counts as empty.
		boolean empty1 = obj1 == null || "".equals(obj1.toString().trim());
		boolean empty2 = obj2 == null || "".equals(obj2.toString().trim());
		if (empty1 || empty2) {
			return empty1 != empty2;
		}
		// A mixed pair such as a number and a string falls through to the text, so 1 and "1" are
		// not different.
		if (obj1 instanceof Number && obj2 instanceof Number || obj1 instanceof Date && obj2 instanceof Date) {
			return compareTwoObject(obj1, obj2) != 0;
		}
		return !obj1.toString().trim().equalsIgnoreCase(obj2.toString().trim());
	}

	/**
	 * Orders two values: null before any value, numbers by value, dates by time, other comparable
	 * values of one class by their own order, anything else by text.
	 */
	public static int compareTwoObject(Object obj1, Object obj2) {
		if (obj1 == null || obj2 == null) {
			// Null sorts before any value, and two nulls are equal.
			return obj1 == null ? (obj2 == null ? 0 : -1) : 1;
		}
		if (obj1 instanceof Number && obj2 instanceof Number) {
			// Compared through their text, so Integer 1 and BigDecimal 1.0 give 0, since
			// BigDecimal.compareTo ignores scale.
			return new BigDecimal(obj1.toString()).compareTo(new BigDecimal(obj2.toString()));
		}
		if (obj1 instanceof Date && obj2 instanceof Date) {
			return Long.compare(((Date) obj1).getTime(), ((Date) obj2).getTime());
		}
		// Used only when obj2 is of obj1's class or a subclass. Other pairs use the text
		// comparison, which avoids a ClassCastException.
		if (obj1 instanceof Comparable && obj1.getClass().isInstance(obj2)) {
			return ((Comparable) obj1).compareTo(obj2);
		}
		return obj1.toString().compareTo(obj2.toString());
	}

	/**
	 * False for null.
	 */
	public static boolean booleanValueForBoolean(Boolean value) {
		return value != null && value.booleanValue();
	}

	/**
	 * True for "true", "Y", "yes" and "1" (any case); false for anything else and null.
	 */
	public static boolean booleanValueForString(String value) {
		if (value == null) {
			return false;
		}
		String text = value.trim();
		// The text is trimmed first, so " yes " is true. "1" needs no case-insensitive check.
		return "true".equalsIgnoreCase(text) || "Y".equalsIgnoreCase(text) || "yes".equalsIgnoreCase(text) || "1".equals(text);
	}

	/**
	 * True for null, and for "" when the type is java.lang.String.
	 */
	public static boolean isNullOrEmpty(Object value, String type) {
		if (value == null) {
			return true;
		}
		// For any other type, "" is a value.
		return String.class.getName().equals(type) && "".equals(value);
	}

	/**
	 * The text as a value of the class (String, Integer, Long, BigDecimal, Boolean, Date and
	 * Timestamp in the date pattern); text of any other class stays text.
	 */
	public static Object convertPropertyValueStr2Object(String propertyValueStr, Class clazz, String datePattern) {
		return MKernelBusUtilities.convertPropertyValueStr2Object(propertyValueStr, clazz, datePattern);
	}

	/**
	 * Copies every plain-typed property (see ClassUtilities.isPlainType) that source can read and
	 * target can write, by name, from source to target.
	 */
	public static void clonePlainProperties(Object source, Object target) {
		PropertyDescriptor[] descriptors = PropertyUtils.getPropertyDescriptors(source);
		for (int i = 0; i < descriptors.length; i++) {
			String name = descriptors[i].getName();
			// The "class" property is never copied, because Class is not a plain type. A property
			// the target cannot write is skipped.
			if (descriptors[i].getReadMethod() != null && ClassUtilities.isPlainType(descriptors[i].getPropertyType())
					&& PropertyUtils.isWriteable(target, name)) {
				try {
					PropertyUtils.setSimpleProperty(target, name, PropertyUtils.getSimpleProperty(source, name));
				} catch (Exception e) {
					throw new IllegalArgumentException("Cannot copy property " + name + " from " + source.getClass().getName(), e);
				}
			}
		}
	}

	/**
	 * A new instance of the object's class holding a copy of its plain-typed properties.
	 */
	public static Object cloneNewPlainProperties(Object source) throws Exception {
		// The class needs an accessible no-argument constructor.
		Object target = source.getClass().newInstance();
		clonePlainProperties(source, target);
		return target;
	}

	/**
	 * Each row as a bean of the class: a row map fills the bean's writable properties of the same
	 * names (see ClassUtilities.setValue), a row already of the class is kept.
	 */
	public static List convert2BeanCollection(Collection rows, Class beanClass) throws Exception {
		List beans = new ArrayList();
		// Null rows give an empty list.
		if (rows != null) {
			for (Iterator it = rows.iterator(); it.hasNext();) {
				Object row = it.next();
				if (row instanceof Map) {
					Object bean = beanClass.newInstance();
					for (Iterator entries = ((Map) row).entrySet().iterator(); entries.hasNext();) {
						Map.Entry entry = (Map.Entry) entries.next();
						String name = String.valueOf(entry.getKey());
						// Keys with no writable property of that name are ignored.
						if (PropertyUtils.isWriteable(bean, name)) {
							ClassUtilities.setValue(bean, name, entry.getValue());
						}
					}
					beans.add(bean);
				} else {
					// Any row that is not a map is added as it is, whatever its class.
					beans.add(row);
				}
			}
		}
		return beans;
	}
}
