/*
 * Editable model of one buying-tariff surcharge that owns three child tables (rates, via rows and
 * transshipment rows), each with its own current row. The add methods create a child, link it to
 * this charge, append it and fire a change under a "currsurcharge." selector; the del methods
 * remove the current child. The country setters clear the matching city when the country really
 * changes. cloneCharges builds a revision or a copy and resets its identifiers, and
 * getUniqueKeyBean extends the parent key with routing fields.
 */
package com.talsalia.kff.ratemgmt.desktop.buyingrate;

import com.dormerex.components.scope.SDormerexTableModel;
import com.talsalia.kff.ratemgmt.desktop.base.AbstractRMChargeModel;
import com.talsalia.mkernel.persistence.KeyBean;

import java.util.List;

public class BuyingTariffSurchargeModel extends AbstractBuyingTariffSurModel {

  private BuyingTariffSurRateModel currsurchargerate;
  /**
   * The rates table uses the rate-specific table model from AbstractRMChargeModel, while the via
   * and tsp tables use the plain table model.
   */
  private SDormerexTableModel vcSurRates = new AbstractRMChargeModel.RateSDormerexTableModel(BuyingTariffSurRateModel.class);

  private BuyingTariffSurViaModel currsurvia;
  private SDormerexTableModel vcSurVias = new SDormerexTableModel(BuyingTariffSurViaModel.class);

  private BuyingTariffSurTspModel currsurtsp;
  private SDormerexTableModel vcSurTsps = new SDormerexTableModel(BuyingTariffSurTspModel.class);

  /**
   * Not kept in sync on its own; getBoolismandatory recomputes it from the integer ismandatory
   * flag on every call.
   */
  private Boolean boolismandatory;

  private Boolean select;

  // ~ Constructors
  // ---------------------------------------------------------------------------------

  public BuyingTariffSurchargeModel() {
    super();
  }

  // ~ Methods
  // ------------------------------------------------------------------------------------

  public void initNew() {
    super.initNew();
  }

  public Boolean getBoolismandatory() {
    // Only the value 1 maps to TRUE; 0, null or any other number maps to FALSE.
    if (new Integer(1).equals(this.getIsmandatory())) {
      boolismandatory = Boolean.TRUE;
    } else {
      boolismandatory = Boolean.FALSE;
    }
    return boolismandatory;
  }

  public void setBoolismandatory(Boolean boolismandatory) {
    // Only Boolean.TRUE stores 1, so FALSE and null both store 0.
    if (Boolean.TRUE.equals(boolismandatory)) {
      setIsmandatory(new Integer(1));
    } else {
      setIsmandatory(new Integer(0));
    }
  }

  public Boolean getSelect() {
    return select;
  }

  public void setSelect(Boolean select) {
    this.select = select;
  }

  public void addSurRate() {
    BuyingTariffSurRateModel ratemodel = new BuyingTariffSurRateModel();
    // The link is set on the new row and again on the object appendRow returns, which becomes the
    // current rate; the change event lets bound views pick up the new selection.
    ratemodel.setChargeModel(this);
    currsurchargerate = (BuyingTariffSurRateModel)this.vcSurRates.appendRow(ratemodel);
    currsurchargerate.setChargeModel(this);
    fireModelChange(0, "currsurcharge.currsurchargerate");
  }

  public void delSurRate() {
    // Removes whichever rate is current; currsurchargerate itself keeps pointing at the removed
    // row.
    this.vcSurRates.removeRow(currsurchargerate);
  }

  public void addSurVia() {
    BuyingTariffSurViaModel viamodel = new BuyingTariffSurViaModel();
    viamodel.setChargeModel(this);
    currsurvia = (BuyingTariffSurViaModel)this.vcSurVias.appendRow(viamodel);
    currsurvia.setChargeModel(this);
    fireModelChange(0, "currsurcharge.currsurvia");
  }

  public void delSurVia() {
    this.vcSurVias.removeRow(currsurvia);
  }

  public void addSurTsp() {
    BuyingTariffSurTspModel tspmodel = new BuyingTariffSurTspModel();
    tspmodel.setChargeModel(this);
    currsurtsp = (BuyingTariffSurTspModel)this.vcSurTsps.appendRow(tspmodel);
    currsurtsp.setChargeModel(this);
    fireModelChange(0, "currsurcharge.currsurtsp");
  }

  public void delSurTsp() {
    this.vcSurTsps.removeRow(currsurtsp);
  }

  public Class getListPropertyItemClass(String listPropertyName) {
    // Maps each child list property to its row class; any other name returns null.
    if ("vcSurRates".equals(listPropertyName)) {
      return BuyingTariffSurRateModel.class;
    } else if ("vcSurVias".equals(listPropertyName)) {
      return BuyingTariffSurViaModel.class;
    } else if ("vcSurTsps".equals(listPropertyName)) {
      return BuyingTariffSurTspModel.class;
    } else {
      return null;
    }
  }

  public BuyingTariffSurRateModel getCurrsurchargerate() {
    return currsurchargerate;
  }

  /**
   * A non-null current row is re-linked to this charge, so a row bound from outside still reaches
   * its parent; null is stored unlinked.
   */
  public void setCurrsurchargerate(BuyingTariffSurRateModel currsurchargerate) {
    this.currsurchargerate = currsurchargerate;
    if (this.currsurchargerate != null) {
        this.currsurchargerate.setChargeModel(this);
    }
  }

  /**
   * Same table as getVcSurRates and getChargeRateTableModel.
   */
  public SDormerexTableModel getRateList() {
    return vcSurRates;
  }

  public SDormerexTableModel getVcSurRates() {
    return vcSurRates;
  }

  public void setVcSurRates(SDormerexTableModel vcSurRates) {
    this.vcSurRates = vcSurRates;
    // Of the three table setters, only the rate-table setter fires a change.
    fireModelChange(0, "currsurcharge.vcSurRates");
  }

  public BuyingTariffSurViaModel getCurrsurvia() {
    return currsurvia;
  }

  public void setCurrsurvia(BuyingTariffSurViaModel currsurvia) {
    this.currsurvia = currsurvia;
    if (this.currsurvia != null) {
        this.currsurvia.setChargeModel(this);
    }
  }

  public SDormerexTableModel getVcSurVias() {
    return vcSurVias;
  }

  public void setVcSurVias(SDormerexTableModel vcSurVias) {
    this.vcSurVias = vcSurVias;
  }

  public BuyingTariffSurTspModel getCurrsurtsp() {
    return currsurtsp;
  }

  public void setCurrsurtsp(BuyingTariffSurTspModel currsurtsp) {
    this.currsurtsp = currsurtsp;
    if (this.currsurtsp != null) {
        this.currsurtsp.setChargeModel(this);
    }
  }

  public SDormerexTableModel getVcSurTsps() {
    return vcSurTsps;
  }

  public void setVcSurTsps(SDormerexTableModel vcSurTsps) {
    this.vcSurTsps = vcSurTsps;
  }

  public void setDevryctry(String devryctry) {
    // changed is computed before the super setter runs, because afterwards getDevryctry already
    // returns the new value. For example, with fireChanged true, changing "CN" to "US" clears
    // devrycity, while setting "CN" again keeps it.
    boolean changed = (fireChanged && !beSame(devryctry, this.getDevryctry()));
    super.setDevryctry(devryctry);
    if (changed) {
        this.setDevrycity(null);
    }
  }

  public void setPodctry(String podctry) {
    // Same pattern as setDevryctry: a real change to podctry while fireChanged is set clears
    // podcity.
    boolean changed = (fireChanged && !beSame(podctry, this.getPodctry()));
    super.setPodctry(podctry);
    if (changed) {
        this.setPodcity(null);
    }
  }

  public void setPolctry(String polctry) {
    // A real change to polctry while fireChanged is set clears polcity.
    boolean changed = (fireChanged && !beSame(polctry, this.getPolctry()));
    super.setPolctry(polctry);
    if (changed) {
        this.setPolcity(null);
    }
  }

  public void setPorctry(String porctry) {
    // A real change to porctry while fireChanged is set clears porcity.
    boolean changed = (fireChanged && !beSame(porctry, this.getPorctry()));
    super.setPorctry(porctry);
    if (changed) {
        this.setPorcity(null);
    }
  }

  public BuyingTariffChargeMode cloneCharges(String reviseOrCopy) {
    // The result is a cloneModel copy, so this charge itself is left unchanged.
    BuyingTariffSurchargeModel buyingTariffSurchargeModel =
      (BuyingTariffSurchargeModel)cloneModel();

    // "revise" marks the copy as revised and links it to this charge, and "copy" clears both
    // validity dates. Any other string skips both branches, but every path still goes through
    // cleanCharges.
    if ("revise".equals(reviseOrCopy)) {
        buyingTariffSurchargeModel.setIsrevised(true);
        // The return value is ignored because reviseCharges changes the clone in place.
        reviseCharges(buyingTariffSurchargeModel);
    } else if ("copy".equals(reviseOrCopy)) {
        buyingTariffSurchargeModel.setValidfrom(null);
        buyingTariffSurchargeModel.setValidto(null);
    }

    buyingTariffSurchargeModel = cleanCharges(buyingTariffSurchargeModel);

    return buyingTariffSurchargeModel;
  }

  private BuyingTariffSurchargeModel cleanCharges(BuyingTariffSurchargeModel buyingTariffSurchargeModel) {

      // Clears sequence, move types, reference, amendment and revision numbers, sets status "C"
      // and unselects the row.
      buyingTariffSurchargeModel.setSno(null);
      buyingTariffSurchargeModel.setFrommovetype(null);
      buyingTariffSurchargeModel.setTomovetype(null);
      buyingTariffSurchargeModel.setStatus("C");
      buyingTariffSurchargeModel.setUniquerefno(null);
      buyingTariffSurchargeModel.setSelect(false);
      buyingTariffSurchargeModel.setAmendno(null);
      buyingTariffSurchargeModel.setRevisionno(null);

      // Each cloned rate row also loses its uniquerefno, so none of them carries the source row's
      // reference.
      List<BuyingTariffSurRateModel> oftLst = buyingTariffSurchargeModel.getVcSurRates();
      BuyingTariffSurRateModel buyingTariffSurRateModel = null;
      for(int i = 0; i< oftLst.size(); i++) {
          buyingTariffSurRateModel = oftLst.get(i);
          buyingTariffSurRateModel.setUniquerefno(null);
      }

      return buyingTariffSurchargeModel;
  }

  private BuyingTariffChargeMode reviseCharges(BuyingTariffSurchargeModel buyingTariffSurchargeModel) {
      // The source charge's uniquerefno is read from this, not from the clone, so cleanCharges
      // clearing the clone's number later does not affect it.
      buyingTariffSurchargeModel.setOriginaluniquerefno(this.getUniquerefno());
      buyingTariffSurchargeModel.setValidfrom(null);
      return buyingTariffSurchargeModel;
  }

  public SDormerexTableModel getChargeRateTableModel() {
      return this.vcSurRates;
  }

  protected String getRateTableModelSelector() {
      // Selector through which the base model refers to this charge's rate table.
      return "currsurcharge.vcSurRates";
  }

  public KeyBean<String, Object> getUniqueKeyBean() {
      // Adds 19 routing and service fields (four each for receipt and delivery, five each for
      // loading and discharge, plus srvstring) to the parent's key.
      KeyBean<String, Object> keyBean = super.getUniqueKeyBean();
      keyBean.put("porctry", this.getPorctry());
      keyBean.put("porcity", this.getPorcity());
      keyBean.put("byporzone", this.getByporzone());
      keyBean.put("byporstate", this.getByporstate());
      keyBean.put("polctry", this.getPolctry());
      keyBean.put("polcity", this.getPolcity());
      keyBean.put("bypolzone", this.getBypolzone());
      keyBean.put("bypolstate", this.getBypolstate());
      keyBean.put("polportarea", this.getPolportarea());
      keyBean.put("podctry", this.getPodctry());
      keyBean.put("podcity", this.getPodcity());
      keyBean.put("bypodzone", this.getBypodzone());
      keyBean.put("bypodstate", this.getBypodstate());
      keyBean.put("podportarea", this.getPodportarea());
      keyBean.put("devryctry", this.getDevryctry());
      keyBean.put("devrycity", this.getDevrycity());
      keyBean.put("bydevryzone", this.getBydevryzone());
      keyBean.put("bydevrystate", this.getBydevrystate());
      keyBean.put("srvstring", this.getSrvstring());
      return keyBean;
  }

  public void setCurrent() {
      // Registers this charge as the tariff's current surcharge, but only when a tariff model is
      // attached.
      if (this.gotTariffModel() != null) {
          this.gotTariffModel().setCurrsurcharge(this);
      }
  }

  /**
   * The tsp and via accessors expose the child tables to code that works through these generic
   * names.
   */
  public SDormerexTableModel getTspTableModel() {
      return this.getVcSurTsps();
  }

  public SDormerexTableModel getViaTableModel() {
      return this.getVcSurVias();
  }
}
