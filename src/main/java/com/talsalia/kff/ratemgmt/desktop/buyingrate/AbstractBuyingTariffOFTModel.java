/*
 * Holds one buying-tariff charge row as bean properties on top of AbstractRMChargeD1Model, and
 * marks it as a BuyingTariffChargeMode so code typed on that interface can handle it beside the
 * other charge kinds. Each accessor here only reads or writes its own field, with no validation,
 * conversion or change notice, so keeping related fields consistent is left to subclasses and
 * callers. The fields form route groups (por, pol, pod, devry), three standard tariff references
 * each kept as a number and a unid, charge lists held as strings, a minimum charge, remarks, a
 * vendor and three free-text values.
 */
package com.talsalia.kff.ratemgmt.desktop.buyingrate;

import com.talsalia.kff.ratemgmt.desktop.base.AbstractRMChargeD1Model;

import java.math.BigDecimal;

public abstract class AbstractBuyingTariffOFTModel extends AbstractRMChargeD1Model implements BuyingTariffChargeMode {
	/**
	 * Long id kept beside the Integer sno; nothing in this class derives either from the other, so
	 * both must be supplied by whoever fills the row.
	 */
	private Long vchdrunid;

	private Integer sno;

	private String currcode;

	private String porcity;

	private String porctry;

	/**
	 * Each route group keeps city, country and zone as separate fields; setPorctry does not clear
	 * porcity here, unlike setFromctry in BuyingTariffArbitraryModel, which nulls the city when
	 * the country really changes.
	 */
	private String byporzone;

	private String polcity;

	private String polctry;

	private String bypolzone;

	/**
	 * Only the pol and pod groups carry a port area; por and devry have city, country and zone
	 * alone.
	 */
	private String polportarea;

	private String podcity;

	private String podctry;

	private String bypodzone;

	private String podportarea;

	private String devrycity;

	private String devryctry;

	private String bydevryzone;

	private String srvstring;

	private String pcind;

	/**
	 * Tariff number and unid are two unlinked fields: setting stdsurtrfno leaves stdsurtrfunid as
	 * it was, so a caller changing the reference must set both. The stdolchg and stddlchg pairs
	 * below follow the same rule.
	 */
	private String stdsurtrfno;

	private Long stdsurtrfunid;

	private String applicablesurchg;

	private String stdolchgtrfno;

	private Long stdolchgtrfunid;

	private String applicableolchgchg;

	private String stddlchgtrfno;

	private Long stddlchgtrfunid;

	private String applicabledlchgchg;

	/**
	 * includedchg and nonapplicablechg are plain strings; nothing in this class parses them or
	 * cross-checks them against the applicable charge fields.
	 */
	private String includedchg;

	private String nonapplicablechg;

	/**
	 * BigDecimal keeps the amount exact; it starts as null because no default is assigned in this
	 * class.
	 */
	private BigDecimal minchg;

	/**
	 * Integer rather than int, so an unset value stays null instead of reading as 0.
	 */
	private Integer isarballow;

	private String intrmk;

	private String extrmk;

	private String vendorid;

	/**
	 * Three free-text values kept apart from intrmk and extrmk; none is combined with or checked
	 * against the structured route fields.
	 */
	private String freetextofrate;
	private String freetextoftsp;
	private String freetextofvia;

	
	public Long getVchdrunid() {
		return vchdrunid;
	}

	public void setVchdrunid(Long vchdrunid) {
		this.vchdrunid = vchdrunid;
	}

	public Integer getSno() {
		return sno;
	}

	public void setSno(Integer sno) {
		this.sno = sno;
	}

	public String getCurrcode() {
		return currcode;
	}

	public void setCurrcode(String currcode) {
		this.currcode = currcode;
	}

	public String getPorcity() {
		return porcity;
	}

	public void setPorcity(String porcity) {
		this.porcity = porcity;
	}

	public String getPorctry() {
		return porctry;
	}

	public void setPorctry(String porctry) {
		this.porctry = porctry;
	}

	public String getByporzone() {
		return byporzone;
	}

	public void setByporzone(String byporzone) {
		this.byporzone = byporzone;
	}

	public String getPolcity() {
		return polcity;
	}

	public void setPolcity(String polcity) {
		this.polcity = polcity;
	}

	public String getPolctry() {
		return polctry;
	}

	public void setPolctry(String polctry) {
		this.polctry = polctry;
	}

	public String getBypolzone() {
		return bypolzone;
	}

	public void setBypolzone(String bypolzone) {
		this.bypolzone = bypolzone;
	}

	public String getPolportarea() {
		return polportarea;
	}

	public void setPolportarea(String polportarea) {
		this.polportarea = polportarea;
	}

	public String getPodcity() {
		return podcity;
	}

	public void setPodcity(String podcity) {
		this.podcity = podcity;
	}

	public String getPodctry() {
		return podctry;
	}

	public void setPodctry(String podctry) {
		this.podctry = podctry;
	}

	public String getBypodzone() {
		return bypodzone;
	}

	public void setBypodzone(String bypodzone) {
		this.bypodzone = bypodzone;
	}

	public String getPodportarea() {
		return podportarea;
	}

	public void setPodportarea(String podportarea) {
		this.podportarea = podportarea;
	}

	public String getDevrycity() {
		return devrycity;
	}

	public void setDevrycity(String devrycity) {
		this.devrycity = devrycity;
	}

	public String getDevryctry() {
		return devryctry;
	}

	public void setDevryctry(String devryctry) {
		this.devryctry = devryctry;
	}

	public String getBydevryzone() {
		return bydevryzone;
	}

	public void setBydevryzone(String bydevryzone) {
		this.bydevryzone = bydevryzone;
	}

	public String getSrvstring() {
		return srvstring;
	}

	public void setSrvstring(String srvstring) {
		this.srvstring = srvstring;
	}

	public String getPcind() {
		return pcind;
	}

	public void setPcind(String pcind) {
		this.pcind = pcind;
	}

	public String getStdsurtrfno() {
		return stdsurtrfno;
	}

	public void setStdsurtrfno(String stdsurtrfno) {
		this.stdsurtrfno = stdsurtrfno;
	}

	public Long getStdsurtrfunid() {
		return stdsurtrfunid;
	}

	public void setStdsurtrfunid(Long stdsurtrfunid) {
		this.stdsurtrfunid = stdsurtrfunid;
	}

	public String getApplicablesurchg() {
		return applicablesurchg;
	}

	public void setApplicablesurchg(String applicablesurchg) {
		this.applicablesurchg = applicablesurchg;
	}

	public String getStdolchgtrfno() {
		return stdolchgtrfno;
	}

	public void setStdolchgtrfno(String stdolchgtrfno) {
		this.stdolchgtrfno = stdolchgtrfno;
	}

	public Long getStdolchgtrfunid() {
		return stdolchgtrfunid;
	}

	public void setStdolchgtrfunid(Long stdolchgtrfunid) {
		this.stdolchgtrfunid = stdolchgtrfunid;
	}

	public String getApplicableolchgchg() {
		return applicableolchgchg;
	}

	public void setApplicableolchgchg(String applicableolchgchg) {
		this.applicableolchgchg = applicableolchgchg;
	}

	public String getStddlchgtrfno() {
		return stddlchgtrfno;
	}

	public void setStddlchgtrfno(String stddlchgtrfno) {
		this.stddlchgtrfno = stddlchgtrfno;
	}

	public Long getStddlchgtrfunid() {
		return stddlchgtrfunid;
	}

	public void setStddlchgtrfunid(Long stddlchgtrfunid) {
		this.stddlchgtrfunid = stddlchgtrfunid;
	}

	public String getApplicabledlchgchg() {
		return applicabledlchgchg;
	}

	public void setApplicabledlchgchg(String applicabledlchgchg) {
		this.applicabledlchgchg = applicabledlchgchg;
	}

	public String getIncludedchg() {
		return includedchg;
	}

	public void setIncludedchg(String includedchg) {
		this.includedchg = includedchg;
	}

	public String getNonapplicablechg() {
		return nonapplicablechg;
	}

	public void setNonapplicablechg(String nonapplicablechg) {
		this.nonapplicablechg = nonapplicablechg;
	}

	/**
	 * Returns the held reference directly; since BigDecimal is immutable, a caller cannot alter
	 * the stored amount through it.
	 */
	public BigDecimal getMinchg() {
		return minchg;
	}

	public void setMinchg(BigDecimal minchg) {
		this.minchg = minchg;
	}

	/**
	 * Can return null; unboxing the result straight into an int would throw a
	 * NullPointerException.
	 */
	public Integer getIsarballow() {
		return isarballow;
	}

	public void setIsarballow(Integer isarballow) {
		this.isarballow = isarballow;
	}

	public String getIntrmk() {
		return intrmk;
	}

	public void setIntrmk(String intrmk) {
		this.intrmk = intrmk;
	}

	public String getExtrmk() {
		return extrmk;
	}

	public void setExtrmk(String extrmk) {
		this.extrmk = extrmk;
	}

	public String getVendorid() {
		return vendorid;
	}

	public void setVendorid(String vendorid) {
		this.vendorid = vendorid;
	}

	public void setFreetextofrate(String freetextofrate) {
		this.freetextofrate = freetextofrate;
	}

	public String getFreetextofrate() {
		return freetextofrate;
	}

	public void setFreetextoftsp(String freetextoftsp) {
		this.freetextoftsp = freetextoftsp;
	}

	public String getFreetextoftsp() {
		return freetextoftsp;
	}

	public void setFreetextofvia(String freetextofvia) {
		this.freetextofvia = freetextofvia;
	}

	public String getFreetextofvia() {
		return freetextofvia;
	}

}
