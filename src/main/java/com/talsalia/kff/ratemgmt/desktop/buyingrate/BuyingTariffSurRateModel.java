/*
 * Bean for one rate row of a surcharge, adding three key fields to the one-dimension rate base.
 * BuyingTariffSurchargeModel.addSurRate creates these rows and links each one to its owning charge
 * through setChargeModel.
 */
package com.talsalia.kff.ratemgmt.desktop.buyingrate;

import com.talsalia.kff.ratemgmt.desktop.base.AbstractRMOneDimensionRateModel;

public class BuyingTariffSurRateModel extends  AbstractRMOneDimensionRateModel {
  /**
   * The row declares no nested list property, so no item class is reported for any name.
   */
  public Class getListPropertyItemClass(String listPropertyName) {
    return null;
  }
  private Long vchdrunid;
  private Integer vcsursno;
  private Integer sno;

  public BuyingTariffSurRateModel() {
    super();
  }

  public Long getVchdrunid() {
    return vchdrunid;
  }

  public void setVchdrunid(Long vchdrunid) {
    this.vchdrunid = vchdrunid;
  }

  public Integer getVcsursno() {
    return vcsursno;
  }

  public void setVcsursno(Integer vcsursno) {
    this.vcsursno = vcsursno;
  }

  public Integer getSno() {
    return sno;
  }

  public void setSno(Integer sno) {
    this.sno = sno;
  }
}
