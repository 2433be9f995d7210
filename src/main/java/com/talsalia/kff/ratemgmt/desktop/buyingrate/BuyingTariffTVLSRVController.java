/*
 * Buying-tariff controller whose search and finder both use the same layout,
 * buyingtvlsrvcommonsearch.xml; all other behaviour is inherited.
 */
package com.talsalia.kff.ratemgmt.desktop.buyingrate;

public class BuyingTariffTVLSRVController extends BuyingTariffController{

  protected void doSearch() {
      defaultSearch("config/ratemgmt/buyingrate/buyingtvlsrvcommonsearch.xml");
  }


  protected void callFinder() {
      defaultCallFinder("config/ratemgmt/buyingrate/buyingtvlsrvcommonsearch.xml");
  }

}
