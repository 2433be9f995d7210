/*
 * One rate row of a local charge. On top of the one-dimension rate model it adds a header id, the
 * owning charge's serial number and its own serial number, and it reports no list properties.
 */
package com.talsalia.kff.ratemgmt.desktop.buyingrate;

import com.talsalia.kff.ratemgmt.desktop.base.AbstractRMOneDimensionRateModel;

public class BuyingTariffLocalChrgRateModel extends AbstractRMOneDimensionRateModel {
	private Long					vchdrunid;
	
	private Integer					vclocalchgsno;
	
	private Integer					sno;
	
	public Long getVchdrunid() {
		return vchdrunid;
	}

	public void setVchdrunid(Long vchdrunid) {
		this.vchdrunid = vchdrunid;
	}

	public Integer getVclocalchgsno() {
		return vclocalchgsno;
	}

	public void setVclocalchgsno(Integer vclocalchgsno) {
		this.vclocalchgsno = vclocalchgsno;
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
