/*
 * Exclude row for a commodity entry: new rows get the flag "E", and description changes fire under
 * the current-exclude path.
 */
package com.talsalia.kff.ratemgmt.desktop.buyingrate;

import org.scopemvc.core.Selector;

/**
 * Buying Tariff CommModel Exclude
 */
public class BuyingTariffCommExcludeModel extends BuyingTariffCommDtlModel {

    public void initNew() {
        super.initNew();
        setInex("E");
    }

    public void setCommdesc(String commdesc) {
        super.setCommdesc(commdesc);
        fireModelChange(0, Selector.fromString("currcomm.currcommexclude.commdesc"));
    }
}
