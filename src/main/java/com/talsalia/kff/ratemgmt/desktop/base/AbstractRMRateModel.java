/*
 * Base for rate row models. Each row keeps a link to its owning charge and takes its editability
 * from that charge's status. Its key bean starts empty, so subclasses such as
 * AbstractRMOneDimensionRateModel add their own fields to it, as that class does with breakpoint.
 */
package com.talsalia.kff.ratemgmt.desktop.base;

import com.talsalia.mkernel.persistence.KeyBean;

import org.scopemvc.model.beans.MapBasedModel;

/**
 * <p>
 * Title: Rate Model的base class
 * </p>
 * <p>
 * Description:所有的Rate Model的base class
 * </p>
 */

public abstract class AbstractRMRateModel extends MapBasedModel {

	private AbstractRMChargeModel chargeModel;
	private String uniquerefno;
	
	public AbstractRMRateModel() {
		super();
	}

	public void setChargeModel(AbstractRMChargeModel chargeModel) {
		this.chargeModel = chargeModel;
	}

	public AbstractRMChargeModel gotChargeModel() {
		return this.chargeModel;
	}

	/**
	 * A row with no charge linked is never modifiable.
	 */
	public boolean isModifiable() {
		if ((gotChargeModel() != null) && "C".equals(gotChargeModel().getStatus())) {
			return true;
		}
		return false;
	}

	/**
	 * Returns a new empty KeyBean on every call, so callers can add keys to it without affecting
	 * other rows.
	 */
	public KeyBean<String, Object> getUniqueKeyBean() {
		KeyBean<String, Object> keyBean = new KeyBean<String, Object>();
		return keyBean;
	}
	
	public String getUniquerefno() {
		return uniquerefno;
	}

	public void setUniquerefno(String uniquerefno) {
		this.uniquerefno = uniquerefno;
	}
}
