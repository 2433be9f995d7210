/*
 * Maps one row of the vchdr table as a plain bean, keyed by the single column unid. Every field is
 * reached through a getter and setter pair that stores and returns the value unchanged, with no
 * check on null or range. The other row classes in this package are keyed by a Long vchdrunid plus
 * serial numbers, and that vchdrunid has the same type as unid here. The fields for creator,
 * creation time, updater, update time and time zone are each marked with a matching persistence
 * annotation.
 */
package com.talsalia.kff.ratemgmt.dtos.pos;

import com.talsalia.mkernel.persistence.GenericPersistenceObject;
import com.talsalia.mkernel.persistence.annotation.CreateBy;
import com.talsalia.mkernel.persistence.annotation.CreateDate;
import com.talsalia.mkernel.persistence.annotation.PersistenceMeta;
import com.talsalia.mkernel.persistence.annotation.PostAlways;
import com.talsalia.mkernel.persistence.annotation.Return;
import com.talsalia.mkernel.persistence.annotation.ReturnPolicy;
import com.talsalia.mkernel.persistence.annotation.TimeZone;
import com.talsalia.mkernel.persistence.annotation.Unid;
import com.talsalia.mkernel.persistence.annotation.UpdateBy;
import com.talsalia.mkernel.persistence.annotation.UpdateDate;

import java.io.Serializable;
import java.util.Date;

/**
 * unid alone is the primary key, so two objects with the same unid stand for the same row.
 */
@PersistenceMeta(tableName = "vchdr", pk = "unid")
public class VchdrPO extends GenericPersistenceObject implements Serializable {

  /**
   * Fixed serialization ID; a different value would make instances serialized earlier fail to
   * deserialize.
   */
  private static final long serialVersionUID = -5504386147784818400L;
  /*
   * unid 关联ID
   */
  @Unid
  private Long unid;

  /**
   * Function:合同编号/Tariff No
   * DB field name: tariffno
   */
  @PostAlways
  @Return(value = ReturnPolicy.INSERT)
  private String tariffno;

  /**
   * Function:合同简称
   * DB field name: agreementno
   */
  private String agreementno;

  /**
   * Function:承运商ID/Vendor ID
   * DB field name: vendorid
   */
  private String vendorid;

  /**
   * Function:有效期自
   * DB field name: validfrom
   */
  @PostAlways
  private Date validfrom;

  /**
   * Function:有效期至
   * DB field name: validto
   */
  @PostAlways
  private Date validto;

  /**
   * Function:合同类型
   * DB field name: agreementtype
   */
  private String agreementtype;

  /**
   * Function:报价类型
   * DB field name: ratetype
   */
  private String ratetype;

  /**
   * Function:费率卖方
   * DB field name: vcsignparty1
   */
  private String vcsignparty1;

  /**
   * Function:费率签署方
   * DB field name: vcsignparty2
   */
  private String vcsignparty2;

  /**
   * Function:业务范围
   * DB field name: bizscope
   */
  private String bizscope;

  /**
   * Function:关联标准单据ID/Source Doc No
   * DB field name: sydocunid
   */
  private Long sydocunid;

  /**
   * Function:采购相关人
   * DB field name: partyidCreateby
   */
  private String partyidCreateby;

  /**
   * Function:创建人
   * DB field name: createby
   */
  @CreateBy
  @Return(value = ReturnPolicy.INSERT)
  private String createby;

  /**
   * Function:创建时间
   * DB field name: createdate
   */
  @CreateDate
  @Return(value = ReturnPolicy.INSERT)
  private Date createdate;

  /**
   * Function:更新人
   * DB field name: updateby
   */
  @UpdateBy
  @Return(value = ReturnPolicy.UPDATE)
  private String updateby;

  /**
   * Function:更新时间
   * DB field name: updatedate
   */
  @UpdateDate
  @Return(value = ReturnPolicy.UPDATE)
  private Date updatedate;

  /**
   * Function:当前时区
   * DB field name: timezone
   */
  @TimeZone
  @Return(value = ReturnPolicy.ALWAYS)
  private String timezone;

  /**
   * Function:协议销售相关人
   * DB field name: vcsignsales
   */
  private String vcsignsales;
  public Long getUnid() {
    return unid;
  }

  /**
   * Sets the single key column; a null here leaves the object without a key value.
   */
  public void setUnid(Long unid) {
    this.unid = unid;
  }

  public String getTariffno() {
    return tariffno;
  }

  public void setTariffno(String tariffno) {
    this.tariffno = tariffno;
  }

  public String getAgreementno() {
    return agreementno;
  }

  public void setAgreementno(String agreementno) {
    this.agreementno = agreementno;
  }

  public String getVendorid() {
    return vendorid;
  }

  public void setVendorid(String vendorid) {
    this.vendorid = vendorid;
  }

  public Date getValidfrom() {
    return validfrom;
  }

  /**
   * Stores the caller's Date object itself, not a copy, so changing that Date afterwards also
   * changes validfrom here; the same holds for validto, createdate and updatedate.
   */
  public void setValidfrom(Date validfrom) {
    this.validfrom = validfrom;
  }

  public Date getValidto() {
    return validto;
  }

  /**
   * Nothing ties validto to validfrom here; a validto earlier than validfrom is accepted as given.
   */
  public void setValidto(Date validto) {
    this.validto = validto;
  }

  public String getAgreementtype() {
    return agreementtype;
  }

  public void setAgreementtype(String agreementtype) {
    this.agreementtype = agreementtype;
  }

  public String getRatetype() {
    return ratetype;
  }

  public void setRatetype(String ratetype) {
    this.ratetype = ratetype;
  }

  public String getVcsignparty1() {
    return vcsignparty1;
  }

  public void setVcsignparty1(String vcsignparty1) {
    this.vcsignparty1 = vcsignparty1;
  }

  public String getVcsignparty2() {
    return vcsignparty2;
  }

  public void setVcsignparty2(String vcsignparty2) {
    this.vcsignparty2 = vcsignparty2;
  }

  public String getBizscope() {
    return bizscope;
  }

  public void setBizscope(String bizscope) {
    this.bizscope = bizscope;
  }

  public Long getSydocunid() {
    return sydocunid;
  }

  /**
   * sydocunid is a Long like unid, while the party and scope fields around it are plain strings.
   */
  public void setSydocunid(Long sydocunid) {
    this.sydocunid = sydocunid;
  }

  public String getPartyidCreateby() {
    return partyidCreateby;
  }

  public void setPartyidCreateby(String partyidCreateby) {
    this.partyidCreateby = partyidCreateby;
  }

  public String getCreateby() {
    return createby;
  }

  /**
   * createby and createdate have public setters even though they are marked as creation audit
   * fields, so callers can overwrite them directly.
   */
  public void setCreateby(String createby) {
    this.createby = createby;
  }

  public Date getCreatedate() {
    return createdate;
  }

  public void setCreatedate(Date createdate) {
    this.createdate = createdate;
  }

  public String getUpdateby() {
    return updateby;
  }

  public void setUpdateby(String updateby) {
    this.updateby = updateby;
  }

  public Date getUpdatedate() {
    return updatedate;
  }

  public void setUpdatedate(Date updatedate) {
    this.updatedate = updatedate;
  }

  public String getTimezone() {
    return timezone;
  }

  /**
   * timezone is a free string; no format is checked here.
   */
  public void setTimezone(String timezone) {
    this.timezone = timezone;
  }

  public String getVcsignsales() {
    return vcsignsales;
  }

  /**
   * vcsignsales, like the other String fields, accepts null and empty values unchanged.
   */
  public void setVcsignsales(String vcsignsales) {
    this.vcsignsales = vcsignsales;
  }
}
