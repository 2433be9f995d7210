/*
 * Rate row of an ocean freight lane's rate table, adding the plain fields vchdrunid, vcoftsno and
 * sno to the inherited one-dimension rate data.
 */
package com.talsalia.kff.ratemgmt.desktop.buyingrate;

import com.talsalia.kff.ratemgmt.desktop.base.AbstractRMOneDimensionRateModel;

public class BuyingTariffOFTRateModel extends
		AbstractRMOneDimensionRateModel {
	private Long vchdrunid;
	private Integer vcoftsno;
	private Integer sno;

	/**
	 * No nested list properties, so every name yields null.
	 */
	@Override
	public Class getListPropertyItemClass(String propertyName) {
		return null;
	}

	public Long getVchdrunid() {
		return vchdrunid;
	}

	public void setVchdrunid(Long vchdrunid) {
		this.vchdrunid = vchdrunid;
	}

	public Integer getVcoftsno() {
		return vcoftsno;
	}

	public void setVcoftsno(Integer vcoftsno) {
		this.vcoftsno = vcoftsno;
	}

	public Integer getSno() {
		return sno;
	}

	public void setSno(Integer sno) {
		this.sno = sno;
	}
}
