package com.dormerex.als.gui.plugins.jobrelated.edoc;

import java.util.Date;

import org.scopemvc.model.beans.MapBasedModel;

/**
 * One electronic document of a job: its type, name and file, and the status of its upload
 * ("PENDING" until the file has been sent to the document store).
 */
public class EDocModel extends MapBasedModel {

	/**
	 * A new row starts with this status. EDocView makes the column read-only, so the status
	 * changes only through code.
	 */
	public static final String STATUS_PENDING = "PENDING";

	private Long unid;

	/**
	 * This is a Boolean, not a boolean: rows not made by doInitNew can hold null, which
	 * returnAllSelected treats as unticked.
	 */
	private Boolean select;

	private String type;

	private String name;

	private String filepath;

	private String uploadstatus;

	private String remark;

	private String createby;

	private Date createdate;

	/** A new document waits for its upload. */
	public void doInitNew() {
		// These defaults are set after the base initialisation has run.
		super.doInitNew();
		uploadstatus = STATUS_PENDING;
		select = Boolean.FALSE;
	}

	public Long getUnid() {
		return unid;
	}

	public void setUnid(Long unid) {
		this.unid = unid;
	}

	public Boolean getSelect() {
		return select;
	}

	public void setSelect(Boolean select) {
		this.select = select;
	}

	public String getType() {
		return type;
	}

	public void setType(String type) {
		this.type = type;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getFilepath() {
		return filepath;
	}

	public void setFilepath(String filepath) {
		this.filepath = filepath;
	}

	public String getUploadstatus() {
		return uploadstatus;
	}

	public void setUploadstatus(String uploadstatus) {
		this.uploadstatus = uploadstatus;
	}

	public String getRemark() {
		return remark;
	}

	public void setRemark(String remark) {
		this.remark = remark;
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
}
