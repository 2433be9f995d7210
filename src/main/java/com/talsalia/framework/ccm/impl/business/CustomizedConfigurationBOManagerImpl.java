/*
 * Builds cglib subclasses of business object classes whose methods are routed to an interceptor
 * taken from the bus. It also calls before, after and intercept hooks on customer extension
 * objects by reflection. getEnhancedObject generates and caches one subclass per class, with the
 * filter deciding per method whether calls reach the shared interceptor or go straight through,
 * then asks the bus for a managed instance of that subclass. The three call methods only choose a
 * prefix and feed callInvoker, which derives the hook name and turns reflection and hook failures
 * into one of the two extension exceptions.
 */
package com.talsalia.framework.ccm.impl.business;

import com.talsalia.framework.ccm.CustomizedConfigurationBOManager;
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

public class CustomizedConfigurationBOManagerImpl extends
		CustomizedConfigurationBusinessManagerImpl implements
		CustomizedConfigurationBOManager {
	protected static Callback callback;
	/**
	 * Order matters: index 0 is the interceptor and index 1 is NoOp, matching both the indexes the
	 * filter returns and the callback types listed in getEnhancedObject.
	 */
	protected static Callback[] callbacks;
	protected static CustomizedBOMethodFilter filter;
	/**
	 * Maps each target class to its generated subclass so a class is generated only once; access
	 * is guarded by synchronizing on the map itself.
	 */
	protected static HashMap classPool;

	static {
		// Resolved once when the class loads, so every subclass generated here shares this one
		// interceptor instance.
		callback = (Callback) MKernelBusFactory.getBus().getService(
				"boMethodInterceptor");
		callbacks = new Callback[] { callback, NoOp.INSTANCE };
		filter = new CustomizedBOMethodFilter();
		classPool = new HashMap();
	}

	private TraceProducer tracer;

	/**
	 * Builds the hook name from the prefix and the source method name: underscores become word
	 * breaks, the first letter of each word is raised and the spaces are dropped, so prefix before
	 * with save_order or saveOrder both give beforeSaveOrder. The hook is then invoked with params
	 * and its return value is passed back.
	 */
	protected Object callInvoker(String injectionType, Object extensionObj,
			String sourceMethodName, Class[] paramTypes, Object[] params)
			throws LogicalExtenstionAppException,
			LogicalExtenstionRuntimeException {
		String methodName = injectionType
				+ StringUtils.replace(StringUtils.capitaliseAllWords(StringUtils
						.replace(sourceMethodName, "_", " ")), " ", "");
		Object result = null;
		try {
			// getMethod only sees public methods, inherited ones included, and needs the declared
			// parameter types to equal paramTypes exactly, not merely accept them; a null
			// extensionObj fails here and ends in the RuntimeException branch.
			Method invoker = extensionObj.getClass().getMethod(methodName,
					paramTypes);
			if (invoker == null) {
				return result;
			}
			return invoker.invoke(extensionObj, params);
		} catch (NoSuchMethodException e) {
			// A missing hook, wrong arguments and an inaccessible method all surface as the same
			// application exception with the message no extension, so callers cannot tell these
			// cases apart by type.
			throw new LogicalExtenstionAppException("no extension");
		} catch (IllegalArgumentException e1) {
			throw new LogicalExtenstionAppException("no extension");
		} catch (IllegalAccessException e2) {
			throw new LogicalExtenstionAppException("no extension");
		} catch (InvocationTargetException targetException) {
			// A failure thrown by the hook itself is unwrapped: an unchecked cause becomes the
			// runtime extension exception, a checked one the application exception, each carrying
			// the original cause.
			if (targetException.getCause() instanceof RuntimeException) {
				throw new LogicalExtenstionRuntimeException(targetException
						.getCause());
			} else {
				throw new LogicalExtenstionAppException(targetException
						.getCause());
			}
		} catch (RuntimeException runtime) {
			// Any other failure is logged before being wrapped, so setTracer must have been called
			// before these branches run.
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
		// The after hook receives the source method's arguments followed by its result, declared
		// as Object; save(String) maps to afterSave(String, Object). ArrayUtils.add builds new
		// arrays, leaving the caller's arrays unchanged.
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
		Class enhancedClass;
		// Lookup, generation and insert happen under one lock on classPool, so concurrent callers
		// for the same class get the same subclass and never see it before its callbacks are
		// registered.
		synchronized (classPool) {
		enhancedClass = (Class) classPool.get(objClass);
		if (enhancedClass == null) {
			Enhancer enhancer = new Enhancer();
			enhancer.setNamingPolicy(CCMNamingPolicy.INSTANCE);
			enhancer.setSuperclass(objClass);
			// Types are listed in the same order as the callbacks array: filter index 0 means the
			// interceptor, index 1 means NoOp, which passes the call to the superclass unchanged.
			enhancer.setCallbackTypes(new Class[] { callback.getClass(),
					NoOp.class });
			enhancer.setCallbackFilter(filter);
			enhancedClass = enhancer.createClass();
			// Static callbacks are attached to the generated class itself, so instances created
			// through its constructors use them without per-instance setup.
			Enhancer.registerStaticCallbacks(enhancedClass, callbacks);
			classPool.put(objClass, enhancedClass);
		}
		}
		if (enhancedClass != null) {
			return MKernelBusFactory.getBus().getManagedBean(enhancedClass,
					false);
		} else {
			return MKernelBusFactory.getBus().getManagedBean(objClass, false);
		}
	}

	/**
	 * @param tracer
	 *            The tracer to set.
	 */
	public void setTracer(TraceProducer tracer) {
		this.tracer = tracer;
	}

}
