/*
 * Carries the filters for a LocalServiceOth search and collects its results. The filters are a
 * single country and city, carrier, agreement, rate, shipment and service types, container sizes,
 * a validity date range, localchrgtype and bizscope. Unlike LocalChargeSearchDto, it has one
 * location rather than separate origin and destination fields. Results go in currSummary, typed as
 * LocalServiceOthSearchResultSummaryDto, and in listSummary, which is a raw List.
 */
package com.talsalia.kff.ratemgmt.dtos;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class LocalServiceOthSearchDto implements Serializable {
    private String ctry;
    private String city;
    private String cityname;
    private String tariffcarrier;
    private String carriername;
    private String agreementtype;
    private String ratetype;
    private String tariffshipmenttype;
    private String svrtype;
    /**
     * listcntrsizetype starts as an empty list here, so callers can add sizes to it directly
     * without a null check.
     */
    private List<String> listcntrsizetype = new ArrayList<>();
    private String cntrsizetype;
    /**
     * Both dates are mutable java.util.Date objects stored by reference. Changing the Date passed
     * to a setter also changes the field here.
     */
    private Date validdatefrom;
    private Date validdateto;
    private String localchrgtype;
    private String bizscope;

    private LocalServiceOthSearchResultSummaryDto currSummary;
    /**
     * listSummary is a raw List, so the compiler does not check what is added. Each element read
     * through getListSummary must be cast, and an element of an unexpected type fails only at that
     * cast.
     */
    private List listSummary = new ArrayList<>();

    public String getCtry() {
        return ctry;
    }

    public void setCtry(String ctry) {
        this.ctry = ctry;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getCityname() {
        return cityname;
    }

    public void setCityname(String cityname) {
        this.cityname = cityname;
    }

    public String getTariffcarrier() {
        return tariffcarrier;
    }

    public void setTariffcarrier(String tariffcarrier) {
        this.tariffcarrier = tariffcarrier;
    }

    public String getCarriername() {
        return carriername;
    }

    public void setCarriername(String carriername) {
        this.carriername = carriername;
    }

    public String getAgreementtype() {
        return agreementtype;
    }

    public void setAgreementtype(String agreementtype) {
        this.agreementtype = agreementtype;
    }

    public String getRatetype() {
        return ratetype;
    }

    public void setRatetype(String ratetype) {
        this.ratetype = ratetype;
    }

    public String getTariffshipmenttype() {
        return tariffshipmenttype;
    }

    public void setTariffshipmenttype(String tariffshipmenttype) {
        this.tariffshipmenttype = tariffshipmenttype;
    }

    public String getSvrtype() {
        return svrtype;
    }

    public void setSvrtype(String svrtype) {
        this.svrtype = svrtype;
    }

    public List<String> getListcntrsizetype() {
        return listcntrsizetype;
    }

    public void setListcntrsizetype(List<String> listcntrsizetype) {
        this.listcntrsizetype = listcntrsizetype;
    }

    public String getCntrsizetype() {
        return cntrsizetype;
    }

    public void setCntrsizetype(String cntrsizetype) {
        this.cntrsizetype = cntrsizetype;
    }

    public Date getValiddatefrom() {
        return validdatefrom;
    }

    public void setValiddatefrom(Date validdatefrom) {
        this.validdatefrom = validdatefrom;
    }

    public Date getValiddateto() {
        return validdateto;
    }

    public void setValiddateto(Date validdateto) {
        this.validdateto = validdateto;
    }

    public String getLocalchrgtype() {
        return localchrgtype;
    }

    public void setLocalchrgtype(String localchrgtype) {
        this.localchrgtype = localchrgtype;
    }

    public String getBizscope() {
        return bizscope;
    }

    public void setBizscope(String bizscope) {
        this.bizscope = bizscope;
    }

    public LocalServiceOthSearchResultSummaryDto getCurrSummary() {
        return currSummary;
    }

    public void setCurrSummary(LocalServiceOthSearchResultSummaryDto currSummary) {
        this.currSummary = currSummary;
    }

    /**
     * Returns the live list, not a copy, so adding to it changes this object's state.
     */
    public List getListSummary() {
        return listSummary;
    }

    public void setListSummary(List listSummary) {
        this.listSummary = listSummary;
    }

    /**
     * Replaces the list with a new empty raw ArrayList rather than clearing it. A list obtained
     * earlier from getListSummary keeps its elements. The method is named resetSummaryList here,
     * while the matching method in LocalChargeSearchDto is resetListSummary.
     */
    public void resetSummaryList() {
        this.listSummary = new ArrayList();
    }

}
