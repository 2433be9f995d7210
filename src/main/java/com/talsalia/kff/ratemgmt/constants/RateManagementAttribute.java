/*
 * Holds the shared string keys and codes of the rate management screens: module names and layout
 * folders, one-letter status and type codes, lowercase property names for record fields, and
 * paired LIST_ and CURRENT_ keys for each collection and the element chosen from it. Nested keys
 * join a parent CURRENT_ value, a dot and a child key, so one child collection can be named on its
 * own or under the selected parent. A set of the property names is also held as ScopeMVC Selector
 * objects built from the same literals. Nothing here is computed from anything else, so related
 * values must be kept in step by hand.
 */
package com.talsalia.kff.ratemgmt.constants;

import org.scopemvc.core.Selector;

/**
 * Fields of an interface are implicitly public, static and final. The modifiers written on most
 * lines therefore add nothing, and the bare Selector and String fields further down have the same
 * access as the rest.
 */
public interface RateManagementAttribute
{
    /**
     * Plain property name. The search form reaches the same field through STR_SEL_VENDORID, which
     * adds a search prefix and a dot.
     */
    public String VENDORID = "vendorid";
    
    // definition of the modules names
    public static final String BUYINGRATE_MODULENAME = "ratemgmt.buyingrate";
    /**
     * Unlike the buying and selling modules, this module name has no layout root constant paired
     * with it here.
     */
    public static final String LOCALSERVICE_MODULENAME = "ratemgmt.localservice";

    // definition of the layout root
    public static final String BUYINGRATE_LAYOUTABRELATIVEROOT = "config/ratemgmt/buyingrate/";
    /**
     * The absolute root is the relative root with a leading slash. Neither is derived from the
     * other, so moving the folder means editing both.
     */
    public static final String BUYINGRATE_LAYOUTABSOLUTEROOT = "/config/ratemgmt/buyingrate/";
    
    // definition of the modules names
    public static final String SELLINGRATE_MODULENAME = "ratemgmt.sellingrate";

    // definition of the layout root
    public static final String SELLINGRATE_LAYOUTABRELATIVEROOT = "config/ratemgmt/sellingrate/";
    /**
     * This root has the leading slash even though its name lacks ABSOLUTE. It therefore matches
     * the form of BUYINGRATE_LAYOUTABSOLUTEROOT rather than the relative selling root above it.
     */
    public static final String SELLINGRATE_LAYOUTROOT = "/config/ratemgmt/sellingrate/";

    /**
     * Several values differ from their identifiers: SUBTYPE_STDVTRF is STANDARD and
     * SUBTYPE_LOCALSERVICES is LOCALSERV. Match on the value, not the constant name.
     */
    public static final String SUBTYPE_OCEAN = "OCEAN";
    public static final String SUBTYPE_LOCALSERVICES = "LOCALSERV";
    public static final String SUBTYPE_STDVTRF = "STANDARD";
    public static final String SUBTYPE_STDLCL = "LCL";
    public static final String SUBTYPE_STDFCL = "FCL";
    public static final String TYPE_VA = "VA";
    
    public static final String ACTIVE = "A";
    public static final String INACTIVE = "I";
    public static final String ALL = "*";
    
    /**
     * ISO 4217 code for the US dollar.
     */
    public static final String DEFAULT_CURRCODE = "USD";
    public static final String CREATED = "C";
    
    /**
     * TYPE_VLSRV has the same text as AGREEMENT_TYPE_VLSRV at the end of the interface.
     * TYPE_STANDARD's value is TARIFF; STANDARD itself is the value of SUBTYPE_STDVTRF.
     */
    public static final String TYPE_VLCHG = "VLCHG";
    public static final String TYPE_VLSRV = "VLSRV";
    public static final String TYPE_VSUR = "VSUR";
    public static final String TYPE_BUYING = "BUY";
    public static final String TYPE_STANDARD = "TARIFF";
    /**
     * Unlike the codes above it, this is a lowercase property name in the style of the key block
     * that follows.
     */
    public static final String TYPE_RATETYPE = "ratetype";
    
    /**
     * Single-letter category codes. Neither O nor S is used by any other constant here.
     */
    public static final String OFTSUR_CATEGORY_OCEAN_FREIGHT = "O";
    public static final String OFTSUR_CATEGORY_SURCHARGE = "S";
    
    /**
     * Lowercase property names for record fields. The STR_SEL_ variants prepend search and a dot,
     * so TARIFFNO's tariffno becomes search.tariffno.
     */
    public static final String EFFECTVALIDTO = "effectvalidto";
    public static final String UNIQUEREFNO = "uniquerefno";
    public static final String STR_SEL_TARIFFNO = "search.tariffno";
    public static final String STR_SEL_VENDORID = "search.vendorid";
    public static final String STR_SEL_AGREEMENTNO = "search.agreementno";
    public static final String STR_SEL_BIZSCOPE = "search.bizscope";
    public static final String STR_SEL_VCSIGNPARTY1 = "search.vcsignparty1";
    public static final String STR_SEL_VCSIGNPARTY2 = "search.vcsignparty2";
    public static final String TARIFFNO = "tariffno";
    public static final String VALIDFROM = "validfrom";
    public static final String VALIDTO = "validto";
    
    /**
     * Many of these names reappear as Selector fields near the end, such as VALIDFROM as
     * SEL_VALIDFROM and BREAKPOINT as SEL_BREAKPOINT. Each pair holds two separate literals, so
     * renaming one leaves the other on the old text.
     */
    public static final String SELECT = "select";
    public static final String BREAKPOINT = "breakpoint";
    public static final String TSPCTRY = "tspctry";
    public static final String TSPCITY = "tspcity";
    public static final String VIACTRY = "viactry";
    public static final String VIACITY = "viacity";
    public static final String BYVIAZONE = "byviazone";    
    
    public static final String PORCTRY = "porctry";
    public static final String PORCITY = "porcity";
    
    public static final String POLCTRY = "polctry";
    public static final String POLCITY = "polcity";
    public static final String POLPORTAREA = "polportarea";
    public static final String PODCTRY = "podctry";
    public static final String PODCITY = "podcity";
    public static final String DEVRYCTRY = "devryctry";
    public static final String DEVRYCITY = "devrycity";
    public static final String PODPORTAREA = "podportarea";
    public static final String FROMCTRY = "fromctry";
    public static final String FROMCITY = "fromcity";
    public static final String FROMSTATE = "fromstate";
    public static final String FROMZONE = "fromzone";
    public static final String FROMAREA = "fromarea";
    public static final String FROMPORTAREA = "fromportarea";
    public static final String TOCTRY = "toctry";
    public static final String TOCITY = "tocity";
    public static final String TOSTATE = "tostate";
    public static final String TOZONE = "tozone";
    public static final String TOAREA = "toarea";
    public static final String TOPORTAREA = "toportarea";
    public static final String MOVETYPE = "movetype";
    public static final String FROMMOVETYPE = "frommovetype";
    public static final String TOMOVETYPE = "tomovetype";
    /**
     * Rate unit codes. L is also the value of TYPE_LUMPSUM further down.
     */
    public static final String RATEUT_UNIT = "U";
    public static final String RATEUT_LUMPSUM = "L";
    
    /**
     * More field names. The BY...ZONE names (byporzone, bypolzone and so on) are distinct from
     * plain zone fields such as fromzone.
     */
    public static final String AMENDNO = "amendno";
    public static final String YLOOKUP = "ylookup";
    public static final String XLOOKUP = "xlookup";
    public static final String COMMGROUP = "commgroup";
    public static final String HSCODE = "hscode";           
    public static final String COMMDESC = "commdesc";
    public static final String ORIGINALUNIQUEREFNO = "originaluniquerefno";
    public static final String BYPORZONE = "byporzone"; 
    public static final String BYPOLZONE = "bypolzone";
    public static final String BYPODZONE = "bypodzone"; 
    public static final String BYDEVRYZONE = "bydevryzone";
    public static final String BYFROMZONE = "byfromzone"; 
    public static final String BYTOZONE = "bytozone";
    public static final String OWNERID = "ownerid";
    public static final String GRANTBY = "grantby";
    public static final String CANUPDATE = "canupdate";
    public static final String CUSTOMER = "customer";
    public static final String CUSTOMERNAME = "customername";
    public static final String FREETEXTOFRATE = "freetextofrate";
    public static final String FREETEXTOFVIA = "freetextofvia";
    public static final String FREETEXTOFTSP = "freetextoftsp";
    public static final String REVISE = "revise";
    public static final String COPY = "copy";    
    
    public static final String COMM_INEX_INCLUDE = "I";
    public static final String COMM_INEX_EXCLUDE = "E";
    
    public static final String STATUS_INACTIVATED = "I";
    public static final String STATUS_CREATED = "C";
    public static final String STATUS_PROOFED = "P";
    public static final String STATUS_VALIDATED = "V";
    public static final String STATUS_ACTIVATED = "A";
    
    public static final String LOCALSVR_SUBCATEGORY_INLAND = "I";
    public static final String LOCALSVR_SUBCATEGORY_CFSCustHandling = "C";
    
    /**
     * STR_SELECTOR_VENDORID holds the same search.vendorid string as STR_SEL_VENDORID, so either
     * constant names the same key.
     */
    public static final String STR_SELECTOR_AGREEMENTTYPE = "search.agreementtype";
    public static final String STR_SELECTOR_TARIFFAGREEMENTTYPE = "search.tariff.agreementtype";
    public static final String STR_SELECTOR_VENDORID = "search.vendorid";
    public static final String STR_SELECTOR_RATETYPE = "search.ratetype";
    
    //static keys in scopemvc
    public static final String LIST_CUSTOMER = "listcustomer";
    /**
     * Each LIST_ key names a collection and its CURRENT_ partner names the element chosen from it.
     */
    public static final String CURRENT_CUSTOMER = "currcustomer";
    
    public static final String LIST_CONTERTYPEBATCHMOD = "listcontertypebatchmod";
    public static final String CURRENT_CONTERTYPEBATCHMOD = "currcontertypebatchmod";
    
    /**
     * These values do not follow the constant names; LIST_COMMODITY, for example, is
     * buyingTariffComms. Search by value when tracing where a key is bound.
     */
    public static final String LIST_COMMODITY = "buyingTariffComms";
    public static final String CURRENT_COMMODITY = "currcomm";
    public static final String LIST_CURRCOMM_INCLUDE = "buyingTariffCommIncludes";
    public static final String CURRENT_CURRCOMM_INCLUDE = "currcomminclude";
    public static final String LIST_CURRCOMM_EXCLUDE = "buyingTariffCommExcludes";
    public static final String CURRENT_CURRCOMM_EXCLUDE = "currcommexclude";
    public static final String LIST_CURRCOMM_CUSTOMER = "buyingTariffCommCustomers";
    public static final String CURRENT_CURRCOMM_CUSTOMER = "currcommcustomer";
    //under selected commodity   
    public static final String LIST_COMM_INCLUDE = "currcomm.buyingTariffCommIncludes";
    /**
     * Each nested key is CURRENT_COMMODITY, a dot, and the matching top-level key: currcomm + . +
     * buyingTariffCommIncludes gives currcomm.buyingTariffCommIncludes. The literals are written
     * out rather than concatenated, so changing currcomm or a top-level key means editing these
     * lines too.
     */
    public static final String CURRENT_COMM_INCLUDE = "currcomm.currcomminclude";
    public static final String LIST_COMM_EXCLUDE = "currcomm.buyingTariffCommExcludes";
    public static final String CURRENT_COMM_EXCLUDE = "currcomm.currcommexclude";
    public static final String LIST_COMM_CUSTOMER = "currcomm.buyingTariffCommCustomers";
    public static final String CURRENT_COMM_CUSTOMER = "currcomm.currcommcustomer";
    
   
    
    /**
     * Ocean freight keys follow the commodity pattern. There is a top-level list and current pair,
     * then rate, via and tsp child pairs.
     */
    public static final String LIST_OFT = "buyingTariffOFTs";
    public static final String CURRENT_OFT = "curroft";
    public static final String LIST_CURROFT_RATES = "vcOFTRates";
    public static final String CURRENT_CURROFT_RATE = "curroftrate";
    public static final String LIST_CURROFT_VIAS = "vcOFTVias";
    public static final String CURRENT_CURROFT_VIA = "curroftvia";
    public static final String LIST_CURROFT_TSPS = "vcOFTTsps";
    public static final String CURRENT_CURROFT_TSP = "currofttsp";

    //This list is for more than one application object attached to one service charge object.
    public static final String LIST_OFT_RATES = "curroft.vcOFTRates";
    /**
     * Each value is curroft joined by a dot to the child key above, for example
     * curroft.vcOFTRates. There is one list and current pair per child.
     */
    public static final String CURRENT_OFT_RATE = "curroft.curroftrate";
    public static final String LIST_OFT_VIAS = "curroft.vcOFTVias";
    public static final String CURRENT_OFT_VIA = "curroft.curroftvia";
    public static final String LIST_OFT_TSPS = "curroft.vcOFTTsps";
    public static final String CURRENT_OFT_TSP = "curroft.currofttsp";
    
    
    /**
     * Surcharge keys use the same layout. The current via and tsp values are shortened to
     * currsurvia and currsurtsp, which do not follow the CURRENT_ names.
     */
    public static final String LIST_SURCHARGE = "buyingTariffSurcharges";
    public static final String CURRENT_SURCHARGE = "currsurcharge";
    
    public static final String LIST_CURRSURCHARGE_RATES = "vcSurRates";
    public static final String CURRENT_CURRSURCHARGE_RATE = "currsurchargerate";
    public static final String LIST_CURRSURCHARGE_VIAS = "vcSurVias";
    public static final String CURRENT_CURRSURCHARGE_VIA = "currsurvia";
    public static final String LIST_CURRSURCHARGE_TSPS = "vcSurTsps";
    public static final String CURRENT_CURRSURCHARGE_TSP = "currsurtsp";
     
    //This list is for more than one application object attached to one service charge object.
    public static final String LIST_SURCHARGE_RATES = "currsurcharge.vcSurRates";
    /**
     * The prefix is currsurcharge, the value of CURRENT_SURCHARGE, not the word surcharge alone.
     */
    public static final String CURRENT_SURCHARGE_RATE = "currsurcharge.currsurchargerate";
    public static final String LIST_SURCHARGE_VIAS = "currsurcharge.vcSurVias";
    public static final String CURRENT_SURCHARGE_VIA = "currsurcharge.currsurvia";
    public static final String LIST_SURCHARGE_TSPS = "currsurcharge.vcSurTsps";
    public static final String CURRENT_SURCHARGE_TSP = "currsurcharge.currsurtsp";
    

    /**
     * The arbitrary and local charge groups each have only a rates child, so they have no via or
     * tsp keys.
     */
    public static final String LIST_ARBITRARY = "buyingTariffArbitrarys";
    public static final String CURRENT_ARBITRARY = "currarbitrary";
    
    public static final String LIST_CURRARBITRARY_RATES = "vcArbitraryRates";
    public static final String CURRENT_CURRARBITRARY_RATE = "currarbitraryrate";

    //This list is for more than one application object attached to one service charge object.
    public static final String LIST_ARBITRARY_RATES = "currarbitrary.vcArbitraryRates";
    /**
     * currarbitrary + . + vcArbitraryRates.
     */
    public static final String CURRENT_ARBITRARY_RATE = "currarbitrary.currarbitraryrate";


    public static final String LIST_LOCALCHRG = "buyingTariffLocalChrgs";
    public static final String CURRENT_LOCALCHRG = "currlocalchrg";
    
    public static final String LIST_CURRLOCALCHRG_RATES = "vcLocalChgRates";
    public static final String CURRENT_CURRLOCALCHRG_RATE = "currlocalchrgrate";
    
    //This list is for more than one application object attached to one service charge object.
    public static final String LIST_LOCALCHRG_RATES = "currlocalchrg.vcLocalChgRates";
    /**
     * currlocalchrg + . + vcLocalChgRates. The child list value uses Chg while the constant names
     * use CHRG.
     */
    public static final String CURRENT_LOCALCHRG_RATE = "currlocalchrg.currlocalchrgrate";


    /**
     * The local service transport group adds FOR_BKPS and FOR_BKPLABELS list and current pairs
     * alongside its main list. These are top-level keys, not nested under currlocalsvrtpt.
     */
    public static final String LIST_LOCALSVRTPT = "buyingTariffLocalSvrTpts";
    public static final String LIST_LOCALSVRTPT_FOR_BKPS = "buyingTariffLocalSvrTptForBKPs";
    public static final String LIST_LOCALSVRTPT_FOR_BKPLABELS = "buyingTariffLocalSvrTptForBKPLabels";
    public static final String CURRENT_LOCALSVRTPT = "currlocalsvrtpt";
    public static final String CURRENT_LOCALSVRTPT_FOR_BKP = "currlocalsvrtptforbkp";
    public static final String CURRENT_LOCALSVRTPT_FOR_BKPLABEL = "currlocalsvrtptforbkplabel";
    
    
    public static final String LIST_CURRLOCALSVRTPT_RATES = "vcLocalSvrTptRates";
    public static final String CURRENT_CURRLOCALSVRTPT_RATE = "currlocalsvrtptrate";
    
    /**
     * currlocalsvrtpt + . + vcLocalSvrTptRates. Only the rates child has nested forms; the
     * breakpoint keys do not.
     */
    public static final String LIST_LOCALSVRTPT_RATES = "currlocalsvrtpt.vcLocalSvrTptRates";
    public static final String CURRENT_LOCALSVRTPT_RATE = "currlocalsvrtpt.currlocalsvrtptrate";
    
    
    /**
     * Other local services mirror the transport group key for key, with Oth in place of Tpt and
     * the same two breakpoint list pairs.
     */
    public static final String LIST_LOCALSVROTH = "buyingTariffLocalSvrOths";
    public static final String LIST_LOCALSVROTH_FOR_BKPS = "buyingTariffLocalSvrOthForBKPs";
    public static final String LIST_LOCALSVROTH_FOR_BKPLABELS = "buyingTariffLocalSvrOthForBKPLabels";
    public static final String CURRENT_LOCALSVROTH = "currlocalsvroth";
    public static final String CURRENT_LOCALSVROTH_FOR_BKP = "currlocalsvrothforbkp";
    public static final String CURRENT_LOCALSVROTH_FOR_BKPLABEL = "currlocalsvrothforbkplabel";


    public static final String LIST_CURRLOCALSVROTH_RATES = "vcLocalSvrOthRates";
    public static final String CURRENT_CURRLOCALSVROTH_RATE = "currlocalsvrothrate";
    
    /**
     * currlocalsvroth + . + vcLocalSvrOthRates.
     */
    public static final String LIST_LOCALSVROTH_RATES = "currlocalsvroth.vcLocalSvrOthRates";
    public static final String CURRENT_LOCALSVROTH_RATE = "currlocalsvroth.currlocalsvrothrate";
    
    public static final String LIST_REVISION = "vcRevisions";
    public static final String CURRENT_REVISION = "currrevision";

    public static final String LIST_AMENDMENT = "vcAmendments";
    public static final String CURRENT_AMENDMENT = "curramendment";

    public static final String LIST_REMARK = "vcRemarks";
    public static final String CURRENT_REMARK = "currremark";

    public static final String LIST_CCRIGHTS = "ccRights";
    public static final String LIST_RIGHTS = "vcRights";
    public static final String CURRENT_RIGHT = "currrights";
    public static final String LIST_TARIFFRIGHTS = "listtariffrights";
    public static final String CURRENT_TARIFFRIGHT = "currtariffright";
    
    public static final String LIST_BATCHMOD = "listbatchmod";
    public static final String CURRENT_BATCHMOD = "currbatchmod";
    
    /**
     * The buying search and breakdown keys end in Model. LIST_BREAKDOWN below is listBreakdown, a
     * different string from listBreakdownModel, so the two never address the same binding.
     */
    public static final String LIST_BUYINGSEARCHRESULT = "listSearchResultModel";
    public static final String CURR_BUYINGSEARCHRESULT = "currSearchResultModel";
    
    public static final String LIST_BUYINGBREAKDOWN = "listBreakdownModel";
    public static final String CURR_BUYINGBREAKDOWN = "currBreakdownModel";
    
    public static final String VC_HEADER_UNID = "vchdrunid";
    
    //VC_Search_Msg
    public static final String MSG_WARNING_REQUIRED_PLACE = "MSG_WARNING_REQUIRED_PLACE";
    public static final String MSG_WARNING_REQUIRED_FROMDATE = "MSG_WARNING_REQUIRED_FROMDATE";
    public static final String MSG_WARNING_FROMDATE_LESS_THAN_TODATE = "MSG_WARNING_FROMDATE_LESS_THAN_TODATE";
    public static final String MSG_WARNING_VIA_CRITERIA = "MSG_WARNING_VIA_CRITERIA";
    public static final String MSG_WARNING_TSP_CRITERIA = "MSG_WARNING_TSP_CRITERIA";
    
    public static final String LIST_SUMMARY = "listSummary";
    public static final String CURR_SUMMARY = "currSummary";
    
    /**
     * Current and future breakdowns have separate list and current keys, so each holds its own
     * collection and selection.
     */
    public static final String LIST_BREAKDOWN = "listBreakdown";
    public static final String CURR_BREAKDOWN = "currBreakdown";    
    
    public static final String LIST_FUTUREBREAKDOWN = "listFutureBreakdown";
    public static final String CURR_FUTUREBREAKDOWN = "currFutureBreakdown"; 
    
    public static final String CREATEBY = "createby";
    public static final String CREATEDATE = "createdate";
    public static final String UPDATEBY = "updateby";
    public static final String UPDATEDATE = "updatedate";
    
    /**
     * These search type values are short lowercase words. They do not equal the
     * CONTROLLER_ID_SEARCH_LOCAL_SERVICE_ strings, so one set cannot be compared directly with the
     * other.
     */
    public static final String SEARCH_TYPE_LOCSRVOTH = "locsrvoth";
    public static final String SEARCH_TYPE_LOCSRVTPT = "locsrvtpt";
    
    /**
     * These fields are not compile-time constants. Each Selector is built by Selector.fromString
     * when the interface is initialized, which happens on first use of such a field. The String
     * constants above are copied into each class that reads them at compile time, so a changed
     * String value takes effect only after those classes are recompiled.
     */
    Selector OTHCHGBPK_LIST = Selector.fromString("listothchgbkps");
    Selector BPPOINTS_LIST = Selector.fromString("listbppoints");
    Selector BPLABELS_LIST = Selector.fromString("listbplabels");
    
    /**
     * Selector forms of property names from the String block. Each takes the same literal;
     * SEL_VALIDFROM and VALIDFROM, for example, are both validfrom.
     */
    Selector BPLABELS = Selector.fromString("bplabels");
    Selector BPPOINTS = Selector.fromString("bppoints");
    Selector SEL_VALIDFROM = Selector.fromString("validfrom");
    Selector SEL_VALIDTO = Selector.fromString("validto");
    Selector SEL_SELECT = Selector.fromString("select");
    Selector SEL_BREAKPOINT = Selector.fromString("breakpoint");
    Selector SEL_TSPCTRY = Selector.fromString("tspctry");
    Selector SEL_TSPCITY = Selector.fromString("tspcity");
    Selector SEL_VIACTRY = Selector.fromString("viactry");
    Selector SEL_VIACITY = Selector.fromString("viacity");
    Selector SEL_BYVIAZONE = Selector.fromString("byviazone");
    Selector SEL_BYPORZONE = Selector.fromString("byporzone");     
    Selector SEL_BYPOLZONE = Selector.fromString("bypolzone");
    Selector SEL_BYPODZONE = Selector.fromString("bypodzone");
    Selector SEL_BYDEVRYZONE = Selector.fromString("bydevryzone");
    /**
     * SEL_FROMZONE and SEL_BYFROMZONE address different properties, fromzone and byfromzone,
     * matching FROMZONE and BYFROMZONE.
     */
    Selector SEL_FROMZONE = Selector.fromString("fromzone");
    Selector SEL_TOZONE = Selector.fromString("tozone");
    Selector SEL_AMENDNO = Selector.fromString("amendno");
    Selector SEL_XLOOKUP = Selector.fromString("xlookup");
    Selector SEL_YLOOKUP = Selector.fromString("ylookup");
    Selector SEL_COMMGROUP = Selector.fromString("commgroup");
    Selector SEL_HSCODE = Selector.fromString("hscode");
    Selector SEL_COMMDESC = Selector.fromString("commdesc");
    Selector SEL_PORCTRY = Selector.fromString("porctry");
    Selector SEL_PORCITY = Selector.fromString("porcity");
    Selector SEL_POLCTRY = Selector.fromString("polctry");
    Selector SEL_POLCITY = Selector.fromString("polcity");
    Selector SEL_POLPORTAREA = Selector.fromString("polportarea");
    Selector SEL_PODCTRY = Selector.fromString("podctry");
    Selector SEL_PODCITY = Selector.fromString("podcity");
    Selector SEL_DEVRYCTRY = Selector.fromString("devryctry");
    Selector SEL_DEVRYCITY = Selector.fromString("devrycity");
    Selector SEL_PODPORTAREA = Selector.fromString("podportarea");
    Selector SEL_FROMCTRY = Selector.fromString("fromctry");
    Selector SEL_FROMCITY = Selector.fromString("fromcity");
    Selector SEL_FROMSTATE= Selector.fromString("fromstate");
    Selector SEL_BYFROMZONE = Selector.fromString("byfromzone");
    Selector SEL_BYTOZONE = Selector.fromString("bytozone");
    Selector SEL_FROMAREA = Selector.fromString("fromarea");
    Selector SEL_FROMPORTAREA = Selector.fromString("fromportarea");
    Selector SEL_TOCTRY = Selector.fromString("toctry");
    Selector SEL_TOCITY = Selector.fromString("tocity");
    Selector SEL_TOSTATE= Selector.fromString("tostate");
    Selector SEL_TOAREA = Selector.fromString("toarea");
    Selector SEL_TOPORTAREA = Selector.fromString("toportarea");
    Selector SEL_CUSTOMER = Selector.fromString("customer");
    Selector SEL_CUSTOMERNAME = Selector.fromString("customername");
    
    /**
     * Keys of the charge applicability groups. The two local charge values end in chgchg, as in
     * applicableolchgchg, so copy them exactly rather than rebuilding them from the constant
     * names.
     */
    String INCLUDEDCHG = "includedchg";
    String APPLICABLESURCHG = "applicablesurchg";
    String NONAPPLICABLECHG = "nonapplicablechg";
    String APPLICABLEORGLOCALCHRG = "applicableolchgchg";
    String APPLICABLEDESTLOCALCHRG = "applicabledlchgchg";
    
    /**
     * Field names for rows made of sno, column, operator, value, type, rate and rateut entries.
     * Each value equals its constant name in lowercase.
     */
    String SNO = "sno";
    String COLUMN = "column";
    String OPERATOR = "operator";
    String VALUE = "value";
    String TYPE = "type";
    String RATE = "rate";
    String RATEUT = "rateut";
    
    
    /**
     * Values for the operator and type fields. TYPE_LUMPSUM shares L with RATEUT_LUMPSUM, and
     * TYPE_PERCENTAGE's P is also STATUS_PROOFED.
     */
    String OPERATOR_PLUS = "+";
    String OPERATOR_MINUS = "-";
    String TYPE_PERCENTAGE= "P";
    String TYPE_LUMPSUM= "L";
    
    String IMPORT_KEY = "I";
    String EXPORT_KEY = "E";
    String MOVETYPE_KEY_CY = "CY";
    String MOVETYPE_KEY_DOOR = "DOOR";
    
    //Default Agreementtype
    String AGREEMENT_TYPE_VA_AND_VLSRV = "VA','VLSRV";
    /**
     * Same text as TYPE_VLSRV, with no inner quotes, for the single-type case.
     */
    String AGREEMENT_TYPE_VLSRV = "VLSRV";
            
    
    
    
}
