/*
 * Controller whose search and finder both pass the same buyingbvlsrvcommonsearch.xml path to the
 * inherited default helpers.
 */
package com.talsalia.kff.ratemgmt.desktop.buyingrate;

public class BuyingTariffBVLSRVController extends BuyingTariffController {

	@Override
	protected void doSearch() {

		defaultSearch("config/ratemgmt/buyingrate/buyingbvlsrvcommonsearch.xml");
	}

	@Override
	protected void callFinder(){

		defaultCallFinder("config/ratemgmt/buyingrate/buyingbvlsrvcommonsearch.xml");
	}

}
