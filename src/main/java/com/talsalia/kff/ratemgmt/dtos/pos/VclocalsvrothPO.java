/*
 * Maps one row of vclocalsvroth as a persistence object, keyed by the header id plus a per-header
 * sno, whose columns carry the service's place, charge, validity, pricing and up to 50 x-axis
 * breakpoints. The other local service search breakdown reads chrgcode, ctry, city, validfrom,
 * effectvalidto, commgroup and impexp under these same column names.
 */
package com.talsalia.kff.ratemgmt.dtos.pos;

import com.talsalia.mkernel.persistence.GenericPersistenceObject;
import com.talsalia.mkernel.persistence.annotation.PersistenceMeta;
import com.talsalia.mkernel.persistence.annotation.Return;
import com.talsalia.mkernel.persistence.annotation.ReturnPolicy;
import com.talsalia.mkernel.persistence.annotation.Sno;
import lombok.Getter;
import lombok.Setter;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

/**
 * Other local service row of a buying tariff (CFS and similar services at one city), with its x-axis
 * breakpoints; its rate rows key to it by vchdrunid and vclocalsvrothsno.
 */
@Setter
@Getter
@PersistenceMeta(tableName = "vclocalsvroth", pk = "vchdrunid,sno")
public class VclocalsvrothPO extends GenericPersistenceObject implements Serializable {

	private static final long serialVersionUID = 1L;

	// header id
	private Long vchdrunid;
	@Sno
	private Integer sno;
	/**
	 * This and revisionno are the only columns marked ReturnPolicy.INSERT.
	 */
	@Return(ReturnPolicy.INSERT)
	private String uniquerefno;
	@Return(ReturnPolicy.INSERT)
	private String revisionno;
	private String amendno;
	private String originaluniquerefno;
	private String chrgcode;
	private String chrgdesc;
	private String svrtype;
	private String vendorid;
	private String currcode;
	private String impexp;
	private String city;
	private String ctry;
	private String cfscode;
	private String cfsaddress;
	private String movetype;
	private String commgroup;
	private String customer;
	private Date validfrom;
	private Date validto;
	/**
	 * The search breakdown shows this column, not validto, as a line's end date, since
	 * fillDefaultDataFromMapFirstLine reads the effectvalidto key.
	 */
	private Date effectvalidto;
	private String pcind;
	private BigDecimal minchg;
	private BigDecimal rate;
	private BigDecimal basechg;
	private String status;
	private String intrmk;
	private String extrmk;
	private String ylookup;
	private String xlookup;
	/**
	 * ybptype and xbptype sit beside ylookup and xlookup, but only the x-axis breakpoints are
	 * stored on this row.
	 */
	private String ybptype;
	private String xbptype;
	/**
	 * Fifty fixed columns, xbp1 to xbp50, so a row can hold at most 50 x-axis breakpoints.
	 */
	private String xbp1;
	private String xbp2;
	private String xbp3;
	private String xbp4;
	private String xbp5;
	private String xbp6;
	private String xbp7;
	private String xbp8;
	private String xbp9;
	private String xbp10;
	private String xbp11;
	private String xbp12;
	private String xbp13;
	private String xbp14;
	private String xbp15;
	private String xbp16;
	private String xbp17;
	private String xbp18;
	private String xbp19;
	private String xbp20;
	private String xbp21;
	private String xbp22;
	private String xbp23;
	private String xbp24;
	private String xbp25;
	private String xbp26;
	private String xbp27;
	private String xbp28;
	private String xbp29;
	private String xbp30;
	private String xbp31;
	private String xbp32;
	private String xbp33;
	private String xbp34;
	private String xbp35;
	private String xbp36;
	private String xbp37;
	private String xbp38;
	private String xbp39;
	private String xbp40;
	private String xbp41;
	private String xbp42;
	private String xbp43;
	private String xbp44;
	private String xbp45;
	private String xbp46;
	private String xbp47;
	private String xbp48;
	private String xbp49;
	private String xbp50;
}
