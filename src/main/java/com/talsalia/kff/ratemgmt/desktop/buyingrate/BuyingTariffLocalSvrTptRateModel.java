/*
 * Rate row of the local transport table, adding the plain fields vchdrunid, vclocalsvrtptsno and
 * sno to the inherited two-dimension rate data.
 */
package com.talsalia.kff.ratemgmt.desktop.buyingrate;

import com.talsalia.kff.ratemgmt.desktop.base.AbstractRMTwoDimensionRateModel;

public class BuyingTariffLocalSvrTptRateModel
		extends AbstractRMTwoDimensionRateModel {
	private Long vchdrunid;
	private Integer vclocalsvrtptsno;
	private Integer sno;

	/**
	 * The row has no nested list properties, so every name yields null.
	 */
	public Class getListPropertyItemClass(String propertyName) {
		return null;
	}

	public Long getVchdrunid() {
		return vchdrunid;
	}

	public void setVchdrunid(Long vchdrunid) {
		this.vchdrunid = vchdrunid;
	}

	public Integer getVclocalsvrtptsno() {
		return vclocalsvrtptsno;
	}

	public void setVclocalsvrtptsno(Integer vclocalsvrtptsno) {
		this.vclocalsvrtptsno = vclocalsvrtptsno;
	}

	public Integer getSno() {
		return sno;
	}

	public void setSno(Integer sno) {
		this.sno = sno;
	}
}
