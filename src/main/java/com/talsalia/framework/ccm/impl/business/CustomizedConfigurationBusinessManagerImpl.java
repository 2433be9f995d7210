/*
 * Finds customer extension objects for business classes by turning a class name into a
 * customer-specific service name and asking the bus for that service.
 */
package com.talsalia.framework.ccm.impl.business;

import com.talsalia.framework.ccm.CustomerInfoManager;
import com.talsalia.framework.ccm.CustomizedConfigurationManager;
import com.talsalia.mkernel.mkb.MKernelBusFactory;

import java.util.Map;

import org.apache.commons.lang.StringUtils;

public abstract class CustomizedConfigurationBusinessManagerImpl implements
		CustomizedConfigurationManager {

	private static final String EXTENSION_POSTFIX = "Ext";

	private static final String DEFAULT_COMP_PACKAGE_NAME = "ccm_business_ext";

	private static final String CUSTOMER_NAME = "customer";

	/**
	 * Looks up the customerInfoManager service on every call and reads its customer entry; the
	 * result is null when the service is absent or has no such entry.
	 */
	public String getCustomerName() {
		CustomerInfoManager manager = (CustomerInfoManager) MKernelBusFactory
				.getBus().getService("customerInfoManager");
		String customerName = null;
		if (manager != null) {
			Map customerInfor = manager.getInformation();
			customerName = (String) customerInfor.get(CUSTOMER_NAME);
		}
		return customerName;
	}

	/**
	 * Inserts the customer name as an extra package level and appends Ext: com.app.OrderBO with
	 * customer custA becomes com.app.custA.OrderBOExt. An empty or null name, or one with no dot,
	 * yields null without asking the bus.
	 */
	public Object getExtensionLogic(String name) {
		Object extensionLogic = null;
		if (StringUtils.isNotEmpty(name)) {
			int iPackageIndex = name.lastIndexOf(".");
			if (iPackageIndex != -1) {
				String packageName = name.substring(0, iPackageIndex);
				String className = name.substring(iPackageIndex + 1);
				String extensionClassName = packageName + "."
						+ this.getCustomerName() + "." + className
						+ EXTENSION_POSTFIX;
				extensionLogic = MKernelBusFactory.getBus().getService(
						extensionClassName);
			}
		}
		return extensionLogic;
	}

}
