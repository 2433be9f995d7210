/*
 * Builds cglib subclasses of controller classes whose methods are routed to an interceptor taken
 * from the bus, and calls before, after and intercept hooks on customer extension objects by
 * reflection. Unlike the business variant, every hook takes a single Map of parameters, and the
 * hook name comes from a command ID instead of a method name. getEnhancedObject generates one
 * subclass per class, caches it in classPool and asks the bus for a managed instance, while the
 * filter decides per method whether calls reach the interceptor. Extension lookup by module code
 * comes from the parent class.
 */
package com.talsalia.framework.ccm.impl.desktop;

import com.talsalia.framework.ccm.CustomizedConfigurationControllerManager;
import com.talsalia.framework.ccm.exceptions.LogicalExtenstionAppException;
import com.talsalia.framework.ccm.exceptions.LogicalExtenstionRuntimeException;
import com.talsalia.framework.ccm.impl.CCMNamingPolicy;
import com.talsalia.mkernel.mkb.MKernelBusFactory;
import com.talsalia.mkernel.trace.TraceProducer;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Map;

import net.sf.cglib.proxy.Callback;
import net.sf.cglib.proxy.Enhancer;
import net.sf.cglib.proxy.NoOp;

import org.apache.commons.lang.StringUtils;

public class CustomizedConfigurationControllerManagerImpl extends
		CustomizedConfigurationDesktopManagerImpl implements
		CustomizedConfigurationControllerManager {
	protected static Callback callback;
	/**
	 * Index 0 is the interceptor and index 1 NoOp, the same order the filter's return values and
	 * the callback types rely on.
	 */
	protected static Callback[] callbacks;
	protected static CustomizedControllerMethodFilter filter;
	protected static HashMap classPool;

	static {
		// Fetched once when the class loads; all generated controller subclasses share this
		// interceptor.
		callback = (Callback) MKernelBusFactory.getBus().getService(
				"controllerMethodInterceptor");
		callbacks = new Callback[] { callback, NoOp.INSTANCE };
		filter = new CustomizedControllerMethodFilter();
		classPool = new HashMap();
	}

	private TraceProducer tracer;

	/**
	 * Derives the hook name from the prefix and command ID, so after with load_detail gives
	 * afterLoadDetail, then looks it up as a public method taking exactly one parameter declared
	 * as Map; a hook declared with HashMap or Object would not be found. mapParam is passed as
	 * that argument and the hook's return value is returned.
	 */
	protected Object callInvoker(String injectionType, String cmdID,
			Object extensionObj, Map mapParam)
			throws LogicalExtenstionAppException,
			LogicalExtenstionRuntimeException {
		String methodName = injectionType
				+ StringUtils.replace(StringUtils.capitaliseAllWords(StringUtils
						.replace(cmdID, "_", " ")), " ", "");
		Class[] paramClazz = new Class[] { Map.class };
		Object[] params = new Object[] { mapParam };
		Object result = null;
		try {
			Method invoker = extensionObj.getClass().getMethod(methodName,
					paramClazz);
			if (invoker == null) {
				return result;
			}
			return invoker.invoke(extensionObj, params);
		} catch (NoSuchMethodException e) {
			// A missing hook, wrong arguments and an inaccessible method are all reported alike as
			// the application exception no extension.
			throw new LogicalExtenstionAppException("no extension");
		} catch (IllegalArgumentException e1) {
			throw new LogicalExtenstionAppException("no extension");
		} catch (IllegalAccessException e2) {
			throw new LogicalExtenstionAppException("no extension");
		} catch (InvocationTargetException targetException) {
			// Failures from the hook itself are unwrapped: unchecked causes become the runtime
			// extension exception, checked ones the application exception.
			if (targetException.getCause() instanceof RuntimeException) {
				throw new LogicalExtenstionRuntimeException(targetException
						.getCause());
			} else {
				throw new LogicalExtenstionAppException(targetException
						.getCause());
			}
		} catch (RuntimeException runtime) {
			// Other failures are logged first, so setTracer must have been called before this
			// branch runs.
			tracer.logError(runtime);
			throw new LogicalExtenstionRuntimeException(runtime);
		} catch (Exception ex) {
			tracer.logError(ex);
			throw new LogicalExtenstionAppException(ex);
		}

	}

	public Object callBeforeInvoker(Object extensionObj, String cmdID,
			Map mapParam) throws LogicalExtenstionAppException,
			LogicalExtenstionRuntimeException{
		// The command ID and extension object are passed in callInvoker's parameter order, which
		// differs from this method's own.
		return callInvoker("before", cmdID, extensionObj, mapParam);

	}

	public Object callAfterInvoker(Object extensionObj, String cmdID, Map mapParam)
			throws LogicalExtenstionAppException,
			LogicalExtenstionRuntimeException {
		return callInvoker("after", cmdID, extensionObj, mapParam);
	}

	public Object callInterceptor(Object extensionObj, String cmdID, Map mapParam)
			throws LogicalExtenstionAppException,
			LogicalExtenstionRuntimeException {
		return callInvoker("intercept", cmdID, extensionObj, mapParam);
	}

	public Object getEnhancedObject(Class objClass) {
		// Cache lookup keyed by the target class; a subclass is generated only on a miss and
		// stored for later calls.
		Class enhancedClass = (Class) classPool.get(objClass);
		if (enhancedClass == null) {
			Enhancer enhancer = new Enhancer();
			enhancer.setNamingPolicy(CCMNamingPolicy.INSTANCE);
			enhancer.setSuperclass(objClass);
			// Listed in the callbacks array's order, so filter index 0 selects the interceptor and
			// index 1 selects NoOp.
			enhancer.setCallbackTypes(new Class[] { callback.getClass(),
					NoOp.class });
			enhancer.setCallbackFilter(filter);
			enhancedClass = enhancer.createClass();
			classPool.put(objClass, enhancedClass);
			// Registers the callbacks on the class itself, so instances built through its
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
