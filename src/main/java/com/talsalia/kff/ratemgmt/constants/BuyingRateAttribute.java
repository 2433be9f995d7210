/*
 * Declares only string constants for a buying-rate import, with no methods or state: short tokens,
 * uppercase group names, file suffixes, two quoted id lists, lowercase attribute keys grouped
 * under a prefix that mirrors a group name, and four-digit message codes. As interface fields they
 * are implicitly public, static and final. Because they are compile-time constants, their values
 * are copied into each class that reads them, so an edited value reaches that class only after it
 * is recompiled. Many keys share one value across groups, such as "validfrom" under eight
 * constants, so code that matches on a value cannot tell which constant produced it.
 */
package com.talsalia.kff.ratemgmt.constants;

/**
 * A class that implements this interface can use every constant below unqualified; reading them
 * through the interface name needs no implementation.
 */
public interface BuyingRateAttribute {
    
    /**
     * Lowercase, while the same letters end the uppercase group names VCOFTVIA, VCOFTTSP, VCSURVIA
     * and VCSURTSP; "via".equals("VIA") is false, so only a case-insensitive comparison links the
     * two.
     */
    public static final String VIA = "via";
    
    public static final String TSP = "tsp";
    
    /**
     * Each uppercase group name here is also the prefix of one key group further down, so tVCOFT
     * goes with the VCOFT_ constants. Matching is case-sensitive: "VCOFT" is not "vcoft".
     */
    public static final String tVCHdr = "VCHDR";
    
    public static final String tVCAmendment = "VCAMENDMENT";
    
    public static final String tVCComm = "VCCOMM";
    
    public static final String tVCCommDtl = "VCCOMMDTL";
    
    public static final String tVCCommCustomer = "VCCOMMCUSTOMER";
    
    /**
     * VCOFT is a prefix of VCOFTVIA, VCOFTTSP and VCOFTRATE, and VCSUR likewise of its three
     * children, so a startsWith("VCOFT") test also accepts the child names; only equals separates
     * the parent from them.
     */
    public static final String tVCOFT = "VCOFT";
    
    public static final String tVCOFTVia = "VCOFTVIA";
    
    public static final String tVCOFTTsp = "VCOFTTSP";
    
    public static final String tVCOFTRate = "VCOFTRATE";
    
    public static final String tVCSur = "VCSUR";
    
    public static final String tVCSurVia = "VCSURVIA";
    
    public static final String tVCSurTsp = "VCSURTSP";
    
    public static final String tVCSurRate = "VCSURRATE";
    
    /**
     * VCARBITRARY, VCLOCALCHG, VCLOCALSVRTPT and VCLOCALSVROTH each have one RATE child and,
     * unlike VCOFT and VCSUR, no VIA or TSP child.
     */
    public static final String tVCArbitrary = "VCARBITRARY";
    
    public static final String tVCArbitraryRate = "VCARBITRARYRATE";
    
    public static final String tVCLocalChg = "VCLOCALCHG";
    
    public static final String tVCLocalChgRate = "VCLOCALCHGRATE";
    
    public static final String tVCLocalSvrTpt = "VCLOCALSVRTPT";
    
    public static final String tVCLocalSvrTptRate = "VCLOCALSVRTPTRATE";
    
    public static final String tVCLocalSvrOth = "VCLOCALSVROTH";
    
    public static final String tVCLocalSvrOthRate = "VCLOCALSVROTHRATE";
    
    /**
     * The last group name; its key group further down holds only two keys.
     */
    public static final String tVCRemark = "VCREMARK";
    
    /**
     * Both suffixes include the leading dot, so a test such as fileName.endsWith(XLS) matches
     * "rates.xls" without adding one; endsWith is case-sensitive, so "RATES.XLS" does not match.
     */
    public static final String XML = ".xml";
    
    public static final String XLS = ".xls";
    
    /**
     * Both markers start with @ and equal APPLICABLE_ALL and APPLICABLE_NONE in
     * BuyingTariffConstantAttributes, so equals treats the two pairs as the same strings.
     */
    public static final String CHG_ALL = "@ALL";
    
    public static final String CHG_NONE = "@NONE";
    
    public static final String LOG_RESOURCE = "dataexchange.intfrm.buyrateimport";
    
    
    /**
     * Begins with a comma and single-quotes each id, so it is shaped to follow an existing item in
     * a comma-separated list: appended to "'1'" it gives "'1','4','5','7','12'". It holds four
     * ids, and each of them also appears in BUYRATE_OTHERCHG_VENDORID.
     */
    public static final String BUYRATE_CARRIER_VENDORID = ",'4','5','7','12'";
    
    /**
     * Twenty ids in the same leading-comma, single-quoted form; within 3 to 25 the values 11, 14
     * and 17 are absent. Edits must keep the leading comma and the quotes, or the joined text
     * loses its separators.
     */
    public static final String BUYRATE_OTHERCHG_VENDORID = ",'3','4','5','6','7','8','9','10','12','13','15','16','18','19','20','21','22','23','24','25'";
    
    
    
    
    
    /**
     * In the FM groups each constant's value is the part of its name after the underscore,
     * lowercased, so FMCITY_CITYCODE is "citycode" and FMCITYPORTAREA_PORTAREACODE is
     * "portareacode".
     */
    public static final String FMCITY_CITYCODE = "citycode";
    
    public static final String FMSTATE_CTRYCODE = "ctrycode";
    
    public static final String FMSTATE_STATEPROV = "stateprov";
    
    /**
     * FMSTATE_CTRYCODE, FMZONE_CTRYCODE, FMCITYAREA_CTRYCODE and FMCITYPORTAREA_CTRYCODE all hold
     * "ctrycode", and the two city-area groups also share "citycode" with FMCITY_CITYCODE, so a
     * map keyed by these values keeps one entry where several constants are used.
     */
    public static final String FMZONE_CTRYCODE = "ctrycode";
    
    public static final String FMZONE_ZONECODE = "zonecode";
    
    public static final String FMCITYAREA_CTRYCODE = "ctrycode";
    
    public static final String FMCITYAREA_CITYCODE = "citycode";
    
    public static final String FMCITYAREA_AREACODE = "areacode";
    
    public static final String FMCITYPORTAREA_CTRYCODE = "ctrycode";
    
    public static final String FMCITYPORTAREA_CITYCODE = "citycode";
    
    public static final String FMCITYPORTAREA_PORTAREACODE = "portareacode";
    
    
    
    
    
    /**
     * The VCHDR group has eleven keys, and its first key is "unid" rather than a key ending in sno
     * as in most later groups.
     */
    public static final String VCHDR_UNID = "unid";
    
    public static final String VCHDR_AGREEMENTNO = "agreementno";
    
    public static final String VCHDR_VENDORID = "vendorid";
    
    public static final String VCHDR_VALIDFROM = "validfrom";
    
    public static final String VCHDR_VALIDTO = "validto";
    
    public static final String VCHDR_RATETYPE = "ratetype";
    
    public static final String VCHDR_AGREEMENTTYPE = "agreementtype";
    
    public static final String VCHDR_VCSIGNPARTY1 = "vcsignparty1";
    
    public static final String VCHDR_VCSIGNPARTY2 = "vcsignparty2";
    
    public static final String VCHDR_VCSIGNSALES = "vcsignsales";
    
    public static final String VCHDR_BIZSCOPE = "bizscope";
    
    /**
     * VCAMENDMENT_VALIDFROM and VCAMENDMENT_VALIDTO hold the same strings as VCHDR_VALIDFROM and
     * VCHDR_VALIDTO, and "amendno" recurs as the second key of VCCOMM, VCOFT, VCSUR, VCARBITRARY,
     * VCLOCALCHG, VCLOCALSVRTPT and VCLOCALSVROTH.
     */
    public static final String VCAMENDMENT_AMENDNO = "amendno";
    
    public static final String VCAMENDMENT_DECRIPTION = "decription";
    
    public static final String VCAMENDMENT_VALIDFROM = "validfrom";
    
    public static final String VCAMENDMENT_VALIDTO = "validto";
    
    /**
     * VCCOMMDTL and VCCOMMCUSTOMER open with the same "vccommsno" key as VCCOMM, so the three
     * groups share that key name; VCCOMM_CUSTOMER and VCCOMMCUSTOMER_CUSTOMER also both hold
     * "customer".
     */
    public static final String VCCOMM_VCCOMMSNO = "vccommsno";
    
    public static final String VCCOMM_AMENDNO = "amendno";
    
    public static final String VCCOMM_CUSTOMER = "customer";
    
    public static final String VCCOMM_COMMGROUP = "commgroup";
    
    public static final String VCCOMM_COMMGROUPDESC = "commgroupdesc";
    
    public static final String VCCOMMDTL_VCCOMMSNO = "vccommsno";
    
    public static final String VCCOMMDTL_INEX = "inex";
    
    public static final String VCCOMMDTL_HSCODE = "hscode";
    
    public static final String VCCOMMDTL_COMMDESC = "commdesc";
    
    public static final String VCCOMMCUSTOMER_VCCOMMSNO = "vccommsno";
    
    public static final String VCCOMMCUSTOMER_CUSTOMERNAME = "customername";
    
    public static final String VCCOMMCUSTOMER_CUSTOMER = "customer";
    
    /**
     * VCOFT is the largest group, with forty keys. The child groups VCOFTVIA, VCOFTTSP and
     * VCOFTRATE each open with the same "vcoftsno" value as VCOFT_VCOFTSNO.
     */
    public static final String VCOFT_VCOFTSNO = "vcoftsno";
    
    public static final String VCOFT_AMENDNO = "amendno";
    
    public static final String VCOFT_CHRGCODE = "chrgcode";
    
    public static final String VCOFT_CURRCODE = "currcode";
    
    /**
     * Four locations follow, each with a city, a country and a by...zone key; only pol and pod add
     * a ...portarea key, so there is no porportarea or devryportarea constant.
     */
    public static final String VCOFT_PORCITY = "porcity";
    
    public static final String VCOFT_PORCTRY = "porctry";
    
    public static final String VCOFT_BYPORZONE = "byporzone";
    
    public static final String VCOFT_POLCITY = "polcity";
    
    public static final String VCOFT_POLCTRY = "polctry";
    
    public static final String VCOFT_BYPOLZONE = "bypolzone";
    
    public static final String VCOFT_POLPORTAREA = "polportarea";
    
    public static final String VCOFT_PODCITY = "podcity";
    
    public static final String VCOFT_PODCTRY = "podctry";
    
    public static final String VCOFT_BYPODZONE = "bypodzone";
    
    public static final String VCOFT_PODPORTAREA = "podportarea";
    
    public static final String VCOFT_DEVRYCITY = "devrycity";
    
    public static final String VCOFT_DEVRYCTRY = "devryctry";
    
    public static final String VCOFT_BYDEVRYZONE = "bydevryzone";
    
    public static final String VCOFT_MOVETYPE = "movetype";
    
    public static final String VCOFT_SRVSTRING = "srvstring";
    
    public static final String VCOFT_COMMGROUP = "commgroup";
    
    public static final String VCOFT_CUSTOMER = "customer";
    
    public static final String VCOFT_VALIDFROM = "validfrom";
    
    public static final String VCOFT_VALIDTO = "validto";
    
    public static final String VCOFT_PCIND = "pcind";
    
    /**
     * Three triples of the same shape follow, for sur, olchg and dlchg: a ...trfno key, a
     * ...trfunid key and an applicable... key; the last two third keys are spelled
     * applicableolchgchg and applicabledlchgchg.
     */
    public static final String VCOFT_STDSURTRFNO = "stdsurtrfno";
    
    public static final String VCOFT_STDSURTRFUNID = "stdsurtrfunid";
    
    public static final String VCOFT_APPLICABLESURCHG = "applicablesurchg";
    
    public static final String VCOFT_STDOLCHGTRFNO = "stdolchgtrfno";
    
    public static final String VCOFT_STDOLCHGTRFUNID = "stdolchgtrfunid";
    
    public static final String VCOFT_APPLICABLEOLCHGCHG = "applicableolchgchg";
    
    public static final String VCOFT_STDDLCHGTRFNO = "stddlchgtrfno";
    
    public static final String VCOFT_STDDLCHGTRFUNID = "stddlchgtrfunid";
    
    public static final String VCOFT_APPLICABLEDLCHGCHG = "applicabledlchgchg";
    
    public static final String VCOFT_INCLUDEDCHG = "includedchg";
    
    public static final String VCOFT_NONAPPLICABLECHG = "nonapplicablechg";
    
    public static final String VCOFT_MINCHG = "minchg";
    
    public static final String VCOFT_ISARBALLOW = "isarballow";
    
    public static final String VCOFT_INTRMK = "intrmk";
    
    public static final String VCOFT_EXTRMK = "extrmk";
    
    public static final String VCOFTVIA_VCOFTSNO = "vcoftsno";
    
    public static final String VCOFTVIA_VIACITY = "viacity";
    
    public static final String VCOFTVIA_VIACTRY = "viactry";
    
    /**
     * VCOFTVIA has a byviazone key, but VCOFTTSP has no zone key, only city and country.
     */
    public static final String VCOFTVIA_BYVIAZONE = "byviazone";
    
    public static final String VCOFTTSP_VCOFTSNO = "vcoftsno";
    
    public static final String VCOFTTSP_TSPCITY = "tspcity";
    
    public static final String VCOFTTSP_TSPCTRY = "tspctry";
    
    public static final String VCOFTRATE_VCOFTSNO = "vcoftsno";
    
    /**
     * Breakpoint, rate and rateut follow the sno key; VCSURRATE, VCARBITRARYRATE and
     * VCLOCALCHGRATE use these same three values.
     */
    public static final String VCOFTRATE_BREAKPOINT = "breakpoint";
    
    public static final String VCOFTRATE_RATE = "rate";
    
    public static final String VCOFTRATE_RATEUT = "rateut";
    
    /**
     * VCSUR has thirty-five keys. Compared with VCOFT it adds ismandatory, a by...state key for
     * each of the four locations, rate and basechg, and it lacks the tariff triples, includedchg,
     * nonapplicablechg and isarballow.
     */
    public static final String VCSUR_VCSURSNO = "vcsursno";
    
    public static final String VCSUR_AMENDNO = "amendno";
    
    public static final String VCSUR_CHRGCODE = "chrgcode";
    
    public static final String VCSUR_CURRCODE = "currcode";
    
    public static final String VCSUR_ISMANDATORY = "ismandatory";
    
    public static final String VCSUR_PORCITY = "porcity";
    
    public static final String VCSUR_PORCTRY = "porctry";
    
    public static final String VCSUR_BYPORZONE = "byporzone";
    
    public static final String VCSUR_BYPORSTATE = "byporstate";
    
    public static final String VCSUR_POLCITY = "polcity";
    
    public static final String VCSUR_POLCTRY = "polctry";
    
    public static final String VCSUR_BYPOLZONE = "bypolzone";
    
    public static final String VCSUR_BYPOLSTATE = "bypolstate";
    
    public static final String VCSUR_POLPORTAREA = "polportarea";
    
    public static final String VCSUR_PODCITY = "podcity";
    
    public static final String VCSUR_PODCTRY = "podctry";
    
    public static final String VCSUR_BYPODZONE = "bypodzone";
    
    public static final String VCSUR_BYPODSTATE = "bypodstate";
    
    public static final String VCSUR_PODPORTAREA = "podportarea";
    
    public static final String VCSUR_DEVRYCITY = "devrycity";
    
    public static final String VCSUR_DEVRYCTRY = "devryctry";
    
    public static final String VCSUR_BYDEVRYZONE = "bydevryzone";
    
    public static final String VCSUR_BYDEVRYSTATE = "bydevrystate";
    
    public static final String VCSUR_COMMGROUP = "commgroup";
    
    public static final String VCSUR_MOVETYPE = "movetype";
    
    public static final String VCSUR_SRVSTRING = "srvstring";
    
    public static final String VCSUR_CUSTOMER = "customer";
    
    public static final String VCSUR_VALIDFROM = "validfrom";
    
    public static final String VCSUR_VALIDTO = "validto";
    
    public static final String VCSUR_PCIND = "pcind";
    
    public static final String VCSUR_MINCHG = "minchg";
    
    public static final String VCSUR_RATE = "rate";
    
    public static final String VCSUR_BASECHG = "basechg";
    
    public static final String VCSUR_INTRMK = "intrmk";
    
    public static final String VCSUR_EXTRMK = "extrmk";
    
    /**
     * VCSURVIA and VCSURTSP repeat the VIA and TSP child keys of VCOFT and differ only in their
     * first key, "vcsursno".
     */
    public static final String VCSURVIA_VCSURSNO = "vcsursno";
    
    public static final String VCSURVIA_VIACITY = "viacity";
    
    public static final String VCSURVIA_VIACTRY = "viactry";
    
    public static final String VCSURVIA_BYVIAZONE = "byviazone";
    
    public static final String VCSURTSP_VCSURSNO = "vcsursno";
    
    public static final String VCSURTSP_TSPCITY = "tspcity";
    
    public static final String VCSURTSP_TSPCTRY = "tspctry";
    
    public static final String VCSURRATE_VCSURSNO = "vcsursno";
    
    public static final String VCSURRATE_BREAKPOINT = "breakpoint";
    
    public static final String VCSURRATE_RATE = "rate";
    
    public static final String VCSURRATE_RATEUT = "rateut";
    
    /**
     * VCARBITRARY has nineteen keys; its from and to locations carry city, country and portarea
     * keys but no zone or state key, and it has no minchg key.
     */
    public static final String VCARBITRARY_VCARBITRARYSNO = "vcarbitrarysno";
    
    public static final String VCARBITRARY_AMENDNO = "amendno";
    
    public static final String VCARBITRARY_CHRGCODE = "chrgcode";
    
    public static final String VCARBITRARY_CURRCODE = "currcode";
    
    public static final String VCARBITRARY_FROMCITY = "fromcity";
    
    public static final String VCARBITRARY_FROMCTRY = "fromctry";
    
    public static final String VCARBITRARY_FROMPORTAREA = "fromportarea";
    
    public static final String VCARBITRARY_TOCITY = "tocity";
    
    public static final String VCARBITRARY_TOCTRY = "toctry";
    
    public static final String VCARBITRARY_TOPORTAREA = "toportarea";
    
    public static final String VCARBITRARY_COMMGROUP = "commgroup";
    
    public static final String VCARBITRARY_MOVETYPE = "movetype";
    
    public static final String VCARBITRARY_SRVSTRING = "srvstring";
    
    public static final String VCARBITRARY_CUSTOMER = "customer";
    
    public static final String VCARBITRARY_VALIDFROM = "validfrom";
    
    public static final String VCARBITRARY_VALIDTO = "validto";
    
    public static final String VCARBITRARY_PCIND = "pcind";
    
    public static final String VCARBITRARY_INTRMK = "intrmk";
    
    public static final String VCARBITRARY_EXTRMK = "extrmk";
    
    public static final String VCARBITRARYRATE_VCARBITRARYSNO = "vcarbitrarysno";
    
    public static final String VCARBITRARYRATE_BREAKPOINT = "breakpoint";
    
    public static final String VCARBITRARYRATE_RATE = "rate";
    
    public static final String VCARBITRARYRATE_RATEUT = "rateut";
    
    /**
     * VCLOCALCHG has twenty-eight keys. Its zone keys are fromzone and tozone, not the by...zone
     * form of VCOFT and VCSUR, so a by...zone value from those groups matches nothing here; it
     * shares ismandatory with VCSUR.
     */
    public static final String VCLOCALCHG_VCLOCALCHGSNO = "vclocalchgsno";
    
    public static final String VCLOCALCHG_AMENDNO = "amendno";
    
    public static final String VCLOCALCHG_CHRGCODE = "chrgcode";
    
    public static final String VCLOCALCHG_CURRCODE = "currcode";
    
    public static final String VCLOCALCHG_ISMANDATORY = "ismandatory";
    
    public static final String VCLOCALCHG_FROMCITY = "fromcity";
    
    public static final String VCLOCALCHG_FROMCTRY = "fromctry";
    
    public static final String VCLOCALCHG_FROMZONE = "fromzone";
    
    public static final String VCLOCALCHG_FROMSTATE = "fromstate";
    
    public static final String VCLOCALCHG_FROMPORTAREA = "fromportarea";
    
    public static final String VCLOCALCHG_TOCITY = "tocity";
    
    public static final String VCLOCALCHG_TOCTRY = "toctry";
    
    public static final String VCLOCALCHG_TOZONE = "tozone";
    
    public static final String VCLOCALCHG_TOSTATE = "tostate";
    
    public static final String VCLOCALCHG_TOPORTAREA = "toportarea";
    
    public static final String VCLOCALCHG_IMPEXP = "impexp";
    
    public static final String VCLOCALCHG_MOVETYPE = "movetype";
    
    public static final String VCLOCALCHG_COMMGROUP = "commgroup";
    
    public static final String VCLOCALCHG_SRVSTRING = "srvstring";
    
    public static final String VCLOCALCHG_CUSTOMER = "customer";
    
    public static final String VCLOCALCHG_VALIDFROM = "validfrom";
    
    public static final String VCLOCALCHG_VALIDTO = "validto";
    
    public static final String VCLOCALCHG_MINCHG = "minchg";
    
    public static final String VCLOCALCHG_RATE = "rate";
    
    public static final String VCLOCALCHG_BASECHG = "basechg";
    
    public static final String VCLOCALCHG_PCIND = "pcind";
    
    public static final String VCLOCALCHG_INTRMK = "intrmk";
    
    public static final String VCLOCALCHG_EXTRMK = "extrmk";
    
    public static final String VCLOCALCHGRATE_VCLOCALCHGSNO = "vclocalchgsno";
    
    public static final String VCLOCALCHGRATE_BREAKPOINT = "breakpoint";
    
    public static final String VCLOCALCHGRATE_RATE = "rate";
    
    public static final String VCLOCALCHGRATE_RATEUT = "rateut";
    
    /**
     * VCLOCALSVRTPT has thirty-three keys; its from and to locations use area keys where
     * VCLOCALCHG uses state keys, and it adds devrytype.
     */
    public static final String VCLOCALSVRTPT_VCLOCALSVRTPTSNO = "vclocalsvrtptsno";
    
    public static final String VCLOCALSVRTPT_AMENDNO = "amendno";
    
    public static final String VCLOCALSVRTPT_CHRGCODE = "chrgcode";
    
    public static final String VCLOCALSVRTPT_CURRCODE = "currcode";
    
    public static final String VCLOCALSVRTPT_FROMCITY = "fromcity";
    
    public static final String VCLOCALSVRTPT_FROMCTRY = "fromctry";
    
    public static final String VCLOCALSVRTPT_FROMZONE = "fromzone";
    
    public static final String VCLOCALSVRTPT_FROMAREA = "fromarea";
    
    public static final String VCLOCALSVRTPT_FROMPORTAREA = "fromportarea";
    
    public static final String VCLOCALSVRTPT_TOCITY = "tocity";
    
    public static final String VCLOCALSVRTPT_TOCTRY = "toctry";
    
    public static final String VCLOCALSVRTPT_TOZONE = "tozone";
    
    public static final String VCLOCALSVRTPT_TOAREA = "toarea";
    
    public static final String VCLOCALSVRTPT_TOPORTAREA = "toportarea";
    
    public static final String VCLOCALSVRTPT_DEVRYTYPE = "devrytype";
    
    public static final String VCLOCALSVRTPT_IMPEXP = "impexp";
    
    public static final String VCLOCALSVRTPT_COMMGROUP = "commgroup";
    
    public static final String VCLOCALSVRTPT_CUSTOMER = "customer";
    
    public static final String VCLOCALSVRTPT_VALIDFROM = "validfrom";
    
    public static final String VCLOCALSVRTPT_VALIDTO = "validto";
    
    public static final String VCLOCALSVRTPT_PCIND = "pcind";
    
    public static final String VCLOCALSVRTPT_MOVETYPE = "movetype";
    
    public static final String VCLOCALSVRTPT_MINCHG = "minchg";
    
    public static final String VCLOCALSVRTPT_RATE = "rate";
    
    public static final String VCLOCALSVRTPT_BASECHG = "basechg";
    
    public static final String VCLOCALSVRTPT_INTRMK = "intrmk";
    
    public static final String VCLOCALSVRTPT_EXTRMK = "extrmk";
    
    /**
     * Only VCLOCALSVRTPT and VCLOCALSVROTH declare these six keys, ylookup through label, and they
     * use identical values.
     */
    public static final String VCLOCALSVRTPT_YLOOKUP = "ylookup";
    
    public static final String VCLOCALSVRTPT_XLOOKUP = "xlookup";
    
    public static final String VCLOCALSVRTPT_YBPTYPE = "ybptype";
    
    public static final String VCLOCALSVRTPT_XBPTYPE = "xbptype";
    
    public static final String VCLOCALSVRTPT_XBP = "xbp";
    
    public static final String VCLOCALSVRTPT_LABEL = "label";
    
    /**
     * Unlike the other RATE groups, VCLOCALSVRTPTRATE and VCLOCALSVROTHRATE add a "label" key
     * between breakpoint and rate.
     */
    public static final String VCLOCALSVRTPTRATE_VCLOCALSVRTPTSNO = "vclocalsvrtptsno";
    
    public static final String VCLOCALSVRTPTRATE_BREAKPOINT = "breakpoint";
    
    public static final String VCLOCALSVRTPTRATE_LABEL = "label";
    
    public static final String VCLOCALSVRTPTRATE_RATE = "rate";
    
    /**
     * This value is "rateUt" with a capital U, unlike the "rateut" of the other RATE groups;
     * String.equals is case-sensitive, so the two count as different keys.
     */
    public static final String VCLOCALSVRTPTRATE_RATEUT = "rateUt";
    
    /**
     * VCLOCALSVROTH has twenty-six keys and a single location (city, ctry, cfscode and cfsaddress)
     * instead of from and to keys; it has no movetype or srvstring key.
     */
    public static final String VCLOCALSVROTH_VCLOCALSVROTHSNO = "vclocalsvrothsno";
    
    public static final String VCLOCALSVROTH_AMENDNO = "amendno";
    
    public static final String VCLOCALSVROTH_SVRTYPE = "svrtype";
    
    public static final String VCLOCALSVROTH_CHRGCODE = "chrgcode";
    
    public static final String VCLOCALSVROTH_CURRCODE = "currcode";
    
    public static final String VCLOCALSVROTH_IMPEXP = "impexp";
    
    public static final String VCLOCALSVROTH_CITY = "city";
    
    public static final String VCLOCALSVROTH_CTRY = "ctry";
    
    public static final String VCLOCALSVROTH_CFSCODE = "cfscode";
    
    public static final String VCLOCALSVROTH_CFSADDRESS = "cfsaddress";
    
    public static final String VCLOCALSVROTH_COMMGROUP = "commgroup";
    
    public static final String VCLOCALSVROTH_CUSTOMER = "customer";
    
    public static final String VCLOCALSVROTH_VALIDFROM = "validfrom";
    
    public static final String VCLOCALSVROTH_VALIDTO = "validto";
    
    public static final String VCLOCALSVROTH_PCIND = "pcind";
    
    public static final String VCLOCALSVROTH_MINCHG = "minchg";
    
    public static final String VCLOCALSVROTH_RATE = "rate";
    
    public static final String VCLOCALSVROTH_BASECHG = "basechg";
    
    public static final String VCLOCALSVROTH_INTRMK = "intrmk";
    
    public static final String VCLOCALSVROTH_EXTRMK = "extrmk";
    
    public static final String VCLOCALSVROTH_YLOOKUP = "ylookup";
    
    public static final String VCLOCALSVROTH_XLOOKUP = "xlookup";
    
    public static final String VCLOCALSVROTH_YBPTYPE = "ybptype";
    
    public static final String VCLOCALSVROTH_XBPTYPE = "xbptype";
    
    public static final String VCLOCALSVROTH_XBP = "xbp";
    
    public static final String VCLOCALSVROTH_LABEL = "label";
    
    public static final String VCLOCALSVROTHRATE_VCLOCALSVROTHSNO = "vclocalsvrothsno";
    
    public static final String VCLOCALSVROTHRATE_BREAKPOINT = "breakpoint";
    
    public static final String VCLOCALSVROTHRATE_LABEL = "label";
    
    public static final String VCLOCALSVROTHRATE_RATE = "rate";
    
    public static final String VCLOCALSVROTHRATE_RATEUT = "rateUt";
    
    /**
     * VCREMARK has just two keys, and unlike every other group after VCHDR it has no key ending in
     * sno or amendno.
     */
    public static final String VCREMARK_REMARKTYPE = "remarktype";
    
    public static final String VCREMARK_REMARK = "remark";
    
    
    /**
     * Message codes run from 1001 to 1021 without gaps. All are strings of equal length, so string
     * order matches numeric order, and Integer.parseInt gives back the number.
     */
    public static final String NOT_EMPTY_ERROR = "1001";
    
    public static final String LONG_LENGTH_ERROR = "1002";
    
    public static final String DATE_SETTING_ERROR_1 = "1003";
    
    public static final String DATA_NOT_VALID_ERROR = "1004";
    
    public static final String SNO_NOT_VALID_ERROR = "1005";
    
    public static final String NO_VALUE_ERROR = "1006";
    
    public static final String TSP_ADDRESS_ERROR = "1007";
    
    public static final String ADDRESS_EMPTY_ERROR = "1008";
    
    public static final String CITY_INFO_ERROR = "1009";
    
    public static final String STATE_INFO_ERROR = "1010";
    
    public static final String ZONE_INFO_ERROR = "1011";
    
    public static final String AREA_INFO_ERROR = "1012";
    
    public static final String PORTAREA_INFO_ERROR = "1013";
    
    public static final String TARIFF_EXISTS_ERROR = "1014";
    
    /**
     * PASS_PARSER through IMPORT_FAILED, 1015 to 1019, are not ...ERROR names yet sit inside the
     * same range as the error codes, so the number alone does not mark a failure; BEGIN_IMPORT,
     * 1018, sorts after IMPORT_SUCCESS, 1017.
     */
    public static final String PASS_PARSER = "1015";
    
    public static final String PASS_VALIDATION = "1016";
    
    public static final String IMPORT_SUCCESS = "1017";
    
    public static final String BEGIN_IMPORT = "1018";
    
    public static final String IMPORT_FAILED = "1019";
    
    /**
     * The two duplicate codes, 1020 and 1021, come after the non-error codes, so the ...ERROR
     * codes do not form one unbroken block.
     */
    public static final String ADDRESS_DUP_ERROR = "1020";
    
    public static final String CHARGE_DUPLICATE_ERROR = "1021";
    

}
