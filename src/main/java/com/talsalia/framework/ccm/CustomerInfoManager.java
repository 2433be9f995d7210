package com.talsalia.framework.ccm;

import java.util.Map;

/**
 * <p>
 * Customer information manager.
 * </p>
 * 
 */
public interface CustomerInfoManager {

	/**
	 * Name under which customer information is held.
	 */
	String NAME = "customer";

	/**
	 * <p>
	 * retrieve information from data source which is the SPOT of data.
	 * </p>
	 * 
	 * 
	 * @return A map, which contains the information about the customer.
	 */
	Map getInformation();

}
