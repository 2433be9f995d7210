/*
 * Decides, for each method of a generated controller subclass, whether calls go to the interceptor
 * or pass straight to the superclass.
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
public class CustomizedControllerMethodFilter implements CallbackFilter {
	/**
	 * Matches on the method name alone and case-sensitively, so every overload with a listed name
	 * is excluded whatever its parameters, while a name differing only in case, such as
	 * getModuleCode against getModulecode, is still intercepted.
	 */
	public int accept(Method method) {
		String methodName = method.getName();
		boolean test = ("getCustomizedConfigurationExtension".equals(methodName))
				|| ("setCustomizedConfigurationExtension".equals(methodName))
				|| ("getPluginPredefinedMethod".equals(methodName))
				|| ("getModulePluginPredefinedMethod".equals(methodName))
				|| ("hashCode".equals(methodName))
				|| ("toString".equals(methodName))
				|| ("getDescription".equals(methodName))
				|| ("setDefaultCursor".equals(methodName))
				|| ("setWaitCursor".equals(methodName))
				|| ("getModulecode".equals(methodName))
				|| ("getPlugInView".equals(methodName))
				|| ("getView".equals(methodName))
				|| ("getCaller".equals(methodName))
				|| ("getModel".equals(methodName))
				|| ("bindNewModel".equals(methodName))
				|| ("clearModel".equals(methodName))
				|| ("resetDataLoadOverFlag".equals(methodName))
				|| ("clearRecoInfo".equals(methodName))
				|| ("startup".equals(methodName))
				|| ("setWrapper".equals(methodName))
				|| ("getWrapper".equals(methodName))
				|| ("getRecordInfo".equals(methodName))
				|| ("getRecordNO".equals(methodName))
				|| ("bindModelToView".equals(methodName))
				|| ("getBindingModel".equals(methodName));
		// 1 selects NoOp at index 1 of the controller manager's callbacks, so listed methods run
		// unchanged; 0 selects the interceptor for every other method.
		return test ? 1 : 0;
	}
}
