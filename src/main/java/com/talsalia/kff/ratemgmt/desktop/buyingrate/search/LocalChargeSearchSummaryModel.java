package com.talsalia.kff.ratemgmt.desktop.buyingrate.search;

import com.dormerex.components.scope.SDormerexTableModel;

import org.scopemvc.model.beans.MapBasedModel;

/**
 * 【説明】一覧の行
 * 
 */
@SuppressWarnings("serial")
public class LocalChargeSearchSummaryModel extends MapBasedModel {

    /**
     * Every list property of a summary row, current and future breakdown alike, holds
     * LocalChargeSearchBreakdownModel items.
     */
    @Override
    @SuppressWarnings("unchecked")
    public Class getListPropertyItemClass(String propertyName) {
        return LocalChargeSearchBreakdownModel.class;
    }

    // 仕入先
    private String vendorid;
    // 国家（始）
    private String fromctry;
    // 地点（始）
    private String fromcity;
    // 分区（始）
    private String fromzone;
    // 州（始）
    private String fromstate;
    // 国家（讫）
    private String toctry;
    // 地点（讫）
    private String tocity;
    // 分区（讫）
    private String tozone;
    // 州（讫）
    private String tostate;
    // 件貨類型
    private String movetype;
    // 商品分類
    private String commgroup;
    /**
     * Filled only by the map import from LocalChargeSearchResultSummaryDto, matched by property
     * name.
     */
    private String customer;
    // 方向
    private String impexp;

    /**
     * Selected row in the current breakdown table; nothing in this class sets it.
     */
    private LocalChargeSearchBreakdownModel currBreakdown;
    /**
     * Created at construction, so the controller can append rows without a null check.
     */
    private SDormerexTableModel listBreakdown = new SDormerexTableModel(
            LocalChargeSearchBreakdownModel.class);
    /**
     * Selected row in the future breakdown table, kept apart from the current one.
     */
    private LocalChargeSearchBreakdownModel currFutureBreakdown;
    /**
     * Separate table for breakdowns that begin later; filled from the DTO's future list.
     */
    private SDormerexTableModel listFutureBreakdown = new SDormerexTableModel(
            LocalChargeSearchBreakdownModel.class);

    /**
     * @return currBreakdown
     */
    public LocalChargeSearchBreakdownModel getCurrBreakdown() {
        return currBreakdown;
    }

    /**
     * @param currBreakdown
     *            currBreakdown を設定
     */
    public void setCurrBreakdown(LocalChargeSearchBreakdownModel currBreakdown) {
        this.currBreakdown = currBreakdown;
    }

    /**
     * @return listBreakdown
     */
    public SDormerexTableModel getListBreakdown() {
        return listBreakdown;
    }

    /**
     * @param listBreakdown
     *            listBreakdown を設定
     */
    public void setListBreakdown(SDormerexTableModel listBreakdown) {
        // Replaces the table object, so views bound to the old table need a refresh to see it.
        this.listBreakdown = listBreakdown;
    }

    /**
     * @return currFutureBreakdown
     */
    public LocalChargeSearchBreakdownModel getCurrFutureBreakdown() {
        return currFutureBreakdown;
    }

    /**
     * @param currFutureBreakdown
     *            currFutureBreakdown を設定
     */
    public void setCurrFutureBreakdown(
            LocalChargeSearchBreakdownModel currFutureBreakdown) {
        this.currFutureBreakdown = currFutureBreakdown;
    }

    /**
     * @return listFutureBreakdown
     */
    public SDormerexTableModel getListFutureBreakdown() {
        return listFutureBreakdown;
    }

    /**
     * @param listFutureBreakdown
     *            listFutureBreakdown を設定
     */
    public void setListFutureBreakdown(SDormerexTableModel listFutureBreakdown) {
        this.listFutureBreakdown = listFutureBreakdown;
    }

    /**
     * @return movetype を戻します
     */
    public String getMovetype() {
        return movetype;
    }

    /**
     * @param movetype
     *            movetype を設定
     */
    public void setMovetype(String movetype) {
        this.movetype = movetype;
    }

    /**
     * @return fromctry を戻します
     */
    public String getFromctry() {
        return fromctry;
    }

    /**
     * @param fromctry
     *            fromctry を設定
     */
    public void setFromctry(String fromctry) {
        this.fromctry = fromctry;
    }

    /**
     * @return fromcity を戻します
     */
    public String getFromcity() {
        return fromcity;
    }

    /**
     * @param fromcity
     *            fromcity を設定
     */
    public void setFromcity(String fromcity) {
        this.fromcity = fromcity;
    }

    /**
     * @return fromzone を戻します
     */
    public String getFromzone() {
        return fromzone;
    }

    /**
     * @param fromzone
     *            fromzone を設定
     */
    public void setFromzone(String fromzone) {
        this.fromzone = fromzone;
    }

    /**
     * @return fromstate を戻します
     */
    public String getFromstate() {
        return fromstate;
    }

    /**
     * @param fromstate
     *            fromstate を設定
     */
    public void setFromstate(String fromstate) {
        this.fromstate = fromstate;
    }

    /**
     * @return toctry を戻します
     */
    public String getToctry() {
        return toctry;
    }

    /**
     * @param toctry
     *            toctry を設定
     */
    public void setToctry(String toctry) {
        this.toctry = toctry;
    }

    /**
     * @return tocity を戻します
     */
    public String getTocity() {
        return tocity;
    }

    /**
     * @param tocity
     *            tocity を設定
     */
    public void setTocity(String tocity) {
        this.tocity = tocity;
    }

    /**
     * @return tozone を戻します
     */
    public String getTozone() {
        return tozone;
    }

    /**
     * @param tozone
     *            tozone を設定
     */
    public void setTozone(String tozone) {
        this.tozone = tozone;
    }

    /**
     * @return tostate を戻します
     */
    public String getTostate() {
        return tostate;
    }

    /**
     * @param tostate
     *            tostate を設定
     */
    public void setTostate(String tostate) {
        this.tostate = tostate;
    }

    /**
     * @return commgroup を戻します
     */
    public String getCommgroup() {
        return commgroup;
    }

    /**
     * @param commgroup
     *            commgroup を設定
     */
    public void setCommgroup(String commgroup) {
        this.commgroup = commgroup;
    }

    /**
     * @return customer を戻します
     */
    public String getCustomer() {
        return customer;
    }

    /**
     * @param customer
     *            customer を設定
     */
    public void setCustomer(String customer) {
        this.customer = customer;
    }

    /**
     * @return vendorid を戻します
     */
    public String getVendorid() {
        return vendorid;
    }

    /**
     * @param vendorid
     *            vendorid を設定
     */
    public void setVendorid(String vendorid) {
        this.vendorid = vendorid;
    }

    public String getImpexp() {
        return this.impexp;
    }

    public void setImpexp(String impexp) {
        this.impexp = impexp;
    }

}
