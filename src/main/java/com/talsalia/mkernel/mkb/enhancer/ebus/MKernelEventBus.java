/*
 * Contract for notifying listeners around a called method. preNotify receives the method and its
 * arguments, and postNotify also receives the return value. Each also gets the execution
 * definitions that name which listeners to run, and both may throw the two checked event-bus
 * exceptions.
 */
package com.talsalia.mkernel.mkb.enhancer.ebus;

import com.talsalia.mkernel.mkb.enhancer.ebus.exceptions.MKernelEventBusAppException;
import com.talsalia.mkernel.mkb.enhancer.ebus.exceptions.MKernelEventBusRuntimeException;
import com.talsalia.mkernel.mkb.enhancer.ebus.metas.MKernelEventBusExecutionDefinition;

public interface MKernelEventBus {
	
	public abstract void preNotify(java.lang.reflect.Method calledMethod,
			Object[] arguments,
			MKernelEventBusExecutionDefinition[] definitions)
			throws MKernelEventBusAppException, MKernelEventBusRuntimeException;

	public abstract void postNotify(java.lang.reflect.Method calledMethod,
			Object[] arguments, Object returnValue,
			MKernelEventBusExecutionDefinition[] definitions)
			throws MKernelEventBusAppException, MKernelEventBusRuntimeException;
}
