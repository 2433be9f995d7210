/*
 * Turns the local-service search into an internal tariff search. It sets both the transport and
 * the other search models to agreement type VLSRV and rate type TARIFF, clears the two row-count
 * labels, and takes the view title from the internal tariff search resource.
 */
package com.talsalia.kff.ratemgmt.desktop.buyingrate.search;

import com.dormerex.framework.locale.LocaleFactory;

import javax.swing.JLabel;

public class InternalTariffSearchController extends LocalServiceSearchController{
    protected void setDefalutValue(){
        LocalServiceSearchView view=(LocalServiceSearchView)getView();
        LocalServiceSearchModel model=(LocalServiceSearchModel)getModel();

        LocalServiceTptSearchModel locsrvtpt=model.getLocsrvtpt();
        locsrvtpt.setAgreementtype("VLSRV");
        locsrvtpt.setRatetype("TARIFF");

        LocalServiceOthSearchModel locsrvoth=model.getLocsrvoth();
        locsrvoth.setAgreementtype("VLSRV");
        locsrvoth.setRatetype("TARIFF");

        // The labels are looked up by registration name and cast, so the view must have JLabels
        // registered as lblTptRows and lblOthRows.
        JLabel lblTptRows = (JLabel) view.getComponentRegistration().getComponent("lblTptRows");
        lblTptRows.setText("");
        JLabel lblOthRows = (JLabel) view.getComponentRegistration().getComponent("lblOthRows");
        lblOthRows.setText("");
    }
    protected void setViewTitle(){
        LocalServiceSearchView view=(LocalServiceSearchView)getView();
        view.setTitle(LocaleFactory.getLocaleResource("ratemgmt.buyingrate", "internal_tariff_search_title"));
    }

}
