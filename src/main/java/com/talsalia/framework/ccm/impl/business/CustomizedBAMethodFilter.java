package com.talsalia.framework.ccm.impl.business;

import java.lang.reflect.Method;

import net.sf.cglib.proxy.CallbackFilter;

/**
 * <p>
 * Method filter for Enhancer. The methods in Customizable interface and
 * business action's basic methods are filtered to the NoOp callback; all
 * other methods are intercepted.
 * </p>
 * 
 */
public class CustomizedBAMethodFilter implements CallbackFilter {

	/**
	 * Returns an index into the callbacks array: 0 is the interceptor, 1 is NoOp.
	 */
	public int accept(Method method) {
		String methodName = method.getName();
		if ("getCustomizedConfigurationExtension".equals(methodName)
				|| "setCustomizedConfigurationExtension".equals(methodName)) {
			// accept interface handler, use NoOp callback
			return 1;
		}
		// Object and Action housekeeping methods are not routed to extensions.
		if (
		// its Object basic methods
		"hashCode".equals(methodName) || "toString".equals(methodName)
		// its Action basic methods
				|| "doValidate".equals(methodName)
				|| "checkLoginTimeout".equals(methodName)
				|| "getEr".equals(methodName)
				|| "performAction".equals(methodName) || "doEnd".equals(methodName)
				// its Object.finalize method
				|| "finalize".equals(methodName)) {
			// skip methods, use NoOp callback
			return 1;
		}

		return 0;
	}

}
