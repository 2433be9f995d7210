package com.talsalia.framework.ccm;

/**
 * <p>Customized Configuration Management component manifest file. In this
 * file, all services and commands are defined in one place.</p>
 */
public interface CCMComponentManifest {

	/**
	 * Package name for the ccm component; the strings below are the bus service names that the
	 * interceptors and managers look up.
	 */
	String PACKAGE_NAME = "ccm";

	// +### Services

	String DESKTOP_CONTROLLER_MANAGER = "desktopControllerCCM";

	String DESKTOP_MODEL_MANAGER = "desktopModelCCM";

	String BUSINESS_ACTION_MANAGER = "businessActionCCM";

	String BUSINESS_OBJECT_MANAGER = "businessObjectCCM";

	String MODEL_METHOD_INTERCEPTOR = "modelMethodInterceptor";

	String CONTROLLER_METHOD_INTERCEPTOR = "controllerMethodInterceptor";

	String BA_METHOD_INTERCEPTOR = "baMethodInterceptor";

	String BO_METHOD_INTERCEPTOR = "boMethodInterceptor";

	String CUSTOMER_INFO_MANAGER = "customerInfoManager";

	// -### Services

}
