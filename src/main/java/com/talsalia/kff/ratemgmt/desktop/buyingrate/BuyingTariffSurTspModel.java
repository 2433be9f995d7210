/*
 * Bean for one transshipment row of a surcharge, adding three key fields to the tsp base model.
 * BuyingTariffSurchargeModel.addSurTsp creates these rows and links each one back to its owning
 * charge.
 */
package com.talsalia.kff.ratemgmt.desktop.buyingrate;

import com.talsalia.kff.ratemgmt.desktop.base.AbstractRMTspModel;

public class BuyingTariffSurTspModel extends AbstractRMTspModel {

  public BuyingTariffSurTspModel() {
    super();
  }

  /**
   * No nested lists exist on this row, so null is returned for every property name.
   */
  public Class getListPropertyItemClass(String listPropertyName) {
    return null;
  }
  private Long vchdrunid;
  private Integer vcsursno;
  private Integer sno;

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
