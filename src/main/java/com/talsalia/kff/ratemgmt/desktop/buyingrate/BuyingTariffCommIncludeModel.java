/*
 * Include row for a commodity entry: new rows get the flag "I", and description changes fire under
 * the current-include path.
 */
package com.talsalia.kff.ratemgmt.desktop.buyingrate;

import org.scopemvc.core.Selector;

/**
 * Buying Tariff CommModel Include
 */
public class BuyingTariffCommIncludeModel extends BuyingTariffCommDtlModel {

    public void initNew() {
        super.initNew();
        setInex("I");
    }

    public void setCommdesc(String commdesc) {
        super.setCommdesc(commdesc);
        fireModelChange(0, Selector.fromString("currcomm.currcomminclude.commdesc"));
    }

}
