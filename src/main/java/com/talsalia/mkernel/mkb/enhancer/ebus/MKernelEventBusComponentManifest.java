/*
 * Declares the single constant that names the event bus component.
 */
package com.talsalia.mkernel.mkb.enhancer.ebus;

public interface MKernelEventBusComponentManifest {

	public static final String COMPONENT_NAME = "MKernelEventBus";
}
