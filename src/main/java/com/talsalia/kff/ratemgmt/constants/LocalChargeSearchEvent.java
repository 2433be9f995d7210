/*
 * Declares four controller id strings for the local charge search, each value spelled exactly like
 * its constant name, with no state or methods.
 */
package com.talsalia.kff.ratemgmt.constants;

/**
 * buyingtariff local charge search event
 */
public interface LocalChargeSearchEvent {
    public  static final String CONTROLLER_ID_POPUP_INIT_PARAM = "CONTROLLER_ID_POPUP_INIT_PARAM";
    public static final String CONTROLLER_ID_SEARCH_LOCAL_CHARGES = "CONTROLLER_ID_SEARCH_LOCAL_CHARGES";
    public static final String CONTROLLER_ID_CURRENT_BREAKDOWN_SELECTED = "CONTROLLER_ID_CURRENT_BREAKDOWN_SELECTED";
    public static final String CONTROLLER_ID_FUTURE_BREAKDOWN_SELECTED = "CONTROLLER_ID_FUTURE_BREAKDOWN_SELECTED";

}
