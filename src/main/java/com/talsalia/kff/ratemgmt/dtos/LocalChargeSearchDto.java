/*
 * Carries the filters for a local charge search and collects its results. The filters are origin
 * and destination country, city and name, a validity date range, carrier, and several type and
 * code fields. Results are kept as LocalChargeSearchResultSummaryDto objects: currSummary holds a
 * single summary and listSummary holds the collected list. The class implements Serializable, so
 * every non-transient field value must also be serializable for serialization to succeed. The
 * summary type declares Serializable, and String, Date, Long and ArrayList already are.
 */
package com.talsalia.kff.ratemgmt.dtos;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class LocalChargeSearchDto implements Serializable {

    /**
     * vchdrunid and oftsno are wrapper types, so null means the value is unset, which is different
     * from 0.
     */
    private Long vchdrunid;
    private Integer oftsno;
    private String fromcountry;

    private String fromcity;
    private String fromname;
    private String tocountry;
    private String tocity;
    private String toname;
    private Date validdatefrom;
    private Date validdateto;
    private String tariffcarrier;
    private String carriername;
    private String type;
    private String tariffshipmenttype;
    private String localchrgtype;
    private String bizscope;
    private String chrgcode;
    /**
     * cntrsizetype holds a single value and listcntrsizetype holds several. Here listcntrsizetype
     * starts as null, while in LocalServiceOthSearchDto it starts as an empty list.
     */
    private String cntrsizetype;
    private List<String> listcntrsizetype;
    private LocalChargeSearchResultSummaryDto currSummary;
    /**
     * listSummary starts as an empty ArrayList, so getListSummary returns a usable list rather
     * than null. That holds unless setListSummary has been passed null.
     */
    private List<LocalChargeSearchResultSummaryDto> listSummary = new ArrayList<>();;


    public String getFromcountry() {
        return fromcountry;
    }

    public void setFromcountry(String fromcountry) {
        this.fromcountry = fromcountry;
    }

    public String getFromcity() {
        return fromcity;
    }

    public void setFromcity(String fromcity) {
        this.fromcity = fromcity;
    }

    public String getFromname() {
        return fromname;
    }

    public void setFromname(String fromname) {
        this.fromname = fromname;
    }

    public String getTocountry() {
        return tocountry;
    }

    public void setTocountry(String tocountry) {
        this.tocountry = tocountry;
    }

    public String getTocity() {
        return tocity;
    }

    public void setTocity(String tocity) {
        this.tocity = tocity;
    }

    public String getToname() {
        return toname;
    }

    public void setToname(String toname) {
        this.toname = toname;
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

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getTariffshipmenttype() {
        return tariffshipmenttype;
    }

    public void setTariffshipmenttype(String tariffshipmenttype) {
        this.tariffshipmenttype = tariffshipmenttype;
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

    public String getChrgcode() {
        return chrgcode;
    }

    public void setChrgcode(String chrgcode) {
        this.chrgcode = chrgcode;
    }

    public String getCntrsizetype() {
        return cntrsizetype;
    }

    public void setCntrsizetype(String cntrsizetype) {
        this.cntrsizetype = cntrsizetype;
    }

    public LocalChargeSearchResultSummaryDto getCurrSummary() {
        return currSummary;
    }

    public void setCurrSummary(LocalChargeSearchResultSummaryDto currSummary) {
        this.currSummary = currSummary;
    }

    /**
     * Returns the live list, not a copy, so callers that add to it change this object directly.
     */
    public List<LocalChargeSearchResultSummaryDto> getListSummary() {
        return listSummary;
    }

    /**
     * Stores the caller's list itself, so later changes made through either reference appear in
     * both.
     */
    public void setListSummary(List<LocalChargeSearchResultSummaryDto> listSummary) {
        this.listSummary = listSummary;
    }

    /**
     * Replaces the list with a new empty one rather than calling clear(). A list obtained earlier
     * from getListSummary keeps its elements and is no longer linked to this object.
     */
    public void resetListSummary() {
        this.listSummary = new ArrayList<>();
    }

    public List<String> getListcntrsizetype() {
        return listcntrsizetype;
    }

    public void setListcntrsizetype(List<String> listcntrsizetype) {
        this.listcntrsizetype = listcntrsizetype;
    }

    public Long getVchdrunid() {
        return vchdrunid;
    }

    public void setVchdrunid(Long vchdrunid) {
        this.vchdrunid = vchdrunid;
    }

    public Integer getOftsno() {
        return oftsno;
    }

    public void setOftsno(Integer oftsno) {
        this.oftsno = oftsno;
    }
}
