package com.talsalia.kff.ratemgmt.desktop.base;

import com.talsalia.mkernel.persistence.KeyBean;

import java.math.BigDecimal;

/**
 * <p>
 * Title: 单一维度的Rate的Model的base class
 * </p>
 * <p>
 * Description: 单一维度的Rate的Model的base class
 * </p>
 */

public abstract class AbstractRMOneDimensionRateModel extends AbstractRMRateModel {

	private String breakpoint;
	private BigDecimal rate;
	private String rateut;
	private String bplabel;

	public AbstractRMOneDimensionRateModel() {
		super();
	}

	/**
	 * New rows start with unit "U". The rate table's insert hook gives the same default to rows
	 * created without this call.
	 */
	public void doInitNew() {
		super.doInitNew();
		setRateut("U");
	}

	/**
	 * @return Returns the breakpoint.
	 */
	public String getBreakpoint() {
		return breakpoint;
	}

	/**
	 * @param breakpoint
	 *            The breakpoint to set.
	 */
	public void setBreakpoint(String breakpoint) {
		this.breakpoint = breakpoint;
		// Breakpoint and label fire change events on every set, even when the value is unchanged.
		// Rate and unit fire none.
		this.fireModelChange(0,"breakpoint");
	}

	/**
	 * @return Returns the rate.
	 */
	public BigDecimal getRate() {
		return rate;
	}

	/**
	 * @param rate
	 *            The rate to set.
	 */
	public void setRate(BigDecimal rate) {
		this.rate = rate;
	}

	public String getRateut() {
		return rateut;
	}

	public void setRateut(String rateut) {
		this.rateut = rateut;
	}

	/**
	 * Adds the breakpoint to the keys from the superclass, so two rows with the same breakpoint
	 * produce equal keys.
	 */
	public KeyBean<String, Object> getUniqueKeyBean() {
		KeyBean<String, Object> keyBean = super.getUniqueKeyBean();
		keyBean.put("breakpoint", getBreakpoint());
		return keyBean;
	}

	/**
	 * @param bplabel The bplabel to set.
	 */
	public void setBplabel(String bplabel) {
		this.bplabel = bplabel;
		this.fireModelChange(0,"bplabel");
	}

	/**
	 * @return Returns the bplabel.
	 */
	public String getBplabel() {
		return bplabel;
	}

	/**
	 * Returns null because this model has no list-valued properties.
	 */
	public Class getListPropertyItemClass(String propertyName){
		return null;
	}
	
}
