/*
 * One rate row of an arbitrary charge, adding vchdrunid, vcarbitrarysno and sno to
 * AbstractRMOneDimensionRateModel; getListPropertyItemClass returns null for every name, so it
 * declares no list properties.
 */
package com.talsalia.kff.ratemgmt.desktop.buyingrate;

import com.talsalia.kff.ratemgmt.desktop.base.AbstractRMOneDimensionRateModel;

public class BuyingTariffArbitraryRateModel extends AbstractRMOneDimensionRateModel {
	private Long vchdrunid;

	private Integer vcarbitrarysno;

	private Integer sno;

	public Long getVchdrunid() {
		return vchdrunid;
	}

	public void setVchdrunid(Long vchdrunid) {
		this.vchdrunid = vchdrunid;
	}

	public Integer getVcarbitrarysno() {
		return vcarbitrarysno;
	}

	public void setVcarbitrarysno(Integer vcarbitrarysno) {
		this.vcarbitrarysno = vcarbitrarysno;
	}

	public Integer getSno() {
		return sno;
	}

	public void setSno(Integer sno) {
		this.sno = sno;
	}

	@Override
	public Class getListPropertyItemClass(String propertyName) {
		return null;
	}

}
