package com.talsalia.framework.ccm.impl;

import com.talsalia.framework.ccm.CustomerInfoManager;

import java.util.HashMap;
import java.util.Map;

/**
 * <p>
 * Customer information kept in the bus configuration: the customer whose
 * extensions the ccm managers look for. The bus fills it from the property
 * "customer" (its configuration, or the system property -Dcustomer=...).
 * </p>
 */
public class CustomerInfoManagerImpl implements CustomerInfoManager {

	private String customer;

	public Map getInformation() {
		// A new map per call, so callers can change it freely. The value under NAME is null until
		// setCustomer runs.
		Map information = new HashMap();
		information.put(NAME, customer);
		return information;
	}

	public void setCustomer(String customer) {
		this.customer = customer;
	}
}
