/*
 * Holds one buying-tariff charge row as bean properties over AbstractRMChargeD1Model and types it
 * as a BuyingTariffChargeMode like the other charge kinds. Compared with the OFT model, each route
 * group (por, pol, pod, devry) adds a by...state value, and the row carries its own rate, basechg
 * and minchg amounts rather than references to standard tariffs. Only doInitNew holds logic,
 * giving a new row an ismandatory of 1; every other accessor just reads or writes its field,
 * without checks or change notices.
 */
package com.talsalia.kff.ratemgmt.desktop.buyingrate;

import com.talsalia.kff.ratemgmt.desktop.base.AbstractRMChargeD1Model;

import java.math.BigDecimal;

public abstract class AbstractBuyingTariffSurModel extends AbstractRMChargeD1Model  implements BuyingTariffChargeMode{
	/**
	 * vchdrunid and sno are plain keys; nothing in this class assigns them, so they stay null
	 * until a caller sets them.
	 */
	private Long vchdrunid;

	private Integer sno;

	private String vendorid;
	
	private String currcode;

	/**
	 * Integer flag that doInitNew sets to 1 for new rows; rows filled any other way keep whatever
	 * they are given, null included.
	 */
	private Integer ismandatory;

	private String porcity;

	private String porctry;

	private String byporzone;

	/**
	 * Each route group has a state value; like city and zone it is set independently, so changing
	 * byporzone or porctry leaves it untouched.
	 */
	private String byporstate;

	private String polcity;

	private String polctry;

	private String bypolzone;

	private String bypolstate;

	private String polportarea;

	private String podcity;

	private String podctry;

	private String bypodzone;

	private String bypodstate;

	private String podportarea;

	private String devrycity;

	private String devryctry;

	private String bydevryzone;

	private String bydevrystate;

	private String srvstring;

	private String pcind;

	/**
	 * No rule here ties minchg, rate and basechg together; any combination, all null included, is
	 * stored as given.
	 */
	private BigDecimal minchg;

	private BigDecimal rate;

	private BigDecimal basechg;

	private String intrmk;

	private String extrmk;

	/**
	 * Three free-text values kept apart from the remarks; nothing here checks or combines them
	 * with the route fields.
	 */
	private String freetextofrate;
	private String freetextoftsp;
	private String freetextofvia;

	/**
	 * Base initialisation runs first so the ismandatory default is applied after it; if the two
	 * lines were swapped, any ismandatory value set by the base initialisation would replace the
	 * 1.
	 */
	@Override
	public void doInitNew() {
		super.doInitNew();
		setIsmandatory(new Integer(1));
	}

	/**
	 * Returns null for every property name, so no property of this row maps to a list item class,
	 * whereas BuyingTariffArbitraryModel maps vcArbitraryRates to its rate rows.
	 */
	public Class getListPropertyItemClass(String propertyName) {
		return null;
	}

	public Long getVchdrunid() {
		return vchdrunid;
	}
	
	public String getVendorid() {
		return vendorid;
	}

	public void setVendorid(String vendorid) {
		this.vendorid = vendorid;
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

	/**
	 * Can be null for rows not created through doInitNew; unboxing it without a check would throw
	 * a NullPointerException.
	 */
	public Integer getIsmandatory() {
		return ismandatory;
	}

	public void setIsmandatory(Integer ismandatory) {
		this.ismandatory = ismandatory;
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

	public String getByporstate() {
		return byporstate;
	}

	public void setByporstate(String byporstate) {
		this.byporstate = byporstate;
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

	public String getBypolstate() {
		return bypolstate;
	}

	public void setBypolstate(String bypolstate) {
		this.bypolstate = bypolstate;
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

	public String getBypodstate() {
		return bypodstate;
	}

	public void setBypodstate(String bypodstate) {
		this.bypodstate = bypodstate;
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

	public String getBydevrystate() {
		return bydevrystate;
	}

	public void setBydevrystate(String bydevrystate) {
		this.bydevrystate = bydevrystate;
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

	public BigDecimal getMinchg() {
		return minchg;
	}

	public void setMinchg(BigDecimal minchg) {
		this.minchg = minchg;
	}

	public BigDecimal getRate() {
		return rate;
	}

	public void setRate(BigDecimal rate) {
		this.rate = rate;
	}

	public BigDecimal getBasechg() {
		return basechg;
	}

	public void setBasechg(BigDecimal basechg) {
		this.basechg = basechg;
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

	public void setFreetextofrate(String freetextofrate) {
		this.freetextofrate = freetextofrate;
	}

	public String getFreetextofrate() {
		return freetextofrate;
	}

	public String getFreetextoftsp() {
		return freetextoftsp;
	}

	public void setFreetextoftsp(String freetextoftsp) {
		this.freetextoftsp = freetextoftsp;
	}

	public String getFreetextofvia() {
		return freetextofvia;
	}

	public void setFreetextofvia(String freetextofvia) {
		this.freetextofvia = freetextofvia;
	}
	

}
