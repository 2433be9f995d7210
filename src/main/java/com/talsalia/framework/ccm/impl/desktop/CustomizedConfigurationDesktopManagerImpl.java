/*
 * Finds customer extension objects on the bus for desktop components, trying a module-specific
 * extension name first and a generic one second. The customer name placed into both names comes
 * from a CustomerInfoManager injected through setCustomerInfoManager rather than fetched from the
 * bus.
 */
package com.talsalia.framework.ccm.impl.desktop;

import com.talsalia.framework.ccm.CustomerInfoManager;
import com.talsalia.framework.ccm.CustomizedConfigurationManager;
import com.talsalia.mkernel.mkb.MKernelBusFactory;

import java.util.Map;

import org.apache.commons.lang.StringUtils;

public abstract class CustomizedConfigurationDesktopManagerImpl implements
		CustomizedConfigurationManager {

	private CustomerInfoManager customerInfoManager;

	private static final String EXTENSION_POSTFIX = "Ext";

	/**
	 * Reads the customer entry from the injected manager's information map; null when no manager
	 * was injected or the map has no customer key.
	 */
	public String getCustomerName() {
		String customerName = null;
		if (customerInfoManager != null) {
			Map customerInfor = customerInfoManager.getInformation();
			customerName = (String) customerInfor.get("customer");
		}
		return customerName;
	}

	/**
	 * Expects a class full name, a dot and a module code, so at least two dots are needed;
	 * otherwise, or for an empty or null name, null is returned. For example
	 * com.app.OrderController.M-01_A with customer custA first tries
	 * com.app.custA.OrderControllerM01AExt.
	 */
	public Object getExtensionLogic(String name) {
		Object extensionLogic = null;
		if (StringUtils.isNotEmpty(name)) {
			int iModuleCodeIndex = name.lastIndexOf(".");
			if (iModuleCodeIndex != -1) {
				String classFullName = name.substring(0, iModuleCodeIndex);
				String moduleCode = name.substring(iModuleCodeIndex + 1);
				int iPackageIndex = classFullName.lastIndexOf(".");
				if (iPackageIndex != -1) {
					String packageName = classFullName.substring(0,
							iPackageIndex);
					String className = classFullName
							.substring(iPackageIndex + 1);
					String extensionClassName = packageName + "."
							+ this.getCustomerName() + "."
							+ className + this.getClassNamePartByModuleCode(moduleCode) + EXTENSION_POSTFIX;
					Object extensionObject = MKernelBusFactory.getBus()
							.getService(extensionClassName);
					// When no module-specific service is found, the generic name is tried,
					// com.app.custA.OrderControllerExt in the example above, and that result is
					// returned.
					if (extensionObject == null) {
						extensionClassName = packageName + "."
								+ this.getCustomerName() + "."
								+ className + EXTENSION_POSTFIX;
						extensionObject = MKernelBusFactory.getBus()
							.getService(extensionClassName);
					}
					extensionLogic = extensionObject;
				}
			}
		}
		return extensionLogic;
	}
	
	/**
	 * Strips hyphens and underscores so the module code can sit inside a class name, M-01_A
	 * becoming M01A; subclasses can override this mapping.
	 */
	protected String getClassNamePartByModuleCode(String moduleCode) {
		return StringUtils.replace(StringUtils.replace(moduleCode, "-", ""), "_", "");
	}

	/**
	 * @param customerInfoManager The customerInfoManager to set.
	 */
	public void setCustomerInfoManager(CustomerInfoManager customerInfoManager) {
		this.customerInfoManager = customerInfoManager;
	}

}
