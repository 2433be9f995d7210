/*
 * Revision entry that adds only a plain vchdrunid field to the inherited revision data and reports
 * no nested list properties for any name.
 */
package com.talsalia.kff.ratemgmt.desktop.buyingrate;

import com.talsalia.kff.ratemgmt.desktop.base.AbstractRMRevisionModel;

public class BuyingTariffRevisionModel
		extends AbstractRMRevisionModel {
	private Long vchdrunid;

	public Class getListPropertyItemClass(String nestedModelReference) {
		return null;
	}

	public Long getVchdrunid() {
		return vchdrunid;
	}

	public void setVchdrunid(Long vchdrunid) {
		this.vchdrunid = vchdrunid;
	}
}
