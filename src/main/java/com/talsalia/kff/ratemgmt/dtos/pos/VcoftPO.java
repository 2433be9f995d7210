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
 * Ocean freight row of a buying tariff: route (receipt, loading, discharge, delivery), charge, validity and
 * the standard surcharge / local charge tariffs that apply to it. Its rate, via and transhipment rows key
 * to it by vchdrunid and vcoftsno.
 */
@Setter
@Getter
@PersistenceMeta(tableName = "vcoft", pk = "vchdrunid,sno")
public class VcoftPO extends GenericPersistenceObject implements Serializable {

	private static final long serialVersionUID = 1L;

	// header id
	private Long vchdrunid;
	/**
	 * Numbers the row within its header. The rate, via and transhipment rows refer to it as
	 * vcoftsno.
	 */
	@Sno
	private Integer sno;
	@Return(ReturnPolicy.INSERT)
	private String uniquerefno;
	@Return(ReturnPolicy.INSERT)
	private String revisionno;
	private String amendno;
	private String originaluniquerefno;
	private String chrgcode;
	private String chrgdesc;
	private String currcode;
	// place of receipt
	private String porcity;
	private String porctry;
	private String byporzone;
	// port of loading
	private String polcity;
	private String polctry;
	private String bypolzone;
	private String polportarea;
	// port of discharge
	private String podcity;
	private String podctry;
	private String bypodzone;
	private String podportarea;
	// place of delivery
	private String devrycity;
	private String devryctry;
	private String bydevryzone;
	private String commgroup;
	private String movetype;
	private String srvstring;
	private String customer;
	private Date validfrom;
	private Date validto;
	private Date effectvalidto;
	private String pcind;
	// standard surcharge tariff
	private String stdsurtrfno;
	/**
	 * The search result carries this as stdsurtrfunid. Charges of that tariff only fill charge
	 * codes for which the row's own tariff has no charge.
	 */
	private Long stdsurtrfunid;
	private String applicablesurchg;
	// standard origin local charge tariff
	private String stdolchgtrfno;
	/**
	 * Standard local charge tariffs are stored both by number and by header id, in the same way as
	 * the surcharge tariff above.
	 */
	private Long stdolchgtrfunid;
	private String applicableolchgchg;
	// standard destination local charge tariff
	private String stddlchgtrfno;
	private Long stddlchgtrfunid;
	private String applicabledlchgchg;
	private String includedchg;
	private String nonapplicablechg;
	private BigDecimal minchg;
	private Integer isarballow;
	private String status;
	private String intrmk;
	private String extrmk;
	private String vendorid;
	private String freetextofrate;
	private String freetextoftsp;
	private String freetextofvia;
}
