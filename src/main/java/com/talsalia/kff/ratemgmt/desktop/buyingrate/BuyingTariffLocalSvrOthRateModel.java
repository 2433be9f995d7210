/*
 * One rate row of a local service/other charge on the two-dimension rate model. It adds a header
 * id, the owning charge's serial number and its own serial number, and getListPropertyItemClass
 * returns null for every property name.
 */
package com.talsalia.kff.ratemgmt.desktop.buyingrate;

import com.talsalia.kff.ratemgmt.desktop.base.AbstractRMTwoDimensionRateModel;

public class BuyingTariffLocalSvrOthRateModel extends AbstractRMTwoDimensionRateModel {
	private Long					vchdrunid;
	private Integer					vclocalsvrothsno;
	private Integer					sno;
	
	public Class getListPropertyItemClass(String propertyName) {
		return null;
	}

	public Long getVchdrunid() {
		return vchdrunid;
	}

	public void setVchdrunid(Long vchdrunid) {
		this.vchdrunid = vchdrunid;
	}

	public Integer getVclocalsvrothsno() {
		return vclocalsvrothsno;
	}

	public void setVclocalsvrothsno(Integer vclocalsvrothsno) {
		this.vclocalsvrothsno = vclocalsvrothsno;
	}

	public Integer getSno() {
		return sno;
	}

	public void setSno(Integer sno) {
		this.sno = sno;
	}
}
