package com.talsalia.kff.ratemgmt.constants;

/**
 * buyingtariff search event
 */
public interface BuyingTariffSearchEvent {
    /**
     * Search Mark Up Controller Id
     */
    public static final String CONTROLLER_ID_SHOW_ADD_MARGIN = "CONTROLLER_ID_SHOW_ADD_MARGIN";
    /**
     * mark up controller id
     */
    public static final String CONTROLLER_ID_MARK_UP = "CONTROLLER_ID_MARK_UP";
    /**
     * mark up all controller id
     */
    public static final String CONTROLLER_ID_MARK_UP_ALL = "CONTROLLER_ID_MARK_UP_ALL";
    /**
     * Most ids repeat their own constant name as the value, but CONTROL_ID_OK and
     * CONTROL_ID_CANCEL are the short lower-case "ok" and "cancel".
     */
    public static final String CONTROL_ID_SEARCH = "CONTROL_ID_SEARCH";
    public static final String CONTROL_ID_OK = "ok";
    public static final String CONTROL_ID_CANCEL = "cancel";
    public static final String CONTROL_ID_CONTINUE_SEARCH = "CONTROL_ID_CONTINUE_SEARCH";
    /**
     * Controller ids for opening the local charge and local service search.
     */
    public static final String CONTROLLER_ID_LOCAL_CHARGE_SEARCH = "CONTROLLER_ID_LOCAL_CHARGE_SEARCH";
    public static final String CONTROLLER_ID_LOCAL_SERVICE_SEARCH = "CONTROLLER_ID_LOCAL_SERVICE_SEARCH";
    /**
     * tick breakdown change controller id
     */
    public static final String CONTROLLER_ID_TICK_BREAKDOWN_CHANGE = "CONTROLLER_ID_TICK_BREAKDOWN_CHANGE";
}
