package com.talsalia.mkernel.utilities;

import java.beans.IntrospectionException;
import java.beans.Introspector;
import java.beans.PropertyDescriptor;
import java.lang.reflect.Method;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import org.apache.commons.beanutils.ConvertUtils;
import org.apache.commons.beanutils.PropertyUtils;
import org.apache.commons.lang.ClassUtils;
import org.xml.sax.Attributes;

/**
 * Reflection helpers: classes by name, bean properties read and written by name, class relations.
 * Failures to read or write a property are thrown as IllegalArgumentException.
 */
public class ClassUtilities {

	/**
	 * Class.forName cannot load primitive names such as "int", so those are looked up here first.
	 */
	private static final Map PRIMITIVE_CLASSES = new HashMap();

	static {
		PRIMITIVE_CLASSES.put("int", int.class);
		PRIMITIVE_CLASSES.put("long", long.class);
		PRIMITIVE_CLASSES.put("short", short.class);
		PRIMITIVE_CLASSES.put("byte", byte.class);
		PRIMITIVE_CLASSES.put("boolean", boolean.class);
		PRIMITIVE_CLASSES.put("char", char.class);
		PRIMITIVE_CLASSES.put("float", float.class);
		PRIMITIVE_CLASSES.put("double", double.class);
	}

	private ClassUtilities() {
	}

	/**
	 * The class of the name, primitive names ("int", "boolean" ...) included, loaded through the
	 * context class loader.
	 */
	public static Class getClazz(String className) throws ClassNotFoundException {
		Class clazz = (Class) PRIMITIVE_CLASSES.get(className);
		if (clazz == null) {
			// Loads and initialises the class through the thread's context class loader, so
			// classes visible to the running application are found even when this class's own
			// loader cannot see them.
			clazz = Class.forName(className, true, Thread.currentThread().getContextClassLoader());
		}
		return clazz;
	}

	/**
	 * Like getClazz, but null for an empty or unknown name.
	 */
	public static Class getPrimitiveClass(String className) {
		// Null or "" returns null before any loading is tried.
		if (className == null || className.length() == 0) {
			return null;
		}
		try {
			return getClazz(className);
		} catch (ClassNotFoundException e) {
			return null;
		}
	}

	public static PropertyDescriptor[] getPropertyDescriptors(Class clazz) throws IntrospectionException {
		return Introspector.getBeanInfo(clazz).getPropertyDescriptors();
	}

	/**
	 * The "read" or "write" method of the class's property; null when the property or that
	 * accessor does not exist.
	 */
	public static Method getAccessor(Class clazz, String propertyName, String accessType) throws IntrospectionException {
		PropertyDescriptor[] descriptors = getPropertyDescriptors(clazz);
		for (int i = 0; i < descriptors.length; i++) {
			if (descriptors[i].getName().equals(propertyName)) {
				// Any accessType other than "write", null included, gives the read method.
				return "write".equals(accessType) ? descriptors[i].getWriteMethod() : descriptors[i].getReadMethod();
			}
		}
		return null;
	}

	/**
	 * The value of the bean's property (a key of a map).
	 */
	public static Object getPropertyValue(Object bean, String propertyName) {
		try {
			return PropertyUtils.getProperty(bean, propertyName);
		} catch (Exception e) {
			throw new IllegalArgumentException("Cannot read " + propertyName + " of " + bean.getClass().getName(), e);
		}
	}

	/**
	 * Sets the bean's property (a key of a map) to the value as it is.
	 */
	public static void setPropertyValue(Object bean, String propertyName, Object value) {
		try {
			PropertyUtils.setProperty(bean, propertyName, value);
		} catch (Exception e) {
			throw new IllegalArgumentException("Cannot write " + propertyName + " of " + bean.getClass().getName(), e);
		}
	}

	/**
	 * Sets the bean's property (a key of a map), first converting a value that does not fit the
	 * property's type through its text, e.g. BigDecimal 12 into a Long property.
	 */
	public static void setValue(Object bean, String propertyName, Object value) {
		// A map has no property type, so its values are stored unconverted. A null value is set as
		// it is.
		if (value != null && !(bean instanceof Map)) {
			Class type;
			try {
				type = PropertyUtils.getPropertyType(bean, propertyName);
			} catch (Exception e) {
				throw new IllegalArgumentException("Cannot write " + propertyName + " of " + bean.getClass().getName(), e);
			}
			// Autoboxing counts as assignable, so an Integer going into an int property is not
			// converted.
			if (type != null && !ClassUtils.isAssignable(value.getClass(), type, true)) {
				value = ConvertUtils.convert(value.toString(), type);
			}
		}
		setPropertyValue(bean, propertyName, value);
	}

	/**
	 * Sets each attribute whose name is a writable property of the bean, the text converted to the
	 * property's type (empty text leaves a non-text property alone).
	 */
	public static void importValueFromAttribute(Object bean, Attributes attributes) {
		for (int i = 0; i < attributes.getLength(); i++) {
			// The qualified name is used, prefix included, to look up the property.
			String name = attributes.getQName(i);
			String text = attributes.getValue(i);
			if (PropertyUtils.isWriteable(bean, name)) {
				Class type;
				try {
					type = PropertyUtils.getPropertyType(bean, name);
				} catch (Exception e) {
					throw new IllegalArgumentException("Cannot write " + name + " of " + bean.getClass().getName(), e);
				}
				// Text and Object properties take the text even when it is empty. Other types are
				// converted only from non-empty text.
				if (type == String.class || type == Object.class) {
					setPropertyValue(bean, name, text);
				} else if (text != null && text.length() > 0) {
					setPropertyValue(bean, name, ConvertUtils.convert(text, type));
				}
			}
		}
	}

	/**
	 * True for primitives, their wrappers, String, Number and Date types: values copied as they
	 * are.
	 */
	public static boolean isPlainType(Class clazz) {
		// Boolean and Character are listed separately because they are not Numbers. The other
		// wrappers, BigDecimal and BigInteger, come in through Number.
		return clazz != null && (clazz.isPrimitive() || clazz == String.class || clazz == Boolean.class || clazz == Character.class
				|| Number.class.isAssignableFrom(clazz) || Date.class.isAssignableFrom(clazz));
	}

	/**
	 * True when clazz is superClazz or a subclass or implementation of it; false when either is
	 * null.
	 */
	public static boolean isRelationClass(Class clazz, Class superClazz) {
		// Two equal classes count as related.
		return clazz != null && superClazz != null && superClazz.isAssignableFrom(clazz);
	}
}
