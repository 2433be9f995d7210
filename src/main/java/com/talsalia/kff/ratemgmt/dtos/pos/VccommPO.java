/*
 * Maps one row of the vccomm table as a plain bean, with a getter and a setter for each field and
 * no logic of its own. Rows are keyed by vchdrunid and sno together. Fields carry persistence
 * annotations such as Sno, Return and PostAlways.
 */
package com.talsalia.kff.ratemgmt.dtos.pos;

import com.talsalia.mkernel.persistence.GenericPersistenceObject;
import com.talsalia.mkernel.persistence.annotation.PersistenceMeta;
import com.talsalia.mkernel.persistence.annotation.PostAlways;
import com.talsalia.mkernel.persistence.annotation.Return;
import com.talsalia.mkernel.persistence.annotation.ReturnPolicy;
import com.talsalia.mkernel.persistence.annotation.Sno;

import java.io.Serializable;

/**
 * The key is composite: vchdrunid and sno identify a row together, so many rows may share one
 * vchdrunid as long as their sno values differ.
 */
@PersistenceMeta(tableName = "vccomm", pk = "vchdrunid,sno")
public class VccommPO extends GenericPersistenceObject implements Serializable {

  /**
   * Fixed serialization ID; changing it makes instances serialized earlier fail to deserialize
   * with InvalidClassException.
   */
  private static final long serialVersionUID = -9180614085363407779L;
  /**
   * 业务id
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
   * Function:Revision No
   * DB field name: revisionno
   */
  @Return(value = ReturnPolicy.INSERT)
  private String revisionno;

  /**
   * Function:Tariff Commodity Group
   * DB field name: commgroup
   */
  @PostAlways
  private String commgroup;

  /**
   * Function: 商品组描述
   * DB field name: commgroupdesc
   */
  private String commgroupdesc;

  /**
   * Function: Amend No
   * DB field name: amendno
   */
  @Return(value = ReturnPolicy.ALWAYS)
  private String amendno;

  public Long getVchdrunid() {
    return vchdrunid;
  }

  public void setVchdrunid(Long vchdrunid) {
    this.vchdrunid = vchdrunid;
  }

  public Integer getSno() {
    return sno;
  }

  /**
   * sno is half of the key, so the value set here, paired with vchdrunid, decides which row this
   * object stands for.
   */
  public void setSno(Integer sno) {
    this.sno = sno;
  }

  public String getRevisionno() {
    return revisionno;
  }

  public void setRevisionno(String revisionno) {
    this.revisionno = revisionno;
  }

  public String getCommgroup() {
    return commgroup;
  }

  public void setCommgroup(String commgroup) {
    this.commgroup = commgroup;
  }

  public String getCommgroupdesc() {
    return commgroupdesc;
  }

  public void setCommgroupdesc(String commgroupdesc) {
    this.commgroupdesc = commgroupdesc;
  }

  public String getAmendno() {
    return amendno;
  }

  public void setAmendno(String amendno) {
    this.amendno = amendno;
  }
}
