/*
 * Buying-tariff controller whose search and finder both use buyingvlchgcommonsearch.xml; all other
 * behaviour is inherited.
 */
package com.talsalia.kff.ratemgmt.desktop.buyingrate;

public class BuyingTariffVLCHGController extends BuyingTariffController{
  protected void doSearch() {
      defaultSearch("config/ratemgmt/buyingrate/buyingvlchgcommonsearch.xml");
  }


  protected void callFinder() {
      defaultCallFinder("config/ratemgmt/buyingrate/buyingvlchgcommonsearch.xml");
  }

}
