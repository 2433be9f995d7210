/*
 * Persistence object mapped to table vcremark. It is keyed by header id and sno, so one header can
 * hold many remarks, and it records who created and who last updated each row, with a timezone.
 */
package com.talsalia.kff.ratemgmt.dtos.pos;

import com.talsalia.mkernel.persistence.GenericPersistenceObject;
import com.talsalia.mkernel.persistence.annotation.PersistenceMeta;
import com.talsalia.mkernel.persistence.annotation.Sno;
import lombok.Getter;
import lombok.Setter;

import java.io.Serializable;
import java.util.Date;

/**
 * A remark of a buying tariff, typed by remarktype.
 */
@Setter
@Getter
@PersistenceMeta(tableName = "vcremark", pk = "vchdrunid,sno")
public class VcremarkPO extends GenericPersistenceObject implements Serializable {

	private static final long serialVersionUID = 1L;

	// header id
	private Long vchdrunid;
	/**
	 * The second key part; with vchdrunid it tells apart the remarks of one header.
	 */
	@Sno
	private Integer sno;
	private String remarktype;
	private String remark;
	// created by
	private String createby;
	private Date createdate;
	private String updateby;
	private Date updatedate;
	private String timezone;
}
