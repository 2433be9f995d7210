package com.talsalia.kff.ratemgmt.desktop.buyingrate;

import java.math.BigDecimal;

import org.scopemvc.model.beans.MapBasedModel;

/**
 * One row of the batch modify table: the break point (container type) it applies to, and how its
 * rates change: operator ("+", "-" ...), value and type of the value (amount or percentage).
 */
public class BuyingTariffBatModItemModel extends MapBasedModel {

    /**
     * Names the break point this row applies to.
     */
    private String containertype;

    private String operator;

    /**
     * BigDecimal keeps amounts and percentages exact; null until entered.
     */
    private BigDecimal value;

    /**
     * Tells whether value is an amount or a percentage, and with it how the operator applies.
     */
    private String type;

    public String getContainertype() {
        return containertype;
    }

    public void setContainertype(String containertype) {
        this.containertype = containertype;
    }

    public String getOperator() {
        return operator;
    }

    public void setOperator(String operator) {
        this.operator = operator;
    }

    public BigDecimal getValue() {
        return value;
    }

    public void setValue(BigDecimal value) {
        this.value = value;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }
}
