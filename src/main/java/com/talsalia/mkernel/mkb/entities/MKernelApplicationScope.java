package com.talsalia.mkernel.mkb.entities;

/**
 * Scope of a service definition: the component it applies to and, optionally, the services of
 * that component (the Scope element's semicolon-separated services attribute).
 */
public class MKernelApplicationScope {

	private String componentName;

	/**
	 * Stored and returned as the same array, so later changes a caller makes to it show here.
	 */
	private String[] services;

	public String getComponentName() {
		return componentName;
	}

	public void setComponentName(String componentName) {
		this.componentName = componentName;
	}

	public String[] getServices() {
		return services;
	}

	public void setServices(String[] services) {
		this.services = services;
	}
}
