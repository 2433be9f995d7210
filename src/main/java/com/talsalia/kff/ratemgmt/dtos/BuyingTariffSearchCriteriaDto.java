/*
 * Holds the filters for a buying tariff search, a list for the matching results, and a string map,
 * fclBPMap, kept alongside them. Most members are plain fields with getters and setters. The one
 * piece of logic, constrainMovetype, turns the movetype array into a lookup map on first use and
 * then answers whether a given move type passes the filter. Because that map is built only once,
 * setMovetype has to be called before the first constrainMovetype check on an instance.
 */
package com.talsalia.kff.ratemgmt.dtos;

import com.dormerex.als.dtos.pos.FmcityPO;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class BuyingTariffSearchCriteriaDto implements Serializable {

    private String fromCity;
    private String toCity;
    private String fromCtry;
    private String toCtry;
    /**
     * Lists of FmcityPO records for origin and destination. They are null until set, unlike
     * resultDtos and fclBPMap, which start out empty.
     */
    private List<FmcityPO> fromRelatedCities;
    private List<FmcityPO> toRelatedCities;
    private Date validFrom;
    private Date validTo;
    private String agreementNo;
    private String rateType;
    private String agreementType;
    private String vendor;
    private String txtInRemark;
    private String loadTerm;
    private String containerType;
    private String viaCity;
    private String viaCtry;
    private String tspCity;
    private String tspCtry;
    private String tariffshipmenttype;
    private String cntrsizetype[];
    /**
     * A null or empty movetype means there is no move type filter; see constrainMovetype.
     */
    private String[] movetype;

    /**
     * A lazy cache of movetype, built by constrainMovetype. It stays null until that first call
     * and is never rebuilt afterwards.
     */
    private Map<String, String> movetypeMap = null;
    /**
     * Starts as an empty raw HashMap, so getFclBPMap returns a usable map without any prior set.
     * setFclBPMap replaces it, and null may be passed in.
     */
    private Map<String, String> fclBPMap = new HashMap();

    /**
     * Package-private, so classes in this package can reach it directly as well as through the
     * accessors. It starts as an empty list.
     */
    List<BuyingTariffSearchResultSetDto> resultDtos = new ArrayList<>();
    /**
     * A fixed serialVersionUID lets serialized instances be read back as long as this number stays
     * unchanged.
     */
    private static final long serialVersionUID = -5809582970404711914L;


    public String[] getCntrsizetype() {
        return cntrsizetype;
    }

    public void setCntrsizetype(String cntrsizetype[]) {
        this.cntrsizetype = cntrsizetype;
    }

    public String getTariffshipmenttype() {
        return tariffshipmenttype;
    }

    public void setTariffshipmenttype(String tariffshipmenttype) {
        this.tariffshipmenttype = tariffshipmenttype;
    }

    public String getFromCity() {
        return fromCity;
    }

    public void setFromCity(String fromCity) {
        this.fromCity = fromCity;
    }

    public String getToCity() {
        return toCity;
    }

    public void setToCity(String toCity) {
        this.toCity = toCity;
    }

    public String getFromCtry() {
        return fromCtry;
    }

    public void setFromCtry(String fromCtry) {
        this.fromCtry = fromCtry;
    }

    public String getToCtry() {
        return toCtry;
    }

    public void setToCtry(String toCtry) {
        this.toCtry = toCtry;
    }

    public Date getValidFrom() {
        return validFrom;
    }

    public void setValidFrom(Date validFrom) {
        this.validFrom = validFrom;
    }

    public Date getValidTo() {
        return validTo;
    }

    public void setValidTo(Date validTo) {
        this.validTo = validTo;
    }

    public String[] getMovetype() {
        return movetype;
    }

    public void setMovetype(String[] movetype) {
        this.movetype = movetype;
    }

    public String getAgreementNo() {
        return agreementNo;
    }

    public void setAgreementNo(String agreementNo) {
        this.agreementNo = agreementNo;
    }

    public String getRateType() {
        return rateType;
    }

    public void setRateType(String rateType) {
        this.rateType = rateType;
    }

    public String getAgreementType() {
        return agreementType;
    }

    public void setAgreementType(String agreementType) {
        this.agreementType = agreementType;
    }

    public String getVendor() {
        return vendor;
    }

    public void setVendor(String vendor) {
        this.vendor = vendor;
    }

    public String getTxtInRemark() {
        return txtInRemark;
    }

    public void setTxtInRemark(String txtInRemark) {
        this.txtInRemark = txtInRemark;
    }

    public String getLoadTerm() {
        return loadTerm;
    }

    public void setLoadTerm(String loadTerm) {
        this.loadTerm = loadTerm;
    }

    public String getContainerType() {
        return containerType;
    }

    public void setContainerType(String containerType) {
        this.containerType = containerType;
    }

    public String getViaCity() {
        return viaCity;
    }

    public void setViaCity(String viaCity) {
        this.viaCity = viaCity;
    }

    public String getViaCtry() {
        return viaCtry;
    }

    public void setViaCtry(String viaCtry) {
        this.viaCtry = viaCtry;
    }

    public String getTspCity() {
        return tspCity;
    }

    public void setTspCity(String tspCity) {
        this.tspCity = tspCity;
    }

    public String getTspCtry() {
        return tspCtry;
    }

    public void setTspCtry(String tspCtry) {
        this.tspCtry = tspCtry;
    }

    public List<FmcityPO> getFromRelatedCities() {
        return fromRelatedCities;
    }

    public void setFromRelatedCities(List<FmcityPO> fromRelatedCities) {
        this.fromRelatedCities = fromRelatedCities;
    }

    public List<FmcityPO> getToRelatedCities() {
        return toRelatedCities;
    }

    public void setToRelatedCities(List<FmcityPO> toRelatedCities) {
        this.toRelatedCities = toRelatedCities;
    }

    /**
     * Returns true when aMovetype passes the move type filter. Example: with movetype {"A","B"},
     * "B" gives true and "C" gives false. With movetype null or of length 0, any argument gives
     * true.
     */
    public boolean constrainMovetype(String aMovetype) {
        // Runs on the first call only. It copies each movetype entry into movetypeMap as both key
        // and value, so duplicates collapse into one key. Later setMovetype calls are not seen.
        if (movetypeMap == null) {
            movetypeMap = new HashMap();
            if (movetype != null) {
                for (int i = 0; i < movetype.length; i++) {
                    movetypeMap.put(movetype[i], movetype[i]);
                }
            }
        }

        // An empty map, which comes from a null or empty movetype, means there is no filter, so
        // every move type is accepted.
        if (movetypeMap.isEmpty()) {
            return true;
        } else {
            // Uses an exact, case-sensitive string match against the cached entries.
            return movetypeMap.containsKey(aMovetype);
        }
    }

    public List<BuyingTariffSearchResultSetDto> getResultDtos() {
        return resultDtos;
    }

    public void setResultDtos(List<BuyingTariffSearchResultSetDto> resultDtos) {
        this.resultDtos = resultDtos;
    }

    public Map<String, String> getFclBPMap() {
        return fclBPMap;
    }

    /**
     * Replacing the map swaps the reference. Entries put into the old map are not carried over.
     */
    public void setFclBPMap(Map<String, String> fclBPMap) {
        this.fclBPMap = fclBPMap;
    }
}
