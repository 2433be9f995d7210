/*
 * Map-backed model for the basket dialog; getListPropertyItemClass returns null for any property
 * name.
 */
package com.talsalia.kff.ratemgmt.desktop.buyingrate.search;

import org.scopemvc.model.beans.MapBasedModel;

/**
 * <p>Title: BuyingTariff Basket Model</p>
 */
public class BuyingTariffBasketModel extends MapBasedModel {
	
    public BuyingTariffBasketModel() {
        super();
    }
    
    public Class getListPropertyItemClass(String propertyName) {

        return null;
    }
}
