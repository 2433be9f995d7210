/*
 * Persistence object mapped to table vcoftvia. Rows are keyed by header id, freight row number and
 * sno, so one freight row can carry several via points, each with a city, a country and a
 * byviazone value.
 */
package com.talsalia.kff.ratemgmt.dtos.pos;

import com.talsalia.mkernel.persistence.GenericPersistenceObject;
import com.talsalia.mkernel.persistence.annotation.PersistenceMeta;
import com.talsalia.mkernel.persistence.annotation.Sno;
import lombok.Getter;
import lombok.Setter;

import java.io.Serializable;

/**
 * A via point of an ocean freight row.
 */
@Setter
@Getter
@PersistenceMeta(tableName = "vcoftvia", pk = "vchdrunid,vcoftsno,sno")
public class VcoftviaPO extends GenericPersistenceObject implements Serializable {

	private static final long serialVersionUID = 1L;

	private Long vchdrunid;
	private Integer vcoftsno;
	/**
	 * The third part of the key vchdrunid,vcoftsno,sno; it tells apart the via points of the same
	 * freight row.
	 */
	@Sno
	private Integer sno;
	private String viacity;
	private String viactry;
	private String byviazone;
}
