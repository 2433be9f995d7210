package com.talsalia.mkernel.mkb.dtos;

import java.io.Serializable;

/**
 * Carries one call of a remote stub to the service it stands for: the component and service
 * name the target is registered under on the bus, the method name, and the declared parameter
 * types and the arguments that select and feed the method.
 */
public class MKBServiceDelegationRequest implements Serializable {

	private String componentName;

	private String serviceName;

	private String methodName;

	/**
	 * Runs parallel to params, one type per argument. A null argument has no class, so the
	 * declared types are what pick the method.
	 */
	private Class[] paramTypes;

	/**
	 * Every argument must itself be serializable, or serializing the request fails.
	 */
	private Object[] params;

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

	public String getMethodName() {
		return methodName;
	}

	public void setMethodName(String methodName) {
		this.methodName = methodName;
	}

	public Class[] getParamTypes() {
		return paramTypes;
	}

	public void setParamTypes(Class[] paramTypes) {
		this.paramTypes = paramTypes;
	}

	public Object[] getParams() {
		return params;
	}

	public void setParams(Object[] params) {
		this.params = params;
	}
}
