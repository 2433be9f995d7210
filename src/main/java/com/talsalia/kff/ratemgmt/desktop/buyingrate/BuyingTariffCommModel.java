/*
 * Holds a buying tariff commodity entry with three child lists (include rows, exclude rows and
 * customer rows), each paired with a current-row field. The add methods insert a row into the
 * matching list, make it current and fire a change; the delete methods remove whichever row is
 * current. Every selector string here begins with "currcomm.", both for change events and for list
 * item-class lookups, so all of them are keyed by that full path.
 */
package com.talsalia.kff.ratemgmt.desktop.buyingrate;

import com.dormerex.components.scope.SDormerexTableModel;
import com.talsalia.kff.ratemgmt.desktop.base.AbstractRMCommModel;

/**
 * Buying Tariff Comm模型
 */
public class BuyingTariffCommModel extends AbstractRMCommModel {

    // VCHDR-UNID
    private Long vchdrunid;

    // Buying Tariff Comm Include
    private BuyingTariffCommIncludeModel currcomminclude;
    /**
     * The row class given here matches the cast in addCommInclude.
     */
    private SDormerexTableModel buyingTariffCommIncludes = new
            SDormerexTableModel(BuyingTariffCommIncludeModel.class);

    // Buying Tariff Comm Exclude
    private BuyingTariffCommExcludeModel currcommexclude;
    private SDormerexTableModel buyingTariffCommExcludes = new
            SDormerexTableModel(BuyingTariffCommExcludeModel.class);

    // Buying Tariff Comm Customer
    private BuyingTariffCommCustomerModel currcommcustomer;
    private SDormerexTableModel buyingTariffCommCustomers = new
            SDormerexTableModel(BuyingTariffCommCustomerModel.class);

    public void addCommInclude() {
        // The new row becomes current at once, and the change event tells bindings on the current
        // include to follow it.
        currcomminclude = (BuyingTariffCommIncludeModel) buyingTariffCommIncludes.insertRow();
        fireModelChange(0, "currcomm.currcomminclude");
    }

    public void delCommInclude() {
        // Removes the current row but leaves currcomminclude referring to it until an add or
        // setCurrcomminclude replaces the reference.
        buyingTariffCommIncludes.removeRow(currcomminclude);
    }

    public void addCommExclude() {
        // Uses the same insert-then-select sequence as addCommInclude, for exclude rows.
        currcommexclude = (BuyingTariffCommExcludeModel) buyingTariffCommExcludes.insertRow();
        fireModelChange(0, "currcomm.currcommexclude");
    }

    public void delCommExclude() {
        buyingTariffCommExcludes.removeRow(currcommexclude);
    }

    /**
     * Uses the same insert-then-select sequence as addCommInclude, for customer rows.
     */
    public void addCommCustomer() {
        currcommcustomer =
                (BuyingTariffCommCustomerModel) buyingTariffCommCustomers.insertRow();
        fireModelChange(0, "currcomm.currcommcustomer");
    }

    public void delCommCustomer() {
        buyingTariffCommCustomers.removeRow(currcommcustomer);
    }

    /**
     * Expects the full "currcomm."-prefixed path; a bare name such as "buyingTariffCommIncludes"
     * returns null.
     */
    public Class getListPropertyItemClass(String propertyName) {
        if ("currcomm.buyingTariffCommIncludes".equals(propertyName)) {
            return BuyingTariffCommIncludeModel.class;
        } else if ("currcomm.buyingTariffCommExcludes".equals(propertyName)) {
            return BuyingTariffCommExcludeModel.class;
        } else if ("currcomm.buyingTariffCommCustomers".equals(propertyName)) {
            return BuyingTariffCommCustomerModel.class;
        } else {
            return null;
        }
    }

    public Long getVchdrunid() {
        return vchdrunid;
    }

    public void setVchdrunid(Long vchdrunid) {
        this.vchdrunid = vchdrunid;
    }

    public BuyingTariffCommIncludeModel getCurrcomminclude() {
        return currcomminclude;
    }

    public void setCurrcomminclude(BuyingTariffCommIncludeModel currcomminclude) {
        // Fires under the same prefixed path that addCommInclude uses, so manual and automatic
        // selection notify the same listeners.
        this.currcomminclude = currcomminclude;
        fireModelChange(0, "currcomm.currcomminclude");
    }

    public SDormerexTableModel getBuyingTariffCommIncludes() {
        return buyingTariffCommIncludes;
    }

    /**
     * The list setters replace the instance without firing a change, unlike the current-row
     * setters.
     */
    public void setBuyingTariffCommIncludes(SDormerexTableModel buyingTariffCommIncludes) {
        this.buyingTariffCommIncludes = buyingTariffCommIncludes;
    }

    public BuyingTariffCommCustomerModel getCurrcommcustomer() {
        return currcommcustomer;
    }

    public void setCurrcommcustomer(BuyingTariffCommCustomerModel currcommcustomer) {
        this.currcommcustomer = currcommcustomer;
        fireModelChange(0, "currcomm.currcommcustomer");
    }

    public SDormerexTableModel getBuyingTariffCommCustomers() {
        return buyingTariffCommCustomers;
    }

    public void setBuyingTariffCommCustomers(SDormerexTableModel buyingTariffCommCustomers) {
        this.buyingTariffCommCustomers = buyingTariffCommCustomers;
    }

    public BuyingTariffCommExcludeModel getCurrcommexclude() {
        return currcommexclude;
    }

    public void setCurrcommexclude(BuyingTariffCommExcludeModel currcommexclude) {
        this.currcommexclude = currcommexclude;
        fireModelChange(0, "currcomm.currcommexclude");
    }

    public SDormerexTableModel getBuyingTariffCommExcludes() {
        return buyingTariffCommExcludes;
    }

    public void setBuyingTariffCommExcludes(SDormerexTableModel buyingTariffCommExcludes) {
        this.buyingTariffCommExcludes = buyingTariffCommExcludes;
    }
}
