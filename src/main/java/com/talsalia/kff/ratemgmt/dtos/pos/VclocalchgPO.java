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
 * Rows are keyed by vchdrunid and sno, and vchdrunid points to the VchdrPO header.
 */
@PersistenceMeta(tableName = "vclocalchg", pk = "vchdrunid,sno")
public class VclocalchgPO extends GenericPersistenceObject implements Serializable {

  /**
   * Changing this value makes previously serialized instances unreadable.
   */
  private static final long serialVersionUID = -9221779207147524569L;
  /**
   * 父表ID
   * DB field name:vchdrunid 
   */
  private Long vchdrunid;

  /**
   * 顺序号
   * DB field name:sno 
   */
  @Sno
  private Integer sno;

  /**
   * Function:Unique Reference Number
   * DB field name: uniquerefno
   */
  @Return(value = ReturnPolicy.INSERT)
  private String uniquerefno;

  /**
   * Function:Revision No
   * DB field name: revisionno
   */
  @Return(value = ReturnPolicy.INSERT)
  private String revisionno;

  /**
   * Function: Tariff Charge Code
   * DB field name: chrgcode
   */
  private String chrgcode;

  /**
   * Function: Currency
   * DB field name: currcode
   */
  private String currcode;

  /**
   * Function: Is Mandatory
   * DB field name: ismandatory
   */
  private Integer ismandatory;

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
   * Function: From Zone
   * DB field name: fromzone
   */
  private String fromzone;

  /**
   * Function: From State
   * DB field name: fromstate
   */
  private String fromstate;

  /**
   * Function: From Port/Area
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
   * Function: To Zone
   * DB field name: tozone
   */
  private String tozone;

  /**
   * Function: To State
   * DB field name: tostate
   */
  private String tostate;

  /**
   * Function: To Port/Area
   * DB field name: toportarea
   */
  private String toportarea;

  /**
   * Function: Move Type
   * DB field name: movetype
   */
  private String movetype;

  /**
   * Function: Commodity Group
   * DB field name: commgroup
   */
  private String commgroup;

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
   * Function: Valid From
   * DB field name: validfrom
   */
  private Date validfrom;

  /**
   * Function: Valid To
   * DB field name: validto
   */
  private Date validto;

  /**
   * Function: Min Charge
   * DB field name: minchg
   */
  private BigDecimal minchg;

  /**
   * Function: Rate
   * DB field name: rate
   */
  private BigDecimal rate;

  /**
   * Function: Base Charge
   * DB field name: basechg
   */
  private BigDecimal basechg;

  /**
   * Function: Based on Price Index
   * DB field name: pcind
   */
  private String pcind;

  /**
   * Function: Status
   * DB field name: status
   */
  private String status;

  /**
   * Function: Internal Remark
   * DB field name: intrmk
   */
  private String intrmk;

  /**
   * Function: External Remark
   * DB field name: extrmk
   */
  private String extrmk;

  /**
   * Function: Free Text Of Rate
   * DB field name: freetextofrate
   */
  private String freetextofrate;

  /**
   * Function: Impexp
   * DB field name: impexp
   */
  private String impexp;

  /**
   * Function: Vendor
   * DB field name: vendorid
   */
  private String vendorid;

  /**
   * Function: Amend No
   * DB field name: amendno
   */
  @Return(value = ReturnPolicy.ALWAYS)
  private String amendno;

  /**
   * Function: Effect Valid To
   * DB field name: effectvalidto
   */
  private Date effectvalidto;

  /**
   * Function: Original Unique Ref No
   * DB field name: originaluniquerefno
   */
  private String originaluniquerefno;

  /**
   * Function: Charge Code Description
   * DB field name: chrgdesc
   */
  private String chrgdesc;
  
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

  /**
   * This value is kept apart from uniquerefno, which uses the INSERT return policy.
   */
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

  /**
   * amendno uses the ALWAYS return policy, unlike uniquerefno and revisionno.
   */
  public String getAmendno() {
    return amendno;
  }

  public void setAmendno(String amendno) {
    this.amendno = amendno;
  }

  public Date getEffectvalidto() {
    return effectvalidto;
  }

  public void setEffectvalidto(Date effectvalidto) {
    this.effectvalidto = effectvalidto;
  }

  public String getRevisionno() {
    return revisionno;
  }

  public void setRevisionno(String revisionno) {
    this.revisionno = revisionno;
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
   * ismandatory is an Integer and can be null. Unboxing it to int in that case throws a
   * NullPointerException.
   */
  public Integer getIsmandatory() {
    return ismandatory;
  }

  public void setIsmandatory(Integer ismandatory) {
    this.ismandatory = ismandatory;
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

  /**
   * fromzone, fromstate, tozone and tostate exist on this table but not on VcarbitraryPO.
   */
  public String getFromzone() {
    return fromzone;
  }

  public void setFromzone(String fromzone) {
    this.fromzone = fromzone;
  }

  public String getFromstate() {
    return fromstate;
  }

  public void setFromstate(String fromstate) {
    this.fromstate = fromstate;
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

  public String getTozone() {
    return tozone;
  }

  public void setTozone(String tozone) {
    this.tozone = tozone;
  }

  public String getTostate() {
    return tostate;
  }

  public void setTostate(String tostate) {
    this.tostate = tostate;
  }

  public String getToportarea() {
    return toportarea;
  }

  public void setToportarea(String toportarea) {
    this.toportarea = toportarea;
  }

  public String getMovetype() {
    return movetype;
  }

  public void setMovetype(String movetype) {
    this.movetype = movetype;
  }

  public String getCommgroup() {
    return commgroup;
  }

  public void setCommgroup(String commgroup) {
    this.commgroup = commgroup;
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
   * The stored Date is shared with callers rather than copied.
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

  /**
   * minchg, rate and basechg are BigDecimal values, so compare them with compareTo. equals also
   * compares scale, so 5.0 and 5.00 are not equal.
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

  public String getPcind() {
    return pcind;
  }

  public void setPcind(String pcind) {
    this.pcind = pcind;
  }

  public String getVendorid() {
    return vendorid;
  }

  public void setVendorid(String vendorid) {
    this.vendorid = vendorid;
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

  public String getImpexp() {
    return impexp;
  }

  public void setImpexp(String impexp) {
    this.impexp = impexp;
  }

  /**
   * The setter is declared before the getter here, and this order has no effect.
   */
  public void setChrgdesc(String chrgdesc) {
    this.chrgdesc = chrgdesc;
  }

  public String getChrgdesc() {
    return chrgdesc;
  }
}
