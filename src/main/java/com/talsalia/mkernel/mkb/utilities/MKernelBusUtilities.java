/*
 * Static helpers that turn text property definitions into typed values and arrays, build dotted
 * service and scope keys, cache JavaBean property descriptors per class name, and run SAX parsing
 * over a stream. convertPropertyArray resolves the element class through classTypeMap, then
 * Class.forName. It fills each slot either with a service fetched from the bus by reference name
 * or with a value from convertPropertyValueStr2Object, which calls strToDate for date types.
 * Shared state is the public classTypeMap, filled once in the static initializer, and the
 * synchronized descriptor cache.
 */
package com.talsalia.mkernel.mkb.utilities;

import com.talsalia.mkernel.mkb.MKernelBusFactory;
import com.talsalia.mkernel.mkb.entities.MKernelApplicationScope;
import com.talsalia.mkernel.mkb.entities.MKernelServicePropertyDefinition;

import java.beans.IntrospectionException;
import java.beans.Introspector;
import java.beans.PropertyDescriptor;
import java.io.IOException;
import java.io.InputStream;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.lang.reflect.Array;
import java.math.BigDecimal;
import java.sql.Timestamp;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.WeakHashMap;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.xml.parsers.SAXParser;
import javax.xml.parsers.SAXParserFactory;

import org.xml.sax.helpers.DefaultHandler;

public class MKernelBusUtilities
{

	/**
	 * Keyed by class-name strings with weak keys, so an entry can vanish and its descriptors are
	 * then recomputed by introspection on the next lookup.
	 */
	private static Map propertyDescCache = Collections.synchronizedMap(new WeakHashMap());
	/**
	 * Maps Class.getName() strings to classes so that primitive names such as "int" resolve, which
	 * Class.forName cannot do; it is public and mutable.
	 */
	public static Map classTypeMap = new HashMap();
	private static Logger logger = Logger.getLogger(MKernelBusUtilities.class.getName());

	static
	{
		classTypeMap.put(String.class.getName(),String.class);
		classTypeMap.put(Boolean.class.getName(),Boolean.class);
		classTypeMap.put(BigDecimal.class.getName(),BigDecimal.class);
		classTypeMap.put(Date.class.getName(),Date.class);
		classTypeMap.put(Integer.class.getName(),Integer.class);
		classTypeMap.put(Timestamp.class.getName(),Timestamp.class);
		classTypeMap.put(int.class.getName(),int.class);
		classTypeMap.put(long.class.getName(),long.class);
		classTypeMap.put(boolean.class.getName(),boolean.class);
	}

	/**
	 * Returns the input string unchanged when clazz is null or not one of the handled types, such
	 * as String. Example: "42" with int.class gives a boxed Integer 42. Non-numeric text, or null,
	 * for the Long and Integer branches throws NumberFormatException. Boolean.valueOf gives true
	 * only for "true", ignoring case, so "yes" gives false.
	 */
	public static Object convertPropertyValueStr2Object(String propertyValueStr,Class clazz,String datePattern)
	{
		Object propertyValue = propertyValueStr;
		if (clazz != null)
		{
			if (clazz == java.sql.Timestamp.class)
			{
				java.util.Date date = strToDate(propertyValueStr,datePattern);
				// A date that cannot be parsed comes back as null and stays null instead of being
				// wrapped.
				propertyValue = date == null ? null : new java.sql.Timestamp(date.getTime());

			}
			else if (clazz == java.util.Date.class)
			{
				propertyValue = strToDate(propertyValueStr,datePattern);
			}
			else if (clazz == java.lang.Long.class || clazz == Long.TYPE)
			{
				propertyValue = new Long(propertyValueStr);
			}
			else if (clazz == int.class || clazz == Integer.class)
			{
				propertyValue = new Integer(propertyValueStr);
			}
			else if (clazz == java.math.BigDecimal.class)
			{
				propertyValue = new BigDecimal(propertyValueStr);
			}
			else if (clazz == java.lang.Boolean.class || clazz == Boolean.TYPE)
			{
				propertyValue = Boolean.valueOf(propertyValueStr);
			}
		}

		return propertyValue;

	}

	/**
	 * Captures the full stack trace as a string so it can be passed to the logger.
	 */
	public static String printExceptionStack(Exception e)
	{
		StringWriter strWriter = new StringWriter();
		PrintWriter printWriter = new PrintWriter(strWriter);
		e.printStackTrace(printWriter);
		printWriter.flush();
		return strWriter.getBuffer().toString();
	}

	/**
	 * Null or "" returns null, and parse errors are logged and also return null, so callers cannot
	 * tell an empty value from a bad one.
	 */
	public static java.util.Date strToDate(String dateStr,String pattern)
	{
		if (isEmpty(dateStr))
		{
			return null;
		}

		try
		{

			if (isEmpty(pattern))
			{
				pattern = "yyyy-MM-dd";
			}
			// A new formatter is made on each call because SimpleDateFormat is not thread-safe.
			// Locale.US fixes how month and day names are parsed.
			SimpleDateFormat sdf = new SimpleDateFormat(pattern,Locale.US);
			return sdf.parse(dateStr);
		}
		catch (ParseException e)
		{
			logger.log(Level.SEVERE,"Parsing exception");
			return null;
		}
	}

	public static Object convertPropertyArray(MKernelServicePropertyDefinition propertyDefinition)
	{
		Class clazz = (Class) classTypeMap.get(propertyDefinition.getType());

		if (clazz == null)
		{
			try
			{
				clazz = Class.forName(propertyDefinition.getType());
			}
			catch (ClassNotFoundException e)
			{
				// Failure is only logged, so clazz stays null going into Array.newInstance.
				logger.log(Level.SEVERE,printExceptionStack(e));
			}

		}
		int arrayCount = propertyDefinition.getProperties().size();
		// The array can be primitive. For type "int" with children "3" and "7", the result is
		// int[]{3,7}, because Array.set unboxes each Integer.
		Object array = Array.newInstance(clazz,propertyDefinition.getProperties().size());

		for (int i = 0; i < arrayCount; i++)
		{
			MKernelServicePropertyDefinition depMeta = (MKernelServicePropertyDefinition) propertyDefinition
					.getProperties().get(i);
			String valueStr = depMeta.getValue();
			String refBean = depMeta.getRefName();
			Object value = null;
			// A reference name takes priority over the literal value. The referenced service must
			// be assignable to the element type, or Array.set throws IllegalArgumentException.
			if (refBean != null)
			{
				value = MKernelBusFactory.getBus().getService(refBean);
			}
			else
			{
				value = convertPropertyValueStr2Object(valueStr,clazz,depMeta.getDatePattern());
			}
			Array.set(array,i,value);
		}
		return array;
	}

	/**
	 * Only null and "" count as empty; whitespace-only strings do not.
	 */
	public static boolean isEmpty(String strValue)
	{
		return strValue == null || "".equals(strValue);
	}

	/**
	 * For component "comp" with services {"a","b"}, the result is {"comp.a","comp.b"}. A null or
	 * empty services array yields {"comp"}.
	 */
	public static String[] getScopeKeys(MKernelApplicationScope applicationScope)
	{
		String componentName = applicationScope.getComponentName();
		String[] scopeKeys;
		if (applicationScope.getServices() != null && applicationScope.getServices().length > 0)
		{
			scopeKeys = new String[applicationScope.getServices().length];
			for (int i = 0; i < applicationScope.getServices().length; i++)
			{
				scopeKeys[i] = componentName + "." + applicationScope.getServices()[i];

			}
		}
		else
		{
			scopeKeys = new String[] { componentName };
		}
		return scopeKeys;
	}

	public static String replaceNull(String strValue)
	{
		if (isEmpty(strValue))
		{
			return "";
		}
		return strValue;
	}

	/**
	 * Empty caller parts are skipped: (null,"s","op") gives "s.op", and ("c","s","op") gives
	 * "c.s.op". A null service is appended as the text "null" by string concatenation.
	 */
	public static String getServiceKey(
			String callerComponent,
			String callerService,
			String service)
	{
		String key = "";
		if (!isEmpty(callerComponent))
		{
			key += callerComponent + ".";
		}
		if (!isEmpty(callerService))
		{
			key += callerService + ".";
		}
		key += service;
		return key;
	}

	/**
	 * Returns a new array one slot longer with the same runtime component type, so a String[]
	 * stays a String[]. The input array is left unchanged.
	 */
	public static Object[] add(Object[] array,Object value)
	{
		Object newArray = Array.newInstance(array.getClass().getComponentType(),array.length + 1);

		System.arraycopy(array,0,newArray,0,array.length);
		Array.set(newArray,array.length,value);
		return (Object[]) newArray;
	}

	/**
	 * Exact, case-sensitive name match; returns null when the class has no such property.
	 */
	public static PropertyDescriptor getPropertyDesc(
			Class propertyClass,
			String propertyName)
			throws IntrospectionException
	{
		PropertyDescriptor propertyDesc = null;
		PropertyDescriptor[] propertyDesces = getPropertyDesces(propertyClass);
		for (int i = 0; i < propertyDesces.length; i++)
		{
			PropertyDescriptor _propertyDesc = propertyDesces[i];
			String _propertyName = _propertyDesc.getName();

			if (propertyName.equals(_propertyName))
			{
				propertyDesc = _propertyDesc;
				break;
			}
		}

		return propertyDesc;

	}

	public static PropertyDescriptor[] getPropertyDesces(Class propertyClass)
			throws IntrospectionException
	{
		// The cache key is the class name, not the Class object, so same-named classes from
		// different loaders share one entry.
		PropertyDescriptor[] propertyDesces = (PropertyDescriptor[]) propertyDescCache.get(propertyClass.getName());

		if (propertyDesces == null)
		{
			propertyDesces = Introspector.getBeanInfo(propertyClass).getPropertyDescriptors();
			propertyDescCache.put(propertyClass.getName(),propertyDesces);
		}
		return propertyDesces;
	}

	/**
	 * An empty type defaults to String. Otherwise classTypeMap is tried first, then the context
	 * class loader, and ClassNotFoundException propagates here, unlike in convertPropertyArray.
	 */
	public static Class getClazz(MKernelServicePropertyDefinition property) throws ClassNotFoundException
	{
		String type = property.getType();
		Class clazz;
		if (!isEmpty(type))
		{
			clazz = (Class) classTypeMap.get(type);
			if (clazz == null)
			{
				clazz = Thread.currentThread().getContextClassLoader().loadClass(type);
			}
		}
		else
		{
			clazz = String.class;
		}
		if (clazz == null)
		{
			clazz = Thread.currentThread().getContextClassLoader().loadClass(type);
		}
		return clazz;
	}

	/**
	 * A null stream is ignored. Parser setup and parse errors are logged, not thrown, and the
	 * handler receives the parse callbacks.
	 */
	public static void handleSAX(
			InputStream is,
			DefaultHandler saxHandler)
	{
		if (is != null)
		{
			try
			{
				SAXParserFactory factory = SAXParserFactory.newInstance();
				factory.setValidating(false);
				// do not resolve external entities or load external DTDs
				factory.setFeature("http://xml.org/sax/features/external-general-entities",false);
				factory.setFeature("http://xml.org/sax/features/external-parameter-entities",false);
				// A parser that does not support one of these features throws here, which lands in
				// the catch below and skips parsing.
				factory.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd",false);
				SAXParser saxParser = factory.newSAXParser();
				saxParser.parse(is,saxHandler);
			}
			catch (Exception e)
			{
				logger.log(Level.SEVERE,printExceptionStack(e));
			}
			finally
			{
				// The stream is closed whether or not parsing succeeded, so callers must not reuse
				// it.
				try
				{
					is.close();
				}
				catch (IOException e)
				{
					logger.log(Level.SEVERE,printExceptionStack(e));
				}
			}
		}
	}

}
