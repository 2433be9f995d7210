package com.talsalia.kff.ratemgmt.dtos.pos;

import com.talsalia.mkernel.persistence.GenericPersistenceObject;
import com.talsalia.mkernel.persistence.annotation.PersistenceMeta;
import com.talsalia.mkernel.persistence.annotation.Sno;
import lombok.Getter;
import lombok.Setter;

import java.io.Serializable;
import java.util.Date;

/**
 * One amendment of a buying tariff: its number, description and validity; rows key to the header by vchdrunid.
 */
@Setter
@Getter
@PersistenceMeta(tableName = "vcamendment", pk = "vchdrunid,sno")
public class VCAmendmentPO extends GenericPersistenceObject implements Serializable {

	private static final long serialVersionUID = 1L;

	// header id
	private Long vchdrunid;
	@Sno
	private Integer sno;
	private String description;
	// amendment number
	private String amendno;
	private Date validfrom;
	private Date validto;
	// created by
	private String createby;
	private Date createdate;
	private String updateby;
	private Date updatedate;
	private String timezone;
}
