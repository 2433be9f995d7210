package com.talsalia.kff.ratemgmt.dtos.pos;

import com.talsalia.mkernel.persistence.GenericPersistenceObject;
import com.talsalia.mkernel.persistence.annotation.PersistenceMeta;
import lombok.Getter;
import lombok.Setter;

import java.io.Serializable;
import java.util.Date;

/**
 * One revision of a buying tariff, listed in its revision table.
 */
@Setter
@Getter
@PersistenceMeta(tableName = "vcrevision", pk = "vchdrunid,revisionno")
public class VcrevisionPO extends GenericPersistenceObject implements Serializable {

	private static final long serialVersionUID = 1L;

	// header id
	private Long vchdrunid;
	/**
	 * Held as a string; with vchdrunid it forms the primary key, so each revision number occurs at
	 * most once per tariff.
	 */
	private String revisionno;
	// created by
	private String createby;
	private Date createdate;
	private String updateby;
	private Date updatedate;
	private String timezone;
}
