/*
 * Builds cglib subclasses of model classes whose methods are routed to an interceptor taken from
 * the bus, and calls before, after and intercept hooks on customer extension objects by
 * reflection. Hooks take the source method's own parameter types, with the after hook also
 * receiving the result. getEnhancedObject generates one subclass per class, caches it in classPool
 * and asks the bus for a managed instance, with the model filter choosing per method between
 * interceptor and pass-through. Extension objects are found by module code through the parent
 * class.
 */
package com.talsalia.framework.ccm.impl.desktop;

import com.talsalia.framework.ccm.CustomizedConfigurationModelManager;
import com.talsalia.framework.ccm.exceptions.LogicalExtenstionAppException;
import com.talsalia.framework.ccm.exceptions.LogicalExtenstionRuntimeException;
import com.talsalia.framework.ccm.impl.CCMNamingPolicy;
import com.talsalia.mkernel.mkb.MKernelBusFactory;
import com.talsalia.mkernel.trace.TraceProducer;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.HashMap;

import net.sf.cglib.proxy.Callback;
import net.sf.cglib.proxy.Enhancer;
import net.sf.cglib.proxy.NoOp;

import org.apache.commons.lang.ArrayUtils;
import org.apache.commons.lang.StringUtils;

public class CustomizedConfigurationModelManagerImpl extends
		CustomizedConfigurationDesktopManagerImpl implements
		CustomizedConfigurationModelManager {

	protected static Callback callback;
	/**
	 * Index 0 holds the interceptor and index 1 NoOp; the filter's return values and the callback
	 * types in getEnhancedObject depend on this order.
	 */
	protected static Callback[] callbacks;
	protected static CustomizedModelMethodFilter filter;
	protected static HashMap classPool;
	static {
		// Fetched once at class load, so every generated model subclass shares this interceptor.
		callback = (Callback) MKernelBusFactory.getBus().getService(
				"modelMethodInterceptor");
		callbacks = new Callback[] { callback, NoOp.INSTANCE };
		filter = new CustomizedModelMethodFilter();
		classPool = new HashMap();
	}
	private TraceProducer tracer;

	protected Object callInvoker(String injectionType, Object extensionObj,
			String sourceMethodName, Class[] paramTypes, Object[] params)
			throws LogicalExtenstionAppException,
			LogicalExtenstionRuntimeException {
		// Underscores become word breaks, each word's first letter is raised and spaces are
		// removed, so intercept with set_value or setValue both give interceptSetValue. The method
		// is then found and invoked with params, and its return value is returned.
		String methodName = injectionType
				+ StringUtils.replace(StringUtils.capitaliseAllWords(StringUtils
						.replace(sourceMethodName, "_", " ")), " ", "");
		Object result = null;
		try {
			// Only public methods, inherited ones included, are found, and their declared
			// parameter types must equal paramTypes exactly; a null extensionObj fails here and is
			// handled by the RuntimeException branch.
			Method invoker = extensionObj.getClass().getMethod(methodName,
					paramTypes);
			if (invoker == null) {
				return result;
			}
			return invoker.invoke(extensionObj, params);
		} catch (NoSuchMethodException e) {
			// Missing hooks, mismatched arguments and inaccessible methods all become the same
			// application exception with the message no extension.
			throw new LogicalExtenstionAppException("no extension");
		} catch (IllegalArgumentException e1) {
			throw new LogicalExtenstionAppException("no extension");
		} catch (IllegalAccessException e2) {
			throw new LogicalExtenstionAppException("no extension");
		} catch (InvocationTargetException targetException) {
			// An exception thrown inside the hook is unwrapped; unchecked causes map to the
			// runtime extension exception, checked ones to the application exception.
			if (targetException.getCause() instanceof RuntimeException) {
				throw new LogicalExtenstionRuntimeException(targetException
						.getCause());
			} else {
				throw new LogicalExtenstionAppException(targetException
						.getCause());
			}
		} catch (RuntimeException runtime) {
			// Logged before wrapping, so setTracer must have been called before this branch runs.
			tracer.logError(runtime);
			throw new LogicalExtenstionRuntimeException(runtime);
		} catch (Exception ex) {
			tracer.logError(ex);
			throw new LogicalExtenstionAppException(ex);
		}
	}

	public Object callAfterInvoker(Object extensionObj, String methodName,
			Class[] paramTypes, Object[] params, Object result)
			throws LogicalExtenstionAppException,
			LogicalExtenstionRuntimeException {
		// Appends the source method's result as a trailing Object parameter, so setValue(String)
		// maps to afterSetValue(String, Object); ArrayUtils.add returns new arrays and leaves the
		// caller's untouched.
		paramTypes = (Class[]) ArrayUtils.add(paramTypes,
				Object.class);
		params = ArrayUtils.add(params, result);
		return this
				.callInvoker("after", extensionObj, methodName, paramTypes, params);
	}

	public Object callBeforeInvoker(Object extensionObj, String methodName,
			Class[] paramTypes, Object[] params)
			throws LogicalExtenstionAppException,
			LogicalExtenstionRuntimeException {
		return this
				.callInvoker("before", extensionObj, methodName, paramTypes, params);
	}

	public Object callInterceptor(Object extensionObj, String methodName,
			Class[] paramTypes, Object[] params)
			throws LogicalExtenstionAppException,
			LogicalExtenstionRuntimeException {
		return this
				.callInvoker("intercept", extensionObj, methodName, paramTypes, params);
	}

	public Object getEnhancedObject(Class objClass) {
		// Looks up the cached subclass for this target class; generation happens only when none is
		// stored yet.
		Class enhancedClass = (Class) classPool.get(objClass);
		if (enhancedClass == null) {
			Enhancer enhancer = new Enhancer();
			enhancer.setNamingPolicy(CCMNamingPolicy.INSTANCE);
			enhancer.setSuperclass(objClass);
			// Same order as the callbacks array: filter index 0 is the interceptor, index 1 NoOp,
			// which calls the superclass method directly.
			enhancer.setCallbackTypes(new Class[] { callback.getClass(),
					NoOp.class });
			enhancer.setCallbackFilter(filter);
			enhancedClass = enhancer.createClass();
			classPool.put(objClass, enhancedClass);
			// Attaches the callbacks to the generated class, so instances created through its
			// constructors use them without per-instance setup.
			Enhancer.registerStaticCallbacks(enhancedClass, callbacks);
		}
		if (enhancedClass != null) {
			return MKernelBusFactory.getBus().getManagedBean(enhancedClass,
					false);
		} else {
			return MKernelBusFactory.getBus().getManagedBean(objClass, false);
		}
	}

	/**
	 * @param tracer The tracer to set.
	 */
	public void setTracer(TraceProducer tracer) {
		this.tracer = tracer;
	}

}
