/*
 * Buying-tariff controller whose search and finder both use buyingvsurcommonsearch.xml; all other
 * behaviour is inherited.
 */
package com.talsalia.kff.ratemgmt.desktop.buyingrate;

public class BuyingTariffVSURController extends BuyingTariffController{
  protected void doSearch() {
      defaultSearch("config/ratemgmt/buyingrate/buyingvsurcommonsearch.xml");
  }


  protected void callFinder() {
      defaultCallFinder("config/ratemgmt/buyingrate/buyingvsurcommonsearch.xml");
  }

}
