/*
 * Decides, for each method of a generated model subclass, whether calls go to the interceptor or
 * pass straight to the superclass.
 */
package com.talsalia.framework.ccm.impl.desktop;

import java.lang.reflect.Method;

import net.sf.cglib.proxy.CallbackFilter;

/**
 * 不增强的方法除了 getCustomizedConfigurationExtension
 * 和 setCustomizedConfigurationExtension方法
 * 可以浏览其它方法，然后排除一些 用户自己加的方法！
 * 
 */
public class CustomizedModelMethodFilter implements CallbackFilter {
	/**
	 * Compares exact method names only, so all overloads of a listed name are excluded, and
	 * methods missing from the list, equals among them, are intercepted.
	 */
	public int accept(Method method) {
		String methodName = method.getName();
		boolean test = ("getCustomizedConfigurationExtension"
				.equals(methodName))
				|| ("setCustomizedConfigurationExtension".equals(methodName))
				|| ("hashCode".equals(methodName))
				|| ("toString".equals(methodName))
				|| ("pushChangeByView".equals(methodName))
				|| ("boundController".equals(methodName))
				|| ("putFireChanged".equals(methodName))
				|| ("setFireChanged".equals(methodName))
				|| ("gotFireChanged".equals(methodName))
				|| ("findSubModels".equals(methodName))
				|| ("findSubListModels".equals(methodName))
				|| ("collectSubModel".equals(methodName))
				|| ("findBoundController".equals(methodName))
				|| ("boundControllerExist".equals(methodName))
				|| ("importValuesFromMap".equals(methodName))
				|| ("convertNameToBackEnd".equals(methodName))
				|| ("beSubModel".equals(methodName));
		// Returns an index into the model manager's callbacks: 1 is NoOp, 0 the interceptor.
		return test ? 1 : 0;
	}
}
