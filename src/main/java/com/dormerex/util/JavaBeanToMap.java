package com.dormerex.util;

import java.beans.PropertyDescriptor;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.apache.commons.beanutils.BeanUtils;
import org.apache.commons.beanutils.PropertyUtils;

/**
 * Copies a bean's readable properties into a map keyed by property name, as persistence calls
 * take them.
 */
public class JavaBeanToMap {

	private JavaBeanToMap() {
	}

	/**
	 * Every readable property except "class", null values included; an empty map for null.
	 */
	public static Map convertJavaBeanToMap(Object bean) {
		Map map = new HashMap();
		if (bean == null) {
			return map;
		}
		// Descriptors come from the bean's runtime class, so properties of a subclass are
		// included.
		PropertyDescriptor[] descriptors = PropertyUtils.getPropertyDescriptors(bean);
		for (int i = 0; i < descriptors.length; i++) {
			String name = descriptors[i].getName();
			// getClass is readable on every bean, and skipping it keeps the Class object out of
			// the map. Write-only properties have no read method.
			if (!"class".equals(name) && descriptors[i].getReadMethod() != null) {
				try {
					map.put(name, PropertyUtils.getSimpleProperty(bean, name));
				} catch (Exception e) {
					// One failed read aborts the whole conversion instead of dropping that
					// property.
					throw new IllegalStateException("Cannot read property " + name + " of " + bean.getClass().getName(), e);
				}
			}
		}
		return map;
	}

	/**
	 * A bean of the class named at the index of the list, each entry of the map copied into the
	 * writable property of the same name (case aside, e.g. column "minletterlen" into property
	 * "minLetterLen"); entries without such a property and null values are left out. Null for a
	 * null map.
	 */
	public static Object convertMapToJavaBean(Map map, List classNames, int index) throws Exception {
		if (map == null) {
			return null;
		}
		// The list must hold a fully qualified class name at index.
		Class type = Class.forName((String) classNames.get(index));
		Map properties = new HashMap();
		PropertyDescriptor[] descriptors = PropertyUtils.getPropertyDescriptors(type);
		for (int i = 0; i < descriptors.length; i++) {
			if (descriptors[i].getWriteMethod() != null) {
				// Keyed by lower-case name so map keys match whatever their case. Two properties
				// that differ only in case keep the one found last.
				properties.put(descriptors[i].getName().toLowerCase(), descriptors[i].getName());
			}
		}
		// Needs a public no-argument constructor; reflection failures propagate as the declared
		// Exception.
		Object bean = type.getDeclaredConstructor().newInstance();
		for (Iterator it = map.entrySet().iterator(); it.hasNext();) {
			Map.Entry entry = (Map.Entry) it.next();
			String property = (String) properties.get(String.valueOf(entry.getKey()).toLowerCase());
			if (property != null && entry.getValue() != null) {
				// copyProperty converts the value to the property's type.
				BeanUtils.copyProperty(bean, property, entry.getValue());
			}
		}
		return bean;
	}
}
