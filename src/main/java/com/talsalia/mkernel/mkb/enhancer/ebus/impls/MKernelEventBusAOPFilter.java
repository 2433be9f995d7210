/*
 * CGLib callback filter that decides per method whether the event-bus callback applies. It returns
 * 0 when the manager holds pre or post definitions for the configured component, service and
 * method name, and 1 otherwise. The component name, service name and manager must be set before
 * CGLib calls accept.
 */
package com.talsalia.mkernel.mkb.enhancer.ebus.impls;

import com.talsalia.mkernel.mkb.enhancer.ebus.MKernelEventBusManager;
import com.talsalia.mkernel.mkb.enhancer.ebus.metas.MKernelEventBusExecutionDefinition;

import java.lang.reflect.Method;

import net.sf.cglib.proxy.CallbackFilter;

import org.apache.commons.lang.ArrayUtils;

public class MKernelEventBusAOPFilter implements CallbackFilter {
	
	private String componentName;
	private String serviceName;
	private MKernelEventBusManager eventBusManager;

	/**
	 * Return 0 if the method is proxied, 1 if not proxied
	 */
	public int accept(Method method) {
		
		// Lookups use only the method name, so all overloads of a method share one decision.
		MKernelEventBusExecutionDefinition[] preExecutionDefinitions = eventBusManager.getPreNotifyServices(componentName, serviceName, method.getName());
		MKernelEventBusExecutionDefinition[] postExecutionDefinitions = eventBusManager.getPostNotifyServices(componentName, serviceName, method.getName());
		
		// ArrayUtils.isEmpty counts null as empty, so a method with no registry entry at all also
		// gets 1.
		if (ArrayUtils.isEmpty(preExecutionDefinitions) && ArrayUtils.isEmpty(postExecutionDefinitions))
			return 1;
		else
			return 0;
	}
	
	public void setEventBusManager(MKernelEventBusManager eventBusManager) {
		this.eventBusManager = eventBusManager;
	}
	
	public String getComponentName() {
		return componentName;
	}
	
	public void setComponentName(String componentName) {
		this.componentName = componentName;
	}
	
	public String getServiceName() {
		return serviceName;
	}
	
	public void setServiceName(String serviceName) {
		this.serviceName = serviceName;
	}
}
