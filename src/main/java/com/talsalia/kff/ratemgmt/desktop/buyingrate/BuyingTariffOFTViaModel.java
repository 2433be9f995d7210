/*
 * Via row of an ocean freight lane, adding the plain fields vchdrunid, vcoftsno and sno to the
 * inherited via data; getListPropertyItemClass returns null for every name.
 */
package com.talsalia.kff.ratemgmt.desktop.buyingrate;

import com.talsalia.kff.ratemgmt.desktop.base.AbstractRMViaModel;

public class BuyingTariffOFTViaModel extends AbstractRMViaModel {
	private Long vchdrunid;
	private Integer vcoftsno;
	private Integer sno;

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
