/*
 * Supplies buying-tariff charge models with do-nothing defaults for the base charge model's
 * rate-table hooks. The table model, the selector and the list item class all return null, and the
 * breakpoint reset and setCurrent do nothing.
 */
package com.talsalia.kff.ratemgmt.desktop.buyingrate;

import com.dormerex.components.scope.SDormerexTableModel;
import com.talsalia.kff.ratemgmt.desktop.base.AbstractRMChargeModel;

public abstract class AbstractBuyingTariffChargeModel extends AbstractRMChargeModel {

    @Override
    public SDormerexTableModel getChargeRateTableModel() {
        return null;
    }

    @Override
    protected void resetBreakPointOfCharge(SDormerexTableModel rateTableModel, String chrgcode) {

    }

    @Override
    public void setCurrent() {

    }

    public Class getListPropertyItemClass(String propertyName) {
        return null;
    }

    @Override
    protected String getRateTableModelSelector() {
        return null;
    }
}
