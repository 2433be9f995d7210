package com.talsalia.kff.ratemgmt.dtos.pos;

import com.talsalia.mkernel.persistence.GenericPersistenceObject;
import com.talsalia.mkernel.persistence.annotation.InsertAdviser;
import com.talsalia.mkernel.persistence.annotation.PersistenceMeta;
import com.talsalia.mkernel.persistence.annotation.Return;
import com.talsalia.mkernel.persistence.annotation.ReturnPolicy;
import com.talsalia.mkernel.persistence.annotation.Sno;

import java.io.Serializable;
import java.math.BigDecimal;

@PersistenceMeta(tableName = "vcarbitraryrate", pk = "vchdrunid,vcarbitrarysno,sno")
@InsertAdviser(serviceName="buyingTariffPersistenceAdviserManager", methodName="insertArbitraryRate")
public class VcarbitraryratePO extends GenericPersistenceObject implements Serializable {

  /**
   * Changing this value makes previously serialized instances unreadable.
   */
  private static final long serialVersionUID = -7081611171639306457L;

	/**
	 * Function: Unique ID of header
	 * DB field name: vchdrunid
	 */
	private Long vchdrunid;

  /**
	 * Function: Serial no. of Arbitrary
	 * DB field name: vcarbitrarysno
	 */
	private Integer vcarbitrarysno;

  @Sno
  /**
	 * Function: Serial no. of Arbitrary Rate
	 * DB field name: sno
	 */
	private Integer sno;

	/**
	 * Function: Unique ID of charge code
	 * DB field name: uniquerefno
	 */
	@Return(value=ReturnPolicy.INSERT)
	private String uniquerefno;

	/**
	 * Function: Breakpoint
	 * DB field name: breakpoint
	 */
	private String breakpoint;

	/**
	 * Function: Rate
	 * DB field name: rate
	 */
	private BigDecimal rate;

	/**
	 * Function: Rate Unit
	 * DB field name: rateut
	 */
	private String rateut;

	/**
	 * Function: Break point label
	 * DB field name: bplabel
	 */
	private String bplabel;

  public Long getVchdrunid() {
    return vchdrunid;
  }

  public void setVchdrunid(Long vchdrunid) {
    this.vchdrunid = vchdrunid;
  }

  public Integer getVcarbitrarysno() {
    return vcarbitrarysno;
  }

  public void setVcarbitrarysno(Integer vcarbitrarysno) {
    this.vcarbitrarysno = vcarbitrarysno;
  }

  public Integer getSno() {
    return sno;
  }

  public void setSno(Integer sno) {
    this.sno = sno;
  }

  public String getUniquerefno() {
    return uniquerefno;
  }

  public void setUniquerefno(String uniquerefno) {
    this.uniquerefno = uniquerefno;
  }

  /**
   * breakpoint is a String, so comparing breakpoints as text differs from numeric order. For
   * example, "10" sorts before "9".
   */
  public String getBreakpoint() {
    return breakpoint;
  }

  public void setBreakpoint(String breakpoint) {
    this.breakpoint = breakpoint;
  }

  /**
   * rate is a BigDecimal, and equals treats 1.0 and 1.00 as different values. Use compareTo to
   * compare amounts.
   */
  public BigDecimal getRate() {
    return rate;
  }

  public void setRate(BigDecimal rate) {
    this.rate = rate;
  }

  public String getRateut() {
    return rateut;
  }

  public void setRateut(String rateut) {
    this.rateut = rateut;
  }

  public String getBplabel() {
    return bplabel;
  }

  public void setBplabel(String bplabel) {
    this.bplabel = bplabel;
  }
}
