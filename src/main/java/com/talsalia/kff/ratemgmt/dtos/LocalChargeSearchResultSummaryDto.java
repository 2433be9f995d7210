/*
 * Groups breakdown rows under one summary identified by vendorid, origin and destination country,
 * city, zone and state, and the movetype, commgroup, customer and impexp values. It has two
 * parallel slots: currBreakdown with listBreakdown, and currFutureBreakdown with
 * listFutureBreakdown. These keep the two groups of LocalChargeSearchResultBreakdownDto rows
 * apart. LocalChargeSearchDto holds instances of this class in currSummary and listSummary.
 */
package com.talsalia.kff.ratemgmt.dtos;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class LocalChargeSearchResultSummaryDto implements Serializable {

    /**
     * The location and classification fields repeat those of LocalChargeSearchResultBreakdownDto.
     * No method here copies them from a breakdown, so callers must fill both objects.
     */
    private String vendorid;
    private String fromctry;
    private String fromcity;
    private String fromzone;
    private String fromstate;
    private String toctry;
    private String tocity;
    private String tozone;
    private String tostate;
    private String movetype;
    private String commgroup;
    private String customer;
    private String impexp;

    /**
     * currBreakdown is a single reference. setCurrBreakdown does not add it to listBreakdown, so
     * the caller must do that; the same holds for currFutureBreakdown.
     */
    private LocalChargeSearchResultBreakdownDto currBreakdown;
    /**
     * Both lists start empty, so their getters return a list rather than null unless a setter has
     * been passed null.
     */
    private List<LocalChargeSearchResultBreakdownDto> listBreakdown = new ArrayList<>();

    private LocalChargeSearchResultBreakdownDto currFutureBreakdown;
    private List<LocalChargeSearchResultBreakdownDto> listFutureBreakdown = new ArrayList<>();

    public String getMovetype() {
        return movetype;
    }

    public void setMovetype(String movetype) {
        this.movetype = movetype;
    }

    public String getFromctry() {
        return fromctry;
    }

    public void setFromctry(String fromctry) {
        this.fromctry = fromctry;
    }

    public String getFromcity() {
        return fromcity;
    }

    public void setFromcity(String fromcity) {
        this.fromcity = fromcity;
    }

    public String getFromzone() {
        return fromzone;
    }

    public void setFromzone(String fromzone) {
        this.fromzone = fromzone;
    }

    public String getFromstate() {
        return fromstate;
    }

    public void setFromstate(String fromstate) {
        this.fromstate = fromstate;
    }

    public String getToctry() {
        return toctry;
    }

    public void setToctry(String toctry) {
        this.toctry = toctry;
    }

    public String getTocity() {
        return tocity;
    }

    public void setTocity(String tocity) {
        this.tocity = tocity;
    }

    public String getTozone() {
        return tozone;
    }

    public void setTozone(String tozone) {
        this.tozone = tozone;
    }

    public String getTostate() {
        return tostate;
    }

    public void setTostate(String tostate) {
        this.tostate = tostate;
    }

    public String getCommgroup() {
        return commgroup;
    }

    public void setCommgroup(String commgroup) {
        this.commgroup = commgroup;
    }

    public String getCustomer() {
        return customer;
    }

    public void setCustomer(String customer) {
        this.customer = customer;
    }

    public String getVendorid() {
        return vendorid;
    }

    public void setVendorid(String vendorid) {
        this.vendorid = vendorid;
    }

    public String getImpexp() {
        return impexp;
    }

    public void setImpexp(String impexp) {
        this.impexp = impexp;
    }

    public LocalChargeSearchResultBreakdownDto getCurrBreakdown() {
        return currBreakdown;
    }

    public void setCurrBreakdown(LocalChargeSearchResultBreakdownDto currBreakdown) {
        this.currBreakdown = currBreakdown;
    }

    /**
     * Returns the live list, not a copy, so adding a row through the returned list changes this
     * summary.
     */
    public List<LocalChargeSearchResultBreakdownDto> getListBreakdown() {
        return listBreakdown;
    }

    /**
     * Both list setters store the given list itself, not a copy.
     */
    public void setListBreakdown(List<LocalChargeSearchResultBreakdownDto> listBreakdown) {
        this.listBreakdown = listBreakdown;
    }

    public LocalChargeSearchResultBreakdownDto getCurrFutureBreakdown() {
        return currFutureBreakdown;
    }

    public void setCurrFutureBreakdown(LocalChargeSearchResultBreakdownDto currFutureBreakdown) {
        this.currFutureBreakdown = currFutureBreakdown;
    }

    public List<LocalChargeSearchResultBreakdownDto> getListFutureBreakdown() {
        return listFutureBreakdown;
    }

    public void setListFutureBreakdown(List<LocalChargeSearchResultBreakdownDto> listFutureBreakdown) {
        this.listFutureBreakdown = listFutureBreakdown;
    }
}
