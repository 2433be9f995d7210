/*
 * Names the two event kinds, matching the type values the configuration parser accepts.
 */
package com.talsalia.mkernel.mkb.enhancer.ebus;

public interface MKernelEventBusConstantAttribute {
	
	public static final String PRE_EVENT = "pre";
	public static final String POST_EVENT = "post";
}
