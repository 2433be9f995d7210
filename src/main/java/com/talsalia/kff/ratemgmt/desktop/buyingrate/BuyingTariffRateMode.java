/*
 * Contract for rate models that report a container type as a string.
 */
package com.talsalia.kff.ratemgmt.desktop.buyingrate;

public interface BuyingTariffRateMode {
	/**
	 * 获取箱型
	 * 
	 */
	public String getContainertype();
}
