/*
 * Buying-tariff controller whose search and finder both use buyingvacommonsearch.xml; all other
 * behaviour is inherited.
 */
package com.talsalia.kff.ratemgmt.desktop.buyingrate;

public class BuyingTariffVAController extends BuyingTariffController{

  protected void doSearch() {
      defaultSearch("config/ratemgmt/buyingrate/buyingvacommonsearch.xml");
  }


  protected void callFinder() {
      defaultCallFinder("config/ratemgmt/buyingrate/buyingvacommonsearch.xml");
  }

}
