/*
 * Maps one row of the vccommdtl table as a plain bean with getters, setters and no logic. Its
 * three-part key nests each row under a vchdrunid and vccommsno pair, with sno telling rows apart
 * within that pair.
 */
package com.talsalia.kff.ratemgmt.dtos.pos;

import com.talsalia.mkernel.persistence.GenericPersistenceObject;
import com.talsalia.mkernel.persistence.annotation.PersistenceMeta;
import com.talsalia.mkernel.persistence.annotation.Sno;

import java.io.Serializable;

/**
 * Example: keys (100, 1, 1) and (100, 1, 2) are two entries under the same pair, while (100, 2, 1)
 * belongs to another pair.
 */
@PersistenceMeta(tableName = "vccommdtl", pk = "vchdrunid,vccommsno,sno")
public class VccommdtlPO extends GenericPersistenceObject implements Serializable {

  /**
   * Explicit serialization ID keeps the serialized form stable across recompiles; changing it
   * breaks reading older serialized instances.
   */
  private static final long serialVersionUID = -7215092952495550720L;
  /**
   * 业务id
   * DB field name:vchdrunid 
   */
  private Long vchdrunid;

  /**
   * 商品组ID
   * DB field name:vccommsno 
   */
  private Integer vccommsno;

  /**
   * 顺序号
   * DB field name:sno 
   */
  @Sno
  private Integer sno;

  /**
   * Function:Inclusive/Exclusive
   * DB field name: inex
   */
  private String inex;

  /**
   * Function:HS Code
   * DB field name: hscode
   */
  private String hscode;

  /**
   * Function: Commodity Description
   * DB field name: commdesc
   */
  private String commdesc;

  public Long getVchdrunid() {
    return vchdrunid;
  }

  public void setVchdrunid(Long vchdrunid) {
    this.vchdrunid = vchdrunid;
  }

  public Integer getVccommsno() {
    return vccommsno;
  }

  /**
   * vccommsno is the middle key column, so it must be set alongside vchdrunid and sno.
   */
  public void setVccommsno(Integer vccommsno) {
    this.vccommsno = vccommsno;
  }

  public Integer getSno() {
    return sno;
  }

  public void setSno(Integer sno) {
    this.sno = sno;
  }

  public String getInex() {
    return inex;
  }

  public void setInex(String inex) {
    this.inex = inex;
  }

  public String getHscode() {
    return hscode;
  }

  public void setHscode(String hscode) {
    this.hscode = hscode;
  }

  public String getCommdesc() {
    return commdesc;
  }

  public void setCommdesc(String commdesc) {
    this.commdesc = commdesc;
  }
}
