/*
 * Registry contract for event listeners. Definitions are looked up by component and service name,
 * either for all execution points at once or for one point, which the interceptor and filter pass
 * as the called method's name. registerEventConfiguration fills the registry from a configuration
 * stream.
 */
package com.talsalia.mkernel.mkb.enhancer.ebus;

import com.talsalia.mkernel.mkb.enhancer.ebus.metas.MKernelEventBusExecutionDefinition;

public interface MKernelEventBusManager {

	public abstract MKernelEventBusExecutionDefinition[] getPreNotifyServices(
			java.lang.String componentName, java.lang.String serviceName);

	public abstract MKernelEventBusExecutionDefinition[] getPostNotifyServices(
			java.lang.String componentName, java.lang.String serviceName);

	public abstract void registerEventConfiguration(java.io.InputStream stream);

	public abstract MKernelEventBusExecutionDefinition[] getPreNotifyServices(
			java.lang.String componentName, java.lang.String serviceName,
			java.lang.String executionPoint);

	public abstract MKernelEventBusExecutionDefinition[] getPostNotifyServices(
			java.lang.String componentName, java.lang.String serviceName,
			java.lang.String executionPoint);
}
