/*
 * Map-backed model for the add-margin dialog; getListPropertyItemClass returns null for every
 * property, so no list item class is declared.
 */
package com.talsalia.kff.ratemgmt.desktop.buyingrate.search;

import org.scopemvc.model.beans.MapBasedModel;

/**
 * <p>Title: BuyingTariff Add Margin Model</p>
 */
public class BuyingTariffAddMarginModel extends MapBasedModel {
	
    public BuyingTariffAddMarginModel() {
        super();
    }
    
    public Class getListPropertyItemClass(String propertyName) {
        return null;
    }
}
