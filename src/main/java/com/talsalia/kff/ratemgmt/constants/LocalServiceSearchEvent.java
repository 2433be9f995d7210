/*
 * Names the controller events of the local service search screens: popup setup, transport and
 * other-service searches, loading and selecting current or future breakdowns, and the criteria tab
 * action. Each value repeats its constant's own name, so the text seen at run time matches the
 * identifier.
 */
package com.talsalia.kff.ratemgmt.constants;

public interface LocalServiceSearchEvent
{
    public String CONTROLLER_ID_POPUP_INIT_PARAM = "CONTROLLER_ID_POPUP_INIT_PARAM";
    public String CONTROLLER_ID_SEARCH_LOCAL_SERVICE_TPT = "CONTROLLER_ID_SEARCH_LOCAL_SERVICE_TPT";
    public String CONTROLLER_ID_SEARCH_LOCAL_SERVICE_OTH = "CONTROLLER_ID_SEARCH_LOCAL_SERVICE_OTH";
    
    public String CONTROLLER_ID_SERVICE_CHARGE_BREAKDOWN = "CONTROLLER_ID_SERVICE_CHARGE_BREAKDOWN";
    public String CONTROLLER_ID_CURRENT_BREAKDOWN_SELECTED = "CONTROLLER_ID_CURRENT_BREAKDOWN_SELECTED";
    public String CONTROLLER_ID_FUTURE_BREAKDOWN_SELECTED = "CONTROLLER_ID_FUTURE_BREAKDOWN_SELECTED";
    public String CONTROLLER_ID_SEARCH_CRITERIA_TAB_ACTION= "CONTROLLER_ID_SEARCH_CRITERIA_TAB_ACTION";
    
}
