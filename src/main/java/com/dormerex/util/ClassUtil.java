package com.dormerex.util;

/**
 * Class relation helper.
 */
public class ClassUtil {

	private ClassUtil() {
	}

	/**
	 * True when clazz is superClazz or one of its subclasses or implementations; false when either
	 * is null.
	 */
	public static boolean isRelationClass(Class clazz, Class superClazz) {
		// A class counts as related to itself; a primitive only to the same primitive.
		return clazz != null && superClazz != null && superClazz.isAssignableFrom(clazz);
	}
}
