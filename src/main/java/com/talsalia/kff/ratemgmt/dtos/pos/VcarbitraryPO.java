package com.talsalia.kff.ratemgmt.dtos.pos;

import com.talsalia.mkernel.persistence.GenericPersistenceObject;
import com.talsalia.mkernel.persistence.annotation.PersistenceMeta;
import com.talsalia.mkernel.persistence.annotation.Return;
import com.talsalia.mkernel.persistence.annotation.ReturnPolicy;
import com.talsalia.mkernel.persistence.annotation.Sno;

import java.io.Serializable;
import java.util.Date;

/**
 * Rows are keyed by the pair vchdrunid and sno, so both must be set before a row can be
 * identified. vchdrunid ties each row to a VchdrPO header, and sno numbers the rows within that
 * header.
 */
@PersistenceMeta(tableName = "vcarbitrary", pk = "vchdrunid,sno")
public class VcarbitraryPO extends GenericPersistenceObject implements Serializable {

    /**
     * Changing this value makes instances serialized under the old value unreadable by this class.
     */
    private static final long serialVersionUID = -8259912598390026421L;

    /**
     * Function: Unique ID of header
     * DB field name: vchdrunid
     */
    private Long vchdrunid;

    @Sno
    /**
     * Function: Serial no. of Arbitrary
     * DB field name: sno
     */
    private Integer sno;

    /**
     * Function: Unique ID of charge code
     * DB field name: uniquerefno
     */
    @Return(value = ReturnPolicy.INSERT)
    private String uniquerefno;

    /**
     * Function: Revision no. of charge code
     * DB field name: revisionno
     */
    @Return(value = ReturnPolicy.INSERT)
    private String revisionno;

    /**
     * Function: Charge code
     * DB field name: chrgcode
     */
    private String chrgcode;

    /**
     * Function: Charge currency
     * DB field name: currcode
     */
    private String currcode;

    /**
     * Function: From City
     * DB field name: fromcity
     */
    private String fromcity;

    /**
     * Function: From Country
     * DB field name: fromctry
     */
    private String fromctry;

    /**
     * Function: From port/Area
     * DB field name: fromportarea
     */
    private String fromportarea;

    /**
     * Function: To City
     * DB field name: tocity
     */
    private String tocity;

    /**
     * Function: To Country
     * DB field name: toctry
     */
    private String toctry;

    /**
     * Function: To port/Area
     * DB field name: toportarea
     */
    private String toportarea;

    /**
     * Function: Commodity Group
     * DB field name: commgroup
     */
    private String commgroup;

    /**
     * Function:Tariff calculate Move Type
     * DB field name: movetype
     */
    private String movetype;

    /**
     * Function: Service String
     * DB field name: srvstring
     */
    private String srvstring;

    /**
     * Function: Customer
     * DB field name: customer
     */
    private String customer;

    /**
     * Function:Valid From
     * DB field name: validfrom
     */
    private Date validfrom;

    /**
     * Function:Valid To
     * DB field name: validto
     */
    private Date validto;

    /**
     * Function: Based on Price Index
     * DB field name: pcind
     */
    private String pcind;

    /**
     * Function: Internal Remark
     * DB field name: intrmk
     */
    private String intrmk;

    /**
     * Function:External Remark
     * DB field name: extrmk
     */
    private String extrmk;

    /**
     * Function: Status
     * DB field name: status
     */
    private String status;

    /**
     * Function:Free Text Of Rate
     * DB field name: freetextofrate
     */
    private String freetextofrate;

    /**
     * Function:Vendor
     * DB field name: vendorid
     */
    private String vendorid;

    /**
     * Function:Amend Number
     * DB field name: amendno
     */
    @Return(value = ReturnPolicy.ALWAYS)
    private String amendno;

    /**
     * Function:From Move Type
     * DB field name: frommovetype
     */
    private String frommovetype;

    /**
     * Function:To Move Type
     * DB field name: tomovetype
     */
    private String tomovetype;

    /**
     * Function:Effect Valid To
     * DB field name: effectvalidto
     */
    private Date effectvalidto;

    /**
     * Function:Original Unique Ref No
     * DB field name: originaluniquerefno
     */
    private String originaluniquerefno;

    /**
     * Function: By from zone
     * DB field name: byfromzone
     */
    private String byfromzone;

    /**
     * Function: By to zone
     * DB field name: bytozone
     */
    private String bytozone;

    /**
     * This is the first part of the composite key. It returns null until it is set.
     */
    public Long getVchdrunid() {
        return vchdrunid;
    }

    public void setVchdrunid(Long vchdrunid) {
        this.vchdrunid = vchdrunid;
    }

    /**
     * This is the second part of the key. It is unique only within one vchdrunid, not across the
     * whole table.
     */
    public Integer getSno() {
        return sno;
    }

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

    /**
     * amendno is the only field here with the ALWAYS return policy. uniquerefno and revisionno use
     * INSERT instead.
     */
    public String getAmendno() {
        return amendno;
    }

    public void setAmendno(String amendno) {
        this.amendno = amendno;
    }

    public String getFrommovetype() {
        return frommovetype;
    }

    public void setFrommovetype(String frommovetype) {
        this.frommovetype = frommovetype;
    }

    public String getTomovetype() {
        return tomovetype;
    }

    public void setTomovetype(String tomovetype) {
        this.tomovetype = tomovetype;
    }

    /**
     * effectvalidto is a separate date from validto, and nothing in this class enforces any
     * ordering between the two.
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

    public String getFromcity() {
        return fromcity;
    }

    public void setFromcity(String fromcity) {
        this.fromcity = fromcity;
    }

    public String getFromctry() {
        return fromctry;
    }

    public void setFromctry(String fromctry) {
        this.fromctry = fromctry;
    }

    public String getFromportarea() {
        return fromportarea;
    }

    public void setFromportarea(String fromportarea) {
        this.fromportarea = fromportarea;
    }

    public String getTocity() {
        return tocity;
    }

    public void setTocity(String tocity) {
        this.tocity = tocity;
    }

    public String getToctry() {
        return toctry;
    }

    public void setToctry(String toctry) {
        this.toctry = toctry;
    }

    public String getToportarea() {
        return toportarea;
    }

    public void setToportarea(String toportarea) {
        this.toportarea = toportarea;
    }

    public String getVendorid() {
        return vendorid;
    }

    public void setVendorid(String vendorid) {
        this.vendorid = vendorid;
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

    /**
     * The getter returns the stored Date itself, not a copy, and the setter keeps the caller's
     * reference. Mutating either object therefore changes this one.
     */
    public Date getValidfrom() {
        return validfrom;
    }

    public void setValidfrom(Date validfrom) {
        this.validfrom = validfrom;
    }

    public Date getValidto() {
        return validto;
    }

    public void setValidto(Date validto) {
        this.validto = validto;
    }

    public String getPcind() {
        return pcind;
    }

    public void setPcind(String pcind) {
        this.pcind = pcind;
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

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getFreetextofrate() {
        return freetextofrate;
    }

    public void setFreetextofrate(String freetextofrate) {
        this.freetextofrate = freetextofrate;
    }

    /**
     * byfromzone and bytozone are plain strings with no persistence annotation.
     */
    public String getByfromzone() {
        return byfromzone;
    }

    public void setByfromzone(String byfromzone) {
        this.byfromzone = byfromzone;
    }

    public String getBytozone() {
        return bytozone;
    }

    public void setBytozone(String bytozone) {
        this.bytozone = bytozone;
    }
}
