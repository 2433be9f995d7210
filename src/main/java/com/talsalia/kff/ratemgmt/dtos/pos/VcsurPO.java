/*
 * Holds one surcharge row of the vcsur table as a mutable bean that a generic persistence layer
 * reads through its annotations. PersistenceMeta gives the table and the two-column key vchdrunid
 * plus sno, Sno marks the sequence column, and Return marks the fields that carry a return policy.
 * Every field has a plain getter and setter with no checks, so null and any other value pass
 * through unchanged. Equality and hashing use only the two key fields, so two instances with the
 * same vchdrunid and sno are equal whatever their charge, route, date or rate data.
 */
package com.talsalia.kff.ratemgmt.dtos.pos;

import com.talsalia.mkernel.persistence.GenericPersistenceObject;
import com.talsalia.mkernel.persistence.annotation.PersistenceMeta;
import com.talsalia.mkernel.persistence.annotation.Return;
import com.talsalia.mkernel.persistence.annotation.ReturnPolicy;
import com.talsalia.mkernel.persistence.annotation.Sno;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

/**
 * Kosten Zuschläge
 */
@PersistenceMeta(tableName="vcsur", pk="vchdrunid,sno")
public class VcsurPO extends GenericPersistenceObject implements Serializable {
    /**
     * Fixed serialization id; changing it makes instances serialized under the current value fail
     * to deserialize.
     */
    private static final long serialVersionUID = -7701674996222907534L;

    /**
     * First column of the composite key named in PersistenceMeta. It is protected, like sno,
     * rather than private like the other fields, so subclasses and classes in this package can
     * reach it directly.
     */
    protected Long vchdrunid;
    /**
     * Second key column. Because the key is vchdrunid plus sno, sno is what tells apart the rows
     * that share one vchdrunid, and the Sno annotation singles it out for the persistence layer.
     */
    @Sno
    protected Integer sno;       // VcsurPO surcharge row no

    /**
     * This Return annotation applies to uniquerefno, the next field, despite the comment in
     * between; revisionno below carries the same INSERT policy.
     */
    @Return(ReturnPolicy.INSERT)
    // Unique Reference Number
    private String uniquerefno;
    // Revision No
    @Return(ReturnPolicy.INSERT)
    private String revisionno;
    // Charge Code
    private String chrgcode;
    // currencyCode
    private String currcode;
    // Is Mandatory Or not
    private Integer ismandatory;
    // Place Of Receipt City
    private String porcity;
    // Place Of Receipt Country Code
    private String porctry;
    // Place Of Receipt Zone or Province
    private String byporzone;
    // Place Of Receipt State Code
    private String byporstate;

    // Port Of Loading City
    private String polcity;
    // Port Of Loading Country Code
    private String polctry;
    // Port Of Loading Zone or Province
    private String bypolzone;
    // Port Of Loading State Code
    private String bypolstate;
    // Port Of Loading Port Area
    private String polportarea;

    // Port Of Discharge City
    private String podcity;
    // Port Of Discharge Country Code
    private String podctry;
    // Port Of Discharge Zone or Province
    private String bypodzone;
    // Port Of Discharge State Code
    private String bypodstate;
    // Port Of Discharge Port Area
    private String podportarea;

    // place of delivery city
    private String devrycity;
    // place of delivery  country code
    private String devryctry;
    // place of delivery  Zone or Province
    private String bydevryzone;
    // place of delivery State Code
    private String bydevrystate;

    // Commodity Group
    private String commgroup;
    // Move Type
     private String movetype;
     // Service Type
     private String srvstring;

     // Customer
     private String customer;
    // validfrom: Charge Valid From Date
    private Date validfrom;
    // validto: Charge valid Up to Date
    private Date validto;
    // PC Indicator
    private String pcind;
    // Min Charge
    private BigDecimal minchg;
    // Surcharge Rate
    private BigDecimal rate;
    // Base Charge
    private BigDecimal basechg;
    // Status
    private String status;
    // Internal Remark
    private String intrmk;
    // External Remark
    private String extrmk;

    private String vendorid;
    // freeTextOfRate: Free text of rate
    private String freetextofrate;
    // freetextoftsp: Free Text of Transport
    private String freetextoftsp;
    // freetextofvia: Free Text of Via
    private String freetextofvia;

    /**
     * amendno is the only field here marked with ReturnPolicy.ALWAYS rather than INSERT.
     */
    @Return(ReturnPolicy.ALWAYS)
    private String amendno;
    // EffectVAlid to Date
    private Date effectvalidto;
    // Original Unique Reference Number
    private String originaluniquerefno;

    // Charge description
    private String chrgdesc;

    public Long getVchdrunid() {
        return vchdrunid;
    }

    /**
     * Setting either key field changes what equals and hashCode return. Set both before putting
     * the object in a hash-based set or map, or it may no longer be found there.
     */
    public void setVchdrunid(Long vchdrunid) {
        this.vchdrunid = vchdrunid;
    }

    public Integer getSno() {
        return sno;
    }

    /**
     * Same rule as setVchdrunid: sno takes part in equals and hashCode, so set it before the
     * object goes into a hash-based collection.
     */
    public void setSno(Integer sno) {
        this.sno = sno;
    }


    public String getOriginaluniquerefno() {
        return originaluniquerefno;
    }

    public void setOriginaluniquerefno(String originaluniquerefno) {
        this.originaluniquerefno = originaluniquerefno;
    }

    public String getUniquerefno() {
        return uniquerefno;
    }

    public void setUniquerefno(String uniquerefno) {
        this.uniquerefno = uniquerefno;
    }

    public String getRevisionno() {
        return revisionno;
    }

    public void setRevisionno(String revisionno) {
        this.revisionno = revisionno;
    }

    public String getVendorid() {
        return vendorid;
    }

    public void setVendorid(String vendorid) {
        this.vendorid = vendorid;
    }

    public String getAmendno() {
        return amendno;
    }

    public void setAmendno(String amendno) {
        this.amendno = amendno;
    }

    /**
     * Date is mutable and the getter returns the stored reference itself. Changing the returned
     * Date therefore changes this object's value too; the same holds for validfrom and validto.
     */
    public Date getEffectvalidto() {
        return effectvalidto;
    }

    public void setEffectvalidto(Date effectvalidto) {
        this.effectvalidto = effectvalidto;
    }

    public String getChrgcode() {
        return chrgcode;
    }

    public void setChrgcode(String chrgcode) {
        this.chrgcode = chrgcode;
    }

    public String getCurrcode() {
        return currcode;
    }

    public void setCurrcode(String currcode) {
        this.currcode = currcode;
    }

    /**
     * ismandatory is an Integer, not a boolean. Callers must handle null as well as the numeric
     * values the column holds.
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

    public String getCommgroup() {
        return commgroup;
    }

    public void setCommgroup(String commgroup) {
        this.commgroup = commgroup;
    }

    public String getMovetype() {
        return movetype;
    }

    public void setMovetype(String movetype) {
        this.movetype = movetype;
    }

    public String getSrvstring() {
        return srvstring;
    }

    public void setSrvstring(String srvstring) {
        this.srvstring = srvstring;
    }

    public String getCustomer() {
        return customer;
    }

    public void setCustomer(String customer) {
        this.customer = customer;
    }

    public Date getValidfrom() {
        return validfrom;
    }

    /**
     * The setter keeps the caller's Date reference, so later changes to that Date by the caller
     * show up here.
     */
    public void setValidfrom(Date validfrom) {
        this.validfrom = validfrom;
    }

    public Date getValidto() {
        return validto;
    }

    /**
     * No check ties validto to validfrom; a range where validto lies before validfrom is stored as
     * given.
     */
    public void setValidto(Date validto) {
        this.validto = validto;
    }

    public String getPcind() {
        return pcind;
    }

    public void setPcind(String pcind) {
        this.pcind = pcind;
    }

    /**
     * minchg, rate and basechg are BigDecimal, so their scale is kept. Compare them with compareTo
     * rather than equals: 1.0 and 1.00 are not equal under equals.
     */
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

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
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

    public String getFreetextofrate() {
        return freetextofrate;
    }

    public void setFreetextofrate(String freetextofrate) {
        this.freetextofrate = freetextofrate;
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

    public String getChrgdesc() {
        return chrgdesc;
    }

    public void setChrgdesc(String chrgdesc) {
        this.chrgdesc = chrgdesc;
    }

    /**
     * Compares only sno and vchdrunid, each null-safe: two nulls count as equal, while a null
     * against a value does not. Example: two objects with vchdrunid 5 and sno 1 but different
     * rates are equal, but vchdrunid 5 with sno null against vchdrunid 5 with sno 1 is not. The
     * instanceof test also lets a subclass instance equal a VcsurPO.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof VcsurPO)) return false;

        VcsurPO vcsurPO = (VcsurPO) o;

        if (sno != null ? !sno.equals(vcsurPO.sno) : vcsurPO.sno != null) return false;
        if (vchdrunid != null ? !vchdrunid.equals(vcsurPO.vchdrunid) : vcsurPO.vchdrunid != null) return false;

        return true;
    }

    /**
     * Hashes the same two fields that equals compares, using 0 for a null. Example: vchdrunid 5
     * and sno 1 give 31 * 5 + 1 = 156, since Long and Integer hash these small values to
     * themselves.
     */
    @Override
    public int hashCode() {
        int result = vchdrunid != null ? vchdrunid.hashCode() : 0;
        result = 31 * result + (sno != null ? sno.hashCode() : 0);
        return result;
    }
}
