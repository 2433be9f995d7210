/*
 * Turns the rows of a buying tariff, each held as a map from field name to value, into the PO and
 * DTO objects hung on a BuyingTariffDto, then checks the built charges for duplicates. Each
 * construct method groups child rows by the parent's sequence number through getTmpMapForConstract
 * and copies values with setPoByMap, using a per-table set of fields to upper-case and trim. The
 * OFT, surcharge, arbitrary, local charge and both local service builders also record each group's
 * raw header, via and tsp maps in per-table check maps. initChargeDuplicate then sets up the key
 * fields and empty seen-key sets, and checkChargeDuplicate builds one key per group, logs each
 * repeat and returns whether any was found. constructDefaultValue fills in the vendor and the
 * effective end date on the charge DTOs once they exist.
 */
package com.talsalia.kff.ratemgmt.buyingrate;

import com.dormerex.als.util.interfaces.logger.InterfaceLogger;
import com.dormerex.util.ListUtil;
import com.dormerex.util.MapUtil;
import com.dormerex.util.StringUtil;
import com.talsalia.kff.ratemgmt.dtos.BuyingTariffArbitraryDto;
import com.talsalia.kff.ratemgmt.dtos.BuyingTariffCommCustomerDto;
import com.talsalia.kff.ratemgmt.dtos.BuyingTariffCommDto;
import com.talsalia.kff.ratemgmt.dtos.BuyingTariffCommExcludeDto;
import com.talsalia.kff.ratemgmt.dtos.BuyingTariffCommIncludeDto;
import com.talsalia.kff.ratemgmt.dtos.BuyingTariffDto;
import com.talsalia.kff.ratemgmt.dtos.BuyingTariffLocalChrgDto;
import com.talsalia.kff.ratemgmt.dtos.BuyingTariffLocalSvrOthDto;
import com.talsalia.kff.ratemgmt.dtos.BuyingTariffLocalSvrTptDto;
import com.talsalia.kff.ratemgmt.dtos.BuyingTariffOFTDto;
import com.talsalia.kff.ratemgmt.dtos.BuyingTariffSurchargeDto;
import com.talsalia.kff.ratemgmt.dtos.pos.VCAmendmentPO;
import com.talsalia.kff.ratemgmt.dtos.pos.VcarbitraryratePO;
import com.talsalia.kff.ratemgmt.dtos.pos.VclocalchgratePO;
import com.talsalia.kff.ratemgmt.dtos.pos.VclocalsvrothratePO;
import com.talsalia.kff.ratemgmt.dtos.pos.VclocalsvrtptratePO;
import com.talsalia.kff.ratemgmt.dtos.pos.VcoftratePO;
import com.talsalia.kff.ratemgmt.dtos.pos.VcofttspPO;
import com.talsalia.kff.ratemgmt.dtos.pos.VcoftviaPO;
import com.talsalia.kff.ratemgmt.dtos.pos.VcremarkPO;
import com.talsalia.kff.ratemgmt.dtos.pos.VcsurratePO;
import com.talsalia.kff.ratemgmt.dtos.pos.VcsurtspPO;
import com.talsalia.kff.ratemgmt.dtos.pos.VcsurviaPO;
import com.talsalia.mkernel.persistence.KeyBean;
import com.talsalia.mkernel.utilities.ClassUtilities;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Keeps state across calls in three layers. The per-table upper-case field sets are fixed at
 * construction. The check maps are filled by the construct methods. The key-field maps and
 * seen-key sets are replaced by initChargeDuplicate. The check maps are only ever added to, so
 * entries from earlier tariffs stay unless a later group reuses the same sequence number.
 */
public class BuyingRateMap2PoEngine {

    /**
     * These are the fields of the tariff header map that setPoByMap upper-cases and trims. This is
     * the only such set created at its declaration; the others are created in the constructor.
     */
    private Set<String> vcHdrToUpperCaseFields = new HashSet<>();
    /**
     * This set is left empty, so amendment values are copied unchanged except for keys that start
     * with rateUt or xbp.
     */
    private Set<String> vcAmendToUpperCaseFields;
    private Set<String> vcCommToUpperCaseFields;
    private Set<String> vcCommDtlToUpperCaseFields;
    private Set<String> vcCommCustomerToUpperCaseFields;
    /**
     * For OFT headers, the charge and currency codes, the locations, zones and port areas, the
     * move type and the tariff and charge lists are stored upper-cased and trimmed.
     */
    private Set<String> vcOftToUpperCaseFields;
    private Set<String> vcOftViaToUpperCaseFields;
    private Set<String> vcOftTspToUpperCaseFields;
    /**
     * Rate sets name breakpoint and rateut for the OFT, surcharge, arbitrary and local charge
     * rates, but only breakpoint for the two local service rates.
     */
    private Set<String> vcOftRateToUpperCaseFields;
    private Set<String> vcSurToUpperCaseFields;
    private Set<String> vcSurViaToUpperCaseFields;
    private Set<String> vcSurTspToUpperCaseFields;
    private Set<String> vcSurRateToUpperCaseFields;
    private Set<String> vcArbitraryToUpperCaseFields;
    private Set<String> vcArbitraryRateToUpperCaseFields;
    private Set<String> vcLocalChgToUpperCaseFields;
    private Set<String> vcLocalChgRateToUpperCaseFields;
    private Set<String> vcLocalSvrTptToUpperCaseFields;
    private Set<String> vcLocalSvrTptRateToUpperCaseFields;
    private Set<String> vcLocalSvrOthToUpperCaseFields;
    private Set<String> vcLocalSvrOthRateToUpperCaseFields;
    private Set<String> vcRemarkToUpperCaseFields;

    /**
     * Per table, this holds the maps recorded for each header sequence number. Key hdr holds the
     * header row map, and for OFT and surcharge the keys via and tsp hold the lists of child row
     * maps. The duplicate check reads these.
     */
    private Map<Integer, Map<String, Object>> vcoftCheckMaps;
    private Map<Integer, Map<String, Object>> vcsurCheckMaps;
    private Map<Integer, Map<String, Object>> vcarbitraryCheckMaps;
    private Map<Integer, Map<String, Object>> vclocalchargeCheckMaps;
    private Map<Integer, Map<String, Object>> vclocalsvrtptCheckMaps;
    private Map<Integer, Map<String, Object>> vclocalsvrothCheckMaps;

    /**
     * Per table, these are the field names that make up the duplicate key, stored under the same
     * part names hdr, via and tsp. They are created by initChargeDuplicate, and only OFT and
     * surcharge get via and tsp entries.
     */
    private Map<String, HashSet<String>> vcoftCheckFieldMaps;
    private Map<String, HashSet<String>> vcsurCheckFieldMaps;
    private Map<String, HashSet<String>> vcarbitraryCheckFieldMaps;
    private Map<String, HashSet<String>> vclocalchargeCheckFieldMaps;
    private Map<String, HashSet<String>> vclocalsvrtptCheckFieldMaps;
    private Map<String, HashSet<String>> vclocalsvrothCheckFieldMaps;

    /**
     * Per table, these are the keys already seen during a check pass. A group whose key is already
     * here is reported as a duplicate.
     */
    private HashSet<KeyBean<String, Object>> vcoftCheckSet;
    private HashSet<KeyBean<String, Object>> vcsurCheckSet;
    private HashSet<KeyBean<String, Object>> vcarbitraryCheckSet;
    private HashSet<KeyBean<String, Object>> vclocalchargeCheckSet;
    private HashSet<KeyBean<String, Object>> vclocalsvrtptCheckSet;
    private HashSet<KeyBean<String, Object>> vclocalsvrothCheckSet;

    /**
     * Fills the upper-case sets and creates the empty check maps. The key-field maps and seen-key
     * sets stay null until initChargeDuplicate runs.
     */
    public BuyingRateMap2PoEngine() {
        vcHdrToUpperCaseFields.add("vendorid");
        vcHdrToUpperCaseFields.add("ratetype");
        vcHdrToUpperCaseFields.add("agreementtype");
        vcHdrToUpperCaseFields.add("vcsignparty1");
        vcHdrToUpperCaseFields.add("vcsignparty2");
        vcHdrToUpperCaseFields.add("vcsignsales");

        vcAmendToUpperCaseFields = new HashSet<>();

        vcCommToUpperCaseFields = new HashSet<>();
        vcCommToUpperCaseFields.add("commgroup");

        vcCommDtlToUpperCaseFields = new HashSet<>();
        vcCommDtlToUpperCaseFields.add("inex");
        vcCommDtlToUpperCaseFields.add("hscode");

        vcCommCustomerToUpperCaseFields = new HashSet<>();
        vcCommCustomerToUpperCaseFields.add("customer");

        vcOftToUpperCaseFields = new HashSet<>();
        vcOftToUpperCaseFields.add("chrgcode");
        vcOftToUpperCaseFields.add("currcode");
        vcOftToUpperCaseFields.add("porcity");
        vcOftToUpperCaseFields.add("porctry");
        vcOftToUpperCaseFields.add("byporzone");
        vcOftToUpperCaseFields.add("polcity");
        vcOftToUpperCaseFields.add("polctry");
        vcOftToUpperCaseFields.add("bypolzone");
        vcOftToUpperCaseFields.add("polportarea");
        vcOftToUpperCaseFields.add("podcity");
        vcOftToUpperCaseFields.add("podctry");
        vcOftToUpperCaseFields.add("bypodzone");
        vcOftToUpperCaseFields.add("podportarea");
        vcOftToUpperCaseFields.add("devrycity");
        vcOftToUpperCaseFields.add("devryctry");
        vcOftToUpperCaseFields.add("bydevryzone");
        vcOftToUpperCaseFields.add("movetype");
        vcOftToUpperCaseFields.add("commgroup");
        vcOftToUpperCaseFields.add("pcind");
        vcOftToUpperCaseFields.add("stdsurtrfno");
        vcOftToUpperCaseFields.add("applicablesurchg");
        vcOftToUpperCaseFields.add("stdolchgtrfno");
        vcOftToUpperCaseFields.add("applicableolchgchg");
        vcOftToUpperCaseFields.add("stddlchgtrfno");
        vcOftToUpperCaseFields.add("applicabledlchgchg");
        vcOftToUpperCaseFields.add("includedchg");
        vcOftToUpperCaseFields.add("nonapplicablechg");

        vcOftViaToUpperCaseFields = new HashSet<>();
        vcOftViaToUpperCaseFields.add("viacity");
        vcOftViaToUpperCaseFields.add("viactry");
        vcOftViaToUpperCaseFields.add("byviazone");

        vcOftTspToUpperCaseFields = new HashSet<>();
        vcOftTspToUpperCaseFields.add("tspcity");
        vcOftTspToUpperCaseFields.add("tspctry");

        vcOftRateToUpperCaseFields = new HashSet<>();
        vcOftRateToUpperCaseFields.add("breakpoint");
        vcOftRateToUpperCaseFields.add("rateut");

        vcSurToUpperCaseFields = new HashSet<>();
        vcSurToUpperCaseFields.add("chrgcode");
        vcSurToUpperCaseFields.add("currcode");
        vcSurToUpperCaseFields.add("porcity");
        vcSurToUpperCaseFields.add("porctry");
        vcSurToUpperCaseFields.add("byporzone");
        vcSurToUpperCaseFields.add("byporstate");
        vcSurToUpperCaseFields.add("polcity");
        vcSurToUpperCaseFields.add("polctry");
        vcSurToUpperCaseFields.add("bypolzone");
        vcSurToUpperCaseFields.add("bypolstate");
        vcSurToUpperCaseFields.add("polportarea");
        vcSurToUpperCaseFields.add("podcity");
        vcSurToUpperCaseFields.add("podctry");
        vcSurToUpperCaseFields.add("bypodzone");
        vcSurToUpperCaseFields.add("bypodstate");
        vcSurToUpperCaseFields.add("podportarea");
        vcSurToUpperCaseFields.add("devrycity");
        vcSurToUpperCaseFields.add("devryctry");
        vcSurToUpperCaseFields.add("bydevryzone");
        vcSurToUpperCaseFields.add("bydevrystate");
        vcSurToUpperCaseFields.add("commgroup");
        vcSurToUpperCaseFields.add("movetype");
        vcSurToUpperCaseFields.add("pcind");

        vcSurViaToUpperCaseFields = new HashSet<>();
        vcSurViaToUpperCaseFields.add("viacity");
        vcSurViaToUpperCaseFields.add("viactry");
        vcSurViaToUpperCaseFields.add("byviazone");

        vcSurTspToUpperCaseFields = new HashSet<>();
        vcSurTspToUpperCaseFields.add("tspcity");
        vcSurTspToUpperCaseFields.add("tspctry");

        vcSurRateToUpperCaseFields = new HashSet<>();
        vcSurRateToUpperCaseFields.add("breakpoint");
        vcSurRateToUpperCaseFields.add("rateut");

        vcArbitraryToUpperCaseFields = new HashSet<>();
        vcArbitraryToUpperCaseFields.add("chrgcode");
        vcArbitraryToUpperCaseFields.add("currcode");
        vcArbitraryToUpperCaseFields.add("fromcity");
        vcArbitraryToUpperCaseFields.add("fromctry");
        vcArbitraryToUpperCaseFields.add("fromportarea");
        vcArbitraryToUpperCaseFields.add("tocity");
        vcArbitraryToUpperCaseFields.add("toctry");
        vcArbitraryToUpperCaseFields.add("toctry");
        vcArbitraryToUpperCaseFields.add("toportarea");
        vcArbitraryToUpperCaseFields.add("commgroup");
        vcArbitraryToUpperCaseFields.add("movetype");
        vcArbitraryToUpperCaseFields.add("pcind");

        vcArbitraryRateToUpperCaseFields = new HashSet<>();
        vcArbitraryRateToUpperCaseFields.add("breakpoint");
        vcArbitraryRateToUpperCaseFields.add("rateut");

        vcLocalChgToUpperCaseFields = new HashSet<>();
        vcLocalChgToUpperCaseFields.add("chrgcode");
        vcLocalChgToUpperCaseFields.add("currcode");
        vcLocalChgToUpperCaseFields.add("fromcity");
        vcLocalChgToUpperCaseFields.add("fromctry");
        vcLocalChgToUpperCaseFields.add("fromzone");
        vcLocalChgToUpperCaseFields.add("fromstate");
        vcLocalChgToUpperCaseFields.add("fromportarea");
        vcLocalChgToUpperCaseFields.add("tocity");
        vcLocalChgToUpperCaseFields.add("toctry");
        vcLocalChgToUpperCaseFields.add("tozone");
        vcLocalChgToUpperCaseFields.add("tostate");
        vcLocalChgToUpperCaseFields.add("toportarea");
        vcLocalChgToUpperCaseFields.add("impexp");
        vcLocalChgToUpperCaseFields.add("movetype");
        vcLocalChgToUpperCaseFields.add("commgroup");
        vcLocalChgToUpperCaseFields.add("pcind");

        vcLocalChgRateToUpperCaseFields = new HashSet<>();
        vcLocalChgRateToUpperCaseFields.add("breakpoint");
        vcLocalChgRateToUpperCaseFields.add("rateut");

        vcLocalSvrTptToUpperCaseFields = new HashSet<>();
        vcLocalSvrTptToUpperCaseFields.add("chrgcode");
        vcLocalSvrTptToUpperCaseFields.add("currcode");
        vcLocalSvrTptToUpperCaseFields.add("fromcity");
        vcLocalSvrTptToUpperCaseFields.add("fromctry");
        vcLocalSvrTptToUpperCaseFields.add("fromzone");
        vcLocalSvrTptToUpperCaseFields.add("fromarea");
        vcLocalSvrTptToUpperCaseFields.add("fromportarea");
        vcLocalSvrTptToUpperCaseFields.add("tocity");
        vcLocalSvrTptToUpperCaseFields.add("tocity");
        vcLocalSvrTptToUpperCaseFields.add("toctry");
        vcLocalSvrTptToUpperCaseFields.add("tozone");
        vcLocalSvrTptToUpperCaseFields.add("toarea");
        vcLocalSvrTptToUpperCaseFields.add("toportarea");
        vcLocalSvrTptToUpperCaseFields.add("devrytype");
        vcLocalSvrTptToUpperCaseFields.add("impexp");
        vcLocalSvrTptToUpperCaseFields.add("commgroup");
        vcLocalSvrTptToUpperCaseFields.add("pcind");
        vcLocalSvrTptToUpperCaseFields.add("movetype");
        vcLocalSvrTptToUpperCaseFields.add("ylookup");
        vcLocalSvrTptToUpperCaseFields.add("xlookup");
        vcLocalSvrTptToUpperCaseFields.add("xbptype");

        vcLocalSvrTptRateToUpperCaseFields = new HashSet<>();
        vcLocalSvrTptRateToUpperCaseFields.add("breakpoint");

        vcLocalSvrOthToUpperCaseFields = new HashSet<>();
        vcLocalSvrOthToUpperCaseFields.add("svrtype");
        vcLocalSvrOthToUpperCaseFields.add("chrgcode");
        vcLocalSvrOthToUpperCaseFields.add("currcode");
        vcLocalSvrOthToUpperCaseFields.add("impexp");
        vcLocalSvrOthToUpperCaseFields.add("city");
        vcLocalSvrOthToUpperCaseFields.add("ctry");
        vcLocalSvrOthToUpperCaseFields.add("commgroup");
        vcLocalSvrOthToUpperCaseFields.add("pcind");
        vcLocalSvrOthToUpperCaseFields.add("ylookup");
        vcLocalSvrOthToUpperCaseFields.add("xlookup");
        vcLocalSvrOthToUpperCaseFields.add("ybptype");
        vcLocalSvrOthToUpperCaseFields.add("xbptype");

        vcLocalSvrOthRateToUpperCaseFields = new HashSet<>();
        vcLocalSvrOthRateToUpperCaseFields.add("breakpoint");

        vcRemarkToUpperCaseFields = new HashSet<>();
        vcRemarkToUpperCaseFields.add("remarktype");

        // Each check map is created once per engine. The construct methods put one entry per
        // sequence number and nothing removes entries.
        vcoftCheckMaps = new HashMap<>();
        vcsurCheckMaps = new HashMap<>();
        vcarbitraryCheckMaps = new HashMap<>();
        vclocalchargeCheckMaps = new HashMap<>();
        vclocalsvrtptCheckMaps = new HashMap<>();
        vclocalsvrothCheckMaps = new HashMap<>();
    }

    /**
     * Sets up the key fields for each table and new, empty seen-key sets. It must run before
     * checkChargeDuplicate, and calling it again starts a fresh pass because the old sets are
     * replaced. The check maps filled by the construct methods are left untouched.
     */
    public void initChargeDuplicate() {
        vcoftCheckFieldMaps = new HashMap<>();
        HashSet<String> vcoftHdrChargeCheckField = new HashSet<>();
        // The set goes into the map before it is filled. The map holds the same object, so the
        // adds below are seen through it.
        vcoftCheckFieldMaps.put("hdr", vcoftHdrChargeCheckField);
        vcoftHdrChargeCheckField.add("chrgcode");
        // The validity dates are part of the key, so two groups that differ only in validfrom or
        // validto are not duplicates.
        vcoftHdrChargeCheckField.add("validfrom");
        vcoftHdrChargeCheckField.add("validto");
        vcoftHdrChargeCheckField.add("commgroup");
        vcoftHdrChargeCheckField.add("movetype");
        vcoftHdrChargeCheckField.add("porctry");
        vcoftHdrChargeCheckField.add("porcity");
        vcoftHdrChargeCheckField.add("byporzone");
        vcoftHdrChargeCheckField.add("polctry");
        vcoftHdrChargeCheckField.add("polcity");
        vcoftHdrChargeCheckField.add("bypolzone");
        vcoftHdrChargeCheckField.add("polportarea");
        vcoftHdrChargeCheckField.add("podctry");
        vcoftHdrChargeCheckField.add("podcity");
        vcoftHdrChargeCheckField.add("bypodzone");
        vcoftHdrChargeCheckField.add("podportarea");
        vcoftHdrChargeCheckField.add("devryctry");
        vcoftHdrChargeCheckField.add("devrycity");
        vcoftHdrChargeCheckField.add("bydevryzone");
        // Via and tsp fields form one key per child row. This makes the OFT key depend on each
        // group's routing rows, not only on its header.
        HashSet<String> vcoftViaChargeCheckField = new HashSet<>();
        vcoftCheckFieldMaps.put("via", vcoftViaChargeCheckField);
        vcoftViaChargeCheckField.add("viactry");
        vcoftViaChargeCheckField.add("viacity");
        vcoftViaChargeCheckField.add("byviazone");
        HashSet<String> vcoftTspChargeCheckField = new HashSet<>();
        vcoftCheckFieldMaps.put("tsp", vcoftTspChargeCheckField);
        vcoftTspChargeCheckField.add("tspctry");
        vcoftTspChargeCheckField.add("tspcity");

        vcsurCheckFieldMaps = new HashMap<>();
        // The surcharge key adds the four state fields to the OFT header fields, giving 23 names,
        // plus the via and tsp parts.
        HashSet<String> vcsurHdrChargeCheckField = new HashSet<>();
        vcsurCheckFieldMaps.put("hdr", vcsurHdrChargeCheckField);
        vcsurHdrChargeCheckField.add("chrgcode");
        vcsurHdrChargeCheckField.add("validfrom");
        vcsurHdrChargeCheckField.add("validto");
        vcsurHdrChargeCheckField.add("commgroup");
        vcsurHdrChargeCheckField.add("movetype");
        vcsurHdrChargeCheckField.add("porctry");
        vcsurHdrChargeCheckField.add("porcity");
        vcsurHdrChargeCheckField.add("byporzone");
        vcsurHdrChargeCheckField.add("byporstate");
        vcsurHdrChargeCheckField.add("polctry");
        vcsurHdrChargeCheckField.add("polcity");
        vcsurHdrChargeCheckField.add("bypolzone");
        vcsurHdrChargeCheckField.add("bypolstate");
        vcsurHdrChargeCheckField.add("polportarea");
        vcsurHdrChargeCheckField.add("podctry");
        vcsurHdrChargeCheckField.add("podcity");
        vcsurHdrChargeCheckField.add("bypodzone");
        vcsurHdrChargeCheckField.add("bypodstate");
        vcsurHdrChargeCheckField.add("podportarea");
        vcsurHdrChargeCheckField.add("devryctry");
        vcsurHdrChargeCheckField.add("devrycity");
        vcsurHdrChargeCheckField.add("bydevryzone");
        vcsurHdrChargeCheckField.add("bydevrystate");
        HashSet<String> vcsurViaChargeCheckField = new HashSet<>();
        vcsurCheckFieldMaps.put("via", vcsurViaChargeCheckField);
        vcsurViaChargeCheckField.add("viactry");
        vcsurViaChargeCheckField.add("viacity");
        vcsurViaChargeCheckField.add("byviazone");
        HashSet<String> vcsurTspChargeCheckField = new HashSet<>();
        vcsurCheckFieldMaps.put("tsp", vcsurTspChargeCheckField);
        vcsurTspChargeCheckField.add("tspctry");
        vcsurTspChargeCheckField.add("tspcity");

        // The arbitrary, local charge and both local service tables key on the header alone, so
        // checkChargeDuplicate adds no via or tsp part for them.
        vcarbitraryCheckFieldMaps = new HashMap<>();
        HashSet<String> vcarbitraryHdrChargeCheckField = new HashSet<>();
        vcarbitraryCheckFieldMaps.put("hdr", vcarbitraryHdrChargeCheckField);
        vcarbitraryHdrChargeCheckField.add("chrgcode");
        vcarbitraryHdrChargeCheckField.add("validfrom");
        vcarbitraryHdrChargeCheckField.add("validto");
        vcarbitraryHdrChargeCheckField.add("commgroup");
        vcarbitraryHdrChargeCheckField.add("movetype");
        vcarbitraryHdrChargeCheckField.add("fromctry");
        vcarbitraryHdrChargeCheckField.add("fromcity");
        vcarbitraryHdrChargeCheckField.add("fromportarea");
        vcarbitraryHdrChargeCheckField.add("toctry");
        vcarbitraryHdrChargeCheckField.add("tocity");
        vcarbitraryHdrChargeCheckField.add("toportarea");

        vclocalchargeCheckFieldMaps = new HashMap<>();
        HashSet<String> vclocalHdrChargeCheckField = new HashSet<>();
        vclocalchargeCheckFieldMaps.put("hdr", vclocalHdrChargeCheckField);
        vclocalHdrChargeCheckField.add("chrgcode");
        vclocalHdrChargeCheckField.add("validfrom");
        vclocalHdrChargeCheckField.add("validto");
        vclocalHdrChargeCheckField.add("commgroup");
        vclocalHdrChargeCheckField.add("movetype");
        vclocalHdrChargeCheckField.add("fromctry");
        vclocalHdrChargeCheckField.add("fromcity");
        vclocalHdrChargeCheckField.add("fromzone");
        vclocalHdrChargeCheckField.add("fromstate");
        vclocalHdrChargeCheckField.add("fromportarea");
        vclocalHdrChargeCheckField.add("toctry");
        vclocalHdrChargeCheckField.add("tocity");
        vclocalHdrChargeCheckField.add("tozone");
        vclocalHdrChargeCheckField.add("tostate");
        vclocalHdrChargeCheckField.add("toportarea");

        vclocalsvrtptCheckFieldMaps = new HashMap<>();
        HashSet<String> vclocalsvrtptHdrChargeCheckField = new HashSet<>();
        vclocalsvrtptCheckFieldMaps.put("hdr", vclocalsvrtptHdrChargeCheckField);
        vclocalsvrtptHdrChargeCheckField.add("chrgcode");
        vclocalsvrtptHdrChargeCheckField.add("validfrom");
        vclocalsvrtptHdrChargeCheckField.add("validto");
        vclocalsvrtptHdrChargeCheckField.add("commgroup");
        vclocalsvrtptHdrChargeCheckField.add("movetype");
        vclocalsvrtptHdrChargeCheckField.add("fromctry");
        vclocalsvrtptHdrChargeCheckField.add("fromcity");
        vclocalsvrtptHdrChargeCheckField.add("fromzone");
        vclocalsvrtptHdrChargeCheckField.add("fromarea");
        vclocalsvrtptHdrChargeCheckField.add("fromportarea");
        vclocalsvrtptHdrChargeCheckField.add("toctry");
        vclocalsvrtptHdrChargeCheckField.add("tocity");
        vclocalsvrtptHdrChargeCheckField.add("tozone");
        vclocalsvrtptHdrChargeCheckField.add("toarea");
        vclocalsvrtptHdrChargeCheckField.add("toportarea");

        // Other local services are keyed by country, city and cfsaddress instead of from/to
        // locations, with impexp in place of movetype.
        vclocalsvrothCheckFieldMaps = new HashMap<>();
        HashSet<String> vclocalsvrothHdrChargeCheckField = new HashSet<>();
        vclocalsvrothCheckFieldMaps.put("hdr", vclocalsvrothHdrChargeCheckField);
        vclocalsvrothHdrChargeCheckField.add("chrgcode");
        vclocalsvrothHdrChargeCheckField.add("validfrom");
        vclocalsvrothHdrChargeCheckField.add("validto");
        vclocalsvrothHdrChargeCheckField.add("commgroup");
        vclocalsvrothHdrChargeCheckField.add("impexp");
        vclocalsvrothHdrChargeCheckField.add("ctry");
        vclocalsvrothHdrChargeCheckField.add("city");
        vclocalsvrothHdrChargeCheckField.add("cfsaddress");

        // Replacing the sets throws away the keys from any earlier pass, so groups are only
        // compared within one pass.
        vcoftCheckSet = new HashSet<>();
        vcsurCheckSet = new HashSet<>();
        vcarbitraryCheckSet = new HashSet<>();
        vclocalchargeCheckSet = new HashSet<>();
        vclocalsvrtptCheckSet = new HashSet<>();
        vclocalsvrothCheckSet = new HashSet<>();
    }

    /**
     * set header fields of BuyingTariffDto
     */
    public void constructVCHdr(Map<String, Object> vchdrMap, BuyingTariffDto buyingTariffDto) {
        // Header fields are written straight onto the tariff DTO. This must happen before
        // constructDefaultValue reads the vendor id from it.
        setPoByMap(vchdrMap, buyingTariffDto, vcHdrToUpperCaseFields);
    }

    /**
     * set VCAmendmentPO
     */
    public void constructVCAmendment(List<Map> vcAmendMaps, BuyingTariffDto buyingTariffDto) {
        // A null or empty list leaves the amendments on the tariff unset. Empty maps inside the
        // list are skipped.
        if (ListUtil.isNotEmpty(vcAmendMaps)) {
            VCAmendmentPO[] vcAmendments = new VCAmendmentPO[vcAmendMaps.size()];
            int i = 0;
            for (Map<String, Object> vcamendmentMap : vcAmendMaps) {
                if (MapUtil.isNotEmpty(vcamendmentMap)) {
                    VCAmendmentPO po = new VCAmendmentPO();
                    setPoByMap(vcamendmentMap, po, vcAmendToUpperCaseFields);
                    vcAmendments[i] = po;
                    i++;
                }
            }
            // The array is set only for a non-empty input list, so an earlier value on the DTO
            // stays when there are no amendment rows.
            buyingTariffDto.setVcAmendments(vcAmendments);
        }
    }

    /**
     * set VCComm
     */
    public void constructVCComm(List<Map> vcCommMaps, List<Map> vcCommDtlMaps, List<Map> vcCommCustomerMaps, BuyingTariffDto buyingTariffDto) {
        // Nothing is built when there are no commodity group rows, even if detail or customer rows
        // are present.
        if (ListUtil.isNotEmpty(vcCommMaps)) {
            Map<Integer, List<Map>> tmpVccommMap = getTmpMapForConstract(vcCommMaps, "vccommsno");
            // Grouping strips vccommsno from header and detail rows as well, so it is never copied
            // onto any DTO. The detail and customer lists must not be null, because grouping
            // iterates them directly.
            Map<Integer, List<Map>> tmpVccommdtlMap = getTmpMapForConstract(vcCommDtlMaps, "vccommsno");
            // Customer rows are grouped by sequence number, and the key is stripped so it is not
            // copied onto the customer objects below.
            Map<Integer, List<Map>> tmpVccommcustomerMap = getTmpMapForConstract(vcCommCustomerMaps, "vccommsno");

            BuyingTariffCommDto[] buyingTariffComms = new BuyingTariffCommDto[vcCommMaps.size()];
            int i = 0;
            // One commodity DTO is built per distinct sequence number, in HashMap key order. If
            // several header rows share a number, only the first in input order is used.
            for (Integer sno : tmpVccommMap.keySet()) {
                BuyingTariffCommDto po = new BuyingTariffCommDto();
                Map<String ,Object> vccommMap = tmpVccommMap.get(sno).get(0);
                setPoByMap(vccommMap, po, vcCommToUpperCaseFields);

                List<Map> inMaps = new ArrayList<>();
                List<Map> exMaps = new ArrayList<>();
                // Every header sequence number needs at least one detail row, because its group is
                // iterated without a null check. Each detail row also needs a non-null inex.
                for (Map<String ,Object> vccommdtlMap : tmpVccommdtlMap.get(sno)) {
                    String inex = (String)vccommdtlMap.get("inex");
                    if ("I".equals(inex.toUpperCase().trim())) {
                        inMaps.add(vccommdtlMap);
                    } else {
                        exMaps.add(vccommdtlMap);
                    }
                }
                // Each array stays null when no row of that kind exists, so the DTO receives null
                // rather than an empty array.
                BuyingTariffCommIncludeDto[] buyingTariffCommIncludes = null;
                BuyingTariffCommExcludeDto[] buyingTariffCommExcludes = null;
                if (ListUtil.isNotEmpty(inMaps)) {
                    buyingTariffCommIncludes = new BuyingTariffCommIncludeDto[inMaps.size()];
                }
                if (ListUtil.isNotEmpty(exMaps)) {
                    buyingTariffCommExcludes = new BuyingTariffCommExcludeDto[exMaps.size()];
                }
                int inNum = 0;
                int exNum = 0;
                // Includes and excludes share one upper-case set, so inex and hscode are stored
                // upper-cased and trimmed on both.
                for (Map<String ,Object> inMap : inMaps) {
                    BuyingTariffCommIncludeDto inpo = new BuyingTariffCommIncludeDto();
                    setPoByMap(inMap, inpo, vcCommDtlToUpperCaseFields);
                    buyingTariffCommIncludes[inNum] = inpo;
                    inNum++;
                }
                for (Map<String ,Object> exMap : exMaps) {
                    BuyingTariffCommExcludeDto expo = new BuyingTariffCommExcludeDto();
                    setPoByMap(exMap, expo, vcCommDtlToUpperCaseFields);
                    buyingTariffCommExcludes[exNum] = expo;
                    exNum++;
                }
                // Both setters are called even when the arrays are null.
                po.setBuyingTariffCommIncludes(buyingTariffCommIncludes);
                po.setBuyingTariffCommExcludes(buyingTariffCommExcludes);
                // Only the customer rows with this group's sequence number are attached.
                List<Map> customerList = tmpVccommcustomerMap.get(sno);
                // A group without customer rows leaves the customer array unset on that DTO.
                if (ListUtil.isNotEmpty(customerList)) {
                    BuyingTariffCommCustomerDto[] buyingTariffCommCustomers = new BuyingTariffCommCustomerDto[customerList.size()];
                    int cusNum = 0;
                    for (Map<String ,Object> vcCommCustomerMap : customerList) {
                        BuyingTariffCommCustomerDto customerPo = new BuyingTariffCommCustomerDto();
                        setPoByMap(vcCommCustomerMap, customerPo, vcCommCustomerToUpperCaseFields);
                        buyingTariffCommCustomers[cusNum] = customerPo;
                        cusNum++;
                    }
                    po.setBuyingTariffCommCustomers(buyingTariffCommCustomers);
                }
                buyingTariffComms[i] = po;
                i++;
            }
            // This is set only when header rows exist; otherwise the tariff's commodity array
            // keeps its earlier value.
            buyingTariffDto.setBuyingTariffComms(buyingTariffComms);
        }
    }

    /**
     * set VCOFT
     */
    public void constructVCOFT(List<Map> vcOftMaps, List<Map> vcOftViaMaps, List<Map> vcOftTspMaps, List<Map> vcOftRateMaps, BuyingTariffDto buyingTariffDto) {
        // The OFT builder follows the commodity pattern with via, tsp and rate children, and also
        // records each group's maps for the duplicate check.
        if (ListUtil.isNotEmpty(vcOftMaps)) {
            // Grouping by vcoftsno strips that key from the header, via, tsp and rate maps, so the
            // maps later stored for the check no longer carry it. None of the four lists may be
            // null.
            Map<Integer, List<Map>> tmpVcoftMap = getTmpMapForConstract(vcOftMaps, "vcoftsno");
            Map<Integer, List<Map>> tmpVcoftViaMap = getTmpMapForConstract(vcOftViaMaps, "vcoftsno");
            Map<Integer, List<Map>> tmpVcoftTspMap = getTmpMapForConstract(vcOftTspMaps, "vcoftsno");
            Map<Integer, List<Map>> tmpVcoftRateMap = getTmpMapForConstract(vcOftRateMaps, "vcoftsno");
            BuyingTariffOFTDto[] poArray = new BuyingTariffOFTDto[vcOftMaps.size()];
            int i = 0;
            // Groups are visited in HashMap key order. Only the first header row of each group is
            // converted and recorded.
            for (Integer sno : tmpVcoftMap.keySet()) {
                BuyingTariffOFTDto po = new BuyingTariffOFTDto();
                setPoByMap(tmpVcoftMap.get(sno).get(0), po, vcOftToUpperCaseFields);

                // The check entry stores the row maps themselves, which setPoByMap reads but does
                // not change. Duplicates are therefore judged on values as received, before
                // upper-casing and trimming. A put for an existing number replaces the earlier
                // entry.
                Map<String, Object> vcoftChargeMap = new HashMap<>();
                vcoftCheckMaps.put(sno, vcoftChargeMap);
                vcoftChargeMap.put("hdr", tmpVcoftMap.get(sno).get(0));
                // The via and tsp lists are stored empty and filled below as rows are converted,
                // so a group without such rows keeps an empty list here.
                ArrayList<Map<String, Object>> viaChargeMaps = new ArrayList<>();
                vcoftChargeMap.put("via", viaChargeMaps);
                ArrayList<Map<String, Object>> tspChargeMaps = new ArrayList<>();
                vcoftChargeMap.put("tsp", tspChargeMaps);

                // The lookup returns null for a number with no via rows. That case is skipped, and
                // the DTO's via array is left unset.
                List<Map> viaList = tmpVcoftViaMap.get(sno);
                if (ListUtil.isNotEmpty(viaList)) {
                    VcoftviaPO[] viaPoArray = new VcoftviaPO[viaList.size()];
                    int viaNum = 0;
                    for (Map<String, Object> viaMap : viaList) {
                        VcoftviaPO viaPo = new VcoftviaPO();
                        setPoByMap(viaMap, viaPo, vcOftViaToUpperCaseFields);
                        // Via rows are recorded in input order, and that order becomes part of the
                        // duplicate key.
                        viaChargeMaps.add(viaMap);
                        viaPoArray[viaNum] = viaPo;
                        viaNum++;
                    }
                    po.setVcOFTVias(viaPoArray);
                }
                List<Map> tspList = tmpVcoftTspMap.get(sno);
                if (ListUtil.isNotEmpty(tspList)) {
                    VcofttspPO[] tspPoArray = new VcofttspPO[tspList.size()];
                    int tspNum = 0;
                    for (Map<String, Object> tspMap : tspList) {
                        VcofttspPO tspPo = new VcofttspPO();
                        setPoByMap(tspMap, tspPo, vcOftTspToUpperCaseFields);
                        // Tsp rows are recorded the same way, in input order.
                        tspChargeMaps.add(tspMap);
                        tspPoArray[tspNum] = tspPo;
                        tspNum++;
                    }
                    po.setVcOFTTsps(tspPoArray);
                }
                // Rate rows are converted but not recorded, so rates never affect the duplicate
                // check.
                List<Map> rateList = tmpVcoftRateMap.get(sno);
                if (ListUtil.isNotEmpty(rateList)) {
                    VcoftratePO[] ratePoArray = new VcoftratePO[rateList.size()];
                    int rateNum = 0;
                    for (Map<String, Object> rateMap : rateList) {
                        VcoftratePO ratePo = new VcoftratePO();
                        setPoByMap(rateMap, ratePo, vcOftRateToUpperCaseFields);
                        ratePoArray[rateNum] = ratePo;
                        rateNum++;
                    }
                    po.setVcOFTRates(ratePoArray);
                }
                poArray[i] = po;
                i++;
            }
            // This is set only when header rows exist; otherwise the tariff's OFT array keeps its
            // earlier value.
            buyingTariffDto.setBuyingTariffOFTs(poArray);
        }
    }

    /**
     * set vcsur
     */
    public void constructVCSur(List<Map> vcSurMaps, List<Map> vcSurViaMaps, List<Map> vcSurTspMaps, List<Map> vcSurRateMaps, BuyingTariffDto buyingTariffDto) {
        // Same steps as constructVCOFT, keyed by vcsursno, using the surcharge via, tsp and rate
        // types and their upper-case sets.
        if (ListUtil.isNotEmpty(vcSurMaps)) {
            Map<Integer, List<Map>> tmpVcsurMap = getTmpMapForConstract(vcSurMaps, "vcsursno");
            Map<Integer, List<Map>> tmpVcsurviaMap = getTmpMapForConstract(vcSurViaMaps, "vcsursno");
            Map<Integer, List<Map>> tmpVcsurtspMap = getTmpMapForConstract(vcSurTspMaps, "vcsursno");
            Map<Integer, List<Map>> tmpVcsurrateMap = getTmpMapForConstract(vcSurRateMaps, "vcsursno");
            BuyingTariffSurchargeDto[] poArray = new BuyingTariffSurchargeDto[vcSurMaps.size()];
            int i = 0;
            for (Integer sno : tmpVcsurMap.keySet()) {
                BuyingTariffSurchargeDto po = new BuyingTariffSurchargeDto();
                setPoByMap(tmpVcsurMap.get(sno).get(0), po, vcSurToUpperCaseFields);

                Map<String, Object> vcsurChargeMap = new HashMap<>();
                vcsurCheckMaps.put(sno, vcsurChargeMap);
                // As with OFT, the first raw header map of the group is recorded, and the via and
                // tsp lists are filled with raw child maps below.
                vcsurChargeMap.put("hdr", tmpVcsurMap.get(sno).get(0));
                ArrayList<Map<String, Object>> viaChargeMaps = new ArrayList<>();
                vcsurChargeMap.put("via", viaChargeMaps);
                ArrayList<Map<String, Object>> tspChargeMaps = new ArrayList<>();
                vcsurChargeMap.put("tsp", tspChargeMaps);

                List<Map> viaList = tmpVcsurviaMap.get(sno);
                if (ListUtil.isNotEmpty(viaList)) {
                    VcsurviaPO[] viaPoArray = new VcsurviaPO[viaList.size()];
                    int viaNum = 0;
                    for (Map<String, Object> viaMap : viaList) {
                        VcsurviaPO viaPo = new VcsurviaPO();
                        setPoByMap(viaMap, viaPo, vcSurViaToUpperCaseFields);
                        viaChargeMaps.add(viaMap);
                        viaPoArray[viaNum] = viaPo;
                        viaNum++;
                    }
                    po.setVcSurVias(viaPoArray);
                }

                List<Map> tspList = tmpVcsurtspMap.get(sno);
                if (ListUtil.isNotEmpty(tspList)) {
                    VcsurtspPO[] tspPoArray = new VcsurtspPO[tspList.size()];
                    int tspNum = 0;
                    for (Map<String, Object> tspMap : tspList) {
                        VcsurtspPO tspPo = new VcsurtspPO();
                        setPoByMap(tspMap, tspPo, vcSurTspToUpperCaseFields);
                        tspChargeMaps.add(tspMap);
                        tspPoArray[tspNum] = tspPo;
                        tspNum++;
                    }
                    po.setVcSurTsps(tspPoArray);
                }
                // Surcharge rates are likewise left out of the check entry.
                List<Map> rateList = tmpVcsurrateMap.get(sno);
                if (ListUtil.isNotEmpty(rateList)) {
                    VcsurratePO[] ratePoArray = new VcsurratePO[rateList.size()];
                    int rateNum = 0;
                    for (Map<String, Object> rateMap : rateList) {
                        VcsurratePO ratePo = new VcsurratePO();
                        setPoByMap(rateMap, ratePo, vcSurRateToUpperCaseFields);
                        ratePoArray[rateNum] = ratePo;
                        rateNum++;
                    }
                    po.setVcSurRates(ratePoArray);
                }
                poArray[i] = po;
                i++;
            }
            buyingTariffDto.setBuyingTariffSurcharges(poArray);
        }
    }

    /**
     * set vcArbitrary
     */
    public void constructVCArbitrary(List<Map> vcArbitraryMaps, List<Map> vcArbitraryRateMaps, BuyingTariffDto buyingTariffDto) {
        // Arbitrary groups have only rate children, so only the header map is recorded for the
        // check.
        if (ListUtil.isNotEmpty(vcArbitraryMaps)) {
            Map<Integer, List<Map>> tmpVcarbitraryMap = getTmpMapForConstract(vcArbitraryMaps, "vcarbitrarysno");
            Map<Integer, List<Map>> tmpVcarbitraryrateMap = getTmpMapForConstract(vcArbitraryRateMaps, "vcarbitrarysno");
            BuyingTariffArbitraryDto[] poArray = new BuyingTariffArbitraryDto[vcArbitraryMaps.size()];
            int i = 0;
            for (Integer sno : tmpVcarbitraryMap.keySet()) {
                BuyingTariffArbitraryDto po = new BuyingTariffArbitraryDto();
                setPoByMap(tmpVcarbitraryMap.get(sno).get(0), po, vcArbitraryToUpperCaseFields);

                Map<String, Object> vcarbitraryChargeMap = new HashMap<>();
                // Only hdr is stored for this table. This matches the arbitrary key fields, which
                // have no via or tsp part.
                vcarbitraryCheckMaps.put(sno, vcarbitraryChargeMap);
                vcarbitraryChargeMap.put("hdr", tmpVcarbitraryMap.get(sno).get(0));

                List<Map> rateList = tmpVcarbitraryrateMap.get(sno);
                if (ListUtil.isNotEmpty(rateList)) {
                    VcarbitraryratePO[] ratePoArray = new VcarbitraryratePO[rateList.size()];
                    int rateNum = 0;
                    for (Map<String, Object> rateMap : rateList) {
                        VcarbitraryratePO ratePo = new VcarbitraryratePO();
                        setPoByMap(rateMap, ratePo, vcArbitraryRateToUpperCaseFields);
                        ratePoArray[rateNum] = ratePo;
                        rateNum++;
                    }
                    po.setVcArbitraryRates(ratePoArray);
                }
                poArray[i] = po;
                i++;
            }
            buyingTariffDto.setBuyingTariffArbitrarys(poArray);
        }
    }

    /**
     * set VCLocalChg
     */
    public void constructVCLocalChg(List<Map> vcLocalChgMaps, List<Map> vcLocalChgRateMaps, BuyingTariffDto buyingTariffDto) {
        // Same steps as constructVCArbitrary for local charges, grouped by vclocalchgsno.
        if (ListUtil.isNotEmpty(vcLocalChgMaps)) {
            Map<Integer, List<Map>> tmpVclocalchgMap = getTmpMapForConstract(vcLocalChgMaps, "vclocalchgsno");
            Map<Integer, List<Map>> tmpVclocalchgrateMap = getTmpMapForConstract(vcLocalChgRateMaps, "vclocalchgsno");
            BuyingTariffLocalChrgDto[] poArray = new BuyingTariffLocalChrgDto[vcLocalChgMaps.size()];
            int i = 0;
            for (Integer sno : tmpVclocalchgMap.keySet()) {
                BuyingTariffLocalChrgDto po = new BuyingTariffLocalChrgDto();
                setPoByMap(tmpVclocalchgMap.get(sno).get(0), po, vcLocalChgToUpperCaseFields);

                Map<String, Object> vclocalchargeChargeMap = new HashMap<>();
                // The raw header map of the first row is what the VCLOCALCHG check compares.
                vclocalchargeCheckMaps.put(sno, vclocalchargeChargeMap);
                vclocalchargeChargeMap.put("hdr", tmpVclocalchgMap.get(sno).get(0));

                List<Map> rateList = tmpVclocalchgrateMap.get(sno);
                if (ListUtil.isNotEmpty(rateList)) {
                    VclocalchgratePO[] ratePoArray = new VclocalchgratePO[rateList.size()];
                    int rateNum = 0;
                    for (Map<String, Object> rateMap : rateList) {
                        VclocalchgratePO ratePo = new VclocalchgratePO();
                        setPoByMap(rateMap, ratePo, vcLocalChgRateToUpperCaseFields);
                        ratePoArray[rateNum] = ratePo;
                        rateNum++;
                    }
                    po.setVcLocalChgRates(ratePoArray);
                }
                poArray[i] = po;
                i++;
            }
            buyingTariffDto.setBuyingTariffLocalChrgs(poArray);
        }
    }

    /**
     * set vclocalsvrtpt
     */
    public void constructVCLocalSvrTpt(List<Map> vcLocalSvrTptMaps, List<Map> vcLocalSvrTptRateMaps, BuyingTariffDto buyingTariffDto) {
        // Same pattern for local transport services, grouped by vclocalsvrtptsno. Its header
        // upper-case set includes xbptype, and its rate set lists only breakpoint.
        if (ListUtil.isNotEmpty(vcLocalSvrTptMaps)) {
            Map<Integer, List<Map>> tmpVclocalsvrtptMap = getTmpMapForConstract(vcLocalSvrTptMaps, "vclocalsvrtptsno");
            Map<Integer, List<Map>> tmpVclocalsvrtptrateMap = getTmpMapForConstract(vcLocalSvrTptRateMaps, "vclocalsvrtptsno");
            BuyingTariffLocalSvrTptDto[] poArray = new BuyingTariffLocalSvrTptDto[vcLocalSvrTptMaps.size()];
            int i = 0;
            for (Integer sno : tmpVclocalsvrtptMap.keySet()) {
                BuyingTariffLocalSvrTptDto po = new BuyingTariffLocalSvrTptDto();
                setPoByMap(tmpVclocalsvrtptMap.get(sno).get(0), po, vcLocalSvrTptToUpperCaseFields);

                Map<String, Object> vclocalsvrtptChargeMap = new HashMap<>();
                // The raw header map is recorded for the VCLOCALSVRTPT check.
                vclocalsvrtptCheckMaps.put(sno, vclocalsvrtptChargeMap);
                vclocalsvrtptChargeMap.put("hdr", tmpVclocalsvrtptMap.get(sno).get(0));

                List<Map> rateList = tmpVclocalsvrtptrateMap.get(sno);
                if (ListUtil.isNotEmpty(rateList)) {
                    VclocalsvrtptratePO[] ratePoArray = new VclocalsvrtptratePO[rateList.size()];
                    int rateNum = 0;
                    for (Map<String, Object> rateMap : rateList) {
                        VclocalsvrtptratePO ratePo = new VclocalsvrtptratePO();
                        setPoByMap(rateMap, ratePo, vcLocalSvrTptRateToUpperCaseFields);
                        ratePoArray[rateNum] = ratePo;
                        rateNum++;
                    }
                    po.setVcLocalSvrTptRates(ratePoArray);
                }
                poArray[i] = po;
                i++;
            }
            buyingTariffDto.setBuyingTariffLocalSvrTpts(poArray);
        }
    }

    /**
     * set vclocalsvroth
     */
    public void constructVCLocalSvrOthTpt(List<Map> vcLocalSvrOthMaps, List<Map> vcLocalSvrOthRateMaps, BuyingTariffDto buyingTariffDto) {
        // Same pattern for other local services, grouped by vclocalsvrothsno and recorded for the
        // VCLOCALSVROTH check.
        if (ListUtil.isNotEmpty(vcLocalSvrOthMaps)) {
            Map<Integer, List<Map>> tmpVclocalsvrothMap = getTmpMapForConstract(vcLocalSvrOthMaps, "vclocalsvrothsno");
            Map<Integer, List<Map>> tmpVclocalsvrothrateMap = getTmpMapForConstract(vcLocalSvrOthRateMaps, "vclocalsvrothsno");
            BuyingTariffLocalSvrOthDto[] poArray = new BuyingTariffLocalSvrOthDto[vcLocalSvrOthMaps.size()];
            int i = 0;
            for (Integer sno : tmpVclocalsvrothMap.keySet()) {
                BuyingTariffLocalSvrOthDto po = new BuyingTariffLocalSvrOthDto();
                setPoByMap(tmpVclocalsvrothMap.get(sno).get(0), po, vcLocalSvrOthToUpperCaseFields);

                Map<String, Object> vclocalsvrothChargeMap = new HashMap<>();
                vclocalsvrothCheckMaps.put(sno, vclocalsvrothChargeMap);
                vclocalsvrothChargeMap.put("hdr", tmpVclocalsvrothMap.get(sno).get(0));

                List<Map> rateList = tmpVclocalsvrothrateMap.get(sno);
                if (ListUtil.isNotEmpty(rateList)) {
                    VclocalsvrothratePO[] ratePoArray = new VclocalsvrothratePO[rateList.size()];
                    int rateNum = 0;
                    for (Map<String, Object> rateMap : rateList) {
                        VclocalsvrothratePO ratePo = new VclocalsvrothratePO();
                        setPoByMap(rateMap, ratePo, vcLocalSvrOthRateToUpperCaseFields);
                        ratePoArray[rateNum] = ratePo;
                        rateNum++;
                    }
                    po.setVcLocalSvrOthRates(ratePoArray);
                }
                poArray[i] = po;
                i++;
            }
            buyingTariffDto.setBuyingTariffLocalSvrOths(poArray);
        }
    }

    /**
     * Remarks are flat rows with no sequence grouping. Empty maps are skipped, and remarktype is
     * upper-cased and trimmed.
     */
    public void constructVCRemark(List<Map> vcRemarkMaps, BuyingTariffDto buyingTariffDto) {
        if (ListUtil.isNotEmpty(vcRemarkMaps)) {
            VcremarkPO[] vcRemarkPos = new VcremarkPO[vcRemarkMaps.size()];
            int i = 0;
            for (Map<String, Object> vcremarkMap : vcRemarkMaps) {
                if (MapUtil.isNotEmpty(vcremarkMap)) {
                    VcremarkPO po = new VcremarkPO();
                    setPoByMap(vcremarkMap, po, vcRemarkToUpperCaseFields);
                    vcRemarkPos[i] = po;
                    i++;
                }
            }
            buyingTariffDto.setVcRemarks(vcRemarkPos);
        }
    }

    // Groups the rows by their sequence number, removing the sequence key from each row.
    private Map<Integer, List<Map>> getTmpMapForConstract (List<Map> maps, String snoKey) {
        // For example, rows {vcoftsno=1,a}, {vcoftsno=2,b} and {vcoftsno=1,c} give 1 -> [a, c] and
        // 2 -> [b], each row now without vcoftsno. Within a group, rows keep their input order.
        Map<Integer, List<Map>> resultMap = new HashMap<>();
        for (Map<String ,Object> tmpMap : maps) {
            // The value must be an Integer or the cast fails. A row without the key is grouped
            // under null.
            Integer sno = (Integer)tmpMap.get(snoKey);
            // Removing the key changes the caller's map, so it is gone for any later reader of
            // that map.
            tmpMap.remove(snoKey);
            List<Map> tmpList = resultMap.get(sno);
            if (null == tmpList) {
                tmpList = new ArrayList<>();
                resultMap.put(sno, tmpList);
            }
            tmpList.add(tmpMap);
        }
        return resultMap;
    }

    // Copies each map entry onto the same-named property; listed fields are upper-cased and trimmed, empty ones skipped.
    private void setPoByMap(Map<String,Object> map, Object po, Set<String> toUpperCaseField) {
        // Every key in the map is passed as a property name to ClassUtilities.setPropertyValue.
        for (String fieldName : map.keySet()) {
            // A key takes the upper-case branch if it is listed or starts with rateUt or xbp. The
            // prefix tests are case-sensitive, and xbptype always qualifies.
            if (!toUpperCaseField.contains(fieldName) && !fieldName.startsWith("rateUt") && !fieldName.startsWith("xbp")) {
                // Other values, null included, are passed unchanged.
                ClassUtilities.setPropertyValue(po, fieldName, map.get(fieldName));
            } else {
                // Values on this branch must be Strings, since the cast rejects numbers or dates.
                // Null or empty strings are skipped, leaving the property as it was. For example,
                // " usd " under currcode is stored as USD.
                String fieldValue = (String)map.get(fieldName);
                if (StringUtil.isNotEmpty(fieldValue)) {
                    ClassUtilities.setPropertyValue(po, fieldName, fieldValue.toUpperCase().trim());
                }
            }
        }
    }

    /**
     * Checks the six tables in a fixed order and keeps the flag true once any table reports a
     * duplicate. Every duplicate is logged; the pass does not stop at the first one. It needs
     * initChargeDuplicate to have run and the construct methods to have filled the check maps.
     */
    public boolean checkChargeDuplicate (InterfaceLogger logger) {
        boolean notImportFlag = false;
        // Each call receives the running flag and returns it, possibly set to true, so a result
        // from an earlier table is never reset.
        notImportFlag = checkChargeDuplicate(logger, notImportFlag, "VCOFT", vcoftCheckMaps, vcoftCheckFieldMaps, vcoftCheckSet);
        notImportFlag = checkChargeDuplicate(logger, notImportFlag, "VCSUR", vcsurCheckMaps, vcsurCheckFieldMaps, vcsurCheckSet);
        notImportFlag = checkChargeDuplicate(logger, notImportFlag, "VCARBITRARY", vcarbitraryCheckMaps, vcarbitraryCheckFieldMaps, vcarbitraryCheckSet);
        notImportFlag = checkChargeDuplicate(logger, notImportFlag, "VCLOCALCHG", vclocalchargeCheckMaps, vclocalchargeCheckFieldMaps, vclocalchargeCheckSet);
        notImportFlag = checkChargeDuplicate(logger, notImportFlag, "VCLOCALSVRTPT", vclocalsvrtptCheckMaps, vclocalsvrtptCheckFieldMaps, vclocalsvrtptCheckSet);
        notImportFlag = checkChargeDuplicate(logger, notImportFlag, "VCLOCALSVROTH", vclocalsvrothCheckMaps, vclocalsvrothCheckFieldMaps, vclocalsvrothCheckSet);
        return  notImportFlag;
    }

    /**
     * Walks the table's groups in HashMap key order. The first group with a given key is
     * remembered, and each later one is logged as error 1021. Which of two equal groups gets
     * reported therefore depends on that order.
     */
    private boolean checkChargeDuplicate (InterfaceLogger logger, boolean notImportFlag, String tableName, Map<Integer, Map<String, Object>> checkMaps, Map<String, HashSet<String>> checkFieldMaps, HashSet<KeyBean<String, Object>> checkSet) {
        for (Integer sno : checkMaps.keySet()) {
            Map<String, Object> valueMaps = checkMaps.get(sno);
            if (checkChargeDuplicate(checkSet, valueMaps, checkFieldMaps)) {
                // The message arguments are the table label and the sequence number of the group
                // found to repeat a key.
                logger.logError("1021", new String[]{tableName, sno.toString()});
                notImportFlag = true;
            }
        }
        return  notImportFlag;
    }

    // Builds a key of the checked header, via and tsp fields and reports whether it was already seen.
    private boolean checkChargeDuplicate (HashSet<KeyBean<String, Object>> set, Map<String, Object> valueMaps, Map<String, HashSet<String>> checkFieldMaps) {
        // Returns false without recording anything when the key-field map or the group entry is
        // empty, or when the header fields or header map are missing.
        if (MapUtil.isNotEmpty(checkFieldMaps) && MapUtil.isNotEmpty(valueMaps)) {
            Map<String, Object> hdrMap = (Map<String, Object>)valueMaps.get("hdr");
            ArrayList<Map<String, Object>> viaMaps = (ArrayList<Map<String, Object>>)valueMaps.get("via");
            ArrayList<Map<String, Object>> tspMaps = (ArrayList<Map<String, Object>>)valueMaps.get("tsp");
            HashSet<String> hdrCheckFields = checkFieldMaps.get("hdr");
            HashSet<String> viaCheckFields = checkFieldMaps.get("via");
            HashSet<String> tspCheckFields = checkFieldMaps.get("tsp");
            if (null != hdrCheckFields && hdrCheckFields.size() >0 && MapUtil.isNotEmpty(hdrMap)) {
                boolean needVia = false;
                boolean needTsp = false;
                // The capacity counts the header fields plus one slot each for viaList and
                // tspList. For example, OFT gives 19 + 2 = 21, surcharge gives 23 + 2 = 25, and
                // arbitrary gives 11 with no extra slots.
                int hdrSize = hdrCheckFields.size();
                if (null != viaCheckFields && viaCheckFields.size() > 0) {
                    needVia = true;
                    hdrSize++;
                }
                if (null != tspCheckFields && tspCheckFields.size() > 0) {
                    needTsp = true;
                    hdrSize++;
                }
                // Only the listed fields are read. A field missing from the header map is stored
                // as null, so it matches another group's missing or null value.
                KeyBean<String, Object> hdrBean = setKeyBean(hdrSize, hdrCheckFields, hdrMap);
                if (needVia) {
                    // When the group has no via rows, the key stores null under viaList, so two
                    // groups without via rows agree on this part.
                    ArrayList<KeyBean<String, Object>> viaList = null;
                    if (ListUtil.isNotEmpty(viaMaps)) {
                        viaList = new ArrayList<>();
                        int viaSize = viaCheckFields.size();
                        // The list keeps row order and ArrayList equality is positional, so the
                        // same via rows in a different order give a different list.
                        for (Map<String, Object> viaMap : viaMaps) {
                            if (null != viaCheckFields && viaCheckFields.size() > 0 && MapUtil.isNotEmpty(viaMap)) {
                                viaList.add(setKeyBean(viaSize, viaCheckFields, viaMap));
                            }
                        }
                    }
                    hdrBean.put("viaList", viaList);
                }
                // The tsp part follows the via steps, with null stored when the group has no tsp
                // rows.
                if (needTsp) {
                    ArrayList<KeyBean<String, Object>> tspList = null;
                    if (ListUtil.isNotEmpty(tspMaps)) {
                        tspList = new ArrayList<>();
                        int tspSize = tspCheckFields.size();
                        for (Map<String, Object> tspMap : tspMaps) {
                            if (null != tspCheckFields && tspCheckFields.size() > 0 && MapUtil.isNotEmpty(tspMap)) {
                                tspList.add(setKeyBean(tspSize, tspCheckFields, tspMap));
                            }
                        }
                    }
                    hdrBean.put("tspList", tspList);
                }
                // The lookup relies on KeyBean's hashCode and equals. A new key is added so that
                // later groups in this pass are compared against it.
                if (set.contains(hdrBean)) {
                    return  true;
                } else {
                    set.add(hdrBean);
                    return false;
                }
            }
        }
        return false;
    }

    /**
     * Copies only the listed fields from the map into a new KeyBean created with the given
     * capacity; the order in which the set is walked does not change which values are stored.
     */
    private KeyBean<String, Object> setKeyBean(int size ,Set<String> checkFields, Map<String, Object> map) {
        KeyBean<String, Object> bean = new KeyBean<>(size);
        for (String field : checkFields) {
            bean.put(field, map.get(field));
        }
        return bean;
    }

    /**
     * Run this after the header and charge arrays are built. It marks the tariff with status I,
     * then copies the header vendor id onto each OFT, surcharge, arbitrary, local charge and local
     * service DTO and sets each one's effectvalidto to its own validto.
     */
    public void constructDefaultValue(BuyingTariffDto buyingTariffDto) {
        buyingTariffDto.set_status("I");
        // A null vendor id is copied as null.
        String venderId = buyingTariffDto.getVendorid();
        BuyingTariffOFTDto[] buyingTariffOFTs = buyingTariffDto.getBuyingTariffOFTs();
        // Absent or empty arrays are skipped, here and for each table below.
        if (null != buyingTariffOFTs && buyingTariffOFTs.length > 0) {
            for (BuyingTariffOFTDto tmp : buyingTariffOFTs) {
                tmp.setVendorid(venderId);
                // The effective end date receives the same value as that DTO's validto.
                tmp.setEffectvalidto(tmp.getValidto());
            }
        }
        BuyingTariffSurchargeDto[] buyingTariffSurcharges = buyingTariffDto.getBuyingTariffSurcharges();
        if (null != buyingTariffSurcharges && buyingTariffSurcharges.length > 0) {
            for (BuyingTariffSurchargeDto tmp : buyingTariffSurcharges) {
                tmp.setVendorid(venderId);
                tmp.setEffectvalidto(tmp.getValidto());
            }
        }
        BuyingTariffArbitraryDto[] buyingTariffArbitrarys = buyingTariffDto.getBuyingTariffArbitrarys();
        if (null != buyingTariffArbitrarys && buyingTariffArbitrarys.length > 0) {
            for (BuyingTariffArbitraryDto tmp : buyingTariffArbitrarys) {
                tmp.setVendorid(venderId);
                tmp.setEffectvalidto(tmp.getValidto());
            }
        }
        BuyingTariffLocalChrgDto[] buyingTariffLocalChrgs = buyingTariffDto.getBuyingTariffLocalChrgs();
        if (null != buyingTariffLocalChrgs && buyingTariffLocalChrgs.length > 0) {
            for (BuyingTariffLocalChrgDto tmp : buyingTariffLocalChrgs) {
                tmp.setVendorid(venderId);
                tmp.setEffectvalidto(tmp.getValidto());
            }
        }
        BuyingTariffLocalSvrTptDto[] buyingTariffLocalSvrTpts = buyingTariffDto.getBuyingTariffLocalSvrTpts();
        if (null != buyingTariffLocalSvrTpts && buyingTariffLocalSvrTpts.length > 0) {
            for (BuyingTariffLocalSvrTptDto tmp : buyingTariffLocalSvrTpts) {
                tmp.setVendorid(venderId);
                tmp.setEffectvalidto(tmp.getValidto());
            }
        }
        BuyingTariffLocalSvrOthDto[] buyingTariffLocalSvrOths = buyingTariffDto.getBuyingTariffLocalSvrOths();
        if (null != buyingTariffLocalSvrOths && buyingTariffLocalSvrOths.length > 0) {
            for (BuyingTariffLocalSvrOthDto tmp : buyingTariffLocalSvrOths) {
                tmp.setVendorid(venderId);
                tmp.setEffectvalidto(tmp.getValidto());
            }
        }
    }
}
