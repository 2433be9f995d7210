/*
 * Remark entry holding type, text and audit fields on a MapBasedModel. Only setRemarktype and
 * setRemark fire model changes, under the currremark selectors. The audit setters (creator, dates,
 * updater, timezone) just store their value without any event.
 */
package com.talsalia.kff.ratemgmt.desktop.buyingrate;

import java.util.Date;

import org.scopemvc.core.Selector;
import org.scopemvc.model.beans.MapBasedModel;

public class BuyingTariffRemarkModel extends MapBasedModel {
	private Long vchdrunid;
	private Integer sno;
	private String remarktype;
	private String remark;
	private String createby;
	private Date createdate;
	private String updateby;
	private Date updatedate;
	private String timezone;

	/**
	 * No nested list properties, so every name yields null.
	 */
	public Class getListPropertyItemClass(String nestedModelReference) {
		return null;
	}

	public Long getVchdrunid() {
		return vchdrunid;
	}

	public void setVchdrunid(Long vchdrunid) {
		this.vchdrunid = vchdrunid;
	}

	public Integer getSno() {
		return sno;
	}

	public void setSno(Integer sno) {
		this.sno = sno;
	}

	public String getRemarktype() {
		return remarktype;
	}

	public void setRemarktype(String remarktype) {
		this.remarktype = remarktype;

		// The event fires after the field is stored, so a listener calling getRemarktype sees the
		// new value.
		fireModelChange(0,
				Selector.fromString("currremark.remarktype"));
	}

	public String getRemark() {
		return remark;
	}

	public void setRemark(String remark) {
		this.remark = remark;

		fireModelChange(0,
				Selector.fromString("currremark.remark"));
	}

	public String getCreateby() {
		return createby;
	}

	public void setCreateby(String createby) {
		this.createby = createby;
	}

	public Date getCreatedate() {
		return createdate;
	}

	public void setCreatedate(Date createdate) {
		this.createdate = createdate;
	}

	public String getUpdateby() {
		return updateby;
	}

	public void setUpdateby(String updateby) {
		this.updateby = updateby;
	}

	public Date getUpdatedate() {
		return updatedate;
	}

	public void setUpdatedate(Date updatedate) {
		this.updatedate = updatedate;
	}

	public String getTimezone() {
		return timezone;
	}

	public void setTimezone(String timezone) {
		this.timezone = timezone;
	}
}
