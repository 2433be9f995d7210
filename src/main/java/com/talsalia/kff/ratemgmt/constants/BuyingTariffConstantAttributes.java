/*
 * Declares string constants for buying tariffs: four lowercase search keys, charge-code strings
 * for rate kinds, two @-prefixed markers, DAO operation names and one uppercase charge code. Only
 * constants are declared, so there is no state and no order of calls.
 */
package com.talsalia.kff.ratemgmt.constants;

/**
 * buyingtariff constant attribute
 */
public interface BuyingTariffConstantAttributes {


    /**
     * buying rate search attribute...
     */
    public static final String VC_OFT_BASE = "vcoftbase";
    /**
     * buying rate search attribute...
     */
    public static final String VC_OPA_BASE = "vcopabase";
    /**
     * buying rate search attribute...
     */
    public static final String VC_BASE_DPA = "vcbasedpa";
    /**
     * buying rate search attribute...
     */
    public static final String VC_OPA_BASE_DPA = "vcopabasedpa";

    /**
     * oft rate charge code
     */
    public static final String OFT_RATE = "oft_rate";

    /**
     * arbitrary from rate charge code
     */
    public static final String OPA_RATE = "arb_from_rate";

    /**
     * arbitrary to rate charge code
     */
    public static final String DPA_RATE = "arb_to_rate";

    public static final String SUR_RATE = "sur_rate";

    /**
     * The OFT in these two constant names does not appear in their values, arb_por_rate and
     * arb_devry_rate.
     */
    public static final String ARB_POR_OFT_RATE = "arb_por_rate";

    public static final String ARB_DEVRY_OFT_RATE = "arb_devry_rate";

    public static final String OFT_PORT_RATE = "oft_port_rate";

    /**
     * These equal CHG_NONE and CHG_ALL in BuyingRateAttribute, so equals matches either pair.
     */
    public static final String APPLICABLE_NONE = "@NONE";

    public static final String APPLICABLE_ALL = "@ALL";

    /**
     * The four surcharge names end in Base, OPABase, BaseDPA and OPABaseDPA, matching the endings
     * of the four search keys above; matching by name is case-sensitive.
     */
    public static final String DAO_LOAD_ACTIVE_SURCHARGES_FROM_BASE = "loadActiveSurchargesFromBase";

    public static final String DAO_LOAD_ACTIVE_SURCHARGES_FROM_OPABASE = "loadActiveSurchargesFromOPABase";

    public static final String DAO_LOAD_ACTIVE_SURCHARGES_FROM_BASEDPA = "loadActiveSurchargesFromBaseDPA";

    public static final String DAO_LOAD_ACTIVE_SURCHARGES_FROM_OPABASEDPA = "loadActiveSurchargesFromOPABaseDPA";

    public static final String DAO_LOAD_NEXT_REVISIONNO = "loadNextRevisionno";

    public static final String CHARGE_CODE_CAF = "CAF";

}
