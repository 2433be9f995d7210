/*
 * Calls business action extension hooks by reflection and builds cglib subclasses of action
 * classes. Each hook is a public no-argument method named from a prefix plus "Perform", and each
 * call is timed and recorded through the dev probe manager. Reflection failures are reported as
 * NO_EXTENSION, and exceptions raised inside a hook are wrapped by whether they are checked or
 * runtime. Enhanced classes are cached per original class and are instantiated through the kernel
 * bus.
 */
package com.talsalia.framework.ccm.impl.business;

import com.talsalia.framework.ccm.CCMComponentManifest;
import com.talsalia.framework.ccm.CustomizedConfigurationBAManager;
import com.talsalia.framework.ccm.exceptions.LogicalExtenstionAppException;
import com.talsalia.framework.ccm.exceptions.LogicalExtenstionRuntimeException;
import com.talsalia.framework.ccm.impl.CCMNamingPolicy;
import com.talsalia.framework.devprobe.DevProbeManager;
import com.talsalia.framework.devprobe.ProbeResult;
import com.talsalia.mkernel.mkb.MKernelBusFactory;
import com.talsalia.mkernel.trace.TraceProducer;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.HashMap;

import net.sf.cglib.proxy.Callback;
import net.sf.cglib.proxy.Enhancer;
import net.sf.cglib.proxy.NoOp;

/**
 * <p>
 * Implementation of CustomizedConfigurationBAManager to call customized
 * objects.
 * </p>
 * 
 */
public class CustomizedConfigurationBAManagerImpl extends
		CustomizedConfigurationBusinessManagerImpl implements
		CustomizedConfigurationBAManager {

	/**
	 * This is looked up from the bus once, when the class is initialized, and it is shared by
	 * every enhanced class.
	 */
	protected static Callback callback = (Callback) MKernelBusFactory.getBus()
			.getService(CCMComponentManifest.BA_METHOD_INTERCEPTOR);

	/**
	 * The order matches the filter's return values: index 0 is the interceptor and index 1 is
	 * NoOp.
	 */
	protected static Callback[] callbacks = new Callback[] { callback,
			NoOp.INSTANCE, };

	protected static CustomizedBAMethodFilter filter = new CustomizedBAMethodFilter();

	/** Customized Business Action Class Cache Pool */
	protected static HashMap classPool = new HashMap();

	private TraceProducer tracer;
	
    protected DevProbeManager devProbeManager;
    
    public void setDevProbeManager(DevProbeManager devProbeManager) {
        this.devProbeManager = devProbeManager;
    }
    
	/**
	 * The method name is the injection type plus "Perform"; for example, "before" becomes
	 * beforePerform(), looked up among the extension's public no-argument methods.
	 */
	protected Object callInvoker(String injectionType, Object extensionObj)
			throws LogicalExtenstionAppException,
			LogicalExtenstionRuntimeException {
		String methodName = injectionType + "Perform";
		Class[] paramClazz = new Class[] {};
		Object[] params = new Object[] {};
		Object result = null;
		try {
			Method invoker = extensionObj.getClass()
					.getMethod(methodName, paramClazz);
			// if there is not "before or after" method, directly return null;
			if (invoker == null) {
				return result;
			}
            // The probe result records the fully qualified hook name, and the stopwatch is keyed
            // by the injection type, so the start and stop calls must use the same key.
            ProbeResult performResult =
                    devProbeManager.addProbeResult("Method",
                    getClass().getName() + "." + methodName
                            + "()");
            devProbeManager.setCurrentProbeResult(performResult);
            devProbeManager.startWatch(injectionType);
			result = invoker.invoke(extensionObj, params);
            // The current probe result is set again after the invoke, before the return value is
            // recorded.
            devProbeManager.setCurrentProbeResult(performResult);
            devProbeManager.addProbeResult("Return",
                    "return " + result);
            devProbeManager.stopWatch(injectionType);
		} catch (NoSuchMethodException e) {
			throw new LogicalExtenstionAppException(NO_EXTENSION);
		} catch (IllegalArgumentException e) {
			throw new LogicalExtenstionAppException(NO_EXTENSION);
		} catch (IllegalAccessException e) {
			throw new LogicalExtenstionAppException(NO_EXTENSION);
		} catch (InvocationTargetException e) {
			// An exception thrown inside the hook is unwrapped: a runtime cause is wrapped as a
			// runtime exception, and any other cause as an application exception.
			if (e.getCause() instanceof RuntimeException) {
				throw new LogicalExtenstionRuntimeException(e.getCause());
			}
			throw new LogicalExtenstionAppException(e.getCause());
		} catch (RuntimeException e) {
			tracer.logError(e);
			throw new LogicalExtenstionRuntimeException(e);
		} catch (Exception e) {
			tracer.logError(e);
			throw new LogicalExtenstionAppException(e);
		}
		return result;
	}

	/**
	 * Call the "before..." method of extension class.
	 */
	public Object callBeforeInvoker(Object extensionObj)
			throws LogicalExtenstionAppException,
			LogicalExtenstionRuntimeException {
		return callInvoker("before", extensionObj);
	}

	/**
	 * Call the "after..." method of extension class.
	 */
	public Object callAfterInvoker(Object extensionObj)
			throws LogicalExtenstionAppException,
			LogicalExtenstionRuntimeException {
		return callInvoker("after", extensionObj);
	}

	/**
	 * Call the "intercept..." method of extension class.
	 */
	public Object callInterceptor(Object extensionObj)
			throws LogicalExtenstionAppException,
			LogicalExtenstionRuntimeException {
		return callInvoker("intercept", extensionObj);
	}

	/**
	 * get enhanced special Action Object.
	 */
	public Object getEnhancedObject(Class originalClazz) {
		Class enhancedClazz;
		// Holding the lock across the lookup and the creation ensures that concurrent first
		// requests build only one enhanced class per original class.
		synchronized (classPool) {
		enhancedClazz = (Class) classPool.get(originalClazz);
		if (enhancedClazz == null) {
			Enhancer enhancer = new Enhancer();

			// The generated class extends the original class, and the filter maps each method to
			// its callback type by index.
			enhancer.setNamingPolicy(CCMNamingPolicy.INSTANCE);
			enhancer.setSuperclass(originalClazz);
			// baMethodInterceptor and NoOp
			enhancer.setCallbackTypes(new Class[] {
					callback.getClass(),
					NoOp.class
				});
			enhancer.setCallbackFilter(filter);
			enhancedClazz = enhancer.createClass();

			// register static callbacks for the enhanced class
			Enhancer.registerStaticCallbacks(enhancedClazz, callbacks);
			classPool.put(originalClazz, enhancedClazz);
		}
		}
		if (enhancedClazz != null) {
			return MKernelBusFactory.getBus()
					.getManagedBean(enhancedClazz, false);
		}
		return MKernelBusFactory.getBus().getManagedBean(originalClazz, false);
	}

	public void setTracer(TraceProducer tracer) {
		this.tracer = tracer;
	}
}
