package com.talsalia.framework.ccm.impl.business;

import java.lang.reflect.Method;

import net.sf.cglib.proxy.CallbackFilter;

/**
 * <p>
 * Method filter for Enhancer. The methods in Customizable interface and the
 * Object basic methods of a business object are filtered to the NoOp
 * callback; all other methods are intercepted.
 * </p>
 * 
 */
public class CustomizedBOMethodFilter implements CallbackFilter {

	/**
	 * Returns an index into the callbacks array: 0 is the interceptor, 1 is NoOp.
	 */
	public int accept(Method method) {
		// Matched by name only, so every overload of these names, whatever its parameters, is
		// routed the same way.
		String methodName = method.getName();
		if ("getCustomizedConfigurationExtension".equals(methodName)
				|| "setCustomizedConfigurationExtension".equals(methodName)) {
			// accept interface handler, use NoOp callback
			return 1;
		}
		// Only these three Object methods bypass; equals and all others reach the interceptor.
		if ("hashCode".equals(methodName) || "toString".equals(methodName)
				|| "finalize".equals(methodName)) {
			// skip Object basic methods, use NoOp callback
			return 1;
		}
		// Everything else, business methods included, goes to the interceptor.
		return 0;
	}

}
