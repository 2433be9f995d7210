/*
 * Maps one row of vcoftrate as a persistence object holding a single breakpoint's rate, unit and
 * label.
 */
package com.talsalia.kff.ratemgmt.dtos.pos;

import com.talsalia.mkernel.persistence.GenericPersistenceObject;
import com.talsalia.mkernel.persistence.annotation.PersistenceMeta;
import com.talsalia.mkernel.persistence.annotation.Sno;
import lombok.Getter;
import lombok.Setter;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * A breakpoint rate of an ocean freight row.
 */
@Setter
@Getter
@PersistenceMeta(tableName = "vcoftrate", pk = "vchdrunid,vcoftsno,sno")
public class VcoftratePO extends GenericPersistenceObject implements Serializable {

	private static final long serialVersionUID = 1L;

	private Long vchdrunid;
	/**
	 * vcoftsno with vchdrunid names the parent ocean freight row; this row's own sno completes the
	 * key.
	 */
	private Integer vcoftsno;
	@Sno
	private Integer sno;
	private String uniquerefno;
	private String breakpoint;
	private BigDecimal rate;
	private String rateut;
	private String bplabel;
}
