/*
 * Maps one row of the cchdr table as a persistence object whose only key column is unid, per
 * PersistenceMeta; the id, audit and timezone fields are picked out by the framework's annotations
 * rather than by their names.
 */
package com.talsalia.kff.ratemgmt.dtos.pos;

import com.talsalia.mkernel.persistence.GenericPersistenceObject;
import com.talsalia.mkernel.persistence.annotation.CreateBy;
import com.talsalia.mkernel.persistence.annotation.CreateDate;
import com.talsalia.mkernel.persistence.annotation.PersistenceMeta;
import com.talsalia.mkernel.persistence.annotation.TimeZone;
import com.talsalia.mkernel.persistence.annotation.Unid;
import com.talsalia.mkernel.persistence.annotation.UpdateBy;
import com.talsalia.mkernel.persistence.annotation.UpdateDate;
import lombok.Getter;
import lombok.Setter;

import java.io.Serializable;
import java.util.Date;

/**
 * Header of a selling tariff; the cclocalchg and cclocalsvr rows and the rights rows key to it by cchdrunid.
 */
@Setter
@Getter
@PersistenceMeta(tableName = "cchdr", pk = "unid")
public class CchdrPO extends GenericPersistenceObject implements Serializable {

	/**
	 * A fixed value keeps serialized instances compatible across the field changes that Java
	 * serialization tolerates.
	 */
	private static final long serialVersionUID = 1L;

	@Unid
	private Long unid;
	private String tariffno;
	private String agreementno;
	private String vendorid;
	private Date validfrom;
	private Date validto;
	private String agreementtype;
	private String ratetype;
	private String bizscope;
	// source document id
	private Long sydocunid;
	/**
	 * Unlike createby, this field carries no audit annotation.
	 */
	private String partyidCreateby;
	@CreateBy
	private String createby;
	@CreateDate
	private Date createdate;
	@UpdateBy
	private String updateby;
	@UpdateDate
	private Date updatedate;
	@TimeZone
	private String timezone;
}
