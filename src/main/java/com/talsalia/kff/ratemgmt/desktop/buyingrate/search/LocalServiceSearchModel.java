/*
 * Holds the search screen's state: the active search type and one child model per branch, both
 * created with this model as parent. Its two issue methods send the controller's reset command
 * IDs, which doCommand routes to the matching reset method.
 */
package com.talsalia.kff.ratemgmt.desktop.buyingrate.search;

import org.scopemvc.model.beans.MapBasedModel;

public class LocalServiceSearchModel extends MapBasedModel {

    /**
     * Starts on the TPT branch; the controller changes it from the selected tab index.
     */
    private String searchtype = "locsrvtpt";
    private LocalServiceOthSearchModel locsrvoth = new LocalServiceOthSearchModel(this);
    private LocalServiceTptSearchModel locsrvtpt = new LocalServiceTptSearchModel(this);

    public Class getListPropertyItemClass(java.lang.String propertyName) {
        return null;
    }

    public String getSearchtype() {
        return searchtype;
    }

    public void setSearchtype(String searchtype) {
        this.searchtype = searchtype;

    }

    public LocalServiceOthSearchModel getLocsrvoth() {
        return locsrvoth;
    }

    public void setLocsrvoth(LocalServiceOthSearchModel locsrvoth) {
        this.locsrvoth = locsrvoth;
    }

    public LocalServiceTptSearchModel getLocsrvtpt() {
        return locsrvtpt;
    }

    public void setLocsrvtpt(LocalServiceTptSearchModel locsrvtpt) {
        this.locsrvtpt = locsrvtpt;
    }

    public void issueTptResfresh() {
        issueControl(LocalServiceSearchController.CONTROLLER_ID_RESET_TPT_STABLE);
    }

    public void issueOthResfresh() {
        issueControl(LocalServiceSearchController.CONTROLLER_ID_RESET_OTH_STABLE);
    }

}
