/*
 * CGLib interceptor wrapping each call routed to it. It fetches pre definitions for the configured
 * component, service and method name, notifies the event bus, and runs the original method. It
 * then fetches post definitions and notifies again with the result. An exception from preNotify or
 * the original method stops the sequence, so the later steps do not run.
 */
package com.talsalia.mkernel.mkb.enhancer.ebus.impls;

import com.talsalia.mkernel.mkb.enhancer.ebus.MKernelEventBus;
import com.talsalia.mkernel.mkb.enhancer.ebus.MKernelEventBusManager;
import com.talsalia.mkernel.mkb.enhancer.ebus.metas.MKernelEventBusExecutionDefinition;

import net.sf.cglib.proxy.MethodInterceptor;
import net.sf.cglib.proxy.MethodProxy;

public class MKernelEventBusMethodInterceptor implements MethodInterceptor {
	
	private MKernelEventBusManager eventBusManager;
	private MKernelEventBus eventBus;
	private String componentName;
	private String serviceName;

	public java.lang.Object intercept(java.lang.Object obj, java.lang.reflect.Method method, java.lang.Object[] objects, MethodProxy methodProxy) throws java.lang.Throwable {
		
		MKernelEventBusExecutionDefinition[] preNotifyServices = eventBusManager.getPreNotifyServices(componentName, serviceName, method.getName());
		
		if (preNotifyServices != null)
			eventBus.preNotify(method, objects, preNotifyServices);
		
		// invokeSuper calls the superclass implementation on the proxy instance, so the call is
		// not intercepted again.
		Object result = methodProxy.invokeSuper(obj, objects);
		
		MKernelEventBusExecutionDefinition[] postNotifyServices = eventBusManager.getPostNotifyServices(componentName, serviceName, method.getName());
		
		// For a void method the result passed on and returned is null.
		if (postNotifyServices != null)
			eventBus.postNotify(method, objects, result, postNotifyServices);
		
		return result;
	}
	
	public void setEventBusManager(MKernelEventBusManager eventBusManager) {
		this.eventBusManager = eventBusManager;
	}
	
	public void setEventBus(MKernelEventBus eventBus) {
		this.eventBus = eventBus;
	}
	
	public void setComponentName(String componentName) {
		this.componentName = componentName;
	}
	
	public void setServiceName(String serviceName) {
		this.serviceName = serviceName;
	}
}
