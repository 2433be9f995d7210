/*
 * Extends the service definition with three extra settings (an execution mode, an execution method
 * name and a catch-exception flag), held as plain fields with getters and setters and no behaviour
 * of their own.
 */
package com.talsalia.mkernel.mkb.enhancer.ebus.metas;

import com.talsalia.mkernel.mkb.entities.MKernelServiceDefinition;

public class MKernelEventBusExecutionDefinition extends
		MKernelServiceDefinition {
	
	private String executionMode;
	
	private String executionMethod;
	
	private boolean catchException;

	public String getExecutionMode() {
		return executionMode;
	}

	public void setExecutionMode(String executionMode) {
		this.executionMode = executionMode;
	}

	public String getExecutionMethod() {
		return executionMethod;
	}

	public void setExecutionMethod(String executionMethod) {
		this.executionMethod = executionMethod;
	}

	public boolean isCatchException() {
		return catchException;
	}

	public void setCatchException(boolean catchException) {
		this.catchException = catchException;
	}
}
