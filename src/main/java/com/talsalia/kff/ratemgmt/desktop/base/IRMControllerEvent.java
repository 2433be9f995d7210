/*
 * Defines the string event identifiers the rate-management desktop controller code uses to name
 * user actions. These cover switching subtype or view, reporting date-validation errors, loading
 * revisions, and adding or deleting rows of each charge kind with their rates, vias and transport
 * entries. They also cover batch-modify screens, copying, revising, activating or deactivating
 * charges, a table double click, loading a buying tariff, filtering and disabling revise buttons.
 * The interface holds only constants, which Java makes public, static and final. Each is a
 * compile-time constant, so its value is copied into every class that reads it, and changing a
 * value needs all those classes recompiled.
 */
package com.talsalia.kff.ratemgmt.desktop.base;

public interface IRMControllerEvent {

    /**
     * Two identifiers with the same value cannot be told apart by code that compares the strings,
     * so a new constant needs a value not already used in this interface.
     */
    String CONTROLLER_ID_SWITCH_SUBTYPE = "switchSubtype";
    String CONTROLLER_ID_SWITCH_VIEW = "switchView";

    /**
     * These validation error ids all have values beginning with valid, which sets them apart from
     * the action ids that follow.
     */
    String CONTROLLER_ID_HEADER_VALIDDATE_COMPARE_ERROR = "validHeaderValidDateCompareError";
    String CONTROLLER_ID_HEADER_VALIDDATE_EMPTYERROR_FORCHARGES = "validHeaderValidDateEmptyErrorForCharges";
    String CONTROLLER_ID_CHARGE_VALIDFROM_RANGE_ERROR = "validChargeValidFromRangeError";
    String CONTROLLER_ID_CHARGE_VALIDTO_RANGE_ERROR = "validChargeValidToRangeError";
    String CONTROLLER_ID_AMENDMENT_VALIDFROM_RANGE_ERROR = "validAmendValidFromRangeError";
    String CONTROLLER_ID_AMENDMENT_VALIDTO_RANGE_ERROR = "validAmendValidToRangeError";
    String CONTROLLER_ID_ONLY_ONE_AMENDMENT_CAN_BE_SELECTED_ERROR = "validOnlyOneAmendmentCanBeSelectedError";

    /**
     * The value is the camel-case form of the action, loadRevisions, with no prefix for the area
     * it belongs to.
     */
    String CONTROLLER_ID_LOAD_REVISIONS = "loadRevisions";

    String CONTROLLER_ID_ADD_RIGHT = "addRight";
    String CONTROLLER_ID_DEL_RIGHT = "delRight";
    String CONTROLLER_ID_ADD_CUSTOMER = "addCustomer";
    String CONTROLLER_ID_DEL_CUSTOMER = "delCustomer";
    String CONTROLLER_ID_ADD_REVISION = "addRevision";
    String CONTROLLER_ID_DEL_REVISION = "delRevision";
    String CONTROLLER_ID_ADD_AMENDMENT = "addAmendment";
    String CONTROLLER_ID_DEL_AMENDMENT = "delAmendment";
    /**
     * This constant and the next five have values beginning with revise, not del. This one also
     * has the same value as CONTROLLER_ID_REVISE_OFT, so both names raise one and the same event.
     */
    String CONTROLLER_ID_DEL_REVISEOFT = "reviseOFT";
    String CONTROLLER_ID_DEL_REVISESURCHARGE = "reviseSurcharge";
    String CONTROLLER_ID_DEL_REVISELOCALCHARGE = "reviseLocalcharge";
    String CONTROLLER_ID_DEL_REVISEARBITRARY = "reviseArbitrary";
    String CONTROLLER_ID_DEL_REVISELOCALSERVICE = "reviseLocalservice";
    String CONTROLLER_ID_DEL_REVISEOTHLOCALSERVICE = "reviseOthlocalservice";

    String CONTROLLER_ID_ADD_COMM = "addComm";
    String CONTROLLER_ID_DEL_COMM = "delComm";
    String CONTROLLER_ID_ADD_COMM_INCLUDE = "addCommInclude";
    String CONTROLLER_ID_DEL_COMM_INCLUDE = "delCommInclude";
    String CONTROLLER_ID_ADD_COMM_EXCLUDE = "addCommExclude";
    String CONTROLLER_ID_DEL_COMM_EXCLUDE = "delCommExclude";

    String CONTROLLER_ID_ADD_OFT = "addOFT";
    String CONTROLLER_ID_DEL_OFT = "delOFT";
    /**
     * The name ends in RATES but the value ends in Rate, and only the value takes part in string
     * comparisons.
     */
    String CONTROLLER_ID_ADD_OFT_RATES = "addOFTRate";
    String CONTROLLER_ID_DEL_OFT_RATES = "delOFTRate";
    /**
     * The value differs from addRight only by the final s, so the two are separate events even
     * though their text is nearly the same.
     */
    String CONTROLLER_ID_ADD_RIGHTS = "addRights";
    String CONTROLLER_ID_DEL_RIGHTS = "delRights";
    String CONTROLLER_ID_ADD_OFT_VIAS = "addOFTVia";
    String CONTROLLER_ID_DEL_OFT_VIAS = "delOFTVia";
    String CONTROLLER_ID_ADD_OFT_TSPS = "addOFTTsp";
    String CONTROLLER_ID_DEL_OFT_TSPS = "delOFTTsp";
    String CONTROLLER_ID_ADD_SURCHARGE = "addSurcharge";
    String CONTROLLER_ID_DEL_SURCHARGE = "delSurcharge";
    String CONTROLLER_ID_ADD_SUR_RATES = "addSurRate";
    String CONTROLLER_ID_DEL_SUR_RATES = "delSurRate";
    String CONTROLLER_ID_ADD_SUR_VIAS = "addSurVia";
    String CONTROLLER_ID_DEL_SUR_VIAS = "delSurVia";
    String CONTROLLER_ID_ADD_SUR_TSPS = "addSurTsp";
    String CONTROLLER_ID_DEL_SUR_TSPS = "delSurTsp";
    String CONTROLLER_ID_ADD_ARBITRARY = "addArbitrary";
    String CONTROLLER_ID_DEL_ARBITRARY = "delArbitrary";
    String CONTROLLER_ID_ADD_ARBITRARY_RATES = "addArbitraryRate";
    String CONTROLLER_ID_DEL_ARBITRARY_RATES = "delArbitraryRate";
    String CONTROLLER_ID_ADD_LOCALCHRG = "addLocalChrg";
    String CONTROLLER_ID_DEL_LOCALCHRG = "delLocalChrg";
    String CONTROLLER_ID_ADD_LOCALCHRG_RATES = "addLocalChrgRate";
    String CONTROLLER_ID_DEL_LOCALCHRG_RATES = "delLocalChrgRate";
    String CONTROLLER_ID_ADD_LOCALSVRTPT = "addLocalSvrTpt";
    String CONTROLLER_ID_DEL_LOCALSVRTPT = "delLocalSvrTpt";
    String CONTROLLER_ID_ADD_LOCALSVRTPT_RATES = "addLocalSvrTptRate";
    String CONTROLLER_ID_DEL_LOCALSVRTPT_RATES = "delLocalSvrTptRate";
    String CONTROLLER_ID_ADD_LOCALSVROTH = "addLocalSvrOth";
    String CONTROLLER_ID_DEL_LOCALSVROTH = "delLocalSvrOth";
    String CONTROLLER_ID_ADD_LOCALSVROTH_RATES = "addLocalSvrOthRate";
    String CONTROLLER_ID_DEL_LOCALSVROTH_RATES = "delLocalSvrOthRate";
    String CONTROLLER_ID_ADD_REMARK = "addRemark";
    String CONTROLLER_ID_DEL_REMARK = "delRemark";
    String CONTROLLER_ID_ADD_COMMCUSTOMER = "addCommCustomer";
    String CONTROLLER_ID_DEL_COMMCUSTOMER = "delCommCustomer";

    /**
     * These batch-modify ids cover the same six charge kinds as the copy ids below: OFT, Sur,
     * LocalChrg, Arb, Inland and CFSCustHandling.
     */
    String CONTROLLER_ID_SHOW_OFTBATCHMODIFY = "showOFTBatchModify";
    String CONTROLLER_ID_SHOW_SURBATCHMODIFY = "showSurBatchModify";
    String CONTROLLER_ID_SHOW_LOCALCHRGBATCHMODIFY = "showLocalChrgBatchModify";
    String CONTROLLER_ID_SHOW_ARBBATCHMODIFY = "showArbBatchModify";
    String CONTROLLER_ID_SHOW_INLANDBATCHMODIFY = "showInlandBatchModify";
    String CONTROLLER_ID_SHOW_CFSCUSTHANDLINGBATCHMODIFY = "showCFSCustHandlingBatchModify";

    //revision
    String CONTROLLER_ID_REVISE_OFT = "reviseOFT";

    //copy
    String CONTROLLER_ID_COPY_OFT = "copyOFT";
    String CONTROLLER_ID_COPY_SUR = "copySur";
    String CONTROLLER_ID_COPY_LOCALCHRG = "copyLocalChrg";
    String CONTROLLER_ID_COPY_ARB = "copyArb";
    String CONTROLLER_ID_COPY_INLAND = "copyInland";
    String CONTROLLER_ID_COPY_CFSCUSTHANDLING = "copyCFSCustHandling";

    //active & unactive
    String CONTROLLER_ID_ACTIVEOFT = "activeOFT";
    /**
     * Each charge kind has an active and an unactive id. The six kinds here match the six revise
     * ids above.
     */
    String CONTROLLER_ID_UNACTIVEOFT = "unactiveOFT";
    String CONTROLLER_ID_ACTIVESURCHARGE = "activeSurcharge";
    String CONTROLLER_ID_UNACTIVESURCHARGE = "unactiveSurcharge";
    String CONTROLLER_ID_ACTIVELOCALCHARGE = "activeLocalcharge";
    String CONTROLLER_ID_UNACTIVELOCALCHARGE = "unactiveLocalcharge";
    String CONTROLLER_ID_ACTIVEARBITRARY = "activeArbitrary";
    String CONTROLLER_ID_UNACTIVEARBITRARY = "unactiveArbitrary";

    String CONTROLLER_ID_ACTIVELOCALSERVICE = "activeLocalservice";
    String CONTROLLER_ID_UNACTIVELOCALSERVICE = "unactiveLocalservice";
    String CONTROLLER_ID_ACTIVEOTHLOCALSERVICE = "activeOthlocalservice";
    String CONTROLLER_ID_UNACTIVEOTHLOCALSERVICE = "unactiveOthlocalservice";

    //table dbl click
    String CONTROLLER_ID_TABLE_OFT_DCLK = "tblOFTDoubleClick";

    /**
     * Unlike most ids, the filter id's value doFilter does not repeat the wording of its constant
     * name.
     */
    String CONTROLLER_ID_LOAD_BUYING_TARIFF = "loadBuyingTariff";
    String CONTROLLER_ID_FILTER = "doFilter";

    //disable revise button
    String CONTROLLER_ID_DISABLEOFTREVISEBTN = "disableoftrevisebtn";
    /**
     * The disable-revise ids have all-lowercase values, so text matched against them must use that
     * exact spelling.
     */
    String CONTROLLER_ID_DISABLESURREVISEBTN = "disablesurrevisebtn";
    String CONTROLLER_ID_DISABLELOCALCHRGREVISEBTN = "disablelocalchrgrevisebtn";
    String CONTROLLER_ID_DISABLELOCALSERVICEREVISEBTN = "disablelocalservicerevisebtn";
    String CONTROLLER_ID_DISABLELOCALOTHREVISEBTN = "disablelocalothrevisebtn";
    String CONTROLLER_ID_DISABLEARBREVISEBTN = "disablearbrevisebtn";



}
