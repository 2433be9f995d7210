/*
 * Base model for a commgroup row, holding sno, revisionno, commgroup with its description, and
 * amendno as plain properties. None of its setters checks a value or calls fireModelChange, unlike
 * the date setters of AbstractRMChargeModel.
 */
package com.talsalia.kff.ratemgmt.desktop.base;

import org.scopemvc.model.beans.MapBasedModel;

public abstract class AbstractRMCommModel extends MapBasedModel {

	/**
	 * Boxed, so sno may be null.
	 */
	private Integer sno;
	private String revisionno;
	private String commgroup;
	private String commgroupdesc;
	private String amendno;
	
	public AbstractRMCommModel() {
		super();
	}

	/**
	 * @return Returns the sno.
	 */
	public Integer getSno() {
		return sno;
	}

	/**
	 * @param sno
	 *            The sno to set.
	 */
	public void setSno(Integer sno) {
		this.sno = sno;
	}

	public String getCommgroup() {
		return commgroup;
	}

	public void setCommgroup(String commgroup) {
		this.commgroup = commgroup;
	}

	public String getCommgroupdesc() {
		return commgroupdesc;
	}

	public void setCommgroupdesc(String commgroupdesc) {
		this.commgroupdesc = commgroupdesc;
	}

	public void setRevisionno(String revisionno) {
		this.revisionno = revisionno;
	}

	public String getRevisionno() {
		return this.revisionno;
	}

	public String getAmendno() {
		return amendno;
	}

	public void setAmendno(String amendno) {
		this.amendno = amendno;
	}

}
