/*
 * Dispatches event notifications to listener services, one execution definition at a time in array
 * order. For each, it fetches the listener service from the bus, resolves and caches the listener
 * method by reflection, and calls it with no arguments, the called method's arguments, or those
 * plus the return value. preNotify and postNotify differ only in the post flag and return value
 * they pass. A failure is logged and rethrown as MKernelEventBusAppException unless the definition
 * asks for it to be caught.
 */
package com.talsalia.mkernel.mkb.enhancer.ebus.impls;

import com.talsalia.mkernel.mkb.MKernelBusFactory;
import com.talsalia.mkernel.mkb.enhancer.ebus.MKernelEventBus;
import com.talsalia.mkernel.mkb.enhancer.ebus.exceptions.MKernelEventBusAppException;
import com.talsalia.mkernel.mkb.enhancer.ebus.exceptions.MKernelEventBusRuntimeException;
import com.talsalia.mkernel.mkb.enhancer.ebus.metas.MKernelEventBusExecutionDefinition;
import com.talsalia.mkernel.trace.TraceProducer;
import com.talsalia.mkernel.utilities.ObjectUtilities;

import java.lang.reflect.Method;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import org.apache.commons.lang.ArrayUtils;
import org.apache.commons.lang.StringUtils;

public class MKernelEventBusDefaultImpl implements MKernelEventBus {
	
	// <classname.operation|called method|post, Method>
	private Map executionMethodRegistry = Collections.synchronizedMap(new HashMap());
	/**
	 * Must be set before any lookup miss or listener failure, since both log through it.
	 */
	private TraceProducer tracer;
	
	public void preNotify(java.lang.reflect.Method calledMethod, Object[] arguments, MKernelEventBusExecutionDefinition[] definitions) 
									throws MKernelEventBusAppException, MKernelEventBusRuntimeException {
		
		performNotifyAction(definitions, calledMethod, arguments, false, null);
	}
	
	private Method getMethod(Class serviceClazz, MKernelEventBusExecutionDefinition executionDefinition, 
																Method method, boolean post) {
		
		String executionMethod = executionDefinition.getExecutionMethod();
		String className = serviceClazz.getName();
		// Example: listener class com.x.Audit, executionMethod onSave, called method boolean
		// save(String,int), post true gives key com.x.Audit.onSave, then the called method's
		// toString, then true. The lookup then tries onSave(), then onSave(String,int), then
		// onSave(String,int,boolean).
		String registryKey = className + "." + executionMethod + "|" + method + "|" + post;
		
		// Cache key includes the called method and the pre/post flag, so each signature resolves
		// its own listener.
		Method _method = (Method)executionMethodRegistry.get(registryKey);
		
		if(_method == null) {
			// first: try a listener method without parameters
			try {
				// Class.getMethod treats a null parameter array as empty and finds public methods
				// only, inherited ones included.
				_method = serviceClazz.getMethod(executionMethod, null);
			} catch (NoSuchMethodException e) {
				// second: try a listener method with the called method's parameter types
				Class[] parameterTypes = method.getParameterTypes();
				try {
					_method = serviceClazz.getMethod(executionMethod, parameterTypes);
				} catch (NoSuchMethodException e1) {
					if (post) {
						// third: add the returnValue type as last parameter for 'post' listener
						parameterTypes = (Class[])ArrayUtils.add(parameterTypes, method.getReturnType());
						try {
							_method = serviceClazz.getMethod(executionMethod, parameterTypes);
						} catch (NoSuchMethodException e2) {
							tracer.logWarning("Method " + executionMethod + " is not found in " + className);
						}
					}
				}
			}
			// Only hits are cached, so an unresolved listener is searched again on every
			// notification, and a post lookup logs its warning each time.
			if (_method != null)
				executionMethodRegistry.put(registryKey, _method);
		}
		
		return _method;
	}
	
	private void performNotifyAction(MKernelEventBusExecutionDefinition[] executionDefinitions, Method method,
			Object[] objects, boolean post, Object returnValue)
			throws MKernelEventBusAppException {
		
		for (int i = 0; i < executionDefinitions.length; i++) {
			MKernelEventBusExecutionDefinition executionDefinition = executionDefinitions[i];
			
			String serviceName = executionDefinition.getName();
			String componentName = executionDefinition.getComponentName();
			
			// A non-empty component name qualifies the bus service name: component audit and name
			// Audit give audit.Audit.
			if (!StringUtils.isEmpty(componentName))
				serviceName = componentName + "." + serviceName;
			
			Object serviceInstance = MKernelBusFactory.getBus().getService(serviceName);
			
			try {
				// getClass runs inside the try, so a null service from the bus surfaces as a
				// caught NullPointerException and follows the same log-and-rethrow rule.
				Method invokeMethod = getMethod(serviceInstance.getClass(), executionDefinition, method, post);
				
				if (invokeMethod != null) {
					Class[] invokeParameterTypes = invokeMethod.getParameterTypes();
					Class[] parameterTypes = method.getParameterTypes();
					
					if (ArrayUtils.isEmpty(invokeParameterTypes)) {
						invokeMethod.invoke(serviceInstance, null);
					} else {
						// Dispatch is by parameter count. For save(String,int), a three-parameter
						// listener receives both arguments plus the return value, and a
						// two-parameter one receives just the arguments; any other count is
						// skipped without a call.
						if (invokeParameterTypes.length == parameterTypes.length + 1) {
							// can be 'post' listener
							invokeMethod.invoke(serviceInstance, ArrayUtils.add(objects, returnValue));
						} else if (invokeParameterTypes.length == parameterTypes.length) {
							// can be 'pre' listener
							invokeMethod.invoke(serviceInstance, objects);
						}
					}
				}
			} catch (Exception e) {
				
				tracer.logError(ObjectUtilities.printExceptionStack(e));
				
				// Listener exceptions arrive wrapped in InvocationTargetException. When the
				// definition catches them the loop moves on to the next definition; otherwise the
				// remaining definitions are not run.
				if (!executionDefinition.isCatchException())
					throw new MKernelEventBusAppException(e);
			}
		}
	}
	
	public void postNotify(java.lang.reflect.Method calledMethod, Object[] arguments, Object returnValue, MKernelEventBusExecutionDefinition[] definitions) 
					throws MKernelEventBusAppException, MKernelEventBusRuntimeException {
		
		performNotifyAction(definitions, calledMethod, arguments, true, returnValue);
	}
	
	public void setTracer(TraceProducer tracer) {
		this.tracer = tracer;
	}
}
