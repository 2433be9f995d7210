/*
 * Stand-in for the Scope MVC library (org.scopemvc), written from this project's callers; it is not
 * the library's code. Reads and writes properties of beans, Maps and Lists by Selector.
 */
package org.scopemvc.core;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.math.BigDecimal;
import java.math.BigInteger;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Property access by selector. A Map element is read by key, a List element by a numeric index, any
 * other object through its public getX/isX and setX methods. Values written are converted to the
 * setter's parameter type (text to numbers and dates, numbers between widths, and so on).
 */
public final class PropertyManager {

	private static final Map<Class<?>, Map<String, Method>> GETTERS = new HashMap<Class<?>, Map<String, Method>>();

	private static final Map<Class<?>, Map<String, List<Method>>> SETTERS = new HashMap<Class<?>, Map<String, List<Method>>>();

	private PropertyManager() {
	}

	/**
	 * The value at the end of the path; null when any step before the end is null.
	 *
	 * @throws IllegalArgumentException when a bean has no readable property of a step's name
	 */
	public static Object get(Object root, Selector selector) {
		Object value = root;
		for (Selector s = selector; s != null; s = s.getNext()) {
			if (value == null) {
				return null;
			}
			value = getOne(value, s);
		}
		return value;
	}

	public static Object get(Object root, String path) {
		return get(root, Selector.fromString(path));
	}

	/**
	 * Writes the value into the property at the end of the path. Nothing happens when a step before
	 * the end is null.
	 *
	 * @throws IllegalArgumentException when the last step names no writable property
	 */
	public static void set(Object root, Selector selector, Object value) {
		if (selector == null) {
			return;
		}
		Object target = root;
		Selector s = selector;
		while (s.getNext() != null) {
			if (target == null) {
				return;
			}
			target = getOne(target, s);
			s = s.getNext();
		}
		if (target != null) {
			setOne(target, s, value);
		}
	}

	public static void set(Object root, String path, Object value) {
		set(root, Selector.fromString(path), value);
	}

	/**
	 * Declared type of the property at the end of the path (the getter's return type), or null when
	 * it cannot be told (Map entries, List items, a null step).
	 */
	public static Class<?> getPropertyType(Object root, Selector selector) {
		if (selector == null || root == null) {
			return null;
		}
		Object target = root;
		Selector s = selector;
		while (s.getNext() != null) {
			target = getOne(target, s);
			if (target == null) {
				return null;
			}
			s = s.getNext();
		}
		if (target instanceof Map || target instanceof List) {
			return null;
		}
		Method getter = findGetter(target.getClass(), s.getName());
		return getter == null ? null : getter.getReturnType();
	}

	/**
	 * Declared type (getter's return type) of the named property of the class, or null.
	 */
	public static Class<?> getPropertyType(Class<?> type, String name) {
		Method getter = type == null || name == null ? null : findGetter(type, name);
		return getter == null ? null : getter.getReturnType();
	}

	/**
	 * Names of the bean properties that have both a getter and a setter, in declaration order of
	 * the getters, leaving out those declared by the given stop class and its supertypes.
	 */
	public static List<String> getReadWriteProperties(Class<?> type, Class<?> stopClass) {
		List<String> names = new ArrayList<String>();
		Map<String, Method> getters = getters(type);
		Map<String, List<Method>> setters = setters(type);
		for (Map.Entry<String, Method> e : getters.entrySet()) {
			Class<?> declaring = e.getValue().getDeclaringClass();
			if (stopClass != null && declaring.isAssignableFrom(stopClass)) {
				continue;
			}
			if (setters.containsKey(e.getKey())) {
				names.add(e.getKey());
			}
		}
		return names;
	}

	public static boolean isReadable(Object bean, String name) {
		if (bean instanceof Map) {
			return true;
		}
		return bean != null && findGetter(bean.getClass(), name) != null;
	}

	private static Object getOne(Object target, Selector s) {
		String name = s.getName();
		if (target instanceof Map) {
			return ((Map<?, ?>) target).get(name);
		}
		if (target instanceof List && s.isIndex()) {
			List<?> list = (List<?>) target;
			int idx = s.getIndex();
			return idx < list.size() ? list.get(idx) : null;
		}
		Method getter = findGetter(target.getClass(), name);
		if (getter == null) {
			throw new IllegalArgumentException("No property '" + name + "' in "
					+ target.getClass().getName());
		}
		return invoke(getter, target, new Object[0]);
	}

	@SuppressWarnings("unchecked")
	private static void setOne(Object target, Selector s, Object value) {
		String name = s.getName();
		if (target instanceof Map) {
			((Map<Object, Object>) target).put(name, value);
			return;
		}
		if (target instanceof List && s.isIndex()) {
			((List<Object>) target).set(s.getIndex(), value);
			return;
		}
		List<Method> candidates = findSetters(target.getClass(), name);
		if (candidates == null || candidates.isEmpty()) {
			throw new IllegalArgumentException("No writable property '" + name + "' in "
					+ target.getClass().getName());
		}
		Method chosen = null;
		for (Method m : candidates) {
			Class<?> p = m.getParameterTypes()[0];
			if (value == null ? !p.isPrimitive() : wrap(p).isInstance(value)) {
				chosen = m;
				break;
			}
		}
		if (chosen == null) {
			chosen = candidates.get(0);
		}
		Class<?> p = chosen.getParameterTypes()[0];
		Object converted = convert(value, p);
		if (converted == null && p.isPrimitive()) {
			converted = convert(Integer.valueOf(0), p);
		}
		invoke(chosen, target, new Object[] { converted });
	}

	private static Object invoke(Method m, Object target, Object[] args) {
		try {
			return m.invoke(target, args);
		} catch (InvocationTargetException e) {
			Throwable cause = e.getCause();
			if (cause instanceof RuntimeException) {
				throw (RuntimeException) cause;
			}
			if (cause instanceof Error) {
				throw (Error) cause;
			}
			throw new IllegalStateException(cause);
		} catch (IllegalAccessException e) {
			throw new IllegalStateException(e);
		}
	}

	private static Method findGetter(Class<?> type, String name) {
		Map<String, Method> getters = getters(type);
		Method m = getters.get(name);
		if (m == null) {
			for (Map.Entry<String, Method> e : getters.entrySet()) {
				if (e.getKey().equalsIgnoreCase(name)) {
					return e.getValue();
				}
			}
		}
		return m;
	}

	private static List<Method> findSetters(Class<?> type, String name) {
		Map<String, List<Method>> setters = setters(type);
		List<Method> m = setters.get(name);
		if (m == null) {
			for (Map.Entry<String, List<Method>> e : setters.entrySet()) {
				if (e.getKey().equalsIgnoreCase(name)) {
					return e.getValue();
				}
			}
		}
		return m;
	}

	private static String propertyName(String rest) {
		if (rest.length() > 1 && Character.isUpperCase(rest.charAt(0))
				&& Character.isUpperCase(rest.charAt(1))) {
			return rest;
		}
		return Character.toLowerCase(rest.charAt(0)) + rest.substring(1);
	}

	private static synchronized Map<String, Method> getters(Class<?> type) {
		Map<String, Method> map = GETTERS.get(type);
		if (map == null) {
			map = new LinkedHashMap<String, Method>();
			for (Method m : sortedMethods(type)) {
				if (m.getParameterTypes().length != 0 || Modifier.isStatic(m.getModifiers())
						|| m.getReturnType() == void.class) {
					continue;
				}
				String n = m.getName();
				String prop = null;
				if (n.startsWith("get") && n.length() > 3) {
					prop = propertyName(n.substring(3));
				} else if (n.startsWith("is") && n.length() > 2
						&& (m.getReturnType() == boolean.class || m.getReturnType() == Boolean.class)) {
					prop = propertyName(n.substring(2));
				}
				if (prop != null && !"class".equals(prop) && !map.containsKey(prop)) {
					m.setAccessible(true);
					map.put(prop, m);
				}
			}
			GETTERS.put(type, map);
		}
		return map;
	}

	private static synchronized Map<String, List<Method>> setters(Class<?> type) {
		Map<String, List<Method>> map = SETTERS.get(type);
		if (map == null) {
			map = new LinkedHashMap<String, List<Method>>();
			for (Method m : sortedMethods(type)) {
				String n = m.getName();
				if (n.startsWith("set") && n.length() > 3 && m.getParameterTypes().length == 1
						&& !Modifier.isStatic(m.getModifiers())) {
					String prop = propertyName(n.substring(3));
					List<Method> list = map.get(prop);
					if (list == null) {
						list = new ArrayList<Method>();
						map.put(prop, list);
					}
					m.setAccessible(true);
					list.add(m);
				}
			}
			SETTERS.put(type, map);
		}
		return map;
	}

	/**
	 * Public methods, those declared by subclasses first so that an override wins over the method
	 * it overrides, then in declaration order.
	 */
	private static List<Method> sortedMethods(Class<?> type) {
		List<Class<?>> chain = new ArrayList<Class<?>>();
		for (Class<?> c = type; c != null && c != Object.class; c = c.getSuperclass()) {
			if (!isGeneratedProxy(c)) {
				chain.add(c);
			}
		}
		List<Method> result = new ArrayList<Method>();
		for (Class<?> c : chain) {
			for (Method m : c.getDeclaredMethods()) {
				if (Modifier.isPublic(m.getModifiers()) && !m.isBridge() && !m.isSynthetic()) {
					result.add(m);
				}
			}
		}
		return result;
	}

	/**
	 * A subclass generated at run time by cglib (the customisation proxies): its methods only
	 * override those of the class it extends, besides the proxy's own plumbing.
	 */
	private static boolean isGeneratedProxy(Class<?> c) {
		for (Class<?> i : c.getInterfaces()) {
			if (i.getName().endsWith(".cglib.proxy.Factory")) {
				return true;
			}
		}
		return false;
	}

	private static Class<?> wrap(Class<?> p) {
		if (!p.isPrimitive()) {
			return p;
		}
		if (p == int.class) {
			return Integer.class;
		}
		if (p == long.class) {
			return Long.class;
		}
		if (p == boolean.class) {
			return Boolean.class;
		}
		if (p == double.class) {
			return Double.class;
		}
		if (p == float.class) {
			return Float.class;
		}
		if (p == short.class) {
			return Short.class;
		}
		if (p == byte.class) {
			return Byte.class;
		}
		if (p == char.class) {
			return Character.class;
		}
		return p;
	}

	/**
	 * Converts a value to the given type where a plain conversion exists: text and numbers to any
	 * number type, booleans to and from 1/0 and "Y"/"true", text and millis to dates. An empty text
	 * converts to null for every type but String. Values that have no conversion are returned as they
	 * are.
	 */
	public static Object convert(Object value, Class<?> type) {
		if (value == null || type == null) {
			return value;
		}
		Class<?> t = wrap(type);
		if (t.isInstance(value)) {
			return value;
		}
		if (t == String.class) {
			return value.toString();
		}
		if (value instanceof String) {
			String text = ((String) value).trim();
			if (text.length() == 0) {
				return null;
			}
			value = text;
		}
		if (Number.class.isAssignableFrom(t)) {
			BigDecimal d;
			if (value instanceof Boolean) {
				d = ((Boolean) value).booleanValue() ? BigDecimal.ONE : BigDecimal.ZERO;
			} else if (value instanceof BigDecimal) {
				d = (BigDecimal) value;
			} else if (value instanceof Number || value instanceof String) {
				try {
					d = new BigDecimal(value.toString().replace(",", ""));
				} catch (NumberFormatException e) {
					return value;
				}
			} else if (value instanceof Date) {
				d = BigDecimal.valueOf(((Date) value).getTime());
			} else {
				return value;
			}
			if (t == Integer.class) {
				return Integer.valueOf(d.intValue());
			}
			if (t == Long.class) {
				return Long.valueOf(d.longValue());
			}
			if (t == Double.class) {
				return Double.valueOf(d.doubleValue());
			}
			if (t == Float.class) {
				return Float.valueOf(d.floatValue());
			}
			if (t == Short.class) {
				return Short.valueOf(d.shortValue());
			}
			if (t == Byte.class) {
				return Byte.valueOf(d.byteValue());
			}
			if (t == BigInteger.class) {
				return d.toBigInteger();
			}
			return d;
		}
		if (t == Boolean.class) {
			if (value instanceof Number) {
				return Boolean.valueOf(((Number) value).intValue() != 0);
			}
			String s = value.toString();
			return Boolean.valueOf("true".equalsIgnoreCase(s) || "1".equals(s) || "Y".equalsIgnoreCase(s));
		}
		if (Date.class.isAssignableFrom(t)) {
			long millis;
			if (value instanceof Date) {
				millis = ((Date) value).getTime();
			} else if (value instanceof Number) {
				millis = ((Number) value).longValue();
			} else {
				Date parsed = parseDate(value.toString());
				if (parsed == null) {
					return value;
				}
				millis = parsed.getTime();
			}
			if (t == java.sql.Timestamp.class) {
				return new java.sql.Timestamp(millis);
			}
			if (t == java.sql.Date.class) {
				return new java.sql.Date(millis);
			}
			return new Date(millis);
		}
		return value;
	}

	private static Date parseDate(String text) {
		String[] patterns = { "yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd HH:mm", "yyyy-MM-dd", "yyyy/MM/dd" };
		for (String p : patterns) {
			try {
				SimpleDateFormat f = new SimpleDateFormat(p);
				f.setLenient(false);
				return f.parse(text);
			} catch (ParseException e) {
				// try the next pattern
			}
		}
		return null;
	}
}
