/*
 * Holds a city and country pair for a charge, together with a link back to that charge, and uses
 * the pair as the row's unique key.
 */
package com.talsalia.kff.ratemgmt.desktop.base;

import com.talsalia.mkernel.persistence.KeyBean;

import org.scopemvc.model.beans.MapBasedModel;

public abstract class AbstractRMTspModel extends MapBasedModel {
	private AbstractRMChargeModel chargeModel;
	private String tspcity;
	private String tspctry;
	
	public String getTspcity() {
		return tspcity;
	}
	/**
	 * Unlike the tariff setters, these setters fire a change event on every call, even when the
	 * value is unchanged.
	 */
	public void setTspcity(String tspcity) {
		this.tspcity = tspcity;
		fireModelChange(0, "tspcity");
	}
	public String getTspctry() {
		return tspctry;
	}
	public void setTspctry(String tspctry) {
		this.tspctry = tspctry;
		fireModelChange(0, "tspctry");
	}
	public void setChargeModel(AbstractRMChargeModel chargeModel) {
		this.chargeModel = chargeModel;
	}
	public AbstractRMChargeModel gotChargeModel() {
		return chargeModel;
	}
	/**
	 * The key holds only country and city, not the charge link.
	 */
	public KeyBean<String,Object> getUniqueKeyBean(){
		KeyBean<String,Object> keyBean = new KeyBean<String,Object>();
		keyBean.put("tspctry", this.getTspctry());
		keyBean.put("tspcity", this.getTspcity());
		return keyBean;
	}
}
